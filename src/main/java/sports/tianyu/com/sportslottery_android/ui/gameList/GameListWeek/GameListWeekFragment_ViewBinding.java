/*
 * Connects the fragment's six view fields to their views for Butter Knife. The constructor finds
 * each view by id in the inflated layout and assigns it into the fragment, and unbind sets the
 * same fields back to null. A binding can be cleared only once.
 */
package sports.tianyu.com.sportslottery_android.ui.gameList.GameListWeek;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.view.CustomToolbar;
import sports.tianyu.com.sportslottery_android.view.ObservableScrollView;
import sports.tianyu.com.sportslottery_android.view.UIBettingToolBarLayout;

public class GameListWeekFragment_ViewBinding implements Unbinder {
  private GameListWeekFragment target;

  @UiThread
  public GameListWeekFragment_ViewBinding(GameListWeekFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type; the quoted field name goes into that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.discount_list, "field 'recyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toobar, "field 'toolbar'", CustomToolbar.class);
    target.bettingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.bettingToolbarLayout, "field 'bettingToolbarLayout'", UIBettingToolBarLayout.class);
    target.scrollView_layout = Utils.findRequiredViewAsType(source, R.id.scrollView_layout, "field 'scrollView_layout'", LinearLayout.class);
    target.horizontal_scrollview = Utils.findRequiredViewAsType(source, R.id.horizontal_scrollview, "field 'horizontal_scrollview'", ObservableScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameListWeekFragment target = this.target;
    // A second unbind call fails here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind call hits the check above.
    this.target = null;

    // After this, the fragment's null checks on toolbar, bettingToolbarLayout and
    // mSwipeRefreshLayout see null.
    target.recyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.toolbar = null;
    target.bettingToolbarLayout = null;
    target.scrollView_layout = null;
    target.horizontal_scrollview = null;
  }
}
