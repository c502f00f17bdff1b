/*
 * Shows a fixed-width confirmation popup with two buttons and reports one of them to an optional
 * listener. The tv_cancel button closes the dialog and then calls onExit, while tv_confirm only
 * closes it, so the listener fires only for tv_cancel.
 */
package sports.tianyu.com.sportslottery_android.allSportUi.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.utils.ScreenUtils;

public class AllExitTipDialog extends Dialog {

    private ExitListener exitListener;

    public AllExitTipDialog(@NonNull Context context, ExitListener exitListener) {
        super(context, R.style.transfer_dialog_style);
        this.exitListener = exitListener;
        init();
    }

    private void init() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.all_dialog_exit, null);
        setContentView(view);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // The width is the screen width minus 96 dp, leaving 48 dp on each side; a 1080 px screen
        // at 3x density gives 1080 - 288 = 792 px.
        layoutParams.width = ScreenUtils.getScreenW() - ScreenUtils.dp2px(96);
        view.setLayoutParams(layoutParams);
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // The listener may be null, in which case the button just closes the dialog.
                if(exitListener != null){
                    exitListener.onExit();
                }
            }
        });
        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public interface ExitListener{
        void onExit();
    }
}
