/*
 * Lists withdrawal bank cards in a RecyclerView, creating one holder type for every row and
 * handing each holder the same delete callback, so a tap on a row's delete icon reaches the caller
 * with that row's position.
 */
package sports.tianyu.com.sportslottery_android.ui.withdraw.adapter;

import android.content.Context;
import android.view.ViewGroup;

import java.util.List;

import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.Rv.BaseRecyclerViewAdapter;
import sports.tianyu.com.sportslottery_android.Rv.BaseRecyclerViewHolder;
import sports.tianyu.com.sportslottery_android.Rv.OnRvClick;
import sports.tianyu.com.sportslottery_android.data.source.newModel.WithDrawBankModel;
import sports.tianyu.com.sportslottery_android.ui.withdraw.adapter.holder.ChoseWithDrawBankHolder;

public class ChoseWithDrawBankAdapter extends BaseRecyclerViewAdapter<WithDrawBankModel> {
    /**
     * Shared by every holder this adapter creates; supplied once through the constructor.
     */
    ChoseWithDrawBankHolder.ClickDeleteCall deleteCall;

    public ChoseWithDrawBankAdapter(Context context, List<WithDrawBankModel> list, OnRvClick<WithDrawBankModel> onRvClick, ChoseWithDrawBankHolder.ClickDeleteCall deleteCall) {
        super(context, list, onRvClick);
        this.deleteCall = deleteCall;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so all rows inflate the same card layout.
        return new ChoseWithDrawBankHolder(parent, R.layout.item_chose_bank_card, deleteCall);
    }
}
