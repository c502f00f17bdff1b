/*
 * Lets through at most one click per second across the whole app, since all callers share one
 * static time.
 */
package sports.tianyu.com.sportslottery_android.utils;

import android.os.SystemClock;

/**
 * 描述： 防止重复点击
 */
public class FirstClick {

    private static final long MIN_CLICK_DELAY_TIME = 1000;
    /**
     * Starting one delay back lets the first call pass even right after boot.
     */
    private static long lastClickTime = -MIN_CLICK_DELAY_TIME;

    /**
     * 距上次有效点击已过 MIN_CLICK_DELAY_TIME 时返回 true（本次点击有效，并记下时间），
     * 否则返回 false，调用方应忽略这次点击。
     */
    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = now;
            return true;
        }
        return false;
    }
}
