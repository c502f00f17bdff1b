/*
 * Looks up the WebView with id webView under the given fragment view and stores it in
 * WebActivityFragment's field. unbind clears that field and succeeds only once.
 */
package sports.tianyu.com.sportslottery_android.ui.webview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sports.tianyu.com.sportslottery_android.R;

public class WebActivityFragment_ViewBinding implements Unbinder {
  private WebActivityFragment target;

  @UiThread
  public WebActivityFragment_ViewBinding(WebActivityFragment target, View source) {
    this.target = target;

    // Throws if the layout has no WebView with this id.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebActivityFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
