/*
 * Row holder for the message list. initView finds the title and date TextViews, and setData fills
 * them from a MessageNewModel.
 */
package sports.tianyu.com.sportslottery_android.ui.message.adapter.holder;

import android.view.ViewGroup;
import android.widget.TextView;

import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.Rv.BaseRecyclerViewHolder;
import sports.tianyu.com.sportslottery_android.data.source.newModel.MessageNewModel;

public class MessageHolder extends BaseRecyclerViewHolder<MessageNewModel> {
    private TextView mTvTitle;
    private TextView mTvDate;

    public MessageHolder(ViewGroup parent, int layoutId) {
        super(parent, layoutId);
    }

    @Override
    public void setData(int position, MessageNewModel data) {
        mTvTitle.setText(data.getTitle());
        mTvDate.setText(data.getAddTime());
    }

    @Override
    public void initView() {
        // The date uses the same id, tv_date, as the detail screen, but it is looked up inside
        // this row's layout.
        mTvTitle = (TextView) $(R.id.tv_message_title);
        mTvDate = (TextView) $(R.id.tv_date);
    }
}
