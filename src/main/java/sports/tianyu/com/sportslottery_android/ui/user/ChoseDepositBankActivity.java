/*
 * Shows a pull-to-refresh list of deposit bank entries and returns the one the user taps to the
 * caller. startChoseBankCard opens the screen for a result under REQUEST_CODE. initViewsAndEvents
 * builds the adapter over bankModels, creates the presenter and calls getData. The presenter
 * reports back through loadDataComplete, loadDataFail or loadDataEmpty, and each of these stops
 * the refresh spinner. A tap puts the chosen DepositBankModel in the result Intent under
 * CARD_MODEL and closes the screen.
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
import sports.tianyu.com.sportslottery_android.data.source.newModel.DepositBankModel;
import sports.tianyu.com.sportslottery_android.ui.base.BaseActivity;
import sports.tianyu.com.sportslottery_android.ui.user.adapter.ChoseBankCardAdapter;
import sports.tianyu.com.sportslottery_android.ui.user.presenter.ChoseBankCardPresenter;
import sports.tianyu.com.sportslottery_android.view.CustomToolbar;

public class ChoseDepositBankActivity extends BaseActivity implements OnRvClick<DepositBankModel>, IBaseListView<DepositBankModel> {

    public static final int REQUEST_CODE = 555;
    /**
     * The adapter holds this same list object, so it must be refilled in place; assigning a new
     * list would leave the adapter showing the old rows.
     */
    private ArrayList<DepositBankModel> bankModels = new ArrayList<>();
    private ChoseBankCardAdapter choseBankCardAdapter;
    @BindView(R.id.toobar)
    CustomToolbar toolbar;
    @BindView(R.id.rv_list)
    RecyclerView recyclerView;
    public static final String CARD_MODEL = "card_model";

    private ChoseBankCardPresenter choseBankCardPresenter;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refreshLayout;

    public static void startChoseBankCard(Activity activity) {
        Intent intent = new Intent(activity, ChoseDepositBankActivity.class);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_chose_bank;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        super.initViewsAndEvents(savedInstanceState);

        toolbar.setMainTitleLeftText(getResources().getString(R.string.back));
        toolbar.setMainTitle("选择银行卡");
        toolbar.setLeftBack();
        // The activity is passed twice, as the context and as the OnRvClick listener, so row taps
        // arrive in onItemClick.
        choseBankCardAdapter = new ChoseBankCardAdapter(this, bankModels, this);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(choseBankCardAdapter);

        choseBankCardPresenter = new ChoseBankCardPresenter(this);
        // A user swipe shows the layout's own spinner, so this listener only has to start the
        // load.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                choseBankCardPresenter.getBankCardList();
            }
        });

        getData();

    }

    private void getData() {
        // The spinner is switched on by hand because a load started from code does not trigger it.
        refreshLayout.setRefreshing(true);
        choseBankCardPresenter.getBankCardList();
    }

    @Override
    public void onItemClick(int pos, DepositBankModel depositBankModel) {
        Intent intent = new Intent();
        // The caller reads the chosen model back from the result Intent under CARD_MODEL.
        intent.putExtra(CARD_MODEL, depositBankModel);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void loadDataComplete(List<DepositBankModel> list) {
        refreshLayout.setRefreshing(false);
        // Clearing and then calling addAll keeps the adapter's list instance; an empty result
        // leaves no rows.
        bankModels.clear();
        bankModels.addAll(list);
        choseBankCardAdapter.notifyDataSetChanged();

    }

    @Override
    public void loadDataFail(String error) {
        // The null check covers a callback that arrives after unbind has set the view fields to
        // null.
        if (refreshLayout != null)
            refreshLayout.setRefreshing(false);
        showError(error);
    }

    @Override
    public void loadDataEmpty() {
        // Only the spinner is stopped here, so rows from an earlier load stay on screen.
        if (refreshLayout != null)
            refreshLayout.setRefreshing(false);

    }

    @Override
    public void setLoadMoreEnable(boolean b) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only when a result with request code 666 comes back with RESULT_OK; any other
        // result is ignored.
        if(requestCode == 666 && resultCode == RESULT_OK){
            getData();
        }
    }
}
