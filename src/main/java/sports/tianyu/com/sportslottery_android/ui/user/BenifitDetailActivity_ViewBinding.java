/*
 * Binds BenifitDetailActivity's toolbar and WebView fields to the layout's toobar and refresh
 * views, and sets both to null on unbind.
 */
package sports.tianyu.com.sportslottery_android.ui.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.view.CustomToolbar;

public class BenifitDetailActivity_ViewBinding implements Unbinder {
  private BenifitDetailActivity target;

  @UiThread
  public BenifitDetailActivity_ViewBinding(BenifitDetailActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BenifitDetailActivity_ViewBinding(BenifitDetailActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toobar, "field 'toolbar'", CustomToolbar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BenifitDetailActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.webView = null;
  }
}
