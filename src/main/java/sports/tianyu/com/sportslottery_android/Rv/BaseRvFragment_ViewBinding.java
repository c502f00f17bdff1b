package sports.tianyu.com.sportslottery_android.Rv;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sports.tianyu.com.sportslottery_android.R;

/**
 * Binds the list and the pull-to-refresh view of BaseRvFragment. Subclass bindings call this
 * first, so every layout of a BaseRvFragment needs both ids.
 */
public class BaseRvFragment_ViewBinding implements Unbinder {
  private BaseRvFragment target;

  @UiThread
  public BaseRvFragment_ViewBinding(BaseRvFragment target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseRvFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.refresh = null;
  }
}
