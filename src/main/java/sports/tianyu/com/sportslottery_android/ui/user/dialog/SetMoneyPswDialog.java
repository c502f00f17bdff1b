/*
 * Modal prompt asking the user to set a money password. The static helper builds and shows the
 * dialog; the constructor applies the dialog style, inflates dialog_set_money and sets its width.
 * One shared click listener handles both buttons: cancel only dismisses, while confirm opens
 * SetMoneyPswActivity with the dialog's context and then dismisses.
 */
package sports.tianyu.com.sportslottery_android.ui.user.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.ui.user.SetMoneyPswActivity;
import sports.tianyu.com.sportslottery_android.utils.ScreenUtils;

public class SetMoneyPswDialog extends Dialog {

    private TextView mTvCanel;
    private TextView mTvConfirm;
    /**
     * Callers only need a Context; the dialog instance is not kept anywhere after show.
     */
    public static void showSetMoneyDialog(Context context){
        new SetMoneyPswDialog(context).show();
    }
    public SetMoneyPswDialog(@NonNull Context context) {
        // 使用style定义的样式
        super(context, R.style.transfer_dialog_style);
        init();
    }
    private void init(){
        View view = LayoutInflater.from(getContext()).
                inflate(R.layout.dialog_set_money, null);
        this.setContentView(view);

        // setContentView must run before this line. The view was inflated with no parent, so until
        // the window adds it, it has no layout params to edit.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // The width is the screen width minus 96dp. For example, on a 1080px-wide screen at 3x
        // density, 1080 - 288 = 792px.
        layoutParams.width = ScreenUtils.getScreenW() - ScreenUtils.dp2px(96);
        view.setLayoutParams(layoutParams);
        mTvCanel = (TextView) findViewById(R.id.tv_cancel);
        mTvConfirm = (TextView) findViewById(R.id.tv_confirm);
        mTvCanel.setOnClickListener(onClickListener);
        mTvConfirm.setOnClickListener(onClickListener);
    }
    /**
     * Field initializers run right after the super call and before the rest of the constructor, so
     * this listener is already set when init() attaches it.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.tv_cancel:
                    dismiss();
                    break;
                case R.id.tv_confirm:
                    // The activity is started before dismiss, using the dialog's own context.
                    SetMoneyPswActivity.startSetMoneyActivity(getContext());
                    dismiss();
                    break;
            }
        }
    };
}
