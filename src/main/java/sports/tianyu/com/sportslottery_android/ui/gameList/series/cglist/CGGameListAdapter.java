/*
 * Binds each selected match of a parlay to one game_list_chuanguan_item row, showing the bet
 * target, both team names and the date and time, and registers the delete button so the owning
 * screen gets its clicks.
 */
package sports.tianyu.com.sportslottery_android.ui.gameList.series.cglist;

import android.content.Context;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvelor.sportlibrary.Model.realSport.ChuanguanEntity;

import java.util.List;

import sports.tianyu.com.sportslottery_android.R;

public class CGGameListAdapter extends BaseQuickAdapter<ChuanguanEntity.SsBean, BaseViewHolder> {
    private Context context;

    public CGGameListAdapter(Context context, List<ChuanguanEntity.SsBean> data) {
        super(R.layout.game_list_chuanguan_item, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ChuanguanEntity.SsBean item) {

        // Joins the non-empty parts with two spaces, and a handicap of "0" is left out; the odds
        // part is added in every case because the concatenated text is never empty. Example: Sln
        // "Home", Hp "-0.5", Bn empty, O 1.85 gives "Home  -0.5  @1.85".
        String bettingStr = (!TextUtils.isEmpty(item.getSln()) ? item.getSln() : "") +
                (!TextUtils.isEmpty(item.getHp()) && !item.getHp().equals("0") ? "  " + item.getHp() : "") +
                (!TextUtils.isEmpty(item.getBn()) ? "  " + item.getBn() : "") +
                (!TextUtils.isEmpty(item.getO() + "") ? ("  @" + item.getO()) : "");
        helper.setText(R.id.betting_object, bettingStr);// 投注对象
        helper.setText(R.id.team1_name, item.getHn());
        helper.setText(R.id.team2_name, item.getAn());
        helper.setText(R.id.data, item.getEd() + "  " + item.getEt());
        helper.addOnClickListener(R.id.cg_del);
    }

}
