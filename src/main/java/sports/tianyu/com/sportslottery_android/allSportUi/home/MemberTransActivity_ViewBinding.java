/*
 * Connects the five view fields of MemberTransActivity (toolbar, etName, etMoney, etMoneyPsw and
 * etInfo) to their views by id. The constructors differ only in where they search: the window's
 * decor view or a given root. unbind nulls the target reference and then the fields. Because of
 * this, a second call meets a null target and throws IllegalStateException.
 */
package sports.tianyu.com.sportslottery_android.allSportUi.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.view.CustomToolbar;

public class MemberTransActivity_ViewBinding implements Unbinder {
  private MemberTransActivity target;

  @UiThread
  public MemberTransActivity_ViewBinding(MemberTransActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberTransActivity_ViewBinding(MemberTransActivity target, View source) {
    this.target = target;

    // Each lookup fails at once with an exception naming the field if the layout lacks the id or
    // holds a view of a different class.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toobar, "field 'toolbar'", CustomToolbar.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    target.etMoneyPsw = Utils.findRequiredViewAsType(source, R.id.et_money_psw, "field 'etMoneyPsw'", EditText.class);
    target.etInfo = Utils.findRequiredViewAsType(source, R.id.et_info, "field 'etInfo'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberTransActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.etName = null;
    target.etMoney = null;
    target.etMoneyPsw = null;
    target.etInfo = null;
  }
}
