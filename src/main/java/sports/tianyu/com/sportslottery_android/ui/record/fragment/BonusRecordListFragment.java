/*
 * Lists bonus records page by page. getListCall packs the page number and the inherited timeType
 * into a string map for the User interface's bonus call. BonusRecordHolder binds each row on the
 * transfer item layout.
 */
package sports.tianyu.com.sportslottery_android.ui.record.fragment;

import android.view.ViewGroup;

import java.util.HashMap;

import retrofit2.Call;

import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.Rv.BaseRecyclerViewHolder;
import sports.tianyu.com.sportslottery_android.Rv.model.PageDataModel;
import sports.tianyu.com.sportslottery_android.data.source.newModel.BonusRecordModel;
import sports.tianyu.com.sportslottery_android.net.data.ResultData;
import sports.tianyu.com.sportslottery_android.ui.record.adapter.holder.BonusRecordHolder;

/**
 * Describe:红利记录列表
 */
public class BonusRecordListFragment extends BaseRecordListFragment<BonusRecordModel> {
    @Override
    protected Call<ResultData<PageDataModel<BonusRecordModel>>> getListCall(int page, Object... objects) {
        HashMap<String, String> map = new HashMap<>();
        map.put("pageNumber", String.valueOf(page));
        map.put("timeType", String.valueOf(timeType));
        return user.getBonusRecordList(map);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateItemViewHolder(ViewGroup viewGroup, int i) {
        // Reusing the transfer layout means it must contain every id that
        // BonusRecordHolder.initView looks up, including tip.
        return new BonusRecordHolder(viewGroup, R.layout.item_transfer_record_layout);
    }

    @Override
    public void onItemClick(int i, BonusRecordModel bonusRecordModel) {

    }
}
