package sports.tianyu.com.sportslottery_android.utils;

import android.util.Log;

public class LogUtil {

    /**
     * Logs at error level under the fixed tag "touch", as the sport library's LogUtil does.
     */
    public static void e(String msg) {
        Log.e("touch", msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
