/*
 * ButterKnife binding for BenifitListFragment. The constructor first lets the base binding bind
 * its views, then fills toolbar from the view with id toobar. unbind clears toolbar and the target
 * reference before handing on to the base unbind.
 */
package sports.tianyu.com.sportslottery_android.ui.user.fragment;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.Rv.BaseRvFragment_ViewBinding;
import sports.tianyu.com.sportslottery_android.view.CustomToolbar;

public class BenifitListFragment_ViewBinding extends BaseRvFragment_ViewBinding {
    private BenifitListFragment target;

    @UiThread
    public BenifitListFragment_ViewBinding(BenifitListFragment target, View source) {
        super(target, source);

        this.target = target;

        // Throws if no view with this id exists or it is not a CustomToolbar; the quoted field
        // name appears in that error message.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toobar, "field 'toolbar'", CustomToolbar.class);
    }

    @Override
    public void unbind() {
        BenifitListFragment target = this.target;
        // A second unbind throws, because target was nulled by the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;

        super.unbind();
    }
}
