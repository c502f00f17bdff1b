/*
 * Binds one InBoxMsgModel to a list row. initView looks up the date and title views, and setData
 * fills them and picks the title colour from the message status.
 */
package sports.tianyu.com.sportslottery_android.ui.inner_message.holder;

import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TextView;

import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.Rv.BaseRecyclerViewHolder;
import sports.tianyu.com.sportslottery_android.data.source.newModel.InBoxMsgModel;

public class InBoxMsgHolder extends BaseRecyclerViewHolder<InBoxMsgModel> {

  private TextView mTvDate;
  private TextView mTvTitle;

  public InBoxMsgHolder(ViewGroup parent, int layoutId) {
    super(parent, layoutId);
  }

  /**
   * A status of exactly "0" gives the darker #333333 title, and any other value gives the lighter
   * #999999. The status must not be null, because equals is called on it.
   */
  @Override public void setData(int pos, InBoxMsgModel data) {
    if(data.getMessageStatus().equals("0")){
      mTvTitle.setTextColor(Color.parseColor("#333333"));
    }else{
      mTvTitle.setTextColor(Color.parseColor("#999999"));
    }
    mTvTitle.setText(data.getTitle());
    mTvDate.setText(data.getAddTime());
  }

  @Override public void initView() {
    mTvDate= (TextView) $(R.id.tv_date);
    mTvTitle= (TextView) $(R.id.tv_title);
  }
}
