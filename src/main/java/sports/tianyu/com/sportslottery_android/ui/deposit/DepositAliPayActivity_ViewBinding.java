/*
 * Connects DepositAliPayActivity's six view fields to their layout ids under source. No click
 * listeners are attached here. unbind clears the same fields once and throws if called again.
 */
package sports.tianyu.com.sportslottery_android.ui.deposit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.view.CustomToolbar;

public class DepositAliPayActivity_ViewBinding implements Unbinder {
  private DepositAliPayActivity target;

  @UiThread
  public DepositAliPayActivity_ViewBinding(DepositAliPayActivity target) {
    // The decor view is used as the root so the lookup covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DepositAliPayActivity_ViewBinding(DepositAliPayActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toobar, "field 'toolbar'", CustomToolbar.class);
    target.mTvChoseCard = Utils.findRequiredViewAsType(source, R.id.bank_number, "field 'mTvChoseCard'", TextView.class);
    target.mTvGetName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mTvGetName'", TextView.class);
    target.mEtUseName = Utils.findRequiredViewAsType(source, R.id.et_use_name, "field 'mEtUseName'", EditText.class);
    target.mEtUseCardNum = Utils.findRequiredViewAsType(source, R.id.et_use_card_num, "field 'mEtUseCardNum'", EditText.class);
    target.mEtMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'mEtMoney'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DepositAliPayActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mTvChoseCard = null;
    target.mTvGetName = null;
    target.mEtUseName = null;
    target.mEtUseCardNum = null;
    target.mEtMoney = null;
  }
}
