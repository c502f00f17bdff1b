package sports.tianyu.com.sportslottery_android.ui.listmsg.listadapter;

import android.view.View;
import android.view.ViewGroup;

/**
 * Row click of a BsaeRecyclerViewAdapter: the RecyclerView, the row's view and its position.
 */
public interface BaseOnRVItemClickListener {
    void onRVItemClick(ViewGroup parent, View itemView, int position);
}
