/*
 * Base view holder that either takes a ready view or inflates a layout into the parent without
 * attaching it. It then calls initView so subclasses can look up child views.
 */
package sports.tianyu.com.sportslottery_android.Rv;

import android.content.Context;
import android.support.annotation.IdRes;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class BaseRecyclerViewHolder<M> extends RecyclerView.ViewHolder {

    public abstract void initView();

    public abstract void setData(int position, M m);

    public BaseRecyclerViewHolder(View itemView) {
        super(itemView);
        // initView runs inside the super constructor, before subclass field initializers, so an
        // initialized subclass field set there is overwritten.
        initView();
    }

    public BaseRecyclerViewHolder(ViewGroup parent, @LayoutRes int resId) {
        super(LayoutInflater.from(parent.getContext()).inflate(resId, parent, false));
        initView();
    }

    /**
     * Typed shortcut for findViewById on the item view.
     */
    protected <T extends View> T $(@IdRes int id) {
        return itemView.findViewById(id);
    }

    protected Context getContext() {
        return itemView.getContext();
    }

}
