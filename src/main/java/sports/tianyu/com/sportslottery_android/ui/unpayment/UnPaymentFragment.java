/*
 * Shows the list of unsettled entries in a pull-to-refresh RecyclerView. Loading goes through
 * PaymentListRequest, which is handed this fragment's Handler, and the results come back as
 * Messages whose what code picks the branch. Code 1217 carries a List that replaces the adapter
 * data, while 1218, 1219 and 1224 clear the list and show an error toast. The first load and the
 * refresh gesture issue the same request, so both end in the same Handler branches. Tapping a row
 * opens one of two detail screens depending on how many items the Settled entry holds.
 */
package sports.tianyu.com.sportslottery_android.ui.unpayment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.solvelor.sportlibrary.Model.Settled;
import com.solvelor.sportlibrary.Model.SettledHead;

import java.util.List;

import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.data.source.entity.personcenter.MessageListResponse;
import sports.tianyu.com.sportslottery_android.di.PresenterInjection;
import sports.tianyu.com.sportslottery_android.sportsdata.NetRequest.PaymentListRequest;
import sports.tianyu.com.sportslottery_android.ui.base.BaseFragment;
import sports.tianyu.com.sportslottery_android.ui.base.Presenter;
import sports.tianyu.com.sportslottery_android.ui.paymentinfo.PaymentGunQiuInfoActivity;
import sports.tianyu.com.sportslottery_android.ui.paymentinfo.PaymentInfoActivity;
import sports.tianyu.com.sportslottery_android.utils.ToastTool;
import sports.tianyu.com.sportslottery_android.view.CustomToolbar;

public class UnPaymentFragment extends BaseFragment implements UnPaymentContract.MyView, SwipeRefreshLayout.OnRefreshListener
        , BaseQuickAdapter.RequestLoadMoreListener {


    /**
     * Assigned in initializeInject and returned from getPresenter to the base fragment.
     */
    UnPaymentContract.MyPresenter myPresenter;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.message_list)
    RecyclerView recyclerView;
    @BindView(R.id.toobar)
    CustomToolbar toolbar;
    /**
     * view and text form the no-data placeholder. It is inflated once and reused as the adapter's
     * empty view in both the empty case and the error case.
     */
    View view;
    TextView text;
    UnPaymentAdapter adapter;

    public static UnPaymentFragment newInstance() {
        UnPaymentFragment unPaymentFragment = new UnPaymentFragment();
        return unPaymentFragment;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.unpayment_fragment;
    }

    @Override
    protected Presenter getPresenter() {
        return myPresenter;
    }

    @Override
    public void showError(String errorMessage) {

    }

    @Override
    public void showLoading() {
        super.showLoading();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        super.initViewsAndEvents(savedInstanceState);
        toolbar.setMainTitle(getActivity().getResources().getString(R.string.unsettlement_list));
        toolbar.setMainTitleLeftText(getActivity().getResources().getString(R.string.back));
        toolbar.setMainTitleLeftDrawable(R.drawable.icon_back);

        toolbar.setLeftBack();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // The adapter starts with null data, and rows arrive later through setNewData in the
        // Handler.
        adapter = new UnPaymentAdapter(getApp(), null);
        view = LayoutInflater.from(getContext()).inflate(R.layout.nodata_default_layout, null);
        text = (TextView) view.findViewById(R.id.tv_default);
        text.setText("暂无数据");

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Every row is cast to Settled, so a row of any other type in the adapter would
                // throw ClassCastException here.
                Settled data = (Settled) adapter.getData().get(position);

                if (data.item != null && data.item.size() > 0) {
                    // More than one item opens PaymentGunQiuInfoActivity and exactly one opens
                    // PaymentInfoActivity, matching the layout choice in UnPaymentAdapter. Both
                    // receive type 1 and the entry itself as the data extra.
                    if (data.item.size() > 1) {
                        Intent intent = PaymentGunQiuInfoActivity.getCallingIntent(getContext());
                        intent.putExtra("type", 1);
                        intent.putExtra("data", data);
                        startActivity(intent);
                    } else {
                        Intent intent = PaymentInfoActivity.getCallingIntent(getContext());
                        intent.putExtra("type", 1);
                        intent.putExtra("data", data);
                        startActivity(intent);
                    }

                }

            }
        });
        recyclerView.setAdapter(adapter);
        // The spinner is shown before the request, and each of the four handled message codes, as
        // well as the exception path, turns it off again.
        mSwipeRefreshLayout.setRefreshing(true);
        PaymentListRequest.getSingleton().getIframe(handler, false, 0);
    }

    /**
     * Handler(Callback) binds to the Looper of the thread that creates the fragment. Returning
     * false lets the Handler also run its own handleMessage.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            try {
                System.gc();
                // A message that arrives after the fragment has detached is dropped, because the
                // resource lookups below need a Context.
                if (getContext() == null) {
                    return false;
                }


                switch (msg.what) {


                    case 1217:
                        if (msg.obj instanceof List) {
                            List<MultiItemEntity> settled = (List<MultiItemEntity>) msg.obj;
                            // An empty list restores the no-data text, sets the empty view and
                            // clears the adapter's current rows.
                            if (settled == null || settled.size() < 1) {
                                text.setText("暂无数据");
                                adapter.setEmptyView(view);
                                adapter.setNewData(null);
                            } else {
                                // A leading SettledHead is removed from the message's list in
                                // place, so only Settled rows reach the adapter and the click
                                // cast.
                                if (settled.get(0) instanceof SettledHead) {
                                    settled.remove(0);
                                }
                                adapter.setNewData(settled);
                            }

                        }
                        mSwipeRefreshLayout.setRefreshing(false);
                        break;
                    case 1218:
                    case 1219:
                    case 1224:
                        mSwipeRefreshLayout.setRefreshing(false);
                        text.setText(getContext().getResources().getString(R.string.data_error));

                        adapter.setEmptyView(view);
                        adapter.setNewData(null);
                        // An Integer payload is shown in parentheses after (n + 5) * 2. For
                        // example, an obj of 3 appears as 16.
                        if (msg.obj instanceof Integer) {
                            int num = (int) msg.obj;
                            num = (num + 5) * 2;
                            String resultMsg = getContext().getResources().getString(R.string.data_error_188) + "（" + num + "）";
                            ToastTool.showToast(getContext(), resultMsg);
                        } else {
                            ToastTool.showToast(getContext(), getContext().getResources().getString(R.string.data_error_188));
                        }
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
                // The bound views may already be cleared here, hence the null check before
                // stopping the spinner.
                if(mSwipeRefreshLayout!=null)mSwipeRefreshLayout.setRefreshing(false);

            }


            return false;
        }
    });

    @Override
    public void onRefresh() {

        // Re-issues the initial request, and its result lands in the same Handler branches.
        PaymentListRequest.getSingleton().getIframe(handler, false, 0);

    }

    @Override
    public void onLoadMoreRequested() {


    }


    @Override
    public void onDestroy() {
        // Removing pending messages keeps a late reply from reaching views after destruction.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
        System.gc();
    }

    @Override
    protected void initializeInject() {
        super.initializeInject();
        myPresenter = PresenterInjection.provideUnPayment(getActivity());
    }

    @Override
    public void showInitDatas(List<MessageListResponse.Data> datas) {
        setData(datas, false);
    }

    @Override
    public void addMoreDatas(List<MessageListResponse.Data> datas) {

        setData(datas, true);
    }

    private void setData(final List<MessageListResponse.Data> datas, boolean isLoadMore) {


    }

    @Override
    public void getDiscountListFail(String errorMessage) {


        // The presenter's error text is shown through the application context.
        ToastTool.showToast(getApp().getApplicationContext(), errorMessage);
    }
}
