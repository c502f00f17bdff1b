/*
 * Caches screen width, height and density in static fields so later size lookups and dp
 * conversions need no Context. initScreen fills the cache. The no-argument getters and conversions
 * read it as it is and return 0 before the first initScreen, while the Context overloads refresh
 * the cache or fill it lazily.
 */
package sports.tianyu.com.sportslottery_android.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

public class ScreenUtils {
    private static int screenW;
    private static int screenH;
    private static float screenDensity;

    //初始化屏幕宽高和密度，宽始终取较短的一边
    public static void initScreen(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(dm);
        screenW = dm.widthPixels;
        screenH = dm.heightPixels;
        screenDensity = dm.density;
        if (screenW > screenH) {
            // Swaps without a temporary: for 1920x1080, W becomes 3000, then H = 3000-1080 = 1920,
            // then W = 3000-1920 = 1080.
            screenW = screenW + screenH;
            screenH = screenW - screenH;
            screenW = screenW - screenH;
        }
    }

    public static int getScreenW() {
        return screenW;
    }

    public static int getScreenH() {
        return screenH;
    }

    /**
     * Re-reads the metrics on every call, so the result reflects the current display.
     */
    public static int getScreenH(Context context) {
        initScreen(context);
        return screenH;
    }

    public static int getScreenW(Context context) {
        initScreen(context);
        return screenW;
    }

    public static float getScreenDensity() {
        return screenDensity;
    }

    public static int dp2px(float dp) {
        // Adds 0.5 to round: 10 dp at density 2.75 gives 27.5+0.5, so 28 px.
        return (int)(dp * getScreenDensity() + 0.5F);
    }

    public static int px2dp(float px) {
        // Call only after initScreen, since this divides by the cached density.
        return (int)(px / getScreenDensity() + 0.5F);
    }

    /**
     * dp转px
     *
     * @param context
     * @param dp
     * @return
     */
    public static int dp2px(Context context, float dp) {
        // A density of 0 only means the cache was never filled, so it is filled here on first use.
        if (getScreenDensity() == 0)
            initScreen(context);
        return (int) (dp * getScreenDensity() + 0.5f);
    }

    /**
     * 隐藏软件盘
     * @param view
     */
    public static void hideSoftInput(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the view's window token, so the view should be attached to a window.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

}
