/*
 * Shows one row per match in a parlay result: the home and away teams, the date and time, and one
 * line describing the selection.
 */
package sports.tianyu.com.sportslottery_android.ui.gameList.series.cglist.result;

import android.content.Context;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvelor.sportlibrary.Model.realSport.ChuanguanEntity;

import java.util.List;

import sports.tianyu.com.sportslottery_android.R;

/**
 * 投注场次adapter
 */
public class CGGameResultListAdapter extends BaseQuickAdapter<ChuanguanEntity.SsBean, BaseViewHolder> {
    private Context context;

    public CGGameResultListAdapter(Context mcontext, List<ChuanguanEntity.SsBean> data) {
        super(R.layout.game_list_chuanguan_result_item, data);
        context = mcontext;
    }

    @Override
    protected void convert(BaseViewHolder helper, ChuanguanEntity.SsBean item) {

        // Builds the text as sln, hp, bn and then "@" with the odds, joined by two spaces. For
        // example, sln "全场", hp "0.5", bn "主" and o 1.9 give "全场  0.5  主  @1.9". An empty sln
        // leaves two leading spaces.
        String objString = "";
        if (!TextUtils.isEmpty(item.getSln())) {
            objString += item.getSln();
        }
        // A handicap of exactly "0" is left out, as are empty and null values.
        if (!TextUtils.isEmpty(item.getHp()) && !item.getHp().equals("0")) {
            objString += "  " + item.getHp();
        }
        if (!TextUtils.isEmpty(item.getBn())) {
            objString += "  " + item.getBn();
        }
        // Concatenating with "" never gives an empty string, so the odds part is always appended.
        if (!TextUtils.isEmpty(item.getO() + "")) {
            objString += "  " + "@" + item.getO();
        }
        helper.setText(R.id.betting_object,objString);
        helper.setText(R.id.team1_name, item.getHn());
        helper.setText(R.id.team2_name, item.getAn());
        helper.setText(R.id.data, item.getEd() + "  " + item.getEt());
        // The delete control is hidden in every result row.
        helper.setVisible(R.id.cg_del, false);

    }
}
