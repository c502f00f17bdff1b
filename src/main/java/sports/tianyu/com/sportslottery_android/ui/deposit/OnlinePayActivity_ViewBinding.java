/*
 * Connects the five view fields of OnlinePayActivity to their views by id, and clears them in
 * unbind. The one-argument constructor searches the activity's decor view, so the content view
 * must be set first. Each lookup throws, naming the field, when the id is missing or holds another
 * view type. After unbind the activity no longer refers to these views.
 */
package sports.tianyu.com.sportslottery_android.ui.deposit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.view.CustomToolbar;

public class OnlinePayActivity_ViewBinding implements Unbinder {
  private OnlinePayActivity target;

  @UiThread
  public OnlinePayActivity_ViewBinding(OnlinePayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnlinePayActivity_ViewBinding(OnlinePayActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toobar, "field 'toolbar'", CustomToolbar.class);
    target.mImgQrCode = Utils.findRequiredViewAsType(source, R.id.img_qrcode, "field 'mImgQrCode'", ImageView.class);
    target.codeRoot = Utils.findRequiredViewAsType(source, R.id.img_root_layout, "field 'codeRoot'", LinearLayout.class);
    target.oNumber = Utils.findRequiredViewAsType(source, R.id.oder_number, "field 'oNumber'", TextView.class);
    target.oTime = Utils.findRequiredViewAsType(source, R.id.oder_time, "field 'oTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnlinePayActivity target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mImgQrCode = null;
    target.codeRoot = null;
    target.oNumber = null;
    target.oTime = null;
  }
}
