/*
 * Static shortcuts to Log.e; the one-argument form always logs under the tag "touch".
 */
package com.solvelor.sportlibrary.SportUtils;

import android.util.Log;

public class LogUtil {

    public static void e(String msg){
        Log.e("touch", msg);
    }

    public static void e(String tag, String msg){
        Log.e(tag, msg);
    }


}
