/*
 * Connects UnPaymentFragment's annotated view fields to views in the inflated layout and clears
 * them again. The constructor looks up each view by ID under source and assigns it to target.
 * unbind nulls those same fields. unbind must follow construction and can run only once.
 */
package sports.tianyu.com.sportslottery_android.ui.unpayment_24;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.view.CustomToolbar;

public class UnPaymentFragment_ViewBinding implements Unbinder {
    private UnPaymentFragment target;

    @UiThread
    public UnPaymentFragment_ViewBinding(UnPaymentFragment target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field when the ID is missing, and the typed
        // variants also check the view's class.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.message_list, "field 'recyclerView'", RecyclerView.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.view = Utils.findRequiredView(source, R.id.ll_default, "field 'view'");
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toobar, "field 'toolbar'", CustomToolbar.class);
        target.tv_default = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'tv_default'", TextView.class);
        target.tv_error = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tv_error'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UnPaymentFragment target = this.target;
        // A second unbind finds target already cleared and throws instead of nulling the fields
        // again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.recyclerView = null;
        target.mSwipeRefreshLayout = null;
        target.view = null;
        target.toolbar = null;
        target.tv_default = null;
        target.tv_error = null;
    }
}
