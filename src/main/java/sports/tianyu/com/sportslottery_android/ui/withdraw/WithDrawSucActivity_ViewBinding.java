/*
 * Connects WithDrawSucActivity's toolbar field to its view by id and clears it again on unbind.
 */
package sports.tianyu.com.sportslottery_android.ui.withdraw;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.view.CustomToolbar;

public class WithDrawSucActivity_ViewBinding implements Unbinder {
  private WithDrawSucActivity target;

  @UiThread
  public WithDrawSucActivity_ViewBinding(WithDrawSucActivity target) {
    // Without a given root view, the activity's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithDrawSucActivity_ViewBinding(WithDrawSucActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toobar, "field 'toolbar'", CustomToolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithDrawSucActivity target = this.target;
    // A repeated unbind throws IllegalStateException rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
