/*
 * Shows the available payment methods as a three-column grid and sends the user to a deposit
 * screen that matches the tapped method. PayListPresenter loads the list and reports back through
 * the IBaseListView callbacks, which refill the shared payTypeModels list that PayTypeListAdapter
 * draws. A tap is routed by comparing the item's pay type with the PayListPresenter constants. For
 * an online pay type, DepositOnlinePresenter first fetches the deposit details. Its callbacks then
 * open the online deposit screen using the payId stored in curPayId.
 */
package sports.tianyu.com.sportslottery_android.ui.deposit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import sports.tianyu.com.sportslottery_android.BaseNew.IView.IBaseListView;
import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.Rv.OnRvClick;
import sports.tianyu.com.sportslottery_android.data.source.newModel.DepositOnlineModel;
import sports.tianyu.com.sportslottery_android.data.source.newModel.PayTypeModel;
import sports.tianyu.com.sportslottery_android.ui.base.BaseActivity;
import sports.tianyu.com.sportslottery_android.ui.deposit.adapter.PayTypeListAdapter;
import sports.tianyu.com.sportslottery_android.ui.deposit.presenter.DepositOnlinePresenter;
import sports.tianyu.com.sportslottery_android.ui.deposit.presenter.PayListPresenter;
import sports.tianyu.com.sportslottery_android.ui.deposit.view.IDepositOnlineView;
import sports.tianyu.com.sportslottery_android.ui.deposit.wechat.DepositWeChatPayActivity;
import sports.tianyu.com.sportslottery_android.ui.record.TradeRecordActivity;
import sports.tianyu.com.sportslottery_android.ui.webview.WebViewActivity;
import sports.tianyu.com.sportslottery_android.view.CustomToolbar;

public class PayListActivity extends BaseActivity implements IBaseListView<PayTypeModel>, OnRvClick<PayTypeModel>,
        IDepositOnlineView {

    @BindView(R.id.toobar)
    CustomToolbar toolbar;

    @BindView(R.id.refresh)
    SwipeRefreshLayout refreshLayout;

    @BindView(R.id.rv_list)
    RecyclerView recyclerView;

    private PayTypeListAdapter payTypeListAdapter;

    /**
     * The adapter holds this same list instance, so results are copied into it in place instead of
     * the field being replaced; a new list would not reach the adapter.
     */
    ArrayList<PayTypeModel> payTypeModels = new ArrayList<>();

    private PayListPresenter payListPresenter;

    private DepositOnlinePresenter depositOnlinePresenter;

    /**
     * Pay id of the most recent online tap. It is kept until getDepositOnlineSuc passes it on, so
     * a second online tap before the reply arrives overwrites it.
     */
    private int curPayId;

    /**
     * Static launcher; the screen needs no intent extras.
     */
    public static void startPayTypeListActivity(Context context){
        context.startActivity(new Intent(context, PayListActivity.class));
    }



    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        super.initViewsAndEvents(savedInstanceState);

        toolbar.setMainTitleLeftText(getResources().getString(R.string.back));
        toolbar.setMainTitle("支付方式");
        toolbar.setMainTitleRightText("充值记录");
        // The right-hand toolbar text opens the trade record screen with 0 as its argument.
        toolbar.setMainTitleRightOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TradeRecordActivity.startTradeRecordActivity(PayListActivity.this,0);
            }
        });
        toolbar.setLeftBack();
        depositOnlinePresenter = new DepositOnlinePresenter(this);
        // The adapter gets this activity both as context and as its click handler, so taps arrive
        // in onItemClick.
        payTypeListAdapter = new PayTypeListAdapter(this,payTypeModels,this);
        // Three columns matches the adapter padding its count to a multiple of 3 and the holder
        // hiding the divider in the third column.
        recyclerView.setLayoutManager(new GridLayoutManager(this,3));
        recyclerView.setAdapter(payTypeListAdapter);
        payListPresenter = new PayListPresenter(this);
        // The spinner is switched on by hand because the first load below does not come from a
        // swipe.
        refreshLayout.setRefreshing(true);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                payListPresenter.getPayTypeList();
            }
        });

        // First load. The reply comes back through loadDataComplete, loadDataEmpty or
        // loadDataFail, and each of them stops the spinner.
        payListPresenter.getPayTypeList();


    }

    /**
     * On an empty result only the spinner is stopped, so the grid keeps whatever it showed before.
     */
    @Override
    public void loadDataEmpty() {
        if (refreshLayout!=null){
            // Posted through runOnUiThread so the spinner change runs on the UI thread wherever
            // the callback was called from.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    refreshLayout.setRefreshing(false);
                }
            });
        }
    }


    @Override
    public void loadDataComplete(List<PayTypeModel> payTypeModels) {
        // Copied into a final local so the Runnable can capture it. Inside the Runnable, the field
        // with the same name is reached through PayListActivity.this because the parameter shadows
        // it.
        final List<PayTypeModel> payTypeListData = payTypeModels;
        if (refreshLayout!=null){
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    refreshLayout.setRefreshing(false);
                    PayListActivity.this.payTypeModels.clear();
                    PayListActivity.this.payTypeModels.addAll(payTypeListData);
                    // A full notify is needed because the list was cleared and refilled rather
                    // than changed item by item.
                    payTypeListAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    public void loadDataFail(String msg) {
        // On failure the spinner stops and the grid keeps its previous contents.
        if(refreshLayout!=null){
            refreshLayout.setRefreshing(false);
        }
        showError(msg);
    }

    /**
     * Left empty because the pay type request sends no page parameter.
     */
    @Override
    public void setLoadMoreEnable(boolean enable) {

    }


    @Override
    public void onItemClick(int position, PayTypeModel data) {
        // Taps on items with no data or no pay type do nothing.
        if(data == null || data.getPayType() == null){
            return;
        }
        String payType = data.getPayType();
        // Each constant.equals(payType) check is exact and case-sensitive; a pay type matching no
        // constant, such as "bank", falls through with no action.
        if(PayListPresenter.BANK.equals(payType)){
            DepositBankActivity.startDepositBankActivity(this, data);
        }else if(PayListPresenter.ALI_PAY.equals(payType)){
            DepositNewAliPayActivity.startDeposiNewAliPayActivity(this,data);
        }else if(PayListPresenter.ALIPAYTOBANK.equals(payType)){
            DepositAliBankActivity.startDepositAliBankActivity(this,data);
        }else if (PayListPresenter.ONLINE.equals(payType)){
            // Online needs a server round trip first. The loading dialog cannot be cancelled and
            // stays up until getDepositOnlineSuc or getDepositOnlineFailed hides it.
            curPayId = data.getPayId();
            showLoadingNoCancel();
            depositOnlinePresenter.getDepositOnline(data.getPayId());
        }else if(PayListPresenter.IFRAME.equals(payType)){
            // Iframe methods open the item's pay URL in the in-app web view.
            WebViewActivity.launcher(this,data.getPayUrl());
        }else if (PayListPresenter.WEIXIN.equals(payType)){
            DepositWeChatPayActivity.startDeposiNewAliPayActivity(this,data);
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_pay_list;
    }

    @Override
    public void getDepositOnlineSuc(DepositOnlineModel depositOnlineModel) {
        // The loading dialog is hidden before navigating, and the stored curPayId goes along with
        // the reply.
        hideLoading();
        DepositOnlineActivity.gotoDepositeOnlineActivity(this,depositOnlineModel,curPayId);
    }

    @Override
    public void getDepositOnlineFailed(String failed) {
        hideLoading();
        // On failure the user stays on the list and sees the error message.
        showError(failed);

    }
}
