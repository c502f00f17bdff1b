/*
 * Assigns DepositWeChatPayActivity's seven annotated view fields from its layout and sets them
 * back to null on unbind. The one-argument constructor searches the activity window's decor view,
 * and the two-argument form accepts any root View. findRequiredViewAsType finds each id and casts
 * the view to the field's type, throwing when a view is absent or of another type. The layout must
 * therefore contain toobar, bank_number, et_name, tv_tip_content, et_use_name, et_use_card_num and
 * et_money.
 */
package sports.tianyu.com.sportslottery_android.ui.deposit.wechat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.view.CustomToolbar;

public class DepositWeChatPayActivity_ViewBinding implements Unbinder {
  private DepositWeChatPayActivity target;

  @UiThread
  public DepositWeChatPayActivity_ViewBinding(DepositWeChatPayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DepositWeChatPayActivity_ViewBinding(DepositWeChatPayActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toobar, "field 'toolbar'", CustomToolbar.class);
    target.mTvChoseCard = Utils.findRequiredViewAsType(source, R.id.bank_number, "field 'mTvChoseCard'", TextView.class);
    target.mTvGetName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mTvGetName'", TextView.class);
    target.tipContent = Utils.findRequiredViewAsType(source, R.id.tv_tip_content, "field 'tipContent'", TextView.class);
    target.mEtUseName = Utils.findRequiredViewAsType(source, R.id.et_use_name, "field 'mEtUseName'", EditText.class);
    target.mEtUseCardNum = Utils.findRequiredViewAsType(source, R.id.et_use_card_num, "field 'mEtUseCardNum'", EditText.class);
    target.mEtMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'mEtMoney'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DepositWeChatPayActivity target = this.target;
    // target serves as the bound flag: a second unbind finds it null and throws instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mTvChoseCard = null;
    target.mTvGetName = null;
    target.tipContent = null;
    target.mEtUseName = null;
    target.mEtUseCardNum = null;
    target.mEtMoney = null;
  }
}
