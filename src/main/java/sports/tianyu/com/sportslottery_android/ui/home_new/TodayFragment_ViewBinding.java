/*
 * Connects TodayFragment's rvToday field to the RecyclerView with id rv_today, and clears it on
 * unbind.
 */
package sports.tianyu.com.sportslottery_android.ui.home_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sports.tianyu.com.sportslottery_android.R;

public class TodayFragment_ViewBinding implements Unbinder {
  private TodayFragment target;

  @UiThread
  public TodayFragment_ViewBinding(TodayFragment target, View source) {
    this.target = target;

    // This throws if rv_today is missing from the layout or is not a RecyclerView, so
    // initTabLayout can use rvToday without a null check.
    target.rvToday = Utils.findRequiredViewAsType(source, R.id.rv_today, "field 'rvToday'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Unbinding twice throws, so each binding can be released only once.
    TodayFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvToday = null;
  }
}
