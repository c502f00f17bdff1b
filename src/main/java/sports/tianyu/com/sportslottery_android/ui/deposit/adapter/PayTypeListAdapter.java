/*
 * Adapts the pay type list to a three-column grid and pads the item count up to a full last row.
 * Cells past the end of the list are bound with null data and no click listener, so they show as
 * blank, unclickable cells. Real cells carry their position as the view tag and get the click
 * handler passed in through the constructor.
 */
package sports.tianyu.com.sportslottery_android.ui.deposit.adapter;

import android.content.Context;
import android.view.ViewGroup;

import java.util.List;

import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.Rv.BaseRecyclerViewAdapter;
import sports.tianyu.com.sportslottery_android.Rv.BaseRecyclerViewHolder;
import sports.tianyu.com.sportslottery_android.Rv.OnRvClick;
import sports.tianyu.com.sportslottery_android.data.source.newModel.PayTypeModel;
import sports.tianyu.com.sportslottery_android.ui.deposit.adapter.holder.PayTypeListHolder;

public class PayTypeListAdapter extends BaseRecyclerViewAdapter<PayTypeModel> {

    public PayTypeListAdapter(Context context, List<PayTypeModel> mList, OnRvClick<PayTypeModel> itemClick) {
        super(context, mList, itemClick);
    }



    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PayTypeListHolder payListHolder = new PayTypeListHolder(parent, R.layout.item_pay_type_list);
        return payListHolder;
    }

    @Override
    public void onBindViewHolder(BaseRecyclerViewHolder holder, int position) {
        // Padding positions past the list end get a null tag, no listener and null data; a null
        // entry inside the list matches neither branch, so a recycled cell keeps what it last
        // showed.
        if(mList == null || position >= mList.size()){
            holder.itemView.setTag(null);
            holder.itemView.setOnClickListener(null);
            holder.setData(position, null);
        }else if(mList.get(position) != null){
            holder.itemView.setTag(position);
            holder.itemView.setOnClickListener(itemClick);
            holder.setData(position, mList.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // Rounds the size up to a multiple of 3: 7 items gives 7 % 3 = 1 and 7 + (3 - 1) = 9,
        // while 6 stays 6 and a null list gives 0.
        return mList == null? 0 : mList.size() % 3 == 0? mList.size() : mList.size() + (3 - mList.size() % 3);
    }


}
