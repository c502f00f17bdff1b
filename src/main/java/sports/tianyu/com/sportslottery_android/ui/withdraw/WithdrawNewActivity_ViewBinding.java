/*
 * Connects WithdrawNewActivity's toolbar, amount and password fields, the chosen-bank label and
 * the limit tip to their views by id, and unbind nulls them again.
 */
package sports.tianyu.com.sportslottery_android.ui.withdraw;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.view.CustomToolbar;

public class WithdrawNewActivity_ViewBinding implements Unbinder {
  private WithdrawNewActivity target;

  @UiThread
  public WithdrawNewActivity_ViewBinding(WithdrawNewActivity target) {
    // Searches for the views under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawNewActivity_ViewBinding(WithdrawNewActivity target, View source) {
    this.target = target;

    // Each view is required and type-checked, and a missing id or wrong class fails with the
    // field's name.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toobar, "field 'toolbar'", CustomToolbar.class);
    target.mEtMoneyInput = Utils.findRequiredViewAsType(source, R.id.ed_money_input, "field 'mEtMoneyInput'", EditText.class);
    target.mTvPsw = Utils.findRequiredViewAsType(source, R.id.tv_psw, "field 'mTvPsw'", EditText.class);
    target.mTvChoseBank = Utils.findRequiredViewAsType(source, R.id.tv_chose_bank, "field 'mTvChoseBank'", TextView.class);
    target.mTvLimitTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'mTvLimitTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawNewActivity target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views.
    target.toolbar = null;
    target.mEtMoneyInput = null;
    target.mTvPsw = null;
    target.mTvChoseBank = null;
    target.mTvLimitTip = null;
  }
}
