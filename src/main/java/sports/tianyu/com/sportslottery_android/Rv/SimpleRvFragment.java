/*
 * Supplies the list fragment's adapter and presenter as anonymous classes that forward to two
 * abstract methods. A concrete list then needs only a request builder and a row holder factory.
 * The fragment itself serves as the adapter's click and load-more listener and as the presenter's
 * view.
 */
package sports.tianyu.com.sportslottery_android.Rv;

import android.view.ViewGroup;

import java.util.ArrayList;

import retrofit2.Call;

import sports.tianyu.com.sportslottery_android.BaseNew.IView.IBaseListView;
import sports.tianyu.com.sportslottery_android.Rv.model.PageDataModel;
import sports.tianyu.com.sportslottery_android.net.data.ResultData;

public abstract class SimpleRvFragment<M> extends BaseRvFragment<M, PageDataModel<M>, BaseLoadMoreRvAdapter<M>, BaseRvPresenter<M, PageDataModel<M>, IBaseListView<M>>> {
    @Override
    protected BaseLoadMoreRvAdapter<M> getAdapter(ArrayList<M> datas) {
        return new BaseLoadMoreRvAdapter<M>(getContext(), datas, this, this) {
            @Override
            public BaseRecyclerViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
                return SimpleRvFragment.this.onCreateItemViewHolder(parent, viewType);
            }
        };
    }

    @Override
    protected BaseRvPresenter<M, PageDataModel<M>, IBaseListView<M>> getRvPresenter() {
        return new BaseRvPresenter<M, PageDataModel<M>, IBaseListView<M>>(this) {
            @Override
            public Call<ResultData<PageDataModel<M>>> getListCall(int pageNum, Object... ids) {
                // ids pass through unchanged; BaseRvFragment.getData calls getList with none, so
                // ids is empty unless something calls getList directly.
                return SimpleRvFragment.this.getListCall(pageNum, ids);
            }
        };
    }

    protected abstract Call<ResultData<PageDataModel<M>>> getListCall(int pageNum, Object... ids);

    protected abstract BaseRecyclerViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType);
}
