/*
 * Connects ChoseWechatPayActivity's three view fields to views in its layout and clears them
 * again. The one-argument constructor searches the activity window's decor view.
 * findRequiredViewAsType looks up each id and casts the view, and fails when a view is missing or
 * of another type. unbind sets the fields to null, which is what the activity's null checks in its
 * network callbacks test for. A second unbind throws IllegalStateException because target has
 * already been cleared.
 */
package sports.tianyu.com.sportslottery_android.ui.deposit.wechat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.view.CustomToolbar;

public class ChoseWechatPayActivity_ViewBinding implements Unbinder {
  private ChoseWechatPayActivity target;

  @UiThread
  public ChoseWechatPayActivity_ViewBinding(ChoseWechatPayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChoseWechatPayActivity_ViewBinding(ChoseWechatPayActivity target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'recyclerView'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toobar, "field 'toolbar'", CustomToolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoseWechatPayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.toolbar = null;
  }
}
