/*
 * Connects the fragment's view fields to the views inside its inflated layout and sends taps on
 * the bet button to the fragment's click method. unbind reverses this once the view is gone. The
 * constructor runs on the UI thread once per created view. unbind may be called only once per
 * binding, because the stored target is cleared on the first call.
 */
package sports.tianyu.com.sportslottery_android.ui.gameList.series;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.view.CustomToolbar;
import sports.tianyu.com.sportslottery_android.view.ObservableScrollView;
import sports.tianyu.com.sportslottery_android.view.UIBettingToolBarLayout;

public class SeriesGameListFragment_ViewBinding implements Unbinder {
  private SeriesGameListFragment target;

  /**
   * Kept separately because unbind must detach the bet button's listener after the fragment's own
   * go_bet field has already been nulled.
   */
  private View goBetView;

  @UiThread
  public SeriesGameListFragment_ViewBinding(final SeriesGameListFragment target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent from the layout or the view is not of the
    // stated class, and the quoted text names the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.discount_list, "field 'recyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.order_count = Utils.findRequiredViewAsType(source, R.id.order_count, "field 'order_count'", TextView.class);
    // Looked up as a plain View first so the same instance can receive both the field assignment
    // and the click listener.
    View view = Utils.findRequiredView(source, R.id.go_bet, "field 'go_bet' and method 'click'");
    target.go_bet = Utils.castView(view, R.id.go_bet, "field 'go_bet'", TextView.class);
    goBetView = view;
    // The debouncing listener ignores taps that arrive before the main thread has run the
    // re-enable step queued by the previous tap, so a rapid double tap runs click() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click();
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toobar, "field 'toolbar'", CustomToolbar.class);
    target.scrollView_layout = Utils.findRequiredViewAsType(source, R.id.scrollView_layout, "field 'scrollView_layout'", LinearLayout.class);
    target.horizontal_scrollview = Utils.findRequiredViewAsType(source, R.id.horizontal_scrollview, "field 'horizontal_scrollview'", ObservableScrollView.class);
    target.bettingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.bettingToolbarLayout, "field 'bettingToolbarLayout'", UIBettingToolBarLayout.class);
    target.mHsvBallType = Utils.findRequiredViewAsType(source, R.id.hsv_ball_type, "field 'mHsvBallType'", HorizontalScrollView.class);
    target.mLlBallType = Utils.findRequiredViewAsType(source, R.id.ll_ball_type, "field 'mLlBallType'", LinearLayout.class);
    target.mRlTouzhu = Utils.findRequiredViewAsType(source, R.id.rl_touzhu, "field 'mRlTouzhu'", RelativeLayout.class);
    target.mRlTmpTitle = Utils.findRequiredViewAsType(source, R.id.layout_tmp, "field 'mRlTmpTitle'", ConstraintLayout.class);
    target.mTvTmpTitle = Utils.findRequiredViewAsType(source, R.id.tmp_discount_item_title, "field 'mTvTmpTitle'", TextView.class);
    target.mImgTmpArrow = Utils.findRequiredViewAsType(source, R.id.tmp_image, "field 'mImgTmpArrow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeriesGameListFragment target = this.target;
    // A second unbind fails loudly here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the destroyed view hierarchy be collected while the fragment
    // instance itself lives on.
    target.recyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.order_count = null;
    target.go_bet = null;
    target.toolbar = null;
    target.scrollView_layout = null;
    target.horizontal_scrollview = null;
    target.bettingToolbarLayout = null;
    target.mHsvBallType = null;
    target.mLlBallType = null;
    target.mRlTouzhu = null;
    target.mRlTmpTitle = null;
    target.mTvTmpTitle = null;
    target.mImgTmpArrow = null;

    goBetView.setOnClickListener(null);
    goBetView = null;
  }
}
