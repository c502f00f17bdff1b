/*
 * Draws a 3x3 lock grid centred in a square inside the view and turns touches into an ordered list
 * of cell ids. onSizeChanged fixes the nine centres and the hit radius, onTouchEvent adds each
 * cell the finger enters, and finishGesture checks length and answer on release. onDraw renders
 * rings, dots and the connecting line from this shared state. After a finished gesture,
 * mClearRunnable wipes the pattern 800 ms later unless a new touch or detaching cancels it first.
 */
package sports.tianyu.com.sportslottery_android.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 手势密码九宫格。格子编号按行 1..9，手指经过的格子依次加入本次手势，
 * 每选中一个格子回调 onBlockSelected(编号)。抬起手指时：少于 4 个点回调 checkLength(false)；
 * 否则回调 checkLength(true) 和 onGestureEvent(是否与答案一致)。设置了答案时每次不一致减少一次
 * 剩余次数，用完时回调 onUnmatchedExceedBoundary()。
 */
public class GestureLockViewGroup extends FrameLayout {

    /** 最少连接的点数 */
    private static final int MIN_POINTS = 4;
    private static final int COLOR_NORMAL = 0xFFB8BEC8;
    private static final int COLOR_SELECTED = 0xFF378FFA;
    private static final int COLOR_ERROR = 0xFFFF4A5B;

    /**
     * Cell centres are indexed 0..8, and a cell's id is its index + 1, counted row by row.
     */
    private final float[] mCenterX = new float[9];
    private final float[] mCenterY = new float[9];
    private float mRadius;

    /**
     * Chosen ids 1..9 in the order they were touched; selectAt never adds an id twice.
     */
    private final List<Integer> mChoose = new ArrayList<>();
    private int[] mAnswer;
    /**
     * mBoundary is the number of mismatches allowed and mTryTimes is how many remain; both start
     * at 5.
     */
    private int mBoundary = 5;
    private int mTryTimes = 5;
    /**
     * mError switches drawing to the error colour; mTracking is true only between a down and its
     * up.
     */
    private boolean mError;
    private boolean mTracking;
    private float mMoveX, mMoveY;

    private final Paint mCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();

    private OnGestureLockViewListener mListener;

    private final Runnable mClearRunnable = new Runnable() {
        @Override
        public void run() {
            reset();
        }
    };

    public GestureLockViewGroup(Context context) {
        this(context, null);
    }

    public GestureLockViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        // ViewGroups skip onDraw by default; this turns drawing back on so the grid appears.
        setWillNotDraw(false);
        float density = getResources().getDisplayMetrics().density;
        mCirclePaint.setStrokeWidth(2 * density);
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setStrokeWidth(3 * density);
        mLinePaint.setStrokeJoin(Paint.Join.ROUND);
        mLinePaint.setStrokeCap(Paint.Cap.ROUND);
    }

    /** 设置答案（格子编号），同时恢复剩余尝试次数 */
    public void setAnswer(int[] answer) {
        mAnswer = answer;
        // Passing null clears the answer; full-length gestures then report unmatched without using
        // tries.
        mTryTimes = mBoundary;
    }

    /** 允许的最多错误次数 */
    public void setUnMatchExceedBoundary(int boundary) {
        mBoundary = boundary;
        mTryTimes = boundary;
    }

    public void setOnGestureLockViewListener(OnGestureLockViewListener listener) {
        mListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width is taken as given. Height becomes the width when unspecified, or the smaller of
        // the two under AT_MOST; e.g. width 1080 with AT_MOST 1500 gives 1080x1080.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        if (heightMode == MeasureSpec.UNSPECIFIED) {
            height = width;
        } else if (heightMode == MeasureSpec.AT_MOST) {
            height = Math.min(width, height);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Example: 1080x1200 gives side 1080, cell 360, left 0, top 60 and radius 108; cell 5
        // (index 4) sits at (540, 600).
        float side = Math.min(w, h);
        float cell = side / 3;
        float left = (w - side) / 2;
        float top = (h - side) / 2;
        // A radius of 0.3 cell keeps the hit circles apart, since neighbouring centres are a full
        // cell apart, so one touch point can hit at most one cell.
        mRadius = cell * 0.3f;
        for (int i = 0; i < 9; i++) {
            mCenterX[i] = left + cell * (i % 3) + cell / 2;
            mCenterY[i] = top + cell * (i / 3) + cell / 2;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Otherwise a pending clear from the last gesture would wipe the new one while it
                // is being drawn.
                removeCallbacks(mClearRunnable);
                reset();
                mTracking = true;
                // Keeps a scrolling parent from taking over the gesture.
                getParent().requestDisallowInterceptTouchEvent(true);
                selectAt(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                if (mTracking) {
                    selectAt(x, y);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (mTracking) {
                    mTracking = false;
                    finishGesture();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                // Cancel clears the pattern without any listener callback and without using a try.
                reset();
                break;
        }
        // The last touch point feeds the tail line drawn to the finger while tracking.
        mMoveX = x;
        mMoveY = y;
        invalidate();
        // Always true, so the view receives every event of the gesture.
        return true;
    }

    private void selectAt(float x, float y) {
        for (int i = 0; i < 9; i++) {
            int id = i + 1;
            if (mChoose.contains(id)) {
                continue;
            }
            float dx = x - mCenterX[i];
            float dy = y - mCenterY[i];
            // Compares squared distance with squared radius, which avoids a square root. The point
            // must land inside a circle, so a fast swipe that jumps across a cell between two
            // events skips that cell.
            if (dx * dx + dy * dy <= mRadius * mRadius) {
                mChoose.add(id);
                if (mListener != null) {
                    mListener.onBlockSelected(id);
                }
            }
        }
    }

    private void finishGesture() {
        // A release that touched no cell fires no callback and schedules no clear.
        if (mChoose.isEmpty()) {
            return;
        }
        // Too short: the gesture is marked as an error and reported only through
        // checkLength(false); no try is used.
        if (mChoose.size() < MIN_POINTS) {
            mError = true;
            if (mListener != null) {
                mListener.checkLength(false);
            }
        } else {
            boolean matched = isMatched();
            // With no answer set, matched is always false, yet no error is shown and no try is
            // used.
            mError = !matched && mAnswer != null;
            if (!matched && mAnswer != null) {
                // Each mismatch uses one try, even without a listener; with 5 allowed, the fifth
                // mismatch reaches 0.
                mTryTimes--;
            }
            if (mListener != null) {
                mListener.checkLength(true);
                mListener.onGestureEvent(matched);
                // Fires whenever tries are at or below 0, so it repeats on every later mismatch
                // until setAnswer or setUnMatchExceedBoundary refills them.
                if (!matched && mAnswer != null && mTryTimes <= 0) {
                    mListener.onUnmatchedExceedBoundary();
                }
            }
        }
        // The pattern and its colour stay on screen for 800 ms before reset.
        postDelayed(mClearRunnable, 800);
    }

    private boolean isMatched() {
        // Order matters: answer {1,2,3,6} matches only a gesture through 1, 2, 3, 6 in that order,
        // not 6, 3, 2, 1.
        if (mAnswer == null || mAnswer.length != mChoose.size()) {
            return false;
        }
        for (int i = 0; i < mAnswer.length; i++) {
            if (mAnswer[i] != mChoose.get(i)) {
                return false;
            }
        }
        return true;
    }

    private void reset() {
        mChoose.clear();
        mError = false;
        // Also ends tracking, so a cancel or a scheduled clear removes the tail line.
        mTracking = false;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Chosen cells and the line share one colour: red after an error, blue otherwise.
        int activeColor = mError ? COLOR_ERROR : COLOR_SELECTED;
        for (int i = 0; i < 9; i++) {
            boolean chosen = mChoose.contains(i + 1);
            mCirclePaint.setColor(chosen ? activeColor : COLOR_NORMAL);
            mCirclePaint.setStyle(Paint.Style.STROKE);
            canvas.drawCircle(mCenterX[i], mCenterY[i], mRadius, mCirclePaint);
            if (chosen) {
                mCirclePaint.setStyle(Paint.Style.FILL);
                // Chosen cells get a filled centre dot one third of the ring radius.
                canvas.drawCircle(mCenterX[i], mCenterY[i], mRadius / 3, mCirclePaint);
            }
        }
        if (mChoose.isEmpty()) {
            return;
        }
        mPath.reset();
        for (int k = 0; k < mChoose.size(); k++) {
            // Ids are 1-based, so 1 is subtracted to index the centre arrays.
            int i = mChoose.get(k) - 1;
            if (k == 0) {
                mPath.moveTo(mCenterX[i], mCenterY[i]);
            } else {
                mPath.lineTo(mCenterX[i], mCenterY[i]);
            }
        }
        // While the finger is down, the line continues from the last chosen cell to the finger.
        if (mTracking) {
            mPath.lineTo(mMoveX, mMoveY);
        }
        mLinePaint.setColor(activeColor);
        canvas.drawPath(mPath, mLinePaint);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removes the pending clear so it cannot run on a detached view.
        removeCallbacks(mClearRunnable);
        super.onDetachedFromWindow();
    }

    public interface OnGestureLockViewListener {
        /** 选中一个格子，cId 为格子编号 1..9 */
        void onBlockSelected(int cId);

        /** 一次手势结束，是否与答案一致 */
        void onGestureEvent(boolean matched);

        /** 错误次数用完 */
        void onUnmatchedExceedBoundary();

        /** 一次手势结束，点数是否达到最少 4 个 */
        void checkLength(boolean passLength);
    }
}
