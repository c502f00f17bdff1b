/*
 * Turns a horizontal ViewPager into a vertical one. Touch coordinates are swapped and scaled
 * before the ViewPager sees them, so a vertical drag reads as a horizontal swipe. A page
 * transformer cancels each page's horizontal offset and moves it vertically instead.
 */
package sports.tianyu.com.sportslottery_android.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 上下翻页的 ViewPager。setViewSlide(false) 后不响应手指滑动，只能用 setCurrentItem 翻页。
 */
public class VerticalViewPager extends ViewPager {

    private boolean mViewSlide = true;

    public VerticalViewPager(Context context) {
        this(context, null);
    }

    public VerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOverScrollMode(OVER_SCROLL_NEVER);
        // 抵消横向位移，改为纵向位移
        setPageTransformer(true, new PageTransformer() {
            @Override
            public void transformPage(View page, float position) {
                // position is the page's offset in pages. For the next page (position 1), the
                // ViewPager shifts it one width right; this cancels that shift and moves it one
                // height down instead.
                page.setTranslationX(page.getWidth() * -position);
                page.setTranslationY(page.getHeight() * position);
            }
        });
    }

    /** 是否允许手指滑动翻页 */
    public void setViewSlide(boolean viewSlide) {
        mViewSlide = viewSlide;
    }

    /** 交换触摸的横纵坐标，使纵向滑动驱动 ViewPager 的横向翻页 */
    private MotionEvent swapXY(MotionEvent ev) {
        float width = getWidth();
        float height = getHeight();
        // Example on a 1080x1920 pager: a touch at (540, 960) maps to (960/1920·1080,
        // 540/1080·1920) = (540, 960). A touch at y = 1920 maps to x = 1080, the right edge.
        float newX = ev.getY() / height * width;
        float newY = ev.getX() / width * height;
        ev.setLocation(newX, newY);
        return ev;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!mViewSlide) {
            return false;
        }
        boolean intercepted = super.onInterceptTouchEvent(swapXY(ev));
        // Swapping twice restores the original coordinates. This matters because the same event
        // object is then dispatched to the children, which must see real positions.
        swapXY(ev);
        return intercepted;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // With sliding off, the event is neither swapped nor handled.
        return mViewSlide && super.onTouchEvent(swapXY(ev));
    }
}
