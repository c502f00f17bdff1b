/*
 * Binds the result fragment's two lists and its toolbar from the inflated layout, and nulls them
 * again in unbind, which may run only once.
 */
package sports.tianyu.com.sportslottery_android.ui.gameList.series.cglist.result;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.view.CustomToolbar;

public class CGBetResultFragment_ViewBinding implements Unbinder {
  private CGBetResultFragment target;

  @UiThread
  public CGBetResultFragment_ViewBinding(CGBetResultFragment target, View source) {
    this.target = target;

    target.team_list = Utils.findRequiredViewAsType(source, R.id.team_list, "field 'team_list'", RecyclerView.class);
    target.cg_list = Utils.findRequiredViewAsType(source, R.id.cg_list, "field 'cg_list'", RecyclerView.class);
    // The toolbar field is bound from the layout id toobar, so the layout must use that exact id.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toobar, "field 'toolbar'", CustomToolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CGBetResultFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated unbind fails at the guard instead of running twice.
    this.target = null;

    target.team_list = null;
    target.cg_list = null;
    target.toolbar = null;
  }
}
