/*
 * ButterKnife binding for the Alipay-to-bank form. It finds the toolbar, bank label, name and
 * amount fields, and help text in the activity's view tree. unbind nulls all five references.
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

public class DepositAliBankActivity_ViewBinding implements Unbinder {
  private DepositAliBankActivity target;

  @UiThread
  public DepositAliBankActivity_ViewBinding(DepositAliBankActivity target) {
    // Uses the window's decor view as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DepositAliBankActivity_ViewBinding(DepositAliBankActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the layout or the view is not of the expected
    // type, so the layout must contain all five views.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toobar, "field 'toolbar'", CustomToolbar.class);
    target.mTvChoseCard = Utils.findRequiredViewAsType(source, R.id.bank_number, "field 'mTvChoseCard'", TextView.class);
    target.mEtUseName = Utils.findRequiredViewAsType(source, R.id.et_use_name, "field 'mEtUseName'", EditText.class);
    target.mEtMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'mEtMoney'", EditText.class);
    target.tipContent = Utils.findRequiredViewAsType(source, R.id.tv_tip_content, "field 'tipContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DepositAliBankActivity target = this.target;
    // Throws on a second unbind, because the target reference was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields leaves the activity with no references to its views after unbind.
    target.toolbar = null;
    target.mTvChoseCard = null;
    target.mEtUseName = null;
    target.mEtMoney = null;
    target.tipContent = null;
  }
}
