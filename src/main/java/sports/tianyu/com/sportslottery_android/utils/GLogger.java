/*
 * Writes error and info lines to Android's Log, with a fixed tag or a given one.
 */
package sports.tianyu.com.sportslottery_android.utils;

import android.util.Log;

/**
 * 描述： 日志输出
 */
public class GLogger {

    private static final String TAG = "GLogger";

    public static void e(String msg) {
        // String.valueOf logs a null message as the text null.
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }
}
