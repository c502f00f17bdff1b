/*
 * Moves a header block and the list block below it up and down together, as a nested-scrolling
 * parent that acts before its scrolling child does. onFinishInflate finds the two blocks by id.
 * Each pre-scroll then either lifts both blocks until the header's translation reaches
 * MAX_NEST_HEIGHT, or, on a downward drag once the child is at its top, lowers them back to zero.
 * It reports the part it used, so the child scrolls only by the rest. setContentTransY is the one
 * place the shared translation changes, and it notifies the optional TransListener.
 */
package sports.tianyu.com.sportslottery_android.view.HomeNestOutView;

import android.content.Context;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.NestedScrollingParent2;
import android.support.v4.view.NestedScrollingParentHelper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Scroller;

import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.utils.ScreenUtils;
import sports.tianyu.com.sportslottery_android.view.HomeRvView.HomeRvView;

public class HomeNestOutView extends RelativeLayout implements NestedScrollingParent2 {

    /**
     * Found by id in onFinishInflate; mClTop's translationY is read as the current offset of both
     * blocks, so children with ids cl_banner and cl_rv must exist before any nested scroll
     * arrives.
     */
    private ConstraintLayout mClTop;
    private ConstraintLayout mClRv;

    /**
     * Most negative translation allowed: MAX_HEAD_HEIGHT passed through ScreenUtils.dp2px and
     * negated, so if that returns 480 the blocks travel between 0 and -480.
     */
    private int MAX_NEST_HEIGHT;
    private NestedScrollingParentHelper mParentHelper;
    private Scroller scroller;
    private Handler handler = new Handler();
    public static final int MAX_HEAD_HEIGHT = 162;

    public HomeNestOutView(@NonNull Context context) {
        super(context);
        init();
    }

    public HomeNestOutView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public HomeNestOutView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Called from every constructor so the helper and the limit exist before layout or any scroll
     * callback.
     */
    private void init() {
        mParentHelper = new NestedScrollingParentHelper(this);
        scroller = new Scroller(getContext());
        MAX_NEST_HEIGHT = -ScreenUtils.dp2px(MAX_HEAD_HEIGHT);
    }

    private TransListener transListener;

    /**
     * Receives each new translation from setContentTransY; passing null stops the callbacks.
     */
    public void setTransListener(TransListener transListener) {
        this.transListener = transListener;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Checks every direct child, so the two blocks may come in any order; a child with neither
        // id is ignored.
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i).getId() == R.id.cl_banner) {
                mClTop = (ConstraintLayout)getChildAt(i);
            } else if (getChildAt(i).getId() == R.id.cl_rv) {
                mClRv = (ConstraintLayout)getChildAt(i);
            }
        }
    }

    /**
     * Accepts every nested scroll regardless of axis, so any scrolling descendant reports its
     * deltas here.
     */
    @Override
    public boolean onStartNestedScroll(View child, View target, int axes) {
        return true;
    }

    @Override
    public void onNestedScrollAccepted(View child, View target, int axes) {
        mParentHelper.onNestedScrollAccepted(child, target, axes);
    }

    @Override
    public void onStopNestedScroll(View target) {
        mParentHelper.onStopNestedScroll(target);
    }

    /**
     * Scroll the child could not use is ignored; all header movement happens in onNestedPreScroll,
     * and flings are left to the child.
     */
    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {

    }

    /**
     * Legacy pre-scroll, matching the typed version below except for how it decides the child is
     * at its top: it asks target.getScrollY() for a HomeRvView or any RecyclerView, and treats
     * every other target as at its top.
     */
    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
        int transY = (int)mClTop.getTranslationY();
        // Upward drag (positive dy) acts only while the header has room to rise. With
        // MAX_NEST_HEIGHT -480 and transY -100, reduceLen is 380: dy 50 moves to -150 and consumes
        // 50, while dy 500 clamps to -480, consumes 380 and leaves 120 for the child.
        if (dy >= 0) {
            if (transY > MAX_NEST_HEIGHT) {
                int reduceLen = transY - MAX_NEST_HEIGHT;
                if (dy <= reduceLen) {
                    setContentTransY(transY - dy);
                    consumed[1] = dy;
                } else {
                    setContentTransY(MAX_NEST_HEIGHT);
                    consumed[1] = reduceLen;
                }
            }
        } else {
            int flag = 0;
            if(target instanceof HomeRvView) {
                flag = target.getScrollY();
            } else if (target instanceof RecyclerView) {
                flag = target.getScrollY();
            }
            // Downward drag is taken only when the child is at its top and the blocks are raised.
            // With transY -100, dy -30 moves to -70 consuming -30; dy -150 would pass 0, so the
            // blocks stop at 0, consume -100 and leave -50 for the child.
            if (flag == 0 && transY < 0) {
                if (dy >= transY) {
                    setContentTransY(transY - dy);
                    consumed[1] = dy;
                } else {
                    setContentTransY(0);
                    consumed[1] = transY;
                }
            }
        }
    }
    /**
     * Scratch buffers for getLocationOnScreen, reused by each downward pre-scroll instead of
     * allocating per event.
     */
    int[] firstXy = new int[2];
    int[] rvXy = new int[2];

    @Override
    public boolean onNestedPreFling(View target, float velocityX, float velocityY) {
        return false;
    }

    @Override
    public boolean onNestedFling(View target, float velocityX, float velocityY, boolean consumed) {
        return false;
    }

    /**
     * Receives the new shared translation, between 0 and MAX_NEST_HEIGHT.
     */
    public interface TransListener {
        void onTrans(int transY);
    }

    /**
     * Moves both blocks by the same amount so the list stays directly beneath the header, then
     * notifies the listener if one is set.
     */
    private void setContentTransY(int transY) {
        mClTop.setTranslationY(transY);
        mClRv.setTranslationY(transY);
        if (null != transListener) {
            transListener.onTrans(transY);
        }
    }

    /**
     * The scroll type is not passed on, so the helper records only the axes.
     */
    @Override
    public void onNestedScrollAccepted(@NonNull View child, @NonNull View target, int axes, int type) {
        mParentHelper.onNestedScrollAccepted(child, target, axes);
    }

    @Override
    public void onNestedScroll(@NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {

    }

    @Override
    public boolean onStartNestedScroll(@NonNull View child, @NonNull View target, int axes, int type) {
        return true;
    }

    @Override
    public void onStopNestedScroll(@NonNull View target, int type) {
        mParentHelper.onStopNestedScroll(target);
    }

    @Override
    public int getNestedScrollAxes() {
        return mParentHelper.getNestedScrollAxes();
    }

    /**
     * Typed pre-scroll used by NestedScrollingParent2 children. The upward branch matches the
     * legacy one; the downward branch first works out whether the child's list shows its first
     * item at its top edge.
     */
    @Override
    public void onNestedPreScroll(@NonNull View target, int dx, int dy, @Nullable int[] consumed, int type) {
        int transY = (int)mClTop.getTranslationY();
        if (dy >= 0) {
            if (transY > MAX_NEST_HEIGHT) {
                int reduceLen = transY - MAX_NEST_HEIGHT;
                if (dy <= reduceLen) {
                    setContentTransY(transY - dy);
                    consumed[1] = dy;
                } else {
                    setContentTransY(MAX_NEST_HEIGHT);
                    consumed[1] = reduceLen;
                }
            }
        } else {
            // flag stays non-zero while the inner list is not scrolled to its top
            int flag = 10;
            if(target instanceof HomeRvView) {
                flag = target.getScrollY();
            } else if (target instanceof RecyclerView) {
                // For a RecyclerView with a LinearLayoutManager, the list counts as at its top
                // when adapter position 0 is laid out and its on-screen top equals the list's; if
                // position 0 is not laid out or the manager is another kind, flag keeps its start
                // value and the header stays raised.
                final RecyclerView.LayoutManager layoutManager = ((RecyclerView) target).getLayoutManager();
                if (layoutManager != null && layoutManager instanceof LinearLayoutManager) {
                    final View view = ((LinearLayoutManager) layoutManager).findViewByPosition(0);
                    if (view != null) {
                        view.getLocationOnScreen(firstXy);
                        target.getLocationOnScreen(rvXy);
                        // Screen coordinates include the translation set by setContentTransY on
                        // both views, so the comparison still holds while the blocks are moved.
                        flag = firstXy[1] == rvXy[1] ? 0 : 1;
                    }
                }
            } else if (target instanceof SwipeRefreshLayout) {
                // A SwipeRefreshLayout is checked through its first child when that child is a
                // RecyclerView; otherwise the discount_list RecyclerView anywhere inside it is
                // used.
                View child = ((SwipeRefreshLayout) target).getChildAt(0);
                if (child != null && child instanceof RecyclerView) {
                    final RecyclerView.LayoutManager layoutManager = ((RecyclerView) child).getLayoutManager();
                    if (layoutManager != null && layoutManager instanceof LinearLayoutManager) {
                        final View view = ((LinearLayoutManager) layoutManager).findViewByPosition(0);
                        if (view != null) {
                            view.getLocationOnScreen(firstXy);
                            child.getLocationOnScreen(rvXy);
                            flag = firstXy[1] == rvXy[1] ? 0 : 1;
                        }
                    }
                } else {
                    RecyclerView oddRecycler = (RecyclerView)target.findViewById(R.id.discount_list);
                    if (oddRecycler != null) {
                        RecyclerView.LayoutManager layoutManager = oddRecycler.getLayoutManager();
                        if (layoutManager != null && layoutManager instanceof LinearLayoutManager) {
                            View view = ((LinearLayoutManager) layoutManager).findViewByPosition(0);
                            if (view != null) {
                                view.getLocationOnScreen(firstXy);
                                oddRecycler.getLocationOnScreen(rvXy);
                                flag = firstXy[1] == rvXy[1] ? 0 : 1;
                            }
                        }
                    } else {
                        // No such list inside, so the target is treated as at its top.
                        flag = 0;
                    }
                }
            } else if (target instanceof ConstraintLayout) {
                // A ConstraintLayout target is checked the same way, through a discount_list
                // inside it.
                RecyclerView oddRecycler = (RecyclerView)target.findViewById(R.id.discount_list);
                if (oddRecycler != null) {
                    RecyclerView.LayoutManager layoutManager = oddRecycler.getLayoutManager();
                    if (layoutManager != null && layoutManager instanceof LinearLayoutManager) {
                        View view = ((LinearLayoutManager) layoutManager).findViewByPosition(0);
                        if (view != null) {
                            view.getLocationOnScreen(firstXy);
                            oddRecycler.getLocationOnScreen(rvXy);
                            flag = firstXy[1] == rvXy[1] ? 0 : 1;
                        }
                    }
                } else {
                    flag = 0;
                }
            } else {
                // Any other kind of target counts as at its top, so a downward drag always lowers
                // the header first.
                flag = 0;
            }
            if (flag == 0 && transY < 0) {
                if (dy >= transY) {
                    setContentTransY(transY - dy);
                    consumed[1] = dy;
                } else {
                    setContentTransY(0);
                    consumed[1] = transY;
                }
            }
        }
    }
}
