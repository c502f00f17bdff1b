/*
 * Attaches the toolbar to the fragment after the parent binding has bound the base web-view
 * fields, and detaches it again on unbind.
 */
package sports.tianyu.com.sportslottery_android.allSportUi.redBag;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.ui.webview.WebViewFragment_ViewBinding;
import sports.tianyu.com.sportslottery_android.view.CustomToolbar;

public class AllRedBagFragment_ViewBinding extends WebViewFragment_ViewBinding {
  private AllRedBagFragment target;

  @UiThread
  public AllRedBagFragment_ViewBinding(AllRedBagFragment target, View source) {
    super(target, source);

    this.target = target;

    // A required lookup, so inflating a layout without a view of this id and type fails at once.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toobar, "field 'toolbar'", CustomToolbar.class);
  }

  @Override
  public void unbind() {
    AllRedBagFragment target = this.target;
    // A second unbind throws, because the target was already cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;

    // Clears this class's field before the parent clears the base fields.
    super.unbind();
  }
}
