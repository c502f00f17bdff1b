/*
 * Connects the three view fields of ChoseMenuActivity to their views by id, and clears them again
 * in unbind. The one-argument constructor searches the window's decor view, and the two-argument
 * one searches any root passed in. unbind can succeed only once, because it nulls target first and
 * then the fields.
 */
package sports.tianyu.com.sportslottery_android.allSportUi.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.view.CustomToolbar;

public class ChoseMenuActivity_ViewBinding implements Unbinder {
  private ChoseMenuActivity target;

  @UiThread
  public ChoseMenuActivity_ViewBinding(ChoseMenuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChoseMenuActivity_ViewBinding(ChoseMenuActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different class; the
    // field name in quotes goes into that error message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'recyclerView'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toobar, "field 'toolbar'", CustomToolbar.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoseMenuActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.toolbar = null;
    target.refreshLayout = null;
  }
}
