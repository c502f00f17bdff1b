/*
 * A text view that draws a sliding knob bitmap over its own content, which the user drags to the
 * right to confirm an action. The constructor reads the knob drawables and a left inset from XML
 * attributes, loads them through SkinManager and scales them to the knob height. onDraw paints the
 * knob at mLocationX, clamped to the view width. When sliding is enabled, onTouchEvent moves
 * mLocationX with the finger, and on release either animates the knob to the right end and
 * notifies the listeners, or animates it back to its start.
 */
package sports.tianyu.com.sportslottery_android.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

import cn.feng.skin.manage.loader.SkinManager;

import sports.tianyu.com.sportslottery_android.R;

/**
 * A custom view that imitates the screen lock effect
 * 自定义View，模仿锁屏效果，滑动解锁
 * 
 */
public class SlideBetView extends AppCompatTextView {

    private static final String TAG = "SlideBetView";

    private Bitmap mLockBitmap;
    private Bitmap mLockShowBitmap;
    private Bitmap mLockDownBitmap;

    /**
     * Resource ids taken from attribute indices 0 and 1; -1 is the fallback when an attribute is
     * absent.
     */
    private int mLockDrawableId = -1;
    private int mLockDrawableDownId = -1;

    private boolean mIsDragable = false;
    /**
     * Controls both whether onTouchEvent handles drags and which of the two bitmaps onDraw paints.
     */
    private boolean mIsSlideEnable = false;

    /**
     * Left x of the knob in pixels. It starts at mLockRadius, and onDraw clamps it to the range 0
     * to width - 2 * mLockRadius.
     */
    private float mLocationX;
    private Paint mPaint;

    private int with;

    /**
     * Left inset in pixels from attribute index 2, defaulting to 1. init also subtracts it from
     * the knob bitmap height.
     */
    private int mLockRadius;

    private OnLockListener mLockListener;

    private OnTouchListener mOnTouchListener;
    private int dp3;
    /**
     * Holds the system minimum fling velocity in pixels per second, the threshold for completing a
     * slide by flinging.
     */
    private int mMaxVelocity;
    private VelocityTracker mVelocityTracker;
    private SlideListner slideListner;

    /**
     * Finger x at ACTION_DOWN, used on release to measure how far the finger travelled.
     */
    private float downX;

    public SlideBetView(Context context) {
        this(context, null);
    }

    public SlideBetView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideBetView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.SlideBetView, defStyleAttr, 0);
        mLockDrawableId = typedArray.getResourceId(0, -1);
        mLockDrawableDownId = typedArray.getResourceId(1, -1);
        mLockRadius = typedArray.getDimensionPixelOffset(2, (int) 1);

        mIsSlideEnable = typedArray.getBoolean(5, false);
        Log.e("mIsSlideEnable===",mIsSlideEnable+"");
        typedArray.recycle();

        mMaxVelocity = ViewConfiguration.get(getContext()).getScaledMinimumFlingVelocity();
        init(context);
    }

    public void setSlideEnable(boolean isEnabled){
        this.mIsSlideEnable = isEnabled;
    }


    /**
     * Set in onMeasure and read by onDraw for vertical centring, so it stays zero until the first
     * measure pass.
     */
    private int height;
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        height = getMeasuredHeight();

        with = getMeasuredWidth();
    }

    private void init(Context context) {

        mPaint = new Paint();
        mPaint.setAntiAlias(true);

        Drawable lockImg = SkinManager.getInstance().getDrawable(mLockDrawableId);
        Drawable lockImgDown = SkinManager.getInstance().getDrawable(mLockDrawableDownId);

        mLockBitmap = ((BitmapDrawable) lockImg).getBitmap();
        mLockDownBitmap = ((BitmapDrawable) lockImgDown).getBitmap();

        mLocationX = mLockRadius;

        // w receives the bitmap height and h its width. The scaled bitmap gets height w -
        // mLockRadius and a width that keeps the aspect ratio: a 100x80 bitmap with a radius of 10
        // gives tmpD 1.25, newW 70 and newH 87.
        int w = mLockBitmap.getHeight();
        int h = mLockBitmap.getWidth();
        float tmpD = (float) h/w;

        int newW = w - mLockRadius;
        int newH = (int) (tmpD * newW);
        // createScaledBitmap takes the width first, so newH becomes the width and newW the height,
        // giving the 87x70 result.
        Bitmap mLockBitmapTmp = Bitmap.createScaledBitmap(mLockBitmap, newH, newW, true);
        Bitmap mLockDownBitmapTmp = Bitmap.createScaledBitmap(mLockDownBitmap, newH, newW, true);

        mLockBitmap = mLockBitmapTmp;
        mLockDownBitmap = mLockDownBitmapTmp;

    }

    private void update() {
        requestLayout();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Rightmost draw position: a width of 300 and a radius of 10 give 280.
        int maxX = getWidth() - mLockRadius * 2;


        Bitmap mLockTmp = mIsSlideEnable?mLockDownBitmap:mLockBitmap;
            /*
             *  直接移动到对应位置
             * */
            int imagSize = mLockTmp.getHeight();
            // The knob is centred vertically with integer division, and its x is clamped so it
            // never draws past either edge.
            if(mLocationX < 0){
                canvas.drawBitmap(mLockTmp, 0, (this.height-imagSize)/2  , mPaint);
            }else if(mLocationX > maxX){
                canvas.drawBitmap(mLockTmp, (float) maxX, (this.height - imagSize)/2, mPaint);
            }else{
                canvas.drawBitmap(mLockTmp, mLocationX, (this.height - imagSize)/2, mPaint);
            }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // While sliding is disabled, every touch goes to the default TextView handling and the
        // knob stays where it is.
        if(!mIsSlideEnable){
            return super.onTouchEvent(event);
        }

        // Every event is added so that the velocity computed at ACTION_UP covers the whole
        // gesture.
        acquireVelocityTracker(event);
        final VelocityTracker verTracker = mVelocityTracker;
        // Knob position that counts as a completed slide: a width of 300, a radius of 10 and a 60
        // px bitmap give 230.
        int mWidth = getWidth() - mLockRadius - mLockBitmap.getWidth();
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:

                //按下背景，图标设置为按下状态
                mLockShowBitmap = mLockDownBitmap;
                callTouch(true);

                downX = x;

                // On a hit, the knob jumps so that its left edge sits mLockRadius pixels left of
                // the finger.
                if (isTouchLock(x, y)) {
                    // 按下松开锁当前位置为按下位置
                    mLocationX = x - mLockRadius;
                    mIsDragable = true;
                    invalidate();
                } else {
                    mIsDragable = false;
                }
                // Returning true on down makes this view receive the rest of the gesture.
                return true;
            case MotionEvent.ACTION_MOVE:
                // A finger left of the knob's current position is ignored, so during a drag the
                // knob only ever moves right.
                if ((event.getX() - mLockRadius) < mLocationX) {
                    return true;
                }
                if (!mIsDragable) {
                    return true;
                }
                resetLocationX(event.getX(), mWidth);
                invalidate();
                return true;
            case MotionEvent.ACTION_CANCEL:
                releaseVelocityTracker();
                callTouch(false);//滑动离开背景，背景设置no
                if (!mIsDragable) {
                    return true;
                }
                // The knob animates back only if a drag had started on it.
                resetLock();
                break;
            case MotionEvent.ACTION_UP:

                // Units of 1000 give pixels per second, the same scale as mMaxVelocity.
                verTracker.computeCurrentVelocity(1000);
                float velocityX = verTracker.getXVelocity();

                releaseVelocityTracker();
                callTouch(false);//滑动离开背景，背景设置no
                mLockShowBitmap = mLockBitmap;//滑动离开背景，ICON设置off

                if (!mIsDragable) {
                    return true;
                }

                // Reaching the end fires onOpenLockSuccess, snaps the knob to mWidth and calls
                // slideOver, which requires a listener set through setOnSlideListner.
                if (mLocationX >= mWidth) {
                    mIsDragable = false;
                    if (mLockListener != null) {
                        mLockListener.onOpenLockSuccess();
                    }
                    toRightLock(mLocationX,mWidth);
                    slideListner.slideOver();

                } else {

                    // A fast rightward fling also completes the slide if the finger moved at least
                    // a third of mWidth, for example 76 px when mWidth is 230. This path does not
                    // call onOpenLockSuccess.
                    if(velocityX >= mMaxVelocity && Math.abs(event.getX()-downX) >= mWidth/3){
                        mIsDragable = false;
                        toRightLock(mLocationX,mWidth);
                        slideListner.slideOver();
                    }else{
                        resetLock();
                    }
                }
                break;
        }
        // Cancel, release and any other actions that reach here are also passed to the default
        // TextView handling.
        return super.onTouchEvent(event);
    }

    //回调手指触摸背景变化
    private void callTouch(boolean b){
        if(mOnTouchListener!=null){
            mOnTouchListener.onTouch(b);
        }
    }

    /**
     * 复位滑动锁
     */
    public void resetLock() {
        // Animates the knob back to mLockRadius over 300 ms, redrawing on every frame. It is
        // public, so callers can also restore the knob themselves.
        ValueAnimator animator = ValueAnimator.ofFloat(mLocationX, mLockRadius);
        animator.setDuration(300);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                 mLocationX = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    /**
     * 滑动到右边滑动锁
     */
    public void toRightLock(float start,float end) {
        // Moves the knob from start to end over 80 ms. It is used to snap a finished slide to the
        // right end.
        ValueAnimator animator = ValueAnimator.ofFloat(start, end);
        animator.setDuration(80);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mLocationX = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    /**
     * The second parameter is the maximum position (mWidth). A finger position below 0 puts the
     * knob back at mLockRadius, and one at or beyond the maximum pins it there.
     */
    private void resetLocationX(float x, float radius) {
        mLocationX = x - mLockRadius;
        if (mLocationX < 0) {
            mLocationX = mLockRadius;
        } else if (mLocationX >= radius) {
            mLocationX = radius;
        }
    }

    private boolean isTouchLock(float x, float y) {
        // Only x is tested and y is ignored: the touch counts if it falls between mLockRadius and
        // the knob bitmap width.
        if ((x >= mLockRadius && x <= mLockBitmap.getWidth())) {
            return true;
        }
        return false;
    }



    public void setLockListener(OnLockListener mLockListener) {
        this.mLockListener = mLockListener;
    }

    /**
     * The parameter is the nested OnTouchListener type, so this overloads View.setOnTouchListener
     * and leaves View's own touch listener untouched.
     */
    public void setOnTouchListener(OnTouchListener mOnTouchListener) {
        this.mOnTouchListener = mOnTouchListener;
    }

    public void setOnSlideListner(SlideListner listner){
        this.slideListner = listner;
    }

    public interface OnLockListener {
        public void onOpenLockSuccess();
    }

    public interface OnTouchListener{
        public void onTouch(boolean isTouch);
    }

    public static interface SlideListner{
        void slideOver();
        void slideRestart();
    }

    private void acquireVelocityTracker(final MotionEvent event) {
        // Obtained lazily. It is released on up or cancel, so each gesture starts with an empty
        // tracker.
        if (null == mVelocityTracker) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(event);
    }

    /**
     * 释放
     */
    private void releaseVelocityTracker() {
        // Nulling the field makes the next acquireVelocityTracker call obtain a fresh tracker.
        if (null != mVelocityTracker) {
            mVelocityTracker.clear();
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
    }


}
