/*
 * Shows one received message's title and body in a fixed 280 by 280 dp dialog, which its close
 * label dismisses.
 */
package sports.tianyu.com.sportslottery_android.ui.inner_message.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.data.source.newModel.InBoxMsgModel;
import sports.tianyu.com.sportslottery_android.utils.ScreenUtils;

public class MsgDialog extends Dialog {


    private TextView mTvTitle, mTvContent, mTvClose;
    private InBoxMsgModel boxMsgModel;

    public MsgDialog(@NonNull Context context, InBoxMsgModel boxMsgModel) {
        super(context, R.style.transfer_dialog_style);
        this.boxMsgModel = boxMsgModel;
        init();
    }

    private void init() {
        // Inflated without a parent, so the view has no layout params until setContentView
        // attaches it; the size is therefore set only after that call.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_box_msg_layout, null);

        setContentView(view);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = ScreenUtils.dp2px(280);
        layoutParams.height = ScreenUtils.dp2px(280);
        view.setLayoutParams(layoutParams);

        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mTvContent = (TextView) findViewById(R.id.tv_content);
        mTvClose = (TextView) findViewById(R.id.tv_close);

        // The model is read once at construction, so later changes to it are not shown.
        mTvTitle.setText(boxMsgModel.getTitle());
        mTvContent.setText(boxMsgModel.getMessageInfo());

        mTvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing only dismisses the dialog and leaves the message unchanged.
                dismiss();

            }
        });

    }
}
