/*
 * Binds the list fragment's RecyclerView and refresh layout from the given view, and clears both
 * on unbind.
 */
package sports.tianyu.com.sportslottery_android.ui.inner_message.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sports.tianyu.com.sportslottery_android.R;

public class InBoxMsgListFragment_ViewBinding implements Unbinder {
    private InBoxMsgListFragment target;

    @UiThread
    public InBoxMsgListFragment_ViewBinding(InBoxMsgListFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is of another type, so the layout
        // must contain both views.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InBoxMsgListFragment target = this.target;
        // Unbinding twice throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;
    }
}
