/*
 * Shows a list of notices two lines tall, one at a time, and cycles through them in a loop.
 * setData resets both text views and posts scrollXRun. That starts the horizontal pass, which
 * slides an over-long notice left until its end is visible. The end of that pass starts the
 * vertical roll, which pushes the current line up and the next one into place. The end of the roll
 * swaps the two views, advances curIndex and starts the horizontal pass again. Cancelled
 * animations never fire the next step, so resets and detaching stop the cycle.
 */
package sports.tianyu.com.sportslottery_android.allSportUi.sportView;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * 公告（两行）
 * 如果第一行长度大于控件先横向滚动第一行，然后上滚公告
 *
 */
public class NoticeView extends FrameLayout {
    public static final int SCROLL_X_ANIM_DURATION = 2000;
    public static final int SCROLL_y_ANIM_DURATION = 1000;

    private TextView mTv1,mTv2;
    /**
     * mTv1 and mTv2 stay fixed, while these two references trade views after every vertical roll,
     * so the same pair is reused forever.
     */
    private TextView mTvCur,mTvNext;

    private int viewW,viewH;

    private ValueAnimator scrollXAnimation;
    private ValueAnimator scrollNoticeYAnimation;

    /**
     * Pixel width of the current notice's text, measured when each horizontal pass starts.
     */
    private int scrollXLength;

    /**
     * Vertical roll progress from 0 to 1. It is kept so onSizeChanged can place both lines
     * correctly in the middle of a roll.
     */
    private float curChangePercent=0.f;
    private float curScrollX=0.f;

    private ArrayList<String> mDatas;

    private int curIndex=0;

    private Handler handler = new Handler();

    private Runnable scrollXRun = new Runnable() {
        @Override
        public void run() {
            startScrollTextX();
        }
    };

    public NoticeView(@NonNull Context context) {
        super(context);
        init();
    }

    public NoticeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NoticeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init(){
        initScrollX();
        initScrollNotice();
        mTv1 = new TextView(getContext());
        mTv2 = new TextView(getContext());
        mTv1.setIncludeFontPadding(false);
        mTv2.setIncludeFontPadding(false);

        mTv1.setGravity(Gravity.CENTER_VERTICAL|Gravity.LEFT);
        mTv2.setGravity(Gravity.CENTER_VERTICAL|Gravity.LEFT);

        mTv1.setMaxLines(1);
        mTv2.setMaxLines(1);

        mTv1.setOnClickListener(noticeClick);
        mTv2.setOnClickListener(noticeClick);

        mTvCur = mTv1;
        mTvNext = mTv2;

        addView(mTvCur,LayoutParams.WRAP_CONTENT,LayoutParams.MATCH_PARENT);
        addView(mTv2,LayoutParams.WRAP_CONTENT,LayoutParams.MATCH_PARENT);
    }

    private View.OnClickListener noticeClick = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // The tag is the data index written by setNoticeStr and startScrollTextX, so a tap
            // reports which notice was hit, whether it is the current or the next one.
            int pos = (int) v.getTag();
            if(noticeClickListener!=null){
                noticeClickListener.onNoticeClick(pos);
            }
        }
    };
    private NoticeClickListener noticeClickListener;

    public interface NoticeClickListener{
        void onNoticeClick(int pos);
    }

    public void setNoticeClickListener(NoticeClickListener listener){
        this.noticeClickListener = listener;
    }

    private void initScrollX() {
        scrollXAnimation = ValueAnimator.ofFloat(0,1f).setDuration(SCROLL_X_ANIM_DURATION);
        scrollXAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                curScrollX = (float) animation.getAnimatedValue();
                // Only overflowing text moves. With text 900 px wide in a 600 px view, the 300 px
                // overflow gives -150 at value 0.5 and -300 at the end, bringing the text's tail
                // to the right edge. Shorter text stays put, so the 2000 ms pass acts as a pause.
                if(scrollXLength>viewW){
                    mTvCur.setTranslationX(-curScrollX*(scrollXLength-viewW));
                }
            }
        });
        scrollXAnimation.addListener(new CompletionListener() {
            @Override
            void onCompleted() {
                // The vertical roll follows the end of each completed horizontal pass, so the two
                // animations alternate.
                startScrollYNotice();
            }
        });
    }

    private void initScrollNotice() {
        scrollNoticeYAnimation = ValueAnimator.ofFloat(0,1f).setDuration(SCROLL_y_ANIM_DURATION);
        scrollNoticeYAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                curChangePercent = (float) animation.getAnimatedValue();
                // The next line is kept exactly one view height below the current one. With viewH
                // 40 and progress 0.25, the current line sits at -10 and the next at 30.
                mTvCur.setTranslationY(-curChangePercent *viewH);
                mTvNext.setTranslationY(mTvCur.getTranslationY()+viewH);
            }
        });
        scrollNoticeYAnimation.addListener(new CompletionListener() {
            @Override
            void onCompleted() {
                // Resetting progress here lets the following roll, and any onSizeChanged before
                // it, start from 0.
                curChangePercent = 0.f;
                curScrollX = 0.f;
                TextView textView = mTvCur;
                mTvCur = mTvNext;
                mTvNext = textView;

                // The index wraps around, so with 3 notices it goes 1, 2, 0. The previous view,
                // now mTvNext, gets repositioned below on the first frame of the next roll.
                curIndex = (curIndex+1)%mDatas.size();

                setNoticeStr();

                startScrollTextX();
            }
        });
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewH = h;
        viewW = w;

        // Reapplies the vertical layout for the new height so the hidden line stays just below the
        // visible area.
        mTvCur.setTranslationY(-curChangePercent *viewH);
        mTvNext.setTranslationY(mTvCur.getTranslationY()+viewH);
    }

    public void setData(ArrayList<String> mDatas){
        this.mDatas = mDatas;

        scrollXAnimation.cancel();
        curChangePercent = 0.f;
        if(scrollXAnimation!=null)
            scrollXAnimation.cancel();
        if(scrollNoticeYAnimation!=null)
            scrollNoticeYAnimation.cancel();

        // Every restart begins with mTv1 as the visible line, whatever the swaps left behind.
        mTvCur = mTv1;
        mTvNext = mTv2;

        handler.removeCallbacks(scrollXRun);

        mTvCur.setTranslationX(0.f);
        mTvNext.setTranslationX(0.f);
        mTvCur.setTranslationY(0.f);
        // The next line starts one full height down, below the visible line.
        mTvNext.setTranslationY(viewH);


        curIndex = 0;

        // An empty list clears both lines and posts nothing, so no animation runs.
        if(mDatas.isEmpty()){
            mTvCur.setText("");
            mTvNext.setText("");
            return;
        }

        setNoticeStr();

        // The first notice rests for SCROLL_X_ANIM_DURATION before its horizontal pass begins.
        handler.postDelayed(scrollXRun,SCROLL_X_ANIM_DURATION);
    }

    private void setNoticeStr(){
        mTvCur.setTag(curIndex);
        // The next line is always the following notice, wrapping to index 0 after the last one. A
        // single notice therefore shows on both lines.
        mTvNext.setTag((curIndex+1)%mDatas.size());

        mTvCur.setText(mDatas.get(curIndex));
        mTvNext.setText(mDatas.get((curIndex+1)%mDatas.size()));
    }

    private void startScrollYNotice(){
        // The incoming line may still carry the negative offset from its own earlier horizontal
        // pass, so it is reset before it scrolls into view.
        mTvNext.setTranslationX(0.f);
        scrollNoticeYAnimation.start();
    }

    private void startScrollTextX(){
        mTvCur.setTag(curIndex);
        mTvNext.setTag((curIndex+1)%mDatas.size());
        // Measured with the current view's paint, so the width follows setNoticeTvSize.
        scrollXLength = (int) mTvCur.getPaint().measureText(mDatas.get(curIndex));
        scrollXAnimation.start();
    }

    public void setNoticeTvColor(int color_tv_notice) {
        mTv1.setTextColor(color_tv_notice);
        mTv2.setTextColor(color_tv_notice);
    }

    public void setNoticeTvSize(int textSize) {
        // Sizes are in dp units. Because scrollXLength is measured at each pass, a size change
        // affects later passes only.
        mTv1.setTextSize(TypedValue.COMPLEX_UNIT_DIP,textSize);
        mTv2.setTextSize(TypedValue.COMPLEX_UNIT_DIP,textSize);
    }
    @Override
    protected void detachViewFromParent(View child) {
        if(scrollXAnimation!=null)
            scrollXAnimation.cancel();
        if(scrollNoticeYAnimation!=null)
            scrollNoticeYAnimation.cancel();
        super.detachViewFromParent(child);
        }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Reattaching restarts the cycle from the first notice of the stored list.
        if(mDatas!=null)
            setData(mDatas);
    }

    @Override
    protected void onDetachedFromWindow() {
        if(scrollXAnimation!=null)
            scrollXAnimation.cancel();
        if(scrollNoticeYAnimation!=null)
            scrollNoticeYAnimation.cancel();
        // The pending start is removed as well, so nothing restarts while the view is detached.
        handler.removeCallbacks(scrollXRun);
        super.onDetachedFromWindow();
    }

    /** Runs onCompleted when an animation ends, unless it ended by being cancelled. */
    private abstract static class CompletionListener extends AnimatorListenerAdapter {
        /**
         * Cleared on every start, so one cancelled run does not block the completions of later
         * runs.
         */
        private boolean cancelled;

        @Override
        public void onAnimationStart(Animator animation) {
            cancelled = false;
        }

        @Override
        public void onAnimationCancel(Animator animation) {
            cancelled = true;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            if (!cancelled) {
                onCompleted();
            }
        }

        abstract void onCompleted();
    }
}
