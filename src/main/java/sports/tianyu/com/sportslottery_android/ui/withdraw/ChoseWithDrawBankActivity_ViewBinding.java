/*
 * Connects ChoseWithDrawBankActivity's toolbar, refresh layout and list fields to their views, and
 * unbind releases them.
 */
package sports.tianyu.com.sportslottery_android.ui.withdraw;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.view.CustomToolbar;

public class ChoseWithDrawBankActivity_ViewBinding implements Unbinder {
  private ChoseWithDrawBankActivity target;

  @UiThread
  public ChoseWithDrawBankActivity_ViewBinding(ChoseWithDrawBankActivity target) {
    // Uses the window's decor view as the root for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChoseWithDrawBankActivity_ViewBinding(ChoseWithDrawBankActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toobar, "field 'toolbar'", CustomToolbar.class);
    // Each lookup also checks the type, so a layout whose view under this id is of another class
    // fails here.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoseWithDrawBankActivity target = this.target;
    // Fails on a second unbind, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These nulls are what make the activity's refreshLayout null checks skip results that arrive
    // late.
    target.toolbar = null;
    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
