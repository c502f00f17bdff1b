/*
 * Looks up the list and toolbar views of ChoseProvinceActivity by id, stores them in its fields
 * and sets them to null on unbind. The one-argument form searches the activity's decor view. A
 * missing or wrongly typed view makes findRequiredViewAsType throw. A second unbind throws
 * IllegalStateException because target is already null.
 */
package sports.tianyu.com.sportslottery_android.ui.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.view.CustomToolbar;

public class ChoseProvinceActivity_ViewBinding implements Unbinder {
    private ChoseProvinceActivity target;

    @UiThread
    public ChoseProvinceActivity_ViewBinding(ChoseProvinceActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChoseProvinceActivity_ViewBinding(ChoseProvinceActivity target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'recyclerView'", RecyclerView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toobar, "field 'toolbar'", CustomToolbar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChoseProvinceActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.toolbar = null;
    }
}
