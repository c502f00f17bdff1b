/*
 * Fragment base for a paged, pull-to-refresh list that wires a RecyclerView to a load-more adapter
 * and to a presenter that fetches pages by number. The first display and every refresh request
 * page 1, while the footer's load-more and retry callbacks request curPage. Results return through
 * loadDataComplete or loadDataFail, which replace or append to models, advance curPage and set the
 * footer state from totalSize. The adapter reads this same models list, so edits show after
 * notifyDataSetChanged.
 */
package sports.tianyu.com.sportslottery_android.Rv;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import sports.tianyu.com.sportslottery_android.BaseNew.IView.IBaseListView;
import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.Rv.model.PageDataModel;
import sports.tianyu.com.sportslottery_android.ui.base.BaseFragment;

public abstract class BaseRvFragment<M, F extends PageDataModel<M>, A extends BaseLoadMoreRvAdapter<M>, P extends BaseRvPresenter<M, F, IBaseListView<M>>> extends BaseFragment
        implements IBaseListView<M>, BaseLoadMoreRvAdapter.LoadMoreListener, OnRvClick<M> {
    @BindView(R.id.rv)
    public RecyclerView rv;
    @BindView(R.id.refresh)
    public SwipeRefreshLayout refresh;

    /**
     * 列表数据
     */
    protected ArrayList<M> models = new ArrayList<>();
    /**
     * 当前页码
     */
    protected int curPage = 1;
    /**
     * 总页数
     */
    protected int totalPage = 0;
    /**
     * 总item条数
     */
    protected int totalSize = 0;

    protected P presenter;
    protected A adapter;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_base_rv_load;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        super.initViewsAndEvents(savedInstanceState);
        setLayoutManager();
        rv.setHasFixedSize(true);
        adapter = getAdapter(models);
        rv.setAdapter(adapter);
        // The presenter must be set before getData below, which calls presenter.getList.
        presenter = getRvPresenter();
        //设置OnRefreshListener（刷新监听）
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // 设置当前页为1
                curPage = 1;
                getData(curPage);
            }
        });
        // 显示小圆形进度条
        refresh.setRefreshing(true);
        getData(curPage);
    }

    protected void setLayoutManager() {
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    protected abstract P getRvPresenter();

    protected abstract A getAdapter(ArrayList<M> datas);

    protected void getData(int pageNum) {
        presenter.getList(pageNum);
    }

    /**
     * 加载完数据
     *
     * @param data List<M>
     */
    @Override
    public void loadDataComplete(List<M> data) {
        // A null refresh means the views are no longer bound, so the result is ignored.
        if (refresh == null) {
            return;
        }
        refresh.setRefreshing(false);
        if (curPage == 1) {
            models.clear();
        }
        if (data == null) {
            data = new ArrayList<>();
        }
        models.addAll(data);

        // 更新总页数和总条数
        totalPage = presenter.totalPageNum;
        totalSize = presenter.totalSize;
        // 当前页下移
        curPage++;
        adapter.setLoadState(-662);
        // With totalSize 25 and pages of 10, two pages leave 20 models and state -662, so binding
        // the footer requests page 3. At 25 models the state becomes -222 and no further load is
        // triggered.
        if (models.size() >= totalSize) {
            adapter.setLoadState(-222);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * 空数据
     */
    @Override
    public void loadDataEmpty() {

    }

    /**
     * 加载数据失败
     *
     * @param errorMessage 失败原因
     */
    @Override
    public void loadDataFail(String errorMessage) {
        if (refresh == null) {
            return;
        }
        refresh.setRefreshing(false);
        // curPage is not advanced here, so a later retry repeats the failed page.
        adapter.setLoadState(-125);
        showError(errorMessage);
    }

    @Override
    public void setLoadMoreEnable(boolean loadMoreEnable) {

    }

    @Override
    public void onRetry() {
        // Leaving state -125 before the request mirrors what onBindViewHolder does before an
        // automatic load.
        adapter.setLoadState(-123);
        onLoadMore();
    }

    @Override
    public void onLoadMore() {
        getData(curPage);
    }

}
