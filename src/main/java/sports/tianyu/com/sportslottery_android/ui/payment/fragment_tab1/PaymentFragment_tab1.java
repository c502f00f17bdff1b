/*
 * Shows a pull-to-refresh list of Settled records for one day range in a RecyclerView.
 * initViewsAndEvents builds the adapter and an empty-state view. It then either shows a list
 * passed in the host activity's "data" extra or starts a request through the PaymentListRequest
 * singleton, and each refresh pull repeats that request. Results return as Messages to the
 * handler, which replaces the adapter data, shows the empty view with an error toast, or stops the
 * refresh spinner. setDaysInout must be called before the views are initialized if the range is to
 * affect the first request.
 */
package sports.tianyu.com.sportslottery_android.ui.payment.fragment_tab1;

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

import java.util.List;

import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.di.PresenterInjection;
import sports.tianyu.com.sportslottery_android.sportsdata.NetRequest.PaymentListRequest;
import sports.tianyu.com.sportslottery_android.ui.base.BaseFragment;
import sports.tianyu.com.sportslottery_android.ui.base.Presenter;
import sports.tianyu.com.sportslottery_android.ui.payment.PaymentAdapter;
import sports.tianyu.com.sportslottery_android.ui.paymentinfo.PaymentGunQiuInfoActivity;
import sports.tianyu.com.sportslottery_android.ui.paymentinfo.PaymentInfoActivity;
import sports.tianyu.com.sportslottery_android.utils.ToastTool;

public class PaymentFragment_tab1 extends BaseFragment implements PaymentFragment_tab1Contract.MyView,
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.message_list)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    PaymentFragment_tab1Contract.MyPresenter myPresenter;
    PaymentAdapter adapter;
    View view;
    TextView text;
    /**
     * The day range passed to every list request. A value of 0 also allows a list supplied in the
     * intent to be shown instead of fetching one.
     */
    private int daysInput = 0;
    /**
     * Bound to the looper of the thread that constructs the fragment. Returning false lets Handler
     * fall through to its own handleMessage.
     */
    private Handler handler=new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            try {
                System.gc();
                // A message can arrive after the fragment has detached. Without a context the
                // resource lookups below would fail, so the message is dropped.
                if(getContext()==null)return false;
                switch (msg.what) {
                    case 1216:
                        if(msg.obj instanceof List) {
                            List<Settled> SettledList = (List) msg.obj;
                            // An empty or null list clears the previous rows and sets the
                            // placeholder.
                            if (SettledList == null||SettledList.size()<1) {
                                adapter.setNewData(null);
                                adapter.setEmptyView(view);
                            } else {
                                adapter.setNewData((List) SettledList);
                            }
                        }
                        // The spinner stops for code 1216 whether or not the message's obj was a
                        // list.
                        mSwipeRefreshLayout.setRefreshing(false);
                        break;
                    // Codes 1218, 1219 and 1224 share one path: the spinner stops, the empty
                    // view's text becomes the error string, and the rows are cleared.
                    case 1218:
                    case 1219:
                    case 1224:
                        mSwipeRefreshLayout.setRefreshing(false);
                        text.setText(getContext().getResources().getString(R.string.data_error));
                        adapter.setEmptyView(view);
                        adapter.setNewData(null);
                        if(msg.obj instanceof Integer) {
                            int error= (int) msg.obj;
                            // An Integer payload is shown transformed, not raw. For error 3 the
                            // toast ends in （16）, since (3+5)*2 = 16.
                            String inf1= (error+5)*2+"";
                            String inf=getContext().getResources().getString(R.string.data_error_188)+"（"+inf1+"）";
                            ToastTool.showToast(getContext(), inf);
                        }else {
                            ToastTool.showToast(getContext(), getContext().getResources().getString(R.string.data_error_188 ));
                        }
                        break;
                    case 1300:
                        // Code 1300 only shows a toast when no rows are displayed. Existing rows
                        // stay, and the spinner is left as it is.
                        if(adapter.getData().size()==0){
                            ToastTool.showToast(getContext(),getContext().getResources().getString(R.string.long_station)
                            );
                        }
                        break;
                }
            }catch (Exception e){
                e.printStackTrace();
                if(mSwipeRefreshLayout!=null)mSwipeRefreshLayout.setRefreshing(false);

            }
            return false;
        }
    });
    public static PaymentFragment_tab1 newInstance() {
        return new PaymentFragment_tab1();
    }

    /**
     * Stores the range used by the first request and by every later refresh. A request that is
     * already running keeps the range it was started with.
     */
    public void setDaysInout(int days) {
        daysInput=days;
    }

    @Override
    protected void initializeInject() {
        super.initializeInject();
        // The presenter comes from the injection helper, built with the host activity;
        // getPresenter hands it to the base class.
        myPresenter = PresenterInjection.providePaymentFragment_tab1(getActivity());
    }

    @Override
    protected Presenter getPresenter() {
        return myPresenter;
    }

    @Override
    public void showLoading() {
        super.showLoading("获取中...");
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
    }

    @Override
    protected void initViewsAndEvents(Bundle onSavedInstance) {
        super.initViewsAndEvents(onSavedInstance);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity( )));
        mSwipeRefreshLayout.setOnRefreshListener(this);
        adapter = new PaymentAdapter(null,getApp());
        // Inflated once with no parent and reused as the adapter's empty view for both the no-data
        // and the error cases. The error path overwrites its text.
        view = LayoutInflater.from(getContext()).inflate(R.layout.nodata_default_layout, null);
        text = (TextView) view.findViewById(R.id.tv_default);
        text.setText("暂无数据");

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only Settled rows open details. A record with more than one entry opens
                // PaymentGunQiuInfoActivity, a record with exactly one opens PaymentInfoActivity,
                // and a null or empty item list does nothing. Both activities receive type 0 and
                // the record as the data extra.
                if (adapter.getData().get(position) instanceof Settled) {
                    Settled settled = (Settled) adapter.getData().get(position);
                    if(settled.item!=null &&settled.item.size()>0) {
                        if (settled.item.size()>1){
                            Intent intent = PaymentGunQiuInfoActivity.getCallingIntent(getContext());
                            intent.putExtra("type", 0);
                            intent.putExtra("data", settled);
                            startActivity(intent);
                        }else{
                            Intent intent = PaymentInfoActivity.getCallingIntent(getContext());
                            intent.putExtra("type", 0);
                            intent.putExtra("data", settled);
                            startActivity(intent);
                        }
                    }
                }
            }
        });
        recyclerView.setAdapter(adapter);
        // 请求一次数据
        List<Settled> SettledList= (List<Settled>) (List) getActivity().getIntent().getSerializableExtra("data");
        // With a nonzero range the intent list is ignored and the data is always fetched. With
        // range 0 it is fetched only when the extra is missing or empty.
        if(daysInput==0) {
            if (SettledList==null ||SettledList.size()<1) {
                mSwipeRefreshLayout.setRefreshing(true);
                PaymentListRequest.getSingleton().getIframe(handler, true, daysInput);
            }else {
                adapter.setNewData((List) SettledList);
            }
        }else {
            mSwipeRefreshLayout.setRefreshing(true);
            PaymentListRequest.getSingleton().getIframe(handler, true, daysInput);
        }
    }
    @Override
    public void onDestroy() {
        // Drops any queued result messages so the handler does not touch the views after
        // destruction.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.payment_fragment_tab1;
    }

    @Override
    public void showInitDatas(List<MultiItemEntity> datas) {
        // Both presenter callbacks go to setData; the flag is false for a first page and true for
        // an appended page.
        setData(datas, false);
    }

    @Override
    public void addMoreDatas(List<MultiItemEntity> datas) {
        setData(datas, true);
    }

    @Override
    public void getDiscountListFail(String msg) {
        ToastTool.showToast(getApp().getApplicationContext(), msg);
    }

    @Override
    public void showError(String erroeMsg) {
    }

    @Override
    public void onRefresh() {
        // A pull refresh repeats the request with the current range, and the handler stops the
        // spinner when the result arrives.
        PaymentListRequest.getSingleton().getIframe(handler,true,daysInput);
    }

    @Override
    public void onLoadMoreRequested() {
        // Load-more goes through the presenter, not through PaymentListRequest.
        myPresenter.loadMoreDatas();
    }

    private void setData(List<MultiItemEntity> datas, boolean isLoadMore) {
    }
}
