/*
 * Binds one withdrawal record row, using the deposit item layout plus two extra note views.
 * setData fills the type, amount, date and status. It repeats the amount in tv_money2 only for
 * completed statuses. It shows the record's info text in at most one of the two note views, chosen
 * by the show type.
 */
package sports.tianyu.com.sportslottery_android.ui.record.adapter.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.Rv.BaseRecyclerViewHolder;
import sports.tianyu.com.sportslottery_android.data.source.newModel.WithDrawRecordModel;

public class WithDrawRecordHolder extends BaseRecyclerViewHolder<WithDrawRecordModel> {

    private TextView mTvMoney2;
    private TextView mTvMoney1;
    private TextView mTvDate;
    private TextView mTvType;
    private TextView mTvState;
    private TextView showOne;
    private TextView showTow;

    public WithDrawRecordHolder(ViewGroup itemView, int layout) {
        super(itemView, layout);
    }

    @Override
    public void setData(int position, WithDrawRecordModel data) {
        // The label is a fixed prefix with four asterisks followed by whatever getCard returns;
        // the card value is not trimmed here.
        mTvType.setText("提至 ****" + data.getCard());
        mTvMoney1.setText(data.getCash());
        mTvDate.setText(data.getAddTime());
        mTvState.setText(data.getStatus());
        // This follows the deposit rule: status must be non-null, and tv_money2 is written only
        // for statuses containing "完成"; otherwise it is emptied.
        if (data.getStatus().contains("完成")) {
            mTvMoney2.setText(data.getCash());
        } else {
            mTvMoney2.setText("");
        }
        // Both note views are hidden first because the holder is recycled, and INVISIBLE keeps
        // their space. A show type of -1 reveals show_tow_tv, 1 reveals show_one_tv, and any other
        // value, such as 0, leaves both hidden.
        showOne.setVisibility(View.INVISIBLE);
        showTow.setVisibility(View.INVISIBLE);
        if (data.getShowType() == -1) {
            showTow.setVisibility(View.VISIBLE);
            showTow.setText(data.getInfo());
        } else if (data.getShowType() == 1) {
            showOne.setVisibility(View.VISIBLE);
            showOne.setText(data.getInfo());
        }
    }

    @Override
    public void initView() {
        mTvMoney1 = (TextView) $(R.id.tv_money);
        mTvMoney2 = (TextView) $(R.id.tv_money2);
        mTvDate = (TextView) $(R.id.tv_date);
        mTvType = (TextView) $(R.id.tv_type);
        mTvState = (TextView) $(R.id.tip);
        showOne = (TextView) $(R.id.show_one_tv);
        showTow = (TextView) $(R.id.show_tow_tv);
    }
}
