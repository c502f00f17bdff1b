/*
 * Connects each view field of DepositOnlineActivity to its view by id, and clears those fields
 * again in unbind. The constructors look up all seven fields at once; unbind sets each one back to
 * null and marks the binding as spent, so the activity no longer refers to its views.
 */
package sports.tianyu.com.sportslottery_android.ui.deposit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.view.CustomToolbar;

public class DepositOnlineActivity_ViewBinding implements Unbinder {
  private DepositOnlineActivity target;

  /**
   * Searches the window's decor view, so the activity's content view must already be set.
   */
  @UiThread
  public DepositOnlineActivity_ViewBinding(DepositOnlineActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws an exception naming the field when its id is missing from source or holds a
   * view of another type.
   */
  @UiThread
  public DepositOnlineActivity_ViewBinding(DepositOnlineActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toobar, "field 'toolbar'", CustomToolbar.class);
    target.mTvCurChoseMoney = Utils.findRequiredViewAsType(source, R.id.tv_chose_money, "field 'mTvCurChoseMoney'", TextView.class);
    target.mEtInput = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'mEtInput'", EditText.class);
    target.mTvChoseCard = Utils.findRequiredViewAsType(source, R.id.tv_card, "field 'mTvChoseCard'", TextView.class);
    target.mTvLimitTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'mTvLimitTip'", TextView.class);
    target.mClDefaultMoney = Utils.findRequiredViewAsType(source, R.id.cl_money_chose, "field 'mClDefaultMoney'", ConstraintLayout.class);
    target.mClBankCard = Utils.findRequiredViewAsType(source, R.id.cl_card, "field 'mClBankCard'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DepositOnlineActivity target = this.target;
    // A second unbind throws, because target is cleared after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mTvCurChoseMoney = null;
    target.mEtInput = null;
    target.mTvChoseCard = null;
    target.mTvLimitTip = null;
    target.mClDefaultMoney = null;
    target.mClBankCard = null;
  }
}
