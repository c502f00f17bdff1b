/*
 * Connects EditUserPhoneActivity's toolbar, phone field, code field and send-code label to views
 * found in a root view. unbind nulls all four fields. Unlike the login binding, no click listeners
 * are attached, so onNext and onSendCode are not wired here.
 */
package sports.tianyu.com.sportslottery_android.allSportUi.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.view.CustomToolbar;

public class EditUserPhoneActivity_ViewBinding implements Unbinder {
  private EditUserPhoneActivity target;

  @UiThread
  public EditUserPhoneActivity_ViewBinding(EditUserPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditUserPhoneActivity_ViewBinding(EditUserPhoneActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toobar, "field 'toolbar'", CustomToolbar.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.tvSendCode = Utils.findRequiredViewAsType(source, R.id.tv_send_code, "field 'tvSendCode'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditUserPhoneActivity target = this.target;
    // Clearing target first makes any second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.etPhone = null;
    target.etCode = null;
    target.tvSendCode = null;
  }
}
