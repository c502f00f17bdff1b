/*
 * Butter Knife binder for AllBenifitFragment. The constructor looks up the toolbar, loading
 * layout, tab view and pager by id in the inflated view and assigns them to the fragment's fields,
 * and unbind sets them back to null. The fragment's null checks on loadingLayout treat that null
 * as "views gone".
 */
package sports.tianyu.com.sportslottery_android.allSportUi.benifit.fragment;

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

public class AllBenifitFragment_ViewBinding implements Unbinder {
  private AllBenifitFragment target;

  @UiThread
  public AllBenifitFragment_ViewBinding(AllBenifitFragment target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent or the view has another type. The quoted field name
    // is used in the message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toobar, "field 'toolbar'", CustomToolbar.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    target.topTabView = Utils.findRequiredViewAsType(source, R.id.tabview, "field 'topTabView'", TopTabView.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllBenifitFragment target = this.target;
    // The first unbind clears target, so a second unbind throws instead of silently clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.loadingLayout = null;
    target.topTabView = null;
    target.vp = null;
  }
}
