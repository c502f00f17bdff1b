/*
 * Butter Knife binding for GestureFragment. The constructor looks up each required view in the
 * fragment's root by ID, checks it against the field's type and assigns it. It also routes taps on
 * the no_set view to GestureFragment.click through a debouncing listener. unbind reverses this,
 * nulling every bound field and the click listener so the views can be released.
 */
package sports.tianyu.com.sportslottery_android.ui.gensture;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.view.CustomToolbar;
import sports.tianyu.com.sportslottery_android.view.GestureLockViewGroup;

public class GestureFragment_ViewBinding implements Unbinder {
    private GestureFragment target;

    private View noSetView;

    @UiThread
    public GestureFragment_ViewBinding(GestureFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the ID is missing or the view has another type, and the
        // quoted text names the field in that error.
        target.mGestureLockViewGroup = Utils.findRequiredViewAsType(source, R.id.id_gestureLockViewGroup, "field 'mGestureLockViewGroup'", GestureLockViewGroup.class);
        target.login_textView_pormpt = Utils.findRequiredViewAsType(source, R.id.login_textView_pormpt, "field 'login_textView_pormpt'", TextView.class);
        target.user_name = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'user_name'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toobar, "field 'toolbar'", CustomToolbar.class);
        target.forgetPsw = Utils.findRequiredViewAsType(source, R.id.tv_forget_psw, "field 'forgetPsw'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.no_set, "field 'no_set' and method 'click'");
        target.no_set = view;
        // The view is kept here as well, so its listener can still be removed after the target's
        // field is cleared.
        noSetView = view;
        // The debouncing listener drops rapid repeated taps, so click does not run twice in a row.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        GestureFragment target = this.target;
        // A second call throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mGestureLockViewGroup = null;
        target.login_textView_pormpt = null;
        target.user_name = null;
        target.toolbar = null;
        target.forgetPsw = null;
        target.no_set = null;

        noSetView.setOnClickListener(null);
        noSetView = null;

    }
}
