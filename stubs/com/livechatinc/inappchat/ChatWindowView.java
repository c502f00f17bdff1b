// Stand-in for LiveChat's ChatWindowView (not served by any registry). No chat service is
// reached: the view covers the activity's content and shows the visitor's details from the
// configuration, with a close button; the listener hears when it shows and hides.
package com.livechatinc.inappchat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.livechatinc.inappchat.models.NewMessageModel;

import java.util.Map;

public class ChatWindowView extends FrameLayout {

    /**
     * This stub never calls onNewMessage, onStartFilePickerActivity or handleUri. LiveChat's own
     * view calls them when a chat message arrives, when a file picker is opened and when a link in
     * the chat is tapped.
     */
    public interface ChatWindowEventsListener {
        void onChatWindowVisibilityChanged(boolean visible);

        void onNewMessage(NewMessageModel message, boolean windowVisible);

        void onStartFilePickerActivity(Intent intent, int requestCode);

        boolean handleUri(Uri uri);
    }

    private ChatWindowConfiguration config;
    private ChatWindowEventsListener listener;
    private final LinearLayout details;

    public ChatWindowView(Context context) {
        super(context);
        setBackgroundColor(Color.WHITE);
        setClickable(true);
        setVisibility(GONE);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                getResources().getDisplayMetrics());
        details = new LinearLayout(context);
        details.setOrientation(LinearLayout.VERTICAL);
        details.setPadding(padding, padding, padding, padding);
        addView(details, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Makes a hidden chat window covering the activity's content. */
    public static ChatWindowView createAndAttachChatWindowInstance(Activity activity) {
        ViewGroup content = (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);
        ChatWindowView view = new ChatWindowView(activity);
        content.addView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    public void setUpWindow(ChatWindowConfiguration configuration) {
        this.config = configuration;
    }

    public void setUpListener(ChatWindowEventsListener listener) {
        this.listener = listener;
    }

    /** Fills the window with the visitor's details; setUpWindow must come first. */
    public void initialize() {
        if (config == null) {
            throw new IllegalStateException("setUpWindow must be called before initialize");
        }
        details.removeAllViews();
        TextView title = new TextView(getContext());
        title.setText("在线客服");
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        details.addView(title);
        addLine(config.visitorName);
        addLine(config.visitorEmail);
        for (Map.Entry<String, String> entry : config.customVariables.entrySet()) {
            addLine(entry.getKey() + ": " + entry.getValue());
        }
        Button close = new Button(getContext());
        close.setText("关闭");
        close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                hideChatWindow();
            }
        });
        details.addView(close);
    }

    private void addLine(String text) {
        TextView line = new TextView(getContext());
        line.setText(text);
        details.addView(line);
    }

    public void showChatWindow() {
        setVisibility(VISIBLE);
        bringToFront();
        if (listener != null) {
            listener.onChatWindowVisibilityChanged(true);
        }
    }

    private void hideChatWindow() {
        setVisibility(GONE);
        if (listener != null) {
            listener.onChatWindowVisibilityChanged(false);
        }
    }
}
