/*
 * Assigns SendPhoneCodeActivity's four view fields from views found by id, and clears them again,
 * as a butterknife Unbinder. The one-argument constructor searches the activity window's decor
 * view. findRequiredViewAsType fails when an id is absent or the view has another type, and quotes
 * the field name in its message. unbind works only once: it nulls target first, so a second call
 * throws IllegalStateException.
 */
package sports.tianyu.com.sportslottery_android.ui.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.view.CustomToolbar;

public class SendPhoneCodeActivity_ViewBinding implements Unbinder {
  private SendPhoneCodeActivity target;

  @UiThread
  public SendPhoneCodeActivity_ViewBinding(SendPhoneCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendPhoneCodeActivity_ViewBinding(SendPhoneCodeActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toobar, "field 'toolbar'", CustomToolbar.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.tvSendCode = Utils.findRequiredViewAsType(source, R.id.tv_send_code, "field 'tvSendCode'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendPhoneCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.etPhone = null;
    target.etCode = null;
    target.tvSendCode = null;
  }
}
