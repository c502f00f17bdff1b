/*
 * Shows a pull-to-refresh list of bet records and opens a detail screen for a tapped record. The
 * first rows come from the hosting activity's intent extra "data". A swipe or a call to onRefresh
 * asks DataRequest for bets, and the reply arrives as a Message in handler. The handler either
 * replaces the adapter's rows or shows the shared empty view, and it stops the swipe spinner on
 * both data and error replies. onDestroy drops pending handler messages so a late reply is not
 * processed after the fragment goes away.
 */
package sports.tianyu.com.sportslottery_android.ui.paymen_24.fragment_tab1;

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
import com.solvelor.sportlibrary.Model.BetsEntity;
import com.solvelor.sportlibrary.request.DataRequest;

import java.util.List;

import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.ui.base.BaseFragment;
import sports.tianyu.com.sportslottery_android.ui.base.Presenter;
import sports.tianyu.com.sportslottery_android.ui.paymen_24.PaymentAdapter;
import sports.tianyu.com.sportslottery_android.ui.paymentinfo_24.PaymentGunQiuInfoActivity;
import sports.tianyu.com.sportslottery_android.ui.paymentinfo_24.PaymentInfoActivity;
import sports.tianyu.com.sportslottery_android.utils.ToastTool;

public class PaymentFragment_tab1 extends BaseFragment implements PaymentFragment_tab1Contract.MyView, SwipeRefreshLayout.OnRefreshListener
        , BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.message_list)
    RecyclerView recyclerView;
    PaymentFragment_tab1Contract.MyPresenter myPresenter;
    PaymentAdapter adapter;
    View view;
    private int daysInput=0;

    public static PaymentFragment_tab1 newInstance() {
        return new PaymentFragment_tab1();
    }

    public void setDaysInout(int days)
    {
        daysInput=days;
    }
    @Override
    protected Presenter getPresenter() {
        return myPresenter;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.payment_fragment_tab1;
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        super.initViewsAndEvents(savedInstanceState);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mSwipeRefreshLayout.setOnRefreshListener(this);
        adapter = new PaymentAdapter(null, getApp());
        // Inflated once with a blank message and reused as the empty view, both here and when a
        // refresh returns no rows.
        view = LayoutInflater.from(getContext()).inflate(R.layout.nodata_default_layout, null);
        TextView tv = view.findViewById(R.id.tv_default);
        tv.setText("");
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent;
                // Rows are BetsEntity.SlBean; a row whose getL() is null or empty is ignored, so
                // no detail screen opens for it.
                BetsEntity.SlBean bean = (BetsEntity.SlBean) adapter.getData().get(position);
                if (bean == null || bean.getL() == null || bean.getL().size() <= 0)
                    return;
                // A record with more than one leg opens the multi-leg detail screen, and one with
                // exactly one leg opens the single detail screen. Both get the same extras:
                // payment 2, type 0 and the bean under "data".
                if (bean.getL().size() > 1) {
                    intent = PaymentGunQiuInfoActivity.getCallingIntent(getContext());
                    intent.putExtra("payment", 2);
                    intent.putExtra("type", 0);
                    intent.putExtra("data", bean);
                    startActivity(intent);
                } else {
                    intent = PaymentInfoActivity.getCallingIntent(getContext());
                    intent.putExtra("payment", 2);
                    intent.putExtra("type", 0);
                    intent.putExtra("data", bean);
                    startActivity(intent);
                }
            }
        });
        // Uses the list the hosting activity was started with; a null or empty list shows the
        // empty view instead of rows.
        List<BetsEntity.SlBean> list = (List<BetsEntity.SlBean>) getActivity().getIntent().getSerializableExtra("data");
        if (list != null && list.size() >= 1)
            adapter.setNewData(list);
        else
            adapter.setEmptyView(view);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onDestroy() {
        // Clears every queued message before the fragment is destroyed, so a bets reply that is
        // still pending is never handled against released views.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
        System.gc();
    }

    @Override
    protected void initializeInject() {
        super.initializeInject();
    }

    @Override
    public void showInitDatas(List<MultiItemEntity> multiItemEntities) {
        setData(multiItemEntities, false);
    }

    @Override
    public void addMoreDatas(List<MultiItemEntity> multiItemEntities) {
        setData(multiItemEntities, true);
    }

    @Override
    public void getDiscountListFail(String error) {
        ToastTool.showToast(getApp().getApplicationContext(), error);
    }

    @Override
    public void showLoading() {
        super.showLoading();
    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void onRefresh() {
        // The result is delivered later to handler as a Message, and the spinner is stopped there,
        // not here.
        DataRequest.getSingleton().getBets(handler);
    }

    private void setData(List<MultiItemEntity> list, boolean isLoadMore) {

    }

    @Override
    public void onLoadMoreRequested() {
        myPresenter.loadMoreDatas();
    }

    /**
     * The handler takes the looper of the thread that creates the fragment, so DataRequest replies
     * are processed on that thread.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Any exception while handling is logged and stops the spinner, and the message is reported as unhandled.
            try {
                System.gc();
                // Messages that arrive once the fragment has no context are skipped, because the
                // toasts and string lookups below need one.
                if (getContext() == null)
                    return false;
                String str;
                switch (msg.what) {
                    // These three codes are error replies: stop the spinner and toast the error
                    // text.
                    case 1224:
                    case 1218:
                    case 1219:
                        mSwipeRefreshLayout.setRefreshing(false);
                        // An Integer payload is turned into a number shown in full-width
                        // parentheses. For example, 3 gives (3 + 5) * 2 = 16, so the toast reads
                        // the error string followed by "（16）".
                        if (msg.obj instanceof Integer) {
                            Integer integer = (Integer) msg.obj;
                            str = (integer + 5) * 2 + "";
                            str = getContext().getResources().getString(R.string.data_error_188) + "（" + str + "）";
                            ToastTool.showToast(getContext(), str);
                        } else {
                            ToastTool.showToast(getContext(), getContext().getResources().getString(R.string.data_error_188));
                        }
                        break;
                    // A success reply holds a BetsEntity whose sl list replaces the rows. A null
                    // or empty list clears the rows and shows the empty view. A null obj keeps the
                    // current rows but still stops the spinner.
                    case 1244:
                        if (msg.obj != null) {
                            List<BetsEntity.SlBean> slBeans = ((BetsEntity) msg.obj).getSl();
                            if (slBeans != null && slBeans.size() >= 1)
                                adapter.setNewData(slBeans);
                            else {
                                adapter.setNewData(null);
                                adapter.setEmptyView(view);
                            }
                        }
                        mSwipeRefreshLayout.setRefreshing(false);
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
                if(mSwipeRefreshLayout!=null)mSwipeRefreshLayout.setRefreshing(false);
            }
            // False is also returned after a matched case, not only after an exception.
            return false;
        }
    });


}
