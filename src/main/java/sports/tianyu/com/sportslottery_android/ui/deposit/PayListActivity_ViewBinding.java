/*
 * Connects PayListActivity's three view fields to views looked up by id, and clears them again on
 * unbind. The one-argument constructor searches the activity's window decor view; the two-argument
 * one searches any given root. Each lookup goes through findRequiredViewAsType, so a view missing
 * from the layout fails at bind time rather than leaving a field null.
 */
package sports.tianyu.com.sportslottery_android.ui.deposit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.view.CustomToolbar;

public class PayListActivity_ViewBinding implements Unbinder {
  private PayListActivity target;

  @UiThread
  public PayListActivity_ViewBinding(PayListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayListActivity_ViewBinding(PayListActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toobar, "field 'toolbar'", CustomToolbar.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and the field is cleared first, so a second unbind call hits
    // the null check and throws.
    PayListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields is what lets PayListActivity's refreshLayout null checks skip late
    // callbacks after unbind.
    target.toolbar = null;
    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
