/*
 * Lists deposit records a page at a time. Each request carries pageNumber and timeType as strings
 * and goes through the User interface's deposit list call. DepositRecordHolder binds each row on
 * the deposit item layout.
 */
package sports.tianyu.com.sportslottery_android.ui.record.fragment;

import android.view.ViewGroup;

import java.util.HashMap;

import retrofit2.Call;

import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.Rv.BaseRecyclerViewHolder;
import sports.tianyu.com.sportslottery_android.Rv.model.PageDataModel;
import sports.tianyu.com.sportslottery_android.data.source.newModel.DepositRecordModel;
import sports.tianyu.com.sportslottery_android.net.data.ResultData;
import sports.tianyu.com.sportslottery_android.ui.record.adapter.holder.DepositRecordHolder;

public class DepositRecordListFragment extends BaseRecordListFragment<DepositRecordModel> {

    @Override
    protected BaseRecyclerViewHolder onCreateItemViewHolder(ViewGroup viewGroup, int i) {
        return new DepositRecordHolder(viewGroup, R.layout.item_deposit_record_layout);
    }

    @Override
    protected Call<ResultData<PageDataModel<DepositRecordModel>>> getListCall(int curPage, Object... objects) {
        HashMap<String, String> map = new HashMap<>();
        // Both values are sent as decimal strings; for example, page 2 under the default filter
        // sends pageNumber "2" and timeType "1".
        map.put("pageNumber", String.valueOf(curPage));
        map.put("timeType", String.valueOf(timeType));
        return user.getDepositRecordList(map);
    }

    @Override
    public void onItemClick(int i, DepositRecordModel depositRecordModel) {

    }
}
