/*
 * Binds and releases the tab fragment's view fields. The constructor finds the list and the swipe
 * layout in the inflated root by id and assigns them to the target. unbind nulls them again and
 * may run only once, because a second call finds target already null and throws
 * IllegalStateException.
 */
package sports.tianyu.com.sportslottery_android.ui.paymen_24.fragment_tab1;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sports.tianyu.com.sportslottery_android.R;

public class PaymentFragment_tab1_ViewBinding implements Unbinder {
    private PaymentFragment_tab1 target;

    @UiThread
    public PaymentFragment_tab1_ViewBinding(PaymentFragment_tab1 target, View source) {
        this.target = target;

        // A missing id or a view of another type makes this lookup throw, and the error message
        // names the field.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.message_list, "field 'recyclerView'", RecyclerView.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        PaymentFragment_tab1 target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.mSwipeRefreshLayout = null;
    }
}
