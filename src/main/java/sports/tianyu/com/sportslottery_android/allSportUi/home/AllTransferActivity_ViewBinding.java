/*
 * Binds AllTransferActivity's content LinearLayout and CustomToolbar from a root view and sets
 * both fields back to null on unbind. Each binding can be unbound once; a second call throws
 * IllegalStateException.
 */
package sports.tianyu.com.sportslottery_android.allSportUi.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.view.CustomToolbar;

public class AllTransferActivity_ViewBinding implements Unbinder {
  private AllTransferActivity target;

  @UiThread
  public AllTransferActivity_ViewBinding(AllTransferActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set when
    // this runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllTransferActivity_ViewBinding(AllTransferActivity target, View source) {
    this.target = target;

    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toobar, "field 'toolbar'", CustomToolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllTransferActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeated unbind fails at the check above.
    this.target = null;

    target.llContent = null;
    target.toolbar = null;
  }
}
