/*
 * Shows the received-message list in a pull-to-refresh RecyclerView and marks a message read when
 * it is tapped. Loading runs through InBoxPresenter. getMsgList asks the presenter for data, and
 * the presenter reports back through the IBaseListView callbacks. loadDataComplete replaces the
 * list contents, while loadDataFail shows the error; both stop the refresh spinner. getMsgList,
 * the presenter and the list are protected, so a subclass can load a different list into the same
 * screen.
 */
package sports.tianyu.com.sportslottery_android.ui.inner_message.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import sports.tianyu.com.sportslottery_android.BaseNew.IView.IBaseListView;
import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.Rv.BaseRecyclerViewAdapter;
import sports.tianyu.com.sportslottery_android.Rv.BaseRecyclerViewHolder;
import sports.tianyu.com.sportslottery_android.Rv.OnRvClick;
import sports.tianyu.com.sportslottery_android.data.source.newModel.InBoxMsgModel;
import sports.tianyu.com.sportslottery_android.ui.base.BaseFragment;
import sports.tianyu.com.sportslottery_android.ui.inner_message.holder.InBoxMsgHolder;
import sports.tianyu.com.sportslottery_android.ui.inner_message.presenter.InBoxPresenter;

public class InBoxMsgListFragment extends BaseFragment implements OnRvClick<InBoxMsgModel>, IBaseListView<InBoxMsgModel> {

    protected InBoxPresenter inBoxPresenter;

    @BindView(R.id.rv_list)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refreshLayout;
    private InBoxAdapter inBoxAdapter;


    /**
     * Refilled in place and never replaced, so the adapter keeps the same list instance it was
     * given at setup.
     */
    protected ArrayList<InBoxMsgModel> models = new ArrayList<>();

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        super.initViewsAndEvents(savedInstanceState);
        inBoxPresenter = new InBoxPresenter(this, getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setHasFixedSize(true);
        inBoxAdapter = new InBoxAdapter(getContext(), models, this);
        recyclerView.setAdapter(inBoxAdapter);

        // The spinner is shown by hand for the first load, because the pull gesture did not start
        // it.
        refreshLayout.setRefreshing(true);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getMsgList();


            }
        });
        getMsgList();
    }

    protected void getMsgList() {
        inBoxPresenter.getInBoxList();

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_inbox_msg_list;
    }

    @Override
    public void loadDataComplete(List<InBoxMsgModel> list) {
        // The null check covers a callback that arrives when the bound views are gone.
        if (refreshLayout != null)
            refreshLayout.setRefreshing(false);
        // Clearing before adding makes each load a full replacement; an empty result leaves an
        // empty list.
        models.clear();

        models.addAll(list);


        if (inBoxAdapter != null) {
            inBoxAdapter.notifyDataSetChanged();
        }


    }

    @Override
    public void loadDataFail(String error) {
        hideLoading();
        if (refreshLayout != null)
            refreshLayout.setRefreshing(false);

        showError(error);
    }

    @Override
    public void loadDataEmpty() {

    }

    @Override
    public void setLoadMoreEnable(boolean enable) {
        hideLoading();

    }

    @Override
    public void onItemClick(int position, InBoxMsgModel data) {
        showLoadingNoCancel();
        // The message is marked read locally and redrawn at once, before the presenter's request
        // is made, so the row changes while loading is still shown.
        data.setMessageStatus("1");
        inBoxAdapter.notifyDataSetChanged();
        inBoxPresenter.readBoxMsg(data);
    }

    public class InBoxAdapter extends BaseRecyclerViewAdapter<InBoxMsgModel> {

        public InBoxAdapter(Context context, List<InBoxMsgModel> datas, OnRvClick<InBoxMsgModel> rvClick) {
            super(context, datas, rvClick);
        }

        @Override
        public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Every row uses the same holder and layout, with no view types.
            return new InBoxMsgHolder(parent, R.layout.item_inbox_msg);
        }
    }
}
