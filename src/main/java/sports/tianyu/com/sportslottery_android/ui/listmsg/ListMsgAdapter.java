/*
 * Fills each message row with a ListMsgModel's label, content and time. The list passed to the
 * constructor becomes the adapter's data.
 */
package sports.tianyu.com.sportslottery_android.ui.listmsg;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import java.util.List;

import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.ui.listmsg.listadapter.BsaeRecyclerViewAdapter;
import sports.tianyu.com.sportslottery_android.ui.listmsg.listadapter.ViewHolderHelper;

public class ListMsgAdapter extends BsaeRecyclerViewAdapter<ListMsgModel> {

  /**
   * These fields are overwritten on every fillData call, so they hold only the views of the row
   * bound most recently.
   */
  TextView lable ;
  TextView content ;
  TextView time ;

  public ListMsgAdapter(RecyclerView recyclerView, List<ListMsgModel> datasource) {
    super(recyclerView, R.layout.adpter_msg_list_item);
    setDatas(datasource);
  }

  @Override
  protected void fillData(ViewHolderHelper viewHelper, int position, ListMsgModel model) {
      lable = (TextView) viewHelper.getView(R.id.label);
      content = (TextView) viewHelper.getView(R.id.content);
      time = (TextView) viewHelper.getView(R.id.time);
      lable.setText(model.lable);
      content.setText(model.content);
      time.setText(model.time);
  }

}
