/*
 * Binds one transfer record row. initView caches three text views from the item layout, and
 * setData writes the record's cash, change text and add time into them. initView has to run first,
 * because setData uses those fields.
 */
package sports.tianyu.com.sportslottery_android.ui.record.adapter.holder;

import android.view.ViewGroup;
import android.widget.TextView;

import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.Rv.BaseRecyclerViewHolder;
import sports.tianyu.com.sportslottery_android.data.source.newModel.TransferRecordModel;

/**
 * Describe:转账记录
 */
public class TransferRecordHolder extends BaseRecyclerViewHolder<TransferRecordModel> {


    private TextView mTvMoney;
    private TextView mTvTransfer;
    private TextView mTvDate;

    public TransferRecordHolder(ViewGroup itemView, int layout) {
        super(itemView, layout);
    }

    @Override
    public void setData(int position, TransferRecordModel data) {
        mTvMoney.setText(data.getCash());
        // The change text fills tv_transfer, the same slot the bonus holder uses for the bonus
        // name.
        mTvTransfer.setText(data.getChange());
        mTvDate.setText(data.getAddTime());
    }

    @Override
    public void initView() {
        mTvTransfer=(TextView) $(R.id.tv_transfer);
        mTvDate=(TextView) $(R.id.tv_transfer_date);
        mTvMoney=(TextView) $(R.id.tv_money);
    }
}
