/*
 * Reads the display density and the default display's pixel size from a given Context.
 */
package sports.tianyu.com.sportslottery_android.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * phone value 手机中的各种尺寸
 */
public class PhoneFeature {
    /**
     * 默认的手机密度为4
     */
    public static final int defaultDensity = 4;

    public static float getdensity(Context con) {
        DisplayMetrics dm = con.getResources().getDisplayMetrics();
        // Scale factor between dp and pixels, e.g. 3.0 means 3 px per dp.
        return dm.density;
    }

    /**
     * @param con
     * @return 返回当前手机的分辨率的宽高
     */
    public static int[] screenSize(Context con) {
        WindowManager wm = (WindowManager) con.getSystemService(Context.WINDOW_SERVICE);
        // Width and height follow the display's current orientation, so they swap on rotation.
        // ScreenUtils instead always puts the shorter side first.
        return new int[]{wm.getDefaultDisplay().getWidth(), wm.getDefaultDisplay().getHeight()};
    }
}
