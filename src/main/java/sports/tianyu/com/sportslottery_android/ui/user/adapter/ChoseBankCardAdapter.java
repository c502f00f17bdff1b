/*
 * Recycler adapter for a list of DepositBankModel entries. Each row is built as a
 * ChoseBankCardHolder from item_chose_bank_card. Keeping the list, binding rows and passing item
 * clicks to the given OnRvClick callback are all left to BaseRecyclerViewAdapter.
 */
package sports.tianyu.com.sportslottery_android.ui.user.adapter;

import android.content.Context;
import android.view.ViewGroup;

import java.util.List;

import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.Rv.BaseRecyclerViewAdapter;
import sports.tianyu.com.sportslottery_android.Rv.BaseRecyclerViewHolder;
import sports.tianyu.com.sportslottery_android.Rv.OnRvClick;
import sports.tianyu.com.sportslottery_android.data.source.newModel.DepositBankModel;
import sports.tianyu.com.sportslottery_android.ui.user.adapter.holder.ChoseBankCardHolder;

public class ChoseBankCardAdapter extends BaseRecyclerViewAdapter<DepositBankModel> {


    public ChoseBankCardAdapter(Context context, List<DepositBankModel> list, OnRvClick<DepositBankModel> onRvClick) {
        super(context, list, onRvClick);
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is never read, so every row gets the same holder class and the same layout.
        return new ChoseBankCardHolder(parent,R.layout.item_chose_bank_card);
    }
}
