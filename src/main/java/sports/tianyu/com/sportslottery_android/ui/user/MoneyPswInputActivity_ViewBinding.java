/*
 * Looks up the toolbar and password EditText of MoneyPswInputActivity by id, stores them in its
 * fields and sets both back to null on unbind. The single-argument constructor searches the
 * window's decor view. findRequiredViewAsType throws when a view is missing or has another type.
 * unbind works once, and a repeat call throws IllegalStateException.
 */
package sports.tianyu.com.sportslottery_android.ui.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.view.CustomToolbar;

public class MoneyPswInputActivity_ViewBinding implements Unbinder {
    private MoneyPswInputActivity target;

    @UiThread
    public MoneyPswInputActivity_ViewBinding(MoneyPswInputActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MoneyPswInputActivity_ViewBinding(MoneyPswInputActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toobar, "field 'toolbar'", CustomToolbar.class);
        target.mEtInput = Utils.findRequiredViewAsType(source, R.id.ed_psw_input, "field 'mEtInput'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MoneyPswInputActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.mEtInput = null;
    }
}
