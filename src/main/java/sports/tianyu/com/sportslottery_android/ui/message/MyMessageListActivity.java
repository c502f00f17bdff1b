/*
 * Lists the user's messages and opens one in MessageDetailActivity when it is tapped. A
 * MessageListPresenter fetches the list, both on first display and on each swipe-to-refresh, and
 * reports back through the IBaseListView callbacks. Each successful or empty result replaces the
 * contents of the shared models list, which the adapter draws from, and then the adapter is
 * notified. Failures stop the refresh spinner and show the error message.
 */
package sports.tianyu.com.sportslottery_android.ui.message;

import android.content.Context;
import android.content.Intent;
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
import sports.tianyu.com.sportslottery_android.data.source.newModel.MessageNewModel;
import sports.tianyu.com.sportslottery_android.ui.base.BaseActivity;
import sports.tianyu.com.sportslottery_android.ui.message.adapter.holder.MessageHolder;
import sports.tianyu.com.sportslottery_android.ui.message.presenter.MessageListPresenter;
import sports.tianyu.com.sportslottery_android.view.CustomToolbar;

public class MyMessageListActivity extends BaseActivity implements OnRvClick<MessageNewModel>, IBaseListView<MessageNewModel> {
    @BindView(R.id.toobar)
    CustomToolbar toolbar;
    @BindView(R.id.rv)
    public RecyclerView rv;
    @BindView(R.id.refresh)
    public SwipeRefreshLayout refresh;
    /**
     * This list instance is handed to the adapter, so it must be changed in place with
     * clear/addAll and never reassigned, or the adapter would keep showing the old list.
     */
    protected ArrayList<MessageNewModel> models = new ArrayList<>();
    private BenifitAdapter benifitAdapter;
    private MessageListPresenter messageListPresenter;

    public static Intent getCallingIntent(Context context) {
        Intent callingIntent = new Intent(context, MyMessageListActivity.class);
        return callingIntent;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        super.initViewsAndEvents(savedInstanceState);
        toolbar.setMainTitleLeftText(getResources().getString(R.string.back));
        toolbar.setMainTitle("我的消息");
        toolbar.setLeftBack();
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setHasFixedSize(true);
        // The presenter and adapter must both exist before getMessageList is called, since its
        // result callback writes into models and notifies benifitAdapter.
        messageListPresenter = new MessageListPresenter(this);
        benifitAdapter = new BenifitAdapter(MyMessageListActivity.this, models, this);
        rv.setAdapter(benifitAdapter);
        // The spinner is shown by hand because the first load below is not started by a swipe
        // gesture.
        refresh.setRefreshing(true);
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                messageListPresenter.getMessageList();
            }
        });
        messageListPresenter.getMessageList();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_benifit_list_content;
    }

    @Override
    public void onItemClick(int position, MessageNewModel data) {
        MessageDetailActivity.startMessageDetailActivity(getContext(), data);
    }

    @Override
    public void loadDataComplete(List<MessageNewModel> models2) {
        refresh.setRefreshing(false);
        models.clear();
        models.addAll(models2);
        benifitAdapter.notifyDataSetChanged();
    }

    @Override
    public void loadDataEmpty() {

    }

    @Override
    public void loadDataFail(String msg) {
        // The guard lets a late failure callback arrive after unbinding has set refresh to null
        // without throwing.
        if (refresh != null)
            refresh.setRefreshing(false);
        showError(msg);
    }

    @Override
    public void setLoadMoreEnable(boolean canPullUp) {

    }

    /**
     * Uses the base adapter for data and click handling and only supplies the message row holder
     * and its layout.
     */
    public class BenifitAdapter extends BaseRecyclerViewAdapter<MessageNewModel> {

        public BenifitAdapter(Context context, List<MessageNewModel> models, OnRvClick<MessageNewModel> onRvItemClick) {
            super(context, models, onRvItemClick);
        }

        @Override
        public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new MessageHolder(parent, R.layout.item_message_list_layout);
        }
    }

}
