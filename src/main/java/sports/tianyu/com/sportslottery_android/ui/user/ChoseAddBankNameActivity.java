/*
 * Lists the system's banks so the user can pick one when adding a card, and returns the pick to
 * the caller. The caller starts it for a result under REQUEST_CODE. Tapping an item puts the model
 * under RESULT_SYSTEM_BANK with RESULT_OK and finishes. The first load and each pull-to-refresh go
 * through getData, and each result callback stops the spinner.
 */
package sports.tianyu.com.sportslottery_android.ui.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import sports.tianyu.com.sportslottery_android.BaseNew.IView.IBaseListView;
import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.Rv.OnRvClick;
import sports.tianyu.com.sportslottery_android.data.source.newModel.SystemBankModel;
import sports.tianyu.com.sportslottery_android.ui.base.BaseActivity;
import sports.tianyu.com.sportslottery_android.ui.user.adapter.SystemBankListAdapter;
import sports.tianyu.com.sportslottery_android.ui.user.presenter.ChoseBankNamePresenter;
import sports.tianyu.com.sportslottery_android.view.CustomToolbar;

public class ChoseAddBankNameActivity extends BaseActivity implements IBaseListView<SystemBankModel>, OnRvClick<SystemBankModel> {

    @BindView(R.id.refresh)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.rv_list)
    RecyclerView recyclerView;
    @BindView(R.id.toobar)
    CustomToolbar toolbar;


    private ChoseBankNamePresenter choseBankNamePresenter;
    private SystemBankListAdapter systemBankListAdapter;
    private ArrayList<SystemBankModel> systemBankModels = new ArrayList<>();
    /**
     * The caller matches this code in onActivityResult.
     */
    public static final int REQUEST_CODE = 365;
    public static final String RESULT_SYSTEM_BANK = "RESULT_SYSTEM_BANK";


    public static void startChoseSystemBankActivity(Activity activity) {
        Intent intent = new Intent(activity, ChoseAddBankNameActivity.class);
        activity.startActivityForResult(intent, REQUEST_CODE);

    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        super.initViewsAndEvents(savedInstanceState);
        toolbar.setMainTitleLeftText(getResources().getString(R.string.back));
        toolbar.setMainTitle("选择开户行");
        toolbar.setLeftBack();
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        choseBankNamePresenter = new ChoseBankNamePresenter(this);
        // The adapter shares the systemBankModels list, so loadDataComplete refills that list in
        // place and then notifies.
        systemBankListAdapter = new SystemBankListAdapter(this, systemBankModels, this);
        recyclerView.setAdapter(systemBankListAdapter);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData();
            }
        });
        getData();
    }

    private void getData() {
        // Shows the spinner before the request; loadDataComplete, loadDataFail and loadDataEmpty
        // each turn it off.
        refreshLayout.setRefreshing(true);
        choseBankNamePresenter.getBankCardList();
    }

    @Override
    public void loadDataComplete(List<SystemBankModel> list) {
        refreshLayout.setRefreshing(false);
        systemBankModels.clear();
        // Clearing then adding replaces the old rows; loadDataEmpty only stops the spinner and
        // keeps the previous rows.
        systemBankModels.addAll(list);
        systemBankListAdapter.notifyDataSetChanged();
    }

    @Override
    public void loadDataFail(String msg) {
        if (refreshLayout != null)
            refreshLayout.setRefreshing(false);
        showError(msg);
    }

    @Override
    public void loadDataEmpty() {
        if (refreshLayout != null)
            refreshLayout.setRefreshing(false);
    }

    @Override
    public void onItemClick(int position, SystemBankModel systemBankModel) {
        Intent intent = new Intent();
        // The model goes in as an Intent extra, so SystemBankModel must be Parcelable or
        // Serializable.
        intent.putExtra(RESULT_SYSTEM_BANK, systemBankModel);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_chose_bank;
    }

    @Override
    public void setLoadMoreEnable(boolean enable) {

    }
}
