/*
 * A plain Dialog with no title bar whose whole content is the single view passed to setView.
 */
package sports.tianyu.com.sportslottery_android.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;

/**
 * 内容由调用方给出的无标题对话框，显示前后都可以用 setView 换内容。
 */
public class InterceptListDialog extends Dialog {

    public InterceptListDialog(Context context) {
        super(context);
        // A window feature has to be requested before content is set, so this runs in the
        // constructor ahead of any setView call.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public void setView(View view) {
        setContentView(view);
    }
}
