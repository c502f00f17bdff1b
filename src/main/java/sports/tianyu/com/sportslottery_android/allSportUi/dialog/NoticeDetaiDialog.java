/*
 * Shows a notice in a fixed-width popup: the title goes in a text view and the body is rendered as
 * HTML in a WebView, and tv_close closes it. All content is set once in init, from the model
 * passed to the constructor.
 */
package sports.tianyu.com.sportslottery_android.allSportUi.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.data.source.newModel.MessageNewModel;
import sports.tianyu.com.sportslottery_android.utils.ScreenUtils;

public class NoticeDetaiDialog extends Dialog {
    private TextView mTvTitle;
    private WebView mWbContent;
    /**
     * Must be non-null and set before init runs, since init reads both the title and the content
     * from it.
     */
    private MessageNewModel messageNewModel;

    public NoticeDetaiDialog(@NonNull Context context, MessageNewModel messageNewModel) {
        super(context, R.style.transfer_dialog_style);
        this.messageNewModel = messageNewModel;
        init();
    }

    private void init() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.all_dialog_notice_detail, null);
        setContentView(view);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = ScreenUtils.getScreenW() - ScreenUtils.dp2px(96);
        view.setLayoutParams(layoutParams);
        mTvTitle = findViewById(R.id.tv_title);
        mWbContent = findViewById(R.id.web_content);
        mTvTitle.setText(messageNewModel.getTitle());
        mWbContent.getSettings().setDefaultTextEncodingName("UTF-8");//设置默认为utf-8
        // The encoding argument tells the WebView how to read non-ASCII text. The content is
        // passed as text, not base64.
        mWbContent.loadDataWithBaseURL(null, messageNewModel.getContent(), "text/html", "UTF-8", null);
        findViewById(R.id.tv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
