/*
 * Lists transfer records page by page for the current time filter. getListCall packs the page and
 * timeType into a string map for the User interface's transfer call. TransferRecordHolder binds
 * each row. Row taps are ignored.
 */
package sports.tianyu.com.sportslottery_android.ui.record.fragment;

import android.view.ViewGroup;

import java.util.HashMap;

import retrofit2.Call;

import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.Rv.BaseRecyclerViewHolder;
import sports.tianyu.com.sportslottery_android.Rv.model.PageDataModel;
import sports.tianyu.com.sportslottery_android.data.source.newModel.TransferRecordModel;
import sports.tianyu.com.sportslottery_android.net.data.ResultData;
import sports.tianyu.com.sportslottery_android.ui.record.adapter.holder.TransferRecordHolder;

/**
 * Describe:转账记录
 */
public class TransferRecordListFragment extends BaseRecordListFragment<TransferRecordModel> {

    @Override
    protected BaseRecyclerViewHolder onCreateItemViewHolder(ViewGroup viewGroup, int i) {
        return new TransferRecordHolder(viewGroup, R.layout.item_transfer_record_layout);
    }

    @Override
    protected Call<ResultData<PageDataModel<TransferRecordModel>>> getListCall(int curPage, Object... objects) {
        HashMap<String, String> map = new HashMap<>();
        map.put("pageNumber", String.valueOf(curPage));
        // timeType is read when each call is built, so after refresh(int) every later page uses
        // the new filter until it changes again.
        map.put("timeType", String.valueOf(timeType));
        return user.getTransferRecordList(map);
    }

    @Override
    public void onItemClick(int i, TransferRecordModel transferRecordModel) {

    }
}
