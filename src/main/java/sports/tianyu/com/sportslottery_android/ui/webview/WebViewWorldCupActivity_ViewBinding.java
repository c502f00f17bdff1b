/*
 * Connects WebViewWorldCupActivity's toolbar and viewHeight fields to their views by id, and
 * unbind sets them back to null.
 */
package sports.tianyu.com.sportslottery_android.ui.webview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.view.CustomToolbar;

public class WebViewWorldCupActivity_ViewBinding implements Unbinder {
  private WebViewWorldCupActivity target;

  @UiThread
  public WebViewWorldCupActivity_ViewBinding(WebViewWorldCupActivity target) {
    // With only the activity given, views are looked up from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebViewWorldCupActivity_ViewBinding(WebViewWorldCupActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toobar, "field 'toolbar'", CustomToolbar.class);
    // findRequiredView fails when the id is absent, and the field name in the message points to
    // the missing view.
    target.viewHeight = Utils.findRequiredView(source, R.id.viewHeight, "field 'viewHeight'");
  }

  @Override
  @CallSuper
  public void unbind() {
    WebViewWorldCupActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.viewHeight = null;
  }
}
