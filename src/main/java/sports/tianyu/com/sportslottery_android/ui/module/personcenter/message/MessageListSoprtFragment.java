/*
 * Shows the signed-in user's sport messages in a paged, pull-to-refresh list, and lets the user
 * mark them read or delete them, one at a time or all at once. Startup and every refresh ask the
 * presenter for the first page of "wap/sportmessage" for the login name, and further pages are
 * requested through onLoadMoreRequested. Replies come back through showInitDatas and addMoreDatas,
 * which both go through setData, or through getMessageListFail. Every successful read or delete
 * calls onRefresh, so the list is reloaded from the first page rather than patched in place.
 */
package sports.tianyu.com.sportslottery_android.ui.module.personcenter.message;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;

import sports.tianyu.com.sportslottery_android.AppApplication;
import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.data.source.entity.personcenter.MessageListResponse;
import sports.tianyu.com.sportslottery_android.di.PresenterInjection;
import sports.tianyu.com.sportslottery_android.ui.base.BaseFragment;
import sports.tianyu.com.sportslottery_android.ui.base.Presenter;
import sports.tianyu.com.sportslottery_android.ui.webview.WebViewActivity;
import sports.tianyu.com.sportslottery_android.utils.ToastTool;
import sports.tianyu.com.sportslottery_android.view.InterceptDialog;

public class MessageListSoprtFragment extends BaseFragment implements MessageListContract.MessageListView,
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener,
        MessageListContract.ReadMessageView, MessageListContract.DelMessageView {

    /**
     * Starts with no data and is filled by setData; the click handler and the bottom-bar guards
     * read their rows and counts from it.
     */
    private MessageAdapter adapter;
    /**
     * Used from initViewsAndEvents onward, so injection must already have set it, or the first
     * request and every click would fail on null.
     */
    private MessageListContract.MyPresenter myPresenter;
    @BindView(R.id.message_list)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.tvReadFinish)
    TextView tvReadFinish;
    @BindView(R.id.tvDelFinish)
    TextView tvDelFinish;
    @BindView(R.id.llayBottomToolLayout)
    LinearLayout llayBottomToolLayout;
    /**
     * Empty-state view, inflated once and handed to the adapter by setData when the first page
     * holds no messages.
     */
    private View view;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.person_user_message_fragment_tab;

    }

    @Override
    protected Presenter getPresenter() {
        return myPresenter;
    }

    public static MessageListSoprtFragment newInstance() {
        return new MessageListSoprtFragment();
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        super.initViewsAndEvents(savedInstanceState);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mSwipeRefreshLayout.setOnRefreshListener(this);
        adapter = new MessageAdapter(getContext(), null, 0);
        // Inflated without a parent because it is only attached later, when the adapter takes it
        // as its empty view.
        view = LayoutInflater.from(getContext()).inflate(R.layout.nodata_default_layout, null);
        TextView tv_default = (TextView) view.findViewById(R.id.tv_default);
        tv_default.setText(getContext().getResources().getString(R.string.no_message_data));
        recyclerView.setAdapter(adapter);
        // A click does nothing when the message has no pivot. An unread message is flipped to
        // is_read 1 and redrawn before the server is told, so the row looks read at once. Both
        // dialogs delete through the red button, but only a message with a URL gets a blue button
        // that opens it, while otherwise the blue button just closes the dialog.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MessageListResponse.Data messageListResponse = (MessageListResponse.Data) adapter.getData().get(position);
                if (messageListResponse.pivot != null) {
                    if (messageListResponse.pivot.is_read == 0) {
                        messageListResponse.pivot.is_read = 1;
                        adapter.notifyDataSetChanged();
                        // The id is turned into a String by concatenation, and "one" limits the
                        // read to this message, unlike the "all" scope used by the read-all
                        // button.
                        myPresenter.readMessage("" + messageListResponse.id, "one");
                    }
                    if (!TextUtils.isEmpty(messageListResponse.url)) {
                        InterceptDialog dialog = new InterceptDialog(getContext());
                        dialog.setTitle("消息提醒");
                        dialog.setContent(messageListResponse.content);
                        dialog.setRedButton(true, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                // Deletes only this message, and delMessageSuccess then reloads
                                // the list.
                                myPresenter.delMessage("" + messageListResponse.id, "one");
                            }
                        }, "删除");
                        dialog.setBlueButton(true, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                jump(messageListResponse.url);
                            }
                        }, "查看详情");
                        dialog.show();
                    } else {
                        InterceptDialog dialog = new InterceptDialog(getContext());
                        dialog.setTitle("消息提醒");
                        dialog.setContent(messageListResponse.content);
                        dialog.setRedButton(true, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                myPresenter.delMessage("" + messageListResponse.id, "one");
                            }
                        }, "删除");
                        dialog.setBlueButton(true, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        }, "确定");
                        dialog.show();
                    }
                }
            }
        });

        // 起请求数据
        myPresenter.getMessageList("wap/sportmessage", AppApplication.getApplication().loginResponse.name);
        // The bottom read-all and delete-all bar starts visible, and setData hides it if the first
        // page comes back empty.
        llayBottomToolLayout.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initializeInject() {
        super.initializeInject();
        myPresenter = PresenterInjection.provideMessageListPresenter(getActivity());

    }

    /**
     * Opens the message's URL in the in-app WebViewActivity.
     */
    private void jump(String url) {
        WebViewActivity.launcher(getActivity(), "消息详情", url, false);
    }

    @Override
    public void getMessageListFail(String msg) {
        ToastTool.showToast(getApp().getApplicationContext(), msg);
        // A failed next page stops the footer's spinner, so the list can ask again.
        adapter.loadMoreFail();
    }

    @Override
    public void addMoreDatas(MessageListResponse datas) {
        setData(datas, true);
    }

    @Override
    public void showInitDatas(MessageListResponse datas) {
        setData(datas, false);
    }

    @Override
    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return mSwipeRefreshLayout;
    }

    /**
     * A first page replaces the data, attaches the load-more listener again and turns loading back
     * on, which clears any end state left by an earlier pass. An empty or null list shows the
     * empty view and hides the bottom bar. A later page is appended and the footer spinner is
     * stopped. In either case, reaching the last page ends paging: current_page 3 with last_page 3
     * disables load-more, while page 1 of 2 leaves it on for the next scroll.
     */
    private void setData(MessageListResponse response, boolean isAddMore) {
        if (!isAddMore) {
            adapter.setNewData(response.data);
            adapter.openLoadAnimation(1);
            adapter.setOnLoadMoreListener(MessageListSoprtFragment.this, recyclerView);
            adapter.setEnableLoadMore(true);
            if (response.data == null || response.data.size() == 0) {
                adapter.setEmptyView(view);
                llayBottomToolLayout.setVisibility(View.GONE);
            } else {
                llayBottomToolLayout.setVisibility(View.VISIBLE);
            }
        } else {
            adapter.addData(response.data);
            // Clears the loading footer so that the next scroll can ask for another page.
            adapter.loadMoreComplete();
        }
        if (response.current_page >= response.last_page) {
            adapter.setEnableLoadMore(false);
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // No page number is passed from here, so the presenter has to track which page comes next.
        myPresenter.loadMoreDatas("wap/sportmessage", AppApplication.getApplication().loginResponse.name);
    }

    @Override
    public void onRefresh() {
        // Repeats the request that startup makes, so a pull always starts again from the first
        // page.
        myPresenter.getMessageList("wap/sportmessage", AppApplication.getApplication().loginResponse.name);
    }

    @OnClick({R.id.tvReadFinish, R.id.tvDelFinish})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvReadFinish:
                // Skipped when the adapter reports no items. "0" with "all" asks the presenter to
                // mark every message read.
                if (adapter.getItemCount() > 0) {
                    myPresenter.readMessage("0", "all");
                }
                break;

            case R.id.tvDelFinish:
                // Delete-all needs a confirmation first. Only the blue button sends
                // delMessage("0", "all"), and the red one just closes the dialog.
                if (adapter.getItemCount() > 0) {
                    InterceptDialog dialog = new InterceptDialog(getContext());
                    dialog.setTitle("消息提醒");
                    dialog.setContent("此操作将永久删除您的信件，是否继续？");
                    dialog.setRedButton(true, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    }, "取消");
                    dialog.setBlueButton(true, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            myPresenter.delMessage("0", "all");
                        }
                    }, "确定");
                    dialog.show();
                }
                break;
        }
    }

    @Override
    public void readMessageSuccess() {
        // Reloads so that the read flags come from the server, including after a read-all.
        onRefresh();
    }

    @Override
    public void delMessageSuccess() {
        // Shows the success toast, then reloads, because the deleted rows are still in the adapter
        // until the list is fetched again.
        ToastTool.show(getActivity(), "删除成功");
        onRefresh();
    }
}
