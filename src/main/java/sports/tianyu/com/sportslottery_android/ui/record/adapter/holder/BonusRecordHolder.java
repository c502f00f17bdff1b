/*
 * Binds one bonus record row. initView looks up four text views in the inflated item. setData then
 * copies the record's cash, bonus name, add time and status strings into them. initView must have
 * run before setData, because setData uses the fields that initView assigns.
 */
package sports.tianyu.com.sportslottery_android.ui.record.adapter.holder;

import android.view.ViewGroup;
import android.widget.TextView;

import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.Rv.BaseRecyclerViewHolder;
import sports.tianyu.com.sportslottery_android.data.source.newModel.BonusRecordModel;

/**
 * Describe: 红利记录
 */
public class BonusRecordHolder extends BaseRecyclerViewHolder<BonusRecordModel> {

    private TextView mTvMoney;
    private TextView mTvTransfer;
    private TextView mTvDate;
    private TextView mTvStatus;

    public BonusRecordHolder(ViewGroup itemView, int layout) {
        super(itemView, layout);
    }

    @Override
    public void setData(int position, BonusRecordModel data) {
        mTvMoney.setText(data.getCash());
        mTvTransfer.setText(data.getBonusName());
        mTvDate.setText(data.getAddTime());
        mTvStatus.setText(data.getStatus());
    }

    @Override
    public void initView() {
        // The bonus name goes into the tv_transfer slot because the bonus list inflates the
        // transfer record item layout.
        mTvTransfer = (TextView) $(R.id.tv_transfer);
        mTvDate = (TextView) $(R.id.tv_transfer_date);
        mTvMoney = (TextView) $(R.id.tv_money);
        mTvStatus = (TextView) $(R.id.tip);
    }
}
