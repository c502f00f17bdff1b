/*
 * Binds the views of a SeriesGameListFragmentNew layout to its fields, wires the go_bet button to
 * the fragment's click method, and undoes both on unbind. The constructor looks up each view by
 * resource id under the given source view and assigns it straight into the fragment's fields. So
 * the fragment's layout must already be inflated and those fields must not be private. unbind
 * nulls the same fields and detaches the one listener, and it may run only once per binding.
 */
package sports.tianyu.com.sportslottery_android.ui.gameList.seriesNew;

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

public class SeriesGameListFragmentNew_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null here afterwards is the signal that the bindings were already
   * cleared.
   */
  private SeriesGameListFragmentNew target;

  /**
   * Kept only so unbind can remove the click listener set on the go_bet view.
   */
  private View viewGoBet;

  @UiThread
  public SeriesGameListFragmentNew_ViewBinding(final SeriesGameListFragmentNew target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, if the id is missing or the view has another
    // type, so a layout change shows up at bind time rather than as a null later.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.discount_list, "field 'recyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.order_count = Utils.findRequiredViewAsType(source, R.id.order_count, "field 'order_count'", TextView.class);
    // go_bet is both a field and a click source, so it is found once as a plain View, then cast
    // for the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.go_bet, "field 'go_bet' and method 'click'");
    target.go_bet = Utils.castView(view, R.id.go_bet, "field 'go_bet'", TextView.class);
    viewGoBet = view;
    // The debouncing listener filters rapid repeated taps before forwarding to the fragment's
    // click method.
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
    SeriesGameListFragmentNew target = this.target;
    // A second unbind call throws here instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Removing the listener drops its captured reference to the fragment, so the view no longer
    // reaches it after unbind.
    viewGoBet.setOnClickListener(null);
    viewGoBet = null;
  }
}
