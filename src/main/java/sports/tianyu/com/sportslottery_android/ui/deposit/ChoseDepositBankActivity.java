/*
 * Screen where the user picks a bank from a list handed over by the caller. The caller starts it
 * for a result, passing a parcelable list under MODELS. Each row shows a bank name. A tap returns
 * that bank under MODEL with RESULT_OK and closes the screen. There is no network request or
 * refresh; the list is the one passed in the intent.
 */
package sports.tianyu.com.sportslottery_android.ui.deposit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.Rv.BaseRecyclerViewAdapter;
import sports.tianyu.com.sportslottery_android.Rv.BaseRecyclerViewHolder;
import sports.tianyu.com.sportslottery_android.Rv.OnRvClick;
import sports.tianyu.com.sportslottery_android.data.source.newModel.DepositOnlineModel;
import sports.tianyu.com.sportslottery_android.ui.base.BaseActivity;
import sports.tianyu.com.sportslottery_android.view.CustomToolbar;

public class ChoseDepositBankActivity extends BaseActivity implements OnRvClick<DepositOnlineModel.PayListBean.BankListBean> {
    @BindView(R.id.rv_list)
    RecyclerView recyclerView;
    @BindView(R.id.toobar)
    CustomToolbar toolbar;
    /**
     * Intent extra key for the incoming bank list.
     */
    public static String MODELS = "MODELS";
    /**
     * Intent extra key for the bank returned to the caller.
     */
    public static String MODEL = "MODEL";
    /**
     * Result code the caller checks; it differs from the Alipay chooser's 875, so one activity can
     * handle both results.
     */
    public static final int REQUEST_CODE = 845;

    /**
     * Bank beans must be Parcelable to go into the intent as a parcelable list.
     */
    public static void startChoseDepositBankActivity(Activity activity, ArrayList<DepositOnlineModel.PayListBean.BankListBean> bankListBeans) {
        Intent intent = new Intent(activity, ChoseDepositBankActivity.class);
        intent.putParcelableArrayListExtra(MODELS, bankListBeans);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    ArrayList<DepositOnlineModel.PayListBean.BankListBean> bankListBeans;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_chose_bank;
    }

    @Override
    protected void initViewsAndEvents(Bundle bundle) {
        super.initViewsAndEvents(bundle);
        toolbar.setMainTitleLeftText(getResources().getString(R.string.back));
        toolbar.setMainTitle("选择银行卡");
        toolbar.setLeftBack();
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Read once when the screen opens; the list is never reloaded after that.
        bankListBeans = getIntent().getParcelableArrayListExtra(MODELS);
        recyclerView.setAdapter(new ChoseAdapter(this, bankListBeans, this));
    }

    @Override
    public void onItemClick(int posiiton, DepositOnlineModel.PayListBean.BankListBean bankListBean) {
        Intent intent = new Intent();
        // The cast selects the Serializable overload of putExtra, so the bean must also implement
        // Serializable, or the cast throws ClassCastException.
        intent.putExtra(MODEL, (Serializable) bankListBean);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Adapter over the bank list; it uses the same row layout as the Alipay chooser.
     */
    public class ChoseAdapter extends BaseRecyclerViewAdapter<DepositOnlineModel.PayListBean.BankListBean> {

        public ChoseAdapter(Context context, List<DepositOnlineModel.PayListBean.BankListBean> mData, OnRvClick<DepositOnlineModel.PayListBean.BankListBean> onRvClick) {
            super(context, mData, onRvClick);
        }

        @Override
        public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ChoseHolder(parent, R.layout.item_chose_addr_layout);
        }
    }

    public class ChoseHolder extends BaseRecyclerViewHolder<DepositOnlineModel.PayListBean.BankListBean> {
        private TextView loc;

        public ChoseHolder(ViewGroup parent, int layoutResId) {
            super(parent, layoutResId);
        }

        @Override
        public void setData(int position, DepositOnlineModel.PayListBean.BankListBean data) {
            // Only the bank name is shown for each row.
            loc.setText(data.getBankName());
        }

        @Override
        public void initView() {
            loc = (TextView) $(R.id.tv_loc);
        }
    }
}
