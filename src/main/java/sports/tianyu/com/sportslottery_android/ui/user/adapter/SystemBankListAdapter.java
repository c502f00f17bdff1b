/*
 * Recycler adapter for SystemBankModel rows. Each row is created as a SystemBankListHolder
 * inflated from item_chose_system_bank_list. Holding the data and sending item clicks to the
 * OnRvClick passed in are handled by BaseRecyclerViewAdapter.
 */
package sports.tianyu.com.sportslottery_android.ui.user.adapter;

import android.content.Context;
import android.view.ViewGroup;

import java.util.List;

import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.Rv.BaseRecyclerViewAdapter;
import sports.tianyu.com.sportslottery_android.Rv.BaseRecyclerViewHolder;
import sports.tianyu.com.sportslottery_android.Rv.OnRvClick;
import sports.tianyu.com.sportslottery_android.data.source.newModel.SystemBankModel;
import sports.tianyu.com.sportslottery_android.ui.user.adapter.holder.SystemBankListHolder;

public class SystemBankListAdapter extends BaseRecyclerViewAdapter<SystemBankModel>{


    public SystemBankListAdapter(Context context, List<SystemBankModel> list, OnRvClick<SystemBankModel> onRvClick) {
        super(context, list, onRvClick);
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The viewType argument is not consulted, so all rows share one holder class and one
        // layout.
        return new SystemBankListHolder(parent, R.layout.item_chose_system_bank_list);
    }
}
