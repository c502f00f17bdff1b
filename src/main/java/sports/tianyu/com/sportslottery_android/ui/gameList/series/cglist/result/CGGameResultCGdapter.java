/*
 * Shows one row per bet type in a parlay result, with the type name, a blank time and the expected
 * payout worked out from the stake and the odds.
 */
package sports.tianyu.com.sportslottery_android.ui.gameList.series.cglist.result;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvelor.sportlibrary.Model.realSport.ChuanguanEntity;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import sports.tianyu.com.sportslottery_android.R;

/**
 * 综合投注adapter
 */
public class CGGameResultCGdapter extends BaseQuickAdapter<ChuanguanEntity.BsBeanX, BaseViewHolder> {
    private Context context;

    public CGGameResultCGdapter(Context mcontext, List<ChuanguanEntity.BsBeanX> data) {
        super(R.layout.game_list_chuanguan_result_cg_item, data);
        context = mcontext;
    }

    @Override
    protected void convert(BaseViewHolder helper, ChuanguanEntity.BsBeanX item) {

        helper.setText(R.id.team1_name_gunqiu,item.getWt());


        helper.setText(R.id.bet_time, "");
        // The payout is sa times o, rounded to two places with HALF_UP from the double's exact
        // binary value and then shown as a double: sa 10 and o 2.5 give 25.0, shown as "25.0元"
        // rather than "25.00元".
        double fee = item.getSa() * item.getO();
        BigDecimal bd = new BigDecimal(fee).setScale(2, RoundingMode.HALF_UP);
        double monry = bd.doubleValue();
        helper.setText(R.id.profit_cmount_gunqiu,  monry+ "元");
        // The stake text comes from sas, while the payout above is computed from the numeric sa.
        helper.setText(R.id.betting_cmount_gunqiu, item.getSas());//投注金额

    }
}
