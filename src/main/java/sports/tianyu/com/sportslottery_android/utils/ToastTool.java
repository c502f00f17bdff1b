/*
 * Shows short messages as a custom toast in the center of the screen with a long duration. One
 * static Toast always holds the current message. Each new message dismisses the one before it, so
 * rapid calls end with only the latest message visible.
 */
package sports.tianyu.com.sportslottery_android.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import sports.tianyu.com.sportslottery_android.R;

/**
 * Toast工具类
 */
public class ToastTool {

    /**
     * Holds the latest toast so the next call can cancel it.
     */
    private static Toast myToast;// 自定义显示的内容

    public static void show(Context context, CharSequence msg) {
        // Null is ignored. The CharSequence is turned into plain text, which drops any styling.
        if (msg != null) {
           showMyToast(context, msg.toString(), Toast.LENGTH_LONG);
        }
    }

    public static void show(Context context, int resId) {
        // An unknown id throws Resources.NotFoundException here, before the toast code's try
        // block.
        String aa = context.getResources().getString(resId);
        showMyToast(context, aa, Toast.LENGTH_LONG);
    }

    public static void showToast(Context context, String msg) {
        showMyToast(context, msg, Toast.LENGTH_LONG);
    }
    //自定义toast显示文字内容
    public static void showMyToast(Context context, final String msg, final int duration) {
        // Null or empty text shows nothing and leaves the current toast on screen.
        if (TextUtils.isEmpty(msg)) {
            return;
        }

        if (myToast!=null){// 取消上一个toast,防止多次显示
            myToast.cancel();
        }
        try {
            // Using the application context keeps the static Toast from holding on to an Activity.
            Context applicationContext = context.getApplicationContext();
            View view = LayoutInflater.from(applicationContext).inflate(R.layout.custom_toast, null);
            TextView tv_msg = (TextView)view.findViewById(R.id.tv_msg);
            tv_msg.setText(msg);

            //自定义Toast显示时间和样式
            myToast = new Toast(applicationContext.getApplicationContext());
            myToast.setGravity(Gravity.CENTER,0,0);
            myToast.setDuration(duration);
            myToast.setView(view);
            // Any failure while inflating or showing is ignored silently.
            myToast.show();
        } catch (Exception e) {
        }
    }

}
