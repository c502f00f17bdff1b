/*
 * Callbacks for a list view: loaded items, a failure message, an empty result, and whether more
 * may load.
 */
package sports.tianyu.com.sportslottery_android.BaseNew.IView;

import java.util.List;

public interface IBaseListView<T> extends IBaseView {
    void loadDataComplete(List<T> data);

    void loadDataFail(String msg);

    void loadDataEmpty();

    void setLoadMoreEnable(boolean moreEnable);
}
