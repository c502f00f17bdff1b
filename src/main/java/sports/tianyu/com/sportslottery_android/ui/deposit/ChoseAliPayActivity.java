/*
 * Screen where the user picks the Alipay account that will receive a deposit. Callers start it for
 * a result with REQUEST_CODE. It loads the list through its presenter both on open and on
 * swipe-to-refresh. A tap returns the chosen model under MODEL with RESULT_OK and closes the
 * screen. The presenter calls back with success or failure; each callback posts to the UI thread,
 * then stops the refresh spinner and either replaces the list contents or shows the error.
 */
package sports.tianyu.com.sportslottery_android.ui.deposit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.Rv.BaseRecyclerViewAdapter;
import sports.tianyu.com.sportslottery_android.Rv.BaseRecyclerViewHolder;
import sports.tianyu.com.sportslottery_android.Rv.OnRvClick;
import sports.tianyu.com.sportslottery_android.data.source.newModel.DepositAliModel;
import sports.tianyu.com.sportslottery_android.ui.base.BaseActivity;
import sports.tianyu.com.sportslottery_android.ui.deposit.presenter.DepositAliUseListPresenter;
import sports.tianyu.com.sportslottery_android.ui.deposit.view.IDepositAliUseListView;
import sports.tianyu.com.sportslottery_android.view.CustomToolbar;

public class ChoseAliPayActivity extends BaseActivity implements OnRvClick<DepositAliModel>, IDepositAliUseListView {

    @BindView(R.id.refresh)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.rv_list)
    RecyclerView recyclerView;
    @BindView(R.id.toobar)
    CustomToolbar toolbar;
    private ChoseAdapter choseAdapter;
    /**
     * The adapter holds this same list, so results are copied into it in place instead of
     * assigning a new list.
     */
    ArrayList<DepositAliModel> aliModels = new ArrayList<>();
    /**
     * Intent extra key under which the chosen account is returned to the caller.
     */
    public static String MODEL = "MODEL";
    /**
     * Callers match this code in onActivityResult to recognise the returned account.
     */
    public static final int REQUEST_CODE = 875;

    /**
     * Starts the screen for a result, so the calling activity receives the chosen account in its
     * onActivityResult.
     */
    public static void startChoseDepositBankActivity(Activity activity) {
        Intent intent = new Intent(activity, ChoseAliPayActivity.class);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    private DepositAliUseListPresenter depositAliUseListPresenter;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_chose_bank;
    }

    @Override
    protected void initViewsAndEvents(Bundle bundle) {
        super.initViewsAndEvents(bundle);
        toolbar.setMainTitleLeftText(getResources().getString(R.string.back));
        toolbar.setMainTitle("选择收款支付宝");
        toolbar.setLeftBack();
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is bound to the list while the list is still empty, so the screen shows no
        // rows until the first load finishes.
        choseAdapter = new ChoseAdapter(this, aliModels, this);
        recyclerView.setAdapter(choseAdapter);
        // The presenter must exist before getData runs below, because getData calls it directly.
        depositAliUseListPresenter = new DepositAliUseListPresenter(this);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData();
            }
        });
        getData();
    }

    /**
     * Turns the spinner on first; only the success or failure callback turns it off again.
     */
    private void getData(){
        refreshLayout.setRefreshing(true);
        depositAliUseListPresenter.getAliUseList();
    }

    @Override
    public void onItemClick(int posiiton, DepositAliModel depositOnlineModel) {
        Intent intent = new Intent();
        intent.putExtra(MODEL, depositOnlineModel);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Adapter that reuses the shared list item layout and creates one ChoseHolder per row.
     */
    public class ChoseAdapter extends BaseRecyclerViewAdapter<DepositAliModel> {

        public ChoseAdapter(Context context, List<DepositAliModel> mData, OnRvClick<DepositAliModel> onRvClick) {
            super(context, mData, onRvClick);
        }

        @Override
        public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ChoseHolder(parent, R.layout.item_chose_addr_layout);
        }
    }

    public class ChoseHolder extends BaseRecyclerViewHolder<DepositAliModel> {
        private TextView loc;

        public ChoseHolder(ViewGroup parent, int layoutResId) {
            super(parent, layoutResId);
        }

        @Override
        public void setData(int position, DepositAliModel data) {
            // Shows the account name and the account number joined by a single space.
            loc.setText(data.getAlipayName() + " " + data.getAlipayAccount());
        }

        @Override
        public void initView() {
            loc = (TextView) $(R.id.tv_loc);
        }
    }

    @Override
    public void getAliUselistSuc(final List<DepositAliModel> depositAliModels) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (refreshLayout != null) {
                    refreshLayout.setRefreshing(false);
                    aliModels.clear();
                    aliModels.addAll(depositAliModels);
                    choseAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void getAliUselistFailed(final String errMsg) {
        // Unlike the success path, the null check here runs before posting to the UI thread, not
        // inside it.
        if (refreshLayout != null) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    refreshLayout.setRefreshing(false);
                    showError(errMsg);
                }
            });
        }
    }
}
