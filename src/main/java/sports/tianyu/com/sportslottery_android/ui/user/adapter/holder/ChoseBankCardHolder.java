/*
 * Row holder for a DepositBankModel. initView binds three text views by id within the row view,
 * and setData fills the bank-name view from the model each time the row is bound.
 */
package sports.tianyu.com.sportslottery_android.ui.user.adapter.holder;

import android.view.ViewGroup;
import android.widget.TextView;

import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.Rv.BaseRecyclerViewHolder;
import sports.tianyu.com.sportslottery_android.data.source.newModel.DepositBankModel;

public class ChoseBankCardHolder extends BaseRecyclerViewHolder<DepositBankModel> {
    private TextView mTvRealName;
    private TextView mTvBankName;
    private TextView mTvBankNum;

    public ChoseBankCardHolder(ViewGroup parent, int layoutID) {
        super(parent, layoutID);
    }

    @Override
    public void setData(int position, DepositBankModel model) {
        // position is not used; the text comes straight from the model's bank name.
        mTvBankName.setText(model.getBankName());
    }

    @Override
    public void initView() {
        // Lookups happen once per holder, so later rebinds of a recycled row reuse these
        // references.
        mTvRealName = (TextView) $(R.id.tv_real_name);
        mTvBankName = (TextView) $(R.id.tv_bank_name);
        mTvBankNum = (TextView) $(R.id.tv_bank_num);
    }
}
