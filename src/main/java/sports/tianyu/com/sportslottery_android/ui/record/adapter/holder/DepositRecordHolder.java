/*
 * Binds one deposit record row. initView caches five text views, and setData fills them from the
 * record. The cash is written twice: always to tv_money, and to tv_money2 only when the status
 * marks completion. Rows are reused, so both branches of that check write tv_money2, and no amount
 * from an earlier row stays on screen.
 */
package sports.tianyu.com.sportslottery_android.ui.record.adapter.holder;

import android.view.ViewGroup;
import android.widget.TextView;

import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.Rv.BaseRecyclerViewHolder;
import sports.tianyu.com.sportslottery_android.data.source.newModel.DepositRecordModel;

public class DepositRecordHolder extends BaseRecyclerViewHolder<DepositRecordModel> {

    private TextView mTvMoney2;
    private TextView mTvMoney1;
    private TextView mTvDate;
    private TextView mTvType;
    private TextView mTvState;

    public DepositRecordHolder(ViewGroup viewGroup, int layout) {
        super(viewGroup,layout);
    }

    @Override
    public void setData(int position, DepositRecordModel data) {
        mTvType.setText(data.getActionType());
        mTvMoney1.setText(data.getCash());
        mTvDate.setText(data.getAddTime());
        mTvState.setText(data.getStatus());
        // Status must be non-null because contains is called on it. The second amount is written
        // only for statuses containing "完成"; otherwise tv_money2 is emptied.
        if (data.getStatus().contains("完成")){
            mTvMoney2.setText(data.getCash());
        } else {
            mTvMoney2.setText("");
        }
    }

    @Override
    public void initView() {
        // tv_money always shows the amount; tv_money2 is the conditional second copy set in
        // setData.
        mTvMoney1 = (TextView) $(R.id.tv_money);
        mTvMoney2 = (TextView) $(R.id.tv_money2);
        mTvDate = (TextView) $(R.id.tv_date);
        mTvType = (TextView) $(R.id.tv_type);
        mTvState = (TextView) $(R.id.tip);
    }
}
