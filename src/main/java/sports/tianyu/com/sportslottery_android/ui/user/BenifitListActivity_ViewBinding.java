/*
 * Binds BenifitListActivity's toolbar, LoadingLayout, tab view and ViewPager fields to their
 * layout ids, and sets all four to null on unbind.
 */
package sports.tianyu.com.sportslottery_android.ui.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.allSportUi.sportView.TopTabView;
import sports.tianyu.com.sportslottery_android.view.CustomToolbar;

import tech.michaelx.loadinglibrary.LoadingLayout;

public class BenifitListActivity_ViewBinding implements Unbinder {
  private BenifitListActivity target;

  @UiThread
  public BenifitListActivity_ViewBinding(BenifitListActivity target) {
    // Uses the window's decor view as the root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BenifitListActivity_ViewBinding(BenifitListActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toobar, "field 'toolbar'", CustomToolbar.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    target.topTabView = Utils.findRequiredViewAsType(source, R.id.tabview, "field 'topTabView'", TopTabView.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BenifitListActivity target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.loadingLayout = null;
    target.topTabView = null;
    target.vp = null;
  }
}
