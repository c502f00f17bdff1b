/*
 * A ViewPager whose touch paging can be switched off with one flag. When it is off, both touch
 * hooks return false, so children and the parent get the touches and pages change only through
 * code.
 */
package sports.tianyu.com.sportslottery_android.view.ScrollAbleViewPager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 可以关闭手指滑动的 ViewPager；关闭后只能用 setCurrentItem 切换页面。
 */
public class ScrollAbleViewPager extends ViewPager {

    private boolean mScanScroll = true;

    public ScrollAbleViewPager(Context context) {
        super(context);
    }

    public ScrollAbleViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** false：禁止手指滑动翻页 */
    public void setScanScroll(boolean scanScroll) {
        mScanScroll = scanScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With the flag off nothing is intercepted, so child views keep their own touch handling.
        return mScanScroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // The short-circuit order matters: with the flag off, the ViewPager never sees the event
        // and starts no drag.
        return mScanScroll && super.onTouchEvent(ev);
    }
}
