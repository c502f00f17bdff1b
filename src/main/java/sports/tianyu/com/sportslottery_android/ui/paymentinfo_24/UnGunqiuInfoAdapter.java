/*
 * Fills one row of the gunqiu_info_list_item layout for each bet leg: the two team names, a
 * combined betting line, and the leg's getBn text.
 */
package sports.tianyu.com.sportslottery_android.ui.paymentinfo_24;

import android.content.Context;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvelor.sportlibrary.Model.BetsEntity;

import java.util.List;

import sports.tianyu.com.sportslottery_android.R;

public class UnGunqiuInfoAdapter extends BaseQuickAdapter<BetsEntity.AulBean.LBean, BaseViewHolder> {
    private Context context;

    public UnGunqiuInfoAdapter(Context context, List<BetsEntity.AulBean.LBean> data) {
        super(R.layout.gunqiu_info_list_item, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, BetsEntity.AulBean.LBean item) {

        helper.setText(R.id.team1_name, item.getHn());
        helper.setText(R.id.team2_name, item.getAn());
        String sln = !TextUtils.isEmpty(item.getSln()) ? item.getSln() : "";
        // An empty handicap or a handicap of "0" is left out; any other value gets two leading
        // spaces.
        String hp = !TextUtils.isEmpty(item.getHp()) && !item.getHp().equals("0") ? "  " + item.getHp() : "";
        String o = !TextUtils.isEmpty(item.getO() + "") ? ("  @" + item.getO()) : "";
        // Example: sln "A", hp "0.5" and odds 1.9 give "A  0.5  @1.9"; with hp "0" the result is
        // "A  @1.9".
        helper.setText(R.id.betting_object, sln + hp + o);
        helper.setText(R.id.content, item.getBn());
    }

}
