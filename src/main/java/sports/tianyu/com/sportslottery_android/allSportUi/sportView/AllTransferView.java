/*
 * Provides a row in which one arrow label is dragged sideways to confirm moving money for a game.
 * setTransferInfo chooses the direction from whether the game is the all-games entry (id 1, type
 * ALL), resets the amount, and asks one presenter for the balance, which comes back through
 * getBalanceSuc. A ViewDragHelper is fed from onInterceptTouchEvent and onTouchEvent and animated
 * through computeScroll. Releasing the arrow at the far end starts the transfer on the second
 * presenter, whose result is forwarded to the CanDragListener. That listener and setTransferInfo
 * must be set before any drag, since both are used without null checks.
 */
package sports.tianyu.com.sportslottery_android.allSportUi.sportView;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.MotionEventCompat;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.allSportUi.home.presenter.AllGameWithDrawPresenter;
import sports.tianyu.com.sportslottery_android.allSportUi.home.presenter.AllTransferBalancePresenter;
import sports.tianyu.com.sportslottery_android.allSportUi.home.view.IAllTransferBalanceView;
import sports.tianyu.com.sportslottery_android.allSportUi.home.view.IGameWithDrawView;
import sports.tianyu.com.sportslottery_android.data.source.newModel.GameModel;
import sports.tianyu.com.sportslottery_android.utils.ScreenUtils;

public class AllTransferView extends ConstraintLayout implements IAllTransferBalanceView, IGameWithDrawView {
    private ViewDragHelper mLeftArrowDragHelper;
    private TextView mTvLeftArrow;
    private TextView mTvRightArrow;
    private TextView mTvLeftCount;
    private TextView mTvRightCount;
    private TextView mTvMoney;
    private ArrowView arrowView;
    /**
     * Fixed top of the dragged arrow, half the gap between 71dp and 59dp; at density 2 this is
     * (142 - 118) / 2 = 12 px.
     */
    private int arrowTop;
    private int dp14;
    /**
     * Used in setTransferInfo as the width of the arrow when computing its offset.
     */
    private int dp96;
    private AllTransferBalancePresenter allTransferBalancePresenter;
    private AllGameWithDrawPresenter allGameWithDrawPresenter;
    private CanDragListener canDragListener;
    public AllTransferView(Context context) {
        super(context);
        init();
    }

    public AllTransferView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AllTransferView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }
    private GameModel curGame;
    /**
     * Runs from every constructor and again from onFinishInflate. In the constructors the children
     * are not inflated yet, so the lookups return null, and the second call fills them in. The
     * null and zero guards stop that second call from creating a new helper and new presenters.
     */
    private void init(){
        mTvLeftArrow = findViewById(R.id.tv_arrow_right);
        mTvRightArrow = findViewById(R.id.tv_arrow_left);
        mTvLeftCount = findViewById(R.id.tv_count_left);
        mTvRightCount = findViewById(R.id.tv_count_right);
        mTvMoney = findViewById(R.id.tv_cur_money);
        arrowView = findViewById(R.id.arrow);
        if (arrowTop == 0){
            arrowTop = (ScreenUtils.dp2px(71) - ScreenUtils.dp2px(59)) / 2;
            dp14 = ScreenUtils.dp2px(14);
            dp96 = ScreenUtils.dp2px(96);
        }
        if (mLeftArrowDragHelper == null){
            mLeftArrowDragHelper = ViewDragHelper.create(this,1.0f,new DragCallBack());
        }
        if (allTransferBalancePresenter == null){
            allTransferBalancePresenter = new AllTransferBalancePresenter(this);
        }
        if (allGameWithDrawPresenter == null){
            allGameWithDrawPresenter = new AllGameWithDrawPresenter(this);
        }
    }
    public void setCanDragListener(CanDragListener canDragListener){
        this.canDragListener = canDragListener;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        init();
    }
    /**
     * canDrag gates each capture, releaseDrag reports whether a release completed the slide, and
     * the last two relay the transfer result.
     */
    public interface CanDragListener{
        boolean canDrag();
        void releaseDrag(boolean isLeft);
        void gameWithDrawSuc();
        void gameWithDrawFailed(String msg);
    }
    @Override
    public void getBalanceSuc(String money) {
        // A balance reply can arrive before inflation has found the view.
        if (mTvMoney!=null){
            mTvMoney.setText(money);
        }
    }

    @Override
    public void getBalanceFailed(String msg) {

    }
    @Override
    public void gameWithDrawSuc() {
        canDragListener.gameWithDrawSuc();
    }
    @Override
    public void gameWithDrawFailed(String msg) {
        canDragListener.gameWithDrawFailed(msg);
    }

    public class DragCallBack extends ViewDragHelper.Callback{
        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            // Before inflation the arrows are null, so nothing can be captured.
            if (mTvLeftArrow == null || mTvRightArrow == null)return false;
            boolean can = (mTvLeftArrow == child||child==mTvRightArrow)&&canDragListener.canDrag();
            if (can){
                // Stops a scrolling parent from taking the gesture mid-drag; onInterceptTouchEvent
                // gives control back on up or cancel.
                requestDisallowInterceptTouchEvent(true);
            }
            return can;
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            // Pins the arrow to one row, so it can only move horizontally.
            return arrowTop;
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            // Keeps the arrow dp14 away from both edges. With width 1000, an arrow of 192 and dp14
            // of 28, left must lie in 28..780, so 900 becomes 780.
            if (left < dp14){
                return dp14;
            }else if(left > getWidth() - child.getWidth() - dp14){
                return getWidth() - child.getWidth() - dp14;
            }else {
                return left;
            }
        }

        @Override
        public void onViewReleased(View child, float xvel, float yvel) {
            super.onViewReleased(child, xvel, yvel);
            boolean isAll = curGame.getGameId() == 1&&"ALL".equalsIgnoreCase(curGame.getGameType());
            // Because of the clamp, dragging past the end leaves the arrow exactly on the bound,
            // so the equality checks below detect a full slide. The left arrow completes at the
            // right bound, and any other release slides it back to dp14.
            if (child == mTvLeftArrow){
                if (child.getLeft() == getWidth() - dp14 - child.getWidth()){
                    canDragListener.releaseDrag(true);
                    if (isAll) {
                        allGameWithDrawPresenter.allGameDeposit();
                    } else {
                        allGameWithDrawPresenter.gameDeposit(curGame.getGameId());
                    }
                }else {
                    // Only starts the settle animation; invalidate makes computeScroll run, which
                    // moves it frame by frame.
                    mLeftArrowDragHelper.settleCapturedViewAt(dp14,arrowTop);
                    invalidate();
                    canDragListener.releaseDrag(false);
                }
            }else {
                // The other arrow mirrors this: it completes at dp14, and otherwise settles back
                // at the right bound.
                if (child.getLeft() == dp14){
                    canDragListener.releaseDrag(true);
                    if (isAll) {
                        allGameWithDrawPresenter.allGameDeposit();
                    } else {
                        allGameWithDrawPresenter.gameDeposit(curGame.getGameId());
                    }
                }else {
                    mLeftArrowDragHelper.settleCapturedViewAt(getWidth() - dp14 - child.getWidth(),arrowTop);
                    invalidate();
                    canDragListener.releaseDrag(false);
                }
            }
        }
    }
    @Override
    public void computeScroll() {
        // Advances the settle animation one step and keeps requesting frames until it finishes.
        if(mLeftArrowDragHelper.continueSettling(true)){
            invalidate();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        final int action = MotionEventCompat.getActionMasked(ev);
        // At the end of a gesture, hands interception back to the parent and resets the helper, so
        // the next touch starts fresh.
        if (action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP) {
            requestDisallowInterceptTouchEvent(false);
            mLeftArrowDragHelper.cancel();
            return false;
        }
        return mLeftArrowDragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mLeftArrowDragHelper.processTouchEvent(event);
        // Claiming every event keeps the move and up events of the gesture coming to the helper.
        return true;
    }
    /**
     * Only one count label and one arrow are visible for a given game, and the drawn arrow points
     * right for single games. The offset is added to the arrow's current position rather than set
     * absolutely. The amount shows "-" until the balance request answers.
     */
    public void setTransferInfo(GameModel game){
        curGame = game;
        boolean isAll = (game.getGameId() == 1&&"ALL".equalsIgnoreCase(game.getGameType()));
        mTvLeftCount.setVisibility(isAll?VISIBLE:GONE);
        mTvRightCount.setVisibility(isAll?GONE:VISIBLE);
        mTvRightArrow.setVisibility(isAll?VISIBLE:GONE);
        mTvLeftArrow.setVisibility(isAll?GONE:VISIBLE);
        arrowView.setRight(!isAll);
        if (isAll) {
            ViewCompat.offsetLeftAndRight(mTvRightArrow,dp14);
        }else {
            // With width 1000, dp14 of 28 and dp96 of 192, the arrow moves 1000 - 28 - 192 = 780
            // px.
            ViewCompat.offsetLeftAndRight(mTvLeftArrow,getWidth() - dp14 - dp96);
        }
        mTvMoney.setText("-");
        if (isAll) {
            mTvLeftCount.setText(game.getGameName());
        }else {
            mTvRightCount.setText(game.getGameName());
        }
        allTransferBalancePresenter.getGameBalance(game.getGameId());
    }
    /**
     * Reapplies the last game so the arrow, labels and balance refresh; it does nothing before the
     * first setTransferInfo.
     */
    public void resetInfo(){
        if (curGame != null){
            setTransferInfo(curGame);
        }
    }
}
