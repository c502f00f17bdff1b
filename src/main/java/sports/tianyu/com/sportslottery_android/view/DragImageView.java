/*
 * An ImageView that follows the finger by changing its translation, kept within the parent's
 * bounds. A touch that never moves past the system touch slop still ends in performClick.
 * ACTION_DOWN records the raw start point and the current translation, and each move adds the
 * finger's raw offset to that starting translation.
 */
package sports.tianyu.com.sportslottery_android.view;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * 可拖动的 ImageView：手指拖动时跟随移动（不超出父布局），轻点仍然触发点击。
 */
public class DragImageView extends AppCompatImageView {

    private final int mTouchSlop;
    private float mDownX, mDownY;
    private float mStartTx, mStartTy;
    private boolean mDragging;

    public DragImageView(Context context) {
        this(context, null);
    }

    public DragImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Scaled touch slop in pixels: how far a finger may move and still count as a tap.
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates are used because getX/getY are relative to this view,
                // which moves while it is dragged.
                mDownX = event.getRawX();
                mDownY = event.getRawY();
                mStartTx = getTranslationX();
                mStartTy = getTranslationY();
                mDragging = false;
                setPressed(true);
                // Returning true claims the gesture, so the move and up events that follow arrive
                // here.
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - mDownX;
                float dy = event.getRawY() - mDownY;
                // Example with a 24 px slop: a move of (15, 20) has a hypot of 25, so dragging
                // starts; (10, 10) is about 14.1 and stays a tap.
                if (!mDragging && Math.hypot(dx, dy) > mTouchSlop) {
                    mDragging = true;
                    setPressed(false);
                    // Stops a scrolling parent from intercepting the rest of the drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (mDragging) {
                    // Offsets are measured from the down position, so each move sets an absolute
                    // translation instead of adding to the previous one.
                    moveTo(mStartTx + dx, mStartTy + dy);
                }
                return true;
            case MotionEvent.ACTION_UP:
                setPressed(false);
                if (!mDragging) {
                    // The click fires only for taps, so a drag never triggers the click listener.
                    performClick();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                setPressed(false);
                return true;
        }
        return super.onTouchEvent(event);
    }

    /** 移动到给定偏移，限制在父布局范围内 */
    private void moveTo(float tx, float ty) {
        // Without a View parent, the translation is applied unclamped.
        if (getParent() instanceof View) {
            View parent = (View) getParent();
            // The range keeps the view inside the parent: with left 100, right 200 and parent
            // width 500, tx runs from -100 (left edge at 0) to 300 (right edge at 500). Parent
            // padding is not taken into account.
            tx = Math.max(-getLeft(), Math.min(tx, parent.getWidth() - getRight()));
            ty = Math.max(-getTop(), Math.min(ty, parent.getHeight() - getBottom()));
        }
        setTranslationX(tx);
        setTranslationY(ty);
    }
}
