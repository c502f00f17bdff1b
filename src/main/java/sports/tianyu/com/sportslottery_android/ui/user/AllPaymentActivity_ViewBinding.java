/*
 * Connects AllPaymentActivity's toolbar and tab layout to views found by id under a root view, and
 * sets both fields back to null in unbind. The one-argument constructor uses the window's decor
 * view as the root.
 */
package sports.tianyu.com.sportslottery_android.ui.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.view.CustomToolbar;

public class AllPaymentActivity_ViewBinding implements Unbinder {
  private AllPaymentActivity target;

  @UiThread
  public AllPaymentActivity_ViewBinding(AllPaymentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllPaymentActivity_ViewBinding(AllPaymentActivity target, View source) {
    this.target = target;

    // Throws with the quoted field name if either view is missing or has another class.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toobar, "field 'toolbar'", CustomToolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllPaymentActivity target = this.target;
    // A second unbind is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tabLayout = null;
  }
}
