/*
 * Binds the views of DepositBankActivity for ButterKnife. The constructor looks up each annotated
 * id in the given root view and assigns it to the matching field, and unbind clears those fields
 * again. The single-argument constructor uses the window's decor view as the root, so it must run
 * after the content view is set.
 */
package sports.tianyu.com.sportslottery_android.ui.deposit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.view.CustomToolbar;

public class DepositBankActivity_ViewBinding implements Unbinder {
  private DepositBankActivity target;

  @UiThread
  public DepositBankActivity_ViewBinding(DepositBankActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DepositBankActivity_ViewBinding(DepositBankActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is missing from the layout
    // or the view has another type. A layout change that drops any of these ids therefore fails at
    // bind time rather than later; the string only names the field in that message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toobar, "field 'toolbar'", CustomToolbar.class);
    target.mTvChoseCard = Utils.findRequiredViewAsType(source, R.id.bank_number, "field 'mTvChoseCard'", TextView.class);
    target.mTvGetName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mTvGetName'", TextView.class);
    target.mTvGetCardNum = Utils.findRequiredViewAsType(source, R.id.et_card_num, "field 'mTvGetCardNum'", TextView.class);
    target.mTvGetCardAddr = Utils.findRequiredViewAsType(source, R.id.bank_addr, "field 'mTvGetCardAddr'", TextView.class);
    target.mEtUseName = Utils.findRequiredViewAsType(source, R.id.et_use_name, "field 'mEtUseName'", EditText.class);
    target.mEtUseCardNum = Utils.findRequiredViewAsType(source, R.id.et_use_card_num, "field 'mEtUseCardNum'", EditText.class);
    target.mEtMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'mEtMoney'", EditText.class);
    target.explainTv = Utils.findRequiredViewAsType(source, R.id.explain_tv, "field 'explainTv'", TextView.class);
    target.bankFullNumber = Utils.findRequiredViewAsType(source, R.id.bank_full_number, "field 'bankFullNumber'", TextView.class);
    target.bankPersonName = Utils.findRequiredViewAsType(source, R.id.bank_person_name, "field 'bankPersonName'", TextView.class);
    // The two divider lines are plain Views, so they use findRequiredView with no type cast.
    target.numberLine = Utils.findRequiredView(source, R.id.number_line, "field 'numberLine'");
    target.nameLine = Utils.findRequiredView(source, R.id.name_line, "field 'nameLine'");
    target.numberLayout = Utils.findRequiredViewAsType(source, R.id.number_layout, "field 'numberLayout'", LinearLayout.class);
    target.nameLayout = Utils.findRequiredViewAsType(source, R.id.name_layout, "field 'nameLayout'", LinearLayout.class);
    target.copyNameBtn = Utils.findRequiredViewAsType(source, R.id.name_copy, "field 'copyNameBtn'", TextView.class);
    target.copyCardBtn = Utils.findRequiredViewAsType(source, R.id.card_copy, "field 'copyCardBtn'", TextView.class);
    target.chooseDateBtn = Utils.findRequiredViewAsType(source, R.id.choose_date_btn, "field 'chooseDateBtn'", TextView.class);
    target.chooseTimeBtn = Utils.findRequiredViewAsType(source, R.id.choose_time_btn, "field 'chooseTimeBtn'", TextView.class);
  }

  /**
   * A second call throws, because target is cleared before the fields. The fields are then nulled
   * so the activity no longer holds its views after unbinding.
   */
  @Override
  @CallSuper
  public void unbind() {
    DepositBankActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mTvChoseCard = null;
    target.mTvGetName = null;
    target.mTvGetCardNum = null;
    target.mTvGetCardAddr = null;
    target.mEtUseName = null;
    target.mEtUseCardNum = null;
    target.mEtMoney = null;
    target.explainTv = null;
    target.bankFullNumber = null;
    target.bankPersonName = null;
    target.numberLine = null;
    target.nameLine = null;
    target.numberLayout = null;
    target.nameLayout = null;
    target.copyNameBtn = null;
    target.copyCardBtn = null;
    target.chooseDateBtn = null;
    target.chooseTimeBtn = null;
  }
}
