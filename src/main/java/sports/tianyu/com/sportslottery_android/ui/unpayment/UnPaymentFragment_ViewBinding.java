/*
 * Connects UnPaymentFragment's three @BindView fields to views in the inflated layout and clears
 * them on unbind. The constructor looks up each id with findRequiredViewAsType, which fails when
 * the view is absent or has the wrong type. unbind clears its own target reference before nulling
 * the fields, so a second unbind throws IllegalStateException.
 */
package sports.tianyu.com.sportslottery_android.ui.unpayment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.view.CustomToolbar;

public class UnPaymentFragment_ViewBinding implements Unbinder {
    private UnPaymentFragment target;

    @UiThread
    public UnPaymentFragment_ViewBinding(UnPaymentFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.message_list, "field 'recyclerView'", RecyclerView.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toobar, "field 'toolbar'", CustomToolbar.class);


    }

    @Override
    @CallSuper
    public void unbind() {
        UnPaymentFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.recyclerView = null;
        target.mSwipeRefreshLayout = null;
        target.toolbar = null;

    }
}
