/*
 * Assigns SetMoneyPswActivity's five view fields from views looked up by id, and nulls them in
 * unbind, as a butterknife Unbinder. The one-argument constructor uses the activity window's decor
 * view as the search root. findRequiredViewAsType fails when an id is absent or the view has
 * another type, quoting the field name in its message. unbind clears target first, so a second
 * call throws IllegalStateException. The two eye images bound here are the views onSeePsw compares
 * by identity.
 */
package sports.tianyu.com.sportslottery_android.ui.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.view.CustomToolbar;

public class SetMoneyPswActivity_ViewBinding implements Unbinder {
  private SetMoneyPswActivity target;

  @UiThread
  public SetMoneyPswActivity_ViewBinding(SetMoneyPswActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetMoneyPswActivity_ViewBinding(SetMoneyPswActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toobar, "field 'toolbar'", CustomToolbar.class);
    target.etMoneyPsw = Utils.findRequiredViewAsType(source, R.id.et_money_psw, "field 'etMoneyPsw'", EditText.class);
    target.imgSeeMoneyPsw = Utils.findRequiredViewAsType(source, R.id.img_see_money_psw, "field 'imgSeeMoneyPsw'", ImageView.class);
    target.etConfirmMoneyPsw = Utils.findRequiredViewAsType(source, R.id.et_confirm_money_psw, "field 'etConfirmMoneyPsw'", EditText.class);
    target.imgSeeMoneyPswConfirm = Utils.findRequiredViewAsType(source, R.id.img_see_money_psw_confirm, "field 'imgSeeMoneyPswConfirm'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetMoneyPswActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.etMoneyPsw = null;
    target.imgSeeMoneyPsw = null;
    target.etConfirmMoneyPsw = null;
    target.imgSeeMoneyPswConfirm = null;
  }
}
