/*
 * A title-less dialog built in code, with a title, a content line and a row holding a red and a
 * blue text button. Both buttons start hidden and appear only when setRedButton or setBlueButton
 * is called with show true; the same call sets their text and click listener. Each button has zero
 * width and weight 1, so two visible buttons split the row in half and a single visible one takes
 * the full width.
 */
package sports.tianyu.com.sportslottery_android.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 提示对话框：标题、内容，底部红、蓝两个按钮（各自可隐藏）。
 */
public class InterceptDialog extends Dialog {

    private final TextView mTitle;
    private final TextView mContent;
    private final TextView mRedButton;
    private final TextView mBlueButton;

    public InterceptDialog(Context context) {
        super(context);
        // Has to run before setContentView, because Dialog refuses window features once content is
        // set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int pad = dp(16);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        // No bottom padding here; the buttons' own 16dp vertical padding closes the layout.
        root.setPadding(pad, pad, pad, 0);

        mTitle = text(context, 17, Color.BLACK);
        root.addView(mTitle);
        mContent = text(context, 15, Color.DKGRAY);
        mContent.setPadding(0, pad, 0, pad);
        root.addView(mContent);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        mRedButton = text(context, 15, 0xFFFF4A5B);
        mBlueButton = text(context, 15, 0xFF378FFA);
        mRedButton.setPadding(0, pad, 0, pad);
        mBlueButton.setPadding(0, pad, 0, pad);
        mRedButton.setVisibility(View.GONE);
        mBlueButton.setVisibility(View.GONE);
        // A GONE button takes no share of the weight, which lets the other button fill the row.
        buttons.addView(mRedButton, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(mBlueButton, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);

        setContentView(root);
    }

    /**
     * Writes to the title view inside the layout rather than calling super, since the window title
     * bar is removed.
     */
    @Override
    public void setTitle(CharSequence title) {
        mTitle.setText(title);
    }

    public void setContent(String content) {
        mContent.setText(content);
    }

    public void setRedButton(boolean show, View.OnClickListener listener, String text) {
        setButton(mRedButton, show, listener, text);
    }

    public void setBlueButton(boolean show, View.OnClickListener listener, String text) {
        setButton(mBlueButton, show, listener, text);
    }

    private void setButton(TextView button, boolean show, View.OnClickListener listener, String text) {
        button.setText(text);
        button.setOnClickListener(listener);
        // Text and listener are stored even when show is false, so the button stays configured
        // while hidden.
        button.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private TextView text(Context context, int sp, int color) {
        TextView tv = new TextView(context);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        tv.setTextColor(color);
        tv.setGravity(Gravity.CENTER);
        return tv;
    }

    private int dp(int dp) {
        // Rounds dp to pixels, e.g. 16dp at density 2.75 gives 44 + 0.5 = 44.5, truncated to 44
        // px.
        return (int) (dp * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }
}
