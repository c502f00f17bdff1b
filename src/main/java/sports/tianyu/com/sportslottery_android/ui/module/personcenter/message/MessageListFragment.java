/*
 * Shows the feedback message list in a RecyclerView with pull-to-refresh and paging. It asks the
 * presenter for the wap/feedback_list url and the logged-in name. getMessageList runs on start and
 * on refresh, and loadMoreDatas runs when the adapter needs the next page. The presenter answers
 * through showInitDatas, addMoreDatas or getMessageListFail. setData then either replaces or
 * appends the adapter's data and turns the load-more footer on or off.
 */
package sports.tianyu.com.sportslottery_android.ui.module.personcenter.message;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import sports.tianyu.com.sportslottery_android.AppApplication;
import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.data.source.entity.personcenter.MessageListResponse;
import sports.tianyu.com.sportslottery_android.di.PresenterInjection;
import sports.tianyu.com.sportslottery_android.ui.base.BaseFragment;
import sports.tianyu.com.sportslottery_android.ui.base.Presenter;
import sports.tianyu.com.sportslottery_android.utils.ToastTool;

public class MessageListFragment extends BaseFragment implements MessageListContract.MessageListView, MessageListContract.ReadMessageView, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.message_list)
    RecyclerView recyclerView;
    MessageListContract.MyPresenter myPresenter;
   @BindView(R.id.swipe_layout)

    SwipeRefreshLayout mSwipeRefreshLayout;
    MessageAdapter adapter;
    MessageListResponse.Data messageListResponse;
    /**
     * The empty-state view is inflated once and handed to the adapter whenever a page arrives with
     * no items.
     */
    View view;

    @Override
    protected Presenter getPresenter() {
        return myPresenter;
    }

    public static MessageListFragment newInstance() {
        return new MessageListFragment();
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        super.initViewsAndEvents(savedInstanceState);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // The adapter starts empty with type 0, so rows show the date and content without label
        // prefixes.
        adapter = new MessageAdapter(getContext(), null,0);
        view = LayoutInflater.from(getContext()).inflate(R.layout.nodata_default_layout,  null);
        ((TextView)view.findViewById(R.id.tv_default)).setText("还没有发送过站内信哦");
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        // Reads loginResponse.name straight away; if loginResponse is null this line throws.
        myPresenter.getMessageList("wap/feedback_list",AppApplication.getApplication().loginResponse.name);

    }

    @Override
    protected void initializeInject() {
        super.initializeInject();
        myPresenter = PresenterInjection.provideMessageListPresenter(getActivity());
    }


    @Override
    public void readMessageSuccess() {

    }

    @Override
    public void getMessageListFail(String mg) {
        ToastTool.showToast(getApp().getApplicationContext(), mg);
        // A failed next page stops the footer's spinner, so the list can ask again.
        adapter.loadMoreFail();
    }

    @Override
    public void addMoreDatas(MessageListResponse result) {
        setData(result, true);
    }

    @Override
    public void showInitDatas(MessageListResponse result) {
        setData(result, false);
    }

    @Override
    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return mSwipeRefreshLayout;
    }

    private void setData(MessageListResponse result, boolean isLoadMore) {

        // For a first page the list is replaced. Paging is registered only at this point, so a
        // next-page request cannot fire before initial data exists.
        if (!isLoadMore) {
            adapter.setNewData(result.data);
            adapter.openLoadAnimation(1);
            adapter.setOnLoadMoreListener(this, recyclerView);
            adapter.setEnableLoadMore(true);
        } else {
            adapter.addData(result.data);
            adapter.loadMoreComplete();
        }
        // Example: current_page 3 with last_page 3 turns paging off and shows the end footer. With
        // current_page 2 of 3, paging stays on for another request.
        if (result.current_page >= result.last_page) {
            adapter.setEnableLoadMore(false);
            adapter.loadMoreEnd();
        }

        // The adapter shows the empty view only while it holds no items. An empty later page
        // therefore leaves the rows that are already listed.
        if (result.data == null || result.data.size() == 0) {
            adapter.setEmptyView(view);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        myPresenter.loadMoreDatas("wap/feedback_list", AppApplication.getApplication().loginResponse.name);
    }

    @Override
    public void onRefresh() {
        myPresenter.getMessageList("wap/feedback_list",AppApplication.getApplication().loginResponse.name);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.person_user_message_fragment_tab;
    }
}
