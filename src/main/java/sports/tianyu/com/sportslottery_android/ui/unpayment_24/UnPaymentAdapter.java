/*
 * Binds each bet entry to an unpayment_item row and picks one of two layouts by how many entries
 * its l list has. Bets with several entries show the second layout with wt, sa and ep plus the
 * currency suffix. Bets with one entry show the first layout with the team names, ln and a
 * composed bet-item line built from that single entry.
 */
package sports.tianyu.com.sportslottery_android.ui.unpayment_24;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvelor.sportlibrary.Model.BetsEntity;

import java.util.List;

import sports.tianyu.com.sportslottery_android.R;

public class UnPaymentAdapter extends BaseQuickAdapter<BetsEntity.AulBean, BaseViewHolder> {
    private Context context;

    public UnPaymentAdapter(Context context,@Nullable List<BetsEntity.AulBean> data) {
        super(R.layout.unpayment_item, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, BetsEntity.AulBean item) {
        // More than one entry in l selects the combined layout. A null or empty l matches neither
        // branch, so the recycled row keeps whatever visibility and text it had before.
        if (item.getL() != null && item.getL().size() > 1) {
            helper.getView(R.id.layout).setVisibility(View.GONE);
            helper.getView(R.id.layout_gunqiu).setVisibility(View.VISIBLE);
            helper.setText(R.id.team1_name_gunqiu, "复式-" + (item.getWt()));
            helper.setText(R.id.betting_cmount_gunqiu,item.getSa()+"元");
            helper.setText(R.id.profit_cmount_gunqiu,item.getEp()+"元");
            helper.setText(R.id.status_gunqiu, "");
        } else if (item.getL() != null && item.getL().size() > 0) {
            // Each optional part below gets two leading spaces and is left out when empty. For
            // example, bn "A", an empty s, sln "B", hp "0" and o 1.5 give "  A  B  @1.5".
            BetsEntity.AulBean.LBean bean = (BetsEntity.AulBean.LBean) item.getL().get(0);
            String bn = "";
            String s ="";
            String pn = "";
            String hc = "";
            String o = "";
            if (!TextUtils.isEmpty(bean.getBn())) {
                bn = "  "+bean.getBn();
            }
            if (!TextUtils.isEmpty(bean.getS())) {
                s = "  "+bean.getS();
            }
            if (!TextUtils.isEmpty(bean.getSln())) {
                pn = "  "+bean.getSln();
            }
            // A handicap of "0" is treated like an empty one and omitted.
            if (!TextUtils.isEmpty(bean.getHp()) && !bean.getHp().equals("0")) {
                hc =  "  "+bean.getHp();
            }
            if (!TextUtils.isEmpty(bean.getO()+"")) {
                o = "  @"+bean.getO();
            }
            helper.getView(R.id.layout).setVisibility(View.VISIBLE);
            helper.getView(R.id.layout_gunqiu).setVisibility(View.GONE);
            helper.setText(R.id.betting_object,"投注项："+bn+s+pn+hc+o);
            helper.setText(R.id.content,"投注盘口："+bean.getLn());
            helper.setText(R.id.team1_name, bean.getHn());
            helper.setText(R.id.team2_name, bean.getAn());
            helper.setText(R.id.betting_cmount,item.getSa()+"元");
            helper.setText(R.id.profit_cmount,item.getEp()+"元");
        }
    }
}
