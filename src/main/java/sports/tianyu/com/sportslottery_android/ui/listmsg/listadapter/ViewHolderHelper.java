package sports.tianyu.com.sportslottery_android.ui.listmsg.listadapter;

import android.support.annotation.IdRes;
import android.util.SparseArray;
import android.view.View;

/**
 * Looks up the child views of one row and keeps them, so each id is searched only once per row.
 */
public class ViewHolderHelper {

    private final View convertView;
    private final SparseArray<View> views = new SparseArray<>();

    public ViewHolderHelper(View convertView) {
        this.convertView = convertView;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(@IdRes int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = convertView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }
}
