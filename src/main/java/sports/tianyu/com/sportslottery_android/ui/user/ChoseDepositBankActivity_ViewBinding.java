/*
 * Looks up the toolbar, refresh layout and list views of ChoseDepositBankActivity by id and stores
 * them in its fields, then sets them back to null on unbind. The one-argument constructor searches
 * the window's decor view. findRequiredViewAsType throws if a view is missing or has another type,
 * so these ids must exist in the layout. unbind works once; a second call throws
 * IllegalStateException because target is already null.
 */
package sports.tianyu.com.sportslottery_android.ui.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.view.CustomToolbar;

public class ChoseDepositBankActivity_ViewBinding implements Unbinder {
    private ChoseDepositBankActivity target;

    @UiThread
    public ChoseDepositBankActivity_ViewBinding(ChoseDepositBankActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChoseDepositBankActivity_ViewBinding(ChoseDepositBankActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toobar, "field 'toolbar'", CustomToolbar.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChoseDepositBankActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.refreshLayout = null;
        target.recyclerView = null;
    }
}
