/*
 * Binds the activity's toolbar, three tab labels, indicator bar and pager from a view tree, and
 * clears those fields again on unbind.
 */
package sports.tianyu.com.sportslottery_android.ui.inner_message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.view.CustomToolbar;

public class InnerMessageActivity_ViewBinding implements Unbinder {
    private InnerMessageActivity target;

    @UiThread
    public InnerMessageActivity_ViewBinding(InnerMessageActivity target) {
        // With no root given, views are looked up in the activity window's decor view, so the
        // content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InnerMessageActivity_ViewBinding(InnerMessageActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has the wrong type, naming the field
        // in the message.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toobar, "field 'toolbar'", CustomToolbar.class);
        target.tvDeposit = Utils.findRequiredViewAsType(source, R.id.tv_deposit, "field 'tvDeposit'", TextView.class);
        target.tvWithDraw = Utils.findRequiredViewAsType(source, R.id.tv_with_draw, "field 'tvWithDraw'", TextView.class);
        target.tvTransfer = Utils.findRequiredViewAsType(source, R.id.tv_transfer, "field 'tvTransfer'", TextView.class);
        target.viewSlideBar = Utils.findRequiredView(source, R.id.view_slide_bar, "field 'viewSlideBar'");
        target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InnerMessageActivity target = this.target;
        // A second unbind throws, because target was set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.tvDeposit = null;
        target.tvWithDraw = null;
        target.tvTransfer = null;
        target.viewSlideBar = null;
        target.vp = null;
    }
}
