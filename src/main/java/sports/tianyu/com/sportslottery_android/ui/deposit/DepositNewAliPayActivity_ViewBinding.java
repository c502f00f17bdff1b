/*
 * Binds the seven views of DepositNewAliPayActivity into its fields by id and clears them again in
 * unbind. No click listeners are set here, so the activity's click methods must be reached some
 * other way. The binding should be constructed after the layout has been inflated. unbind clears
 * the target and throws if it is called a second time.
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

public class DepositNewAliPayActivity_ViewBinding implements Unbinder {
  private DepositNewAliPayActivity target;

  @UiThread
  public DepositNewAliPayActivity_ViewBinding(DepositNewAliPayActivity target) {
    // Uses the window's decor view as the search root, so each id must exist anywhere in the
    // window's view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DepositNewAliPayActivity_ViewBinding(DepositNewAliPayActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has the wrong class; the quoted string
    // names the field in that error.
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
    DepositNewAliPayActivity target = this.target;
    // Nulling target first makes a repeated unbind fail fast instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to its views.
    target.toolbar = null;
    target.mTvChoseCard = null;
    target.mTvGetName = null;
    target.tipContent = null;
    target.mEtUseName = null;
    target.mEtUseCardNum = null;
    target.mEtMoney = null;
  }
}
