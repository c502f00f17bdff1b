/*
 * Asks the user to confirm a message in a fixed-width popup; the sure button calls the optional
 * listener and then closes the dialog, while cancel only closes it.
 */
package sports.tianyu.com.sportslottery_android.allSportUi.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.utils.ScreenUtils;

public class SureDialog extends Dialog {
    SureDialogListener sureDialogListener;
    String content;

    public SureDialog(@NonNull Context context, String content, SureDialogListener sureDialogListener) {
        super(context, R.style.transfer_dialog_style);
        this.sureDialogListener = sureDialogListener;
        // Turns each two-character sequence of a backslash and n into a real line break; content
        // must be non-null here, since replace is called on it.
        this.content = content.replace("\\n","\n");
        init();
    }

    private void init() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.all_dialog_sure_enter, null);
        setContentView(view);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = ScreenUtils.getScreenW() - ScreenUtils.dp2px(96);
        view.setLayoutParams(layoutParams);
        TextView tvContent = findViewById(R.id.tv_content);
        // An empty message leaves whatever text the layout defines in tv_content.
        if (this.content != null && !TextUtils.isEmpty(this.content)) {
            tvContent.setText(this.content);
        }
        findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismiss, so it executes while the dialog is still
                // showing.
                if (sureDialogListener != null) {
                    sureDialogListener.onSure();
                }
                dismiss();
            }
        });
    }

    public interface SureDialogListener {
        void onSure();
    }
}
