/*
 * Keeps the activity's content view sized to the visible window area. A global layout listener on
 * the content's first child measures the visible display frame. Whenever that height changes, it
 * sets the child's layout height from the root view height and the gap between the real and
 * default display heights.
 */
package sports.tianyu.com.sportslottery_android.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;

import java.lang.reflect.Method;

public class AndroidBug5497Workaround {

    public static void assistActivity(Activity activity) {

        // Must run after the content view is set, since the constructor reads the first child of
        // the content frame. The instance lives on through the listener it registers.
        new AndroidBug5497Workaround(activity);
    }

    private View mChildOfContent;
    /**
     * Starts at 0, so the first layout pass always applies a height.
     */
    private int usableHeightPrevious;
    private FrameLayout.LayoutParams frameLayoutParams;

    private AndroidBug5497Workaround(final Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        mChildOfContent = content.getChildAt(0);
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                possiblyResizeChildOfContent(activity);
            }
        });
        frameLayoutParams = (FrameLayout.LayoutParams) mChildOfContent.getLayoutParams();
    }

    private void possiblyResizeChildOfContent(Activity activity) {
        int usableHeightNow = computeUsableHeight(activity);
        if (usableHeightNow != usableHeightPrevious) {
            int usableHeightSansKeyboard = mChildOfContent.getRootView().getHeight();
            int heightDifference = usableHeightSansKeyboard - usableHeightNow;
            // The gap between the real display height and the default display height; 1920 minus
            // 1800 gives 120. If reflection fails, the first value is 0 and the negative gap is
            // clamped below.
            int noHasVirtualKey = getHasVirtualKey(activity) - getNoHasVirtualKey(activity);
            // 防止如果没有虚拟按键的得到的高度将是有一个负值
            if (noHasVirtualKey < 0) {
                noHasVirtualKey = 0;
            }
            // A shrink of more than a quarter of the root height is taken as the keyboard being
            // up. With root 1920, visible 1000 and gap 120, the height becomes 1920 - 920 +
            // 120*2/3 = 1080, with multiplication before division. Otherwise, with visible 1800,
            // it becomes 1920 - 120 = 1800.
            if (heightDifference > (usableHeightSansKeyboard / 4)) {
                frameLayoutParams.height = usableHeightSansKeyboard - heightDifference + noHasVirtualKey * 2 / 3;
            } else {
                frameLayoutParams.height = usableHeightSansKeyboard - noHasVirtualKey;
            }
            mChildOfContent.requestLayout();
            // Storing the measured height means later layout passes, including the one
            // requestLayout triggers, do nothing until the visible height changes again.
            usableHeightPrevious = usableHeightNow;
        }
    }

    private int computeUsableHeight(Activity activity) {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        return (r.bottom - r.top);
    }

    private int getHasVirtualKey(Activity activity) {
        int navigationBarHeight = 0;
        WindowManager windowManager = activity.getWindowManager();
        Display d = windowManager.getDefaultDisplay();
        DisplayMetrics realDisplayMetrics = new DisplayMetrics();
        try {
            Class c = Class.forName("android.view.Display");
            Method method = c.getMethod("getRealMetrics", DisplayMetrics.class);
            method.invoke(d, realDisplayMetrics);
            // getRealMetrics is called through reflection, and on failure the height stays 0.
            navigationBarHeight = realDisplayMetrics.heightPixels;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return navigationBarHeight;
    }

    public int getNoHasVirtualKey(Activity activity) {
        return activity.getWindowManager().getDefaultDisplay().getHeight();
    }

}
