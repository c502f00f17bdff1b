/*
 * Fills one list row per Settled.ChuanguanItem from the gunqiu_info_list_item layout. It copies
 * the team names, a combined bet line and the content text into that row's views, and
 * PaymentGunQiuInfoFragment supplies the list.
 */
package sports.tianyu.com.sportslottery_android.ui.paymentinfo;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvelor.sportlibrary.Model.Settled;

import java.util.List;

import sports.tianyu.com.sportslottery_android.R;

public class GunqiuInfoAdapter extends BaseQuickAdapter<Settled.ChuanguanItem, BaseViewHolder> {
    private Context context;

    public GunqiuInfoAdapter(Context mContext, List<Settled.ChuanguanItem> mlist) {
        super(R.layout.gunqiu_info_list_item, mlist);
        context = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, Settled.ChuanguanItem item) {
        helper.setText(R.id.team1_name, item.mainTeam);
        helper.setText(R.id.team2_name, item.guestTeam);
        // Joins play way, selection and result with two spaces each, so "A", "B", "C" shows "A  B
        // C"; a null field appears as the text null.
        helper.setText(R.id.betting_object, item.playWay + "  " + item.select + "  " + item.finalResult);
        helper.setText(R.id.content, item.content);
    }

}
