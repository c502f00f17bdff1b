/*
 * Connects ForgetPswActivity's view fields to the views of its layout and later releases them.
 * Either constructor looks up each view by id under the given root and stores it in the matching
 * field; unbind nulls the same fields and may run only once per binding.
 */
package sports.tianyu.com.sportslottery_android.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.view.CustomToolbar;

public class ForgetPswActivity_ViewBinding implements Unbinder {
    private ForgetPswActivity target;

    @UiThread
    public ForgetPswActivity_ViewBinding(ForgetPswActivity target) {
        // Uses the window's decor view as the root, so views anywhere in the activity's layout can
        // be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ForgetPswActivity_ViewBinding(ForgetPswActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has another type, naming the field in
        // the message; divider1 is fetched as a plain View, so no type check applies to it.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toobar, "field 'toolbar'", CustomToolbar.class);
        target.etPsw = Utils.findRequiredViewAsType(source, R.id.et_psw, "field 'etPsw'", EditText.class);
        target.imgSeePsw = Utils.findRequiredViewAsType(source, R.id.img_see_psw, "field 'imgSeePsw'", ImageView.class);
        target.etMoneyPsw = Utils.findRequiredViewAsType(source, R.id.et_money_psw, "field 'etMoneyPsw'", EditText.class);
        target.imgSeeMoneyPsw = Utils.findRequiredViewAsType(source, R.id.img_see_money_psw, "field 'imgSeeMoneyPsw'", ImageView.class);
        target.etConfirmMoneyPsw = Utils.findRequiredViewAsType(source, R.id.et_confirm_money_psw, "field 'etConfirmMoneyPsw'", EditText.class);
        target.imgSeeMoneyPswConfirm = Utils.findRequiredViewAsType(source, R.id.img_see_money_psw_confirm, "field 'imgSeeMoneyPswConfirm'", ImageView.class);
        target.divider1 = Utils.findRequiredView(source, R.id.divider1, "field 'divider1'");
    }

    @Override
    @CallSuper
    public void unbind() {
        ForgetPswActivity target = this.target;
        // target is nulled before the fields, so a second unbind throws here rather than clearing
        // fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.etPsw = null;
        target.imgSeePsw = null;
        target.etMoneyPsw = null;
        target.imgSeeMoneyPsw = null;
        target.etConfirmMoneyPsw = null;
        target.imgSeeMoneyPswConfirm = null;
        target.divider1 = null;
    }
}
