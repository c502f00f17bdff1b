/*
 * Connects BaseSportHomeListFragment's homeRvView field to the view with id home_rv inside the
 * inflated layout, and clears it again on unbind.
 */
package sports.tianyu.com.sportslottery_android.ui.home_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.view.HomeRvView.HomeRvView;

public class BaseSportHomeListFragment_ViewBinding implements Unbinder {
  private BaseSportHomeListFragment target;

  @UiThread
  public BaseSportHomeListFragment_ViewBinding(BaseSportHomeListFragment target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if home_rv is missing or is not a HomeRvView.
    // The message names the field.
    target.homeRvView = Utils.findRequiredViewAsType(source, R.id.home_rv, "field 'homeRvView'", HomeRvView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseSportHomeListFragment target = this.target;
    // Unbind can run only once for each binding. A second call throws instead of failing quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the field releases the view reference, which is why the fragment null-checks
    // homeRvView before using it.
    target.homeRvView = null;
  }
}
