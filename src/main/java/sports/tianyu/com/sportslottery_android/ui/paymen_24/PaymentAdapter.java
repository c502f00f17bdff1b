/*
 * Binds each BetsEntity.SlBean to a payment_item row that holds two alternative layouts. Items
 * whose getL list has several entries get a short summary in layout_gunqiu. Items with exactly one
 * entry get the full layout, built from that entry and coloured by the text of getWl.
 */
package sports.tianyu.com.sportslottery_android.ui.paymen_24;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvelor.sportlibrary.Model.BetsEntity;

import java.util.ArrayList;
import java.util.List;

import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.view.ObservableScrollView;

public class PaymentAdapter extends BaseQuickAdapter<BetsEntity.SlBean, BaseViewHolder> {
    private Context context;

    public PaymentAdapter(List<BetsEntity.SlBean> data, Context context) {
        super(R.layout.payment_item, null);
        this.context = context;
    }

    private List<ObservableScrollView> list = new ArrayList<>();

    @Override
    protected void convert(BaseViewHolder helper, BetsEntity.SlBean item) {
        // Two or more entries select the summary layout and hide the other one. A null or empty
        // list matches neither branch, so a recycled row keeps whatever views and texts it showed
        // before.
        if (item.getL() != null && item.getL().size() > 1) {
            helper.getView(R.id.layout).setVisibility(View.GONE);
            helper.getView(R.id.layout_gunqiu).setVisibility(View.VISIBLE);
            helper.setText(R.id.team1_name_gunqiu, "复式-" + item.getWt());
            helper.setText(R.id.betting_cmount_gunqiu, item.getSa() + "元");
            helper.setText(R.id.profit_cmount_gunqiu, item.getEp() + "元");
        } else if (item.getL() != null && item.getL().size() > 0) {
            BetsEntity.SlBean.LBeanX lBeanX = item.getL().get(0);
            // Each optional part gets a two-space prefix only when it is present, so absent parts
            // leave no gaps, and getHp is also dropped when it is "0". For example, getSln "A", an
            // empty getHp and getS "B" give "  A  B" after getT.
            String sln = "";
            if (!TextUtils.isEmpty(lBeanX.getSln()))
                sln = "  " + lBeanX.getSln();
            String hp = "";
            if (!TextUtils.isEmpty(lBeanX.getHp()) && !lBeanX.getHp().equals("0"))
                hp = "  " + lBeanX.getHp();
            String s = "";
            if (!TextUtils.isEmpty(lBeanX.getS()))
                s = "  " + lBeanX.getS();
            String odd = "";
            if (!TextUtils.isEmpty("" + lBeanX.getO()))
                odd = "  @" + lBeanX.getO();
            helper.getView(R.id.layout).setVisibility(View.VISIBLE);
            helper.getView(R.id.layout_gunqiu).setVisibility(View.GONE);
            helper.setText(R.id.betting_object, "投注项：" + item.getT() + sln + hp + s + odd);
            helper.setText(R.id.content, "投注盘口：" + lBeanX.getLn());
            helper.setText(R.id.team1_name, lBeanX.getHn());
            helper.setText(R.id.team2_name, lBeanX.getAn());
            helper.setText(R.id.betting_cmount, item.getSa() + "元");
            // An empty getWl shows a bare "-" with no currency suffix.
            helper.setText(R.id.profit_cmount, TextUtils.isEmpty(item.getWl()) ? "-" : item.getWl() + "元");
            TextView profit_cmount = (TextView) helper.getView(R.id.profit_cmount);
            // The colour follows getWl as text. A leading "-" gives red, and exactly "0.00" gives
            // the normal text colour. Any other value that differs from getSa gives green. A value
            // equal to getSa (for example, both "10.00") or an empty one falls back to the normal
            // colour.
            if (!TextUtils.isEmpty(item.getWl()) && item.getWl().startsWith("-"))
                profit_cmount.setTextColor(mContext.getResources().getColor(R.color.red_ff4a5b));
            else if (!TextUtils.isEmpty(item.getWl()) && item.getWl().equals("0.00"))
                profit_cmount.setTextColor(mContext.getResources().getColor(R.color.text_43494d));
            else if (!TextUtils.isEmpty(item.getWl()) && !TextUtils.isEmpty(item.getSa()) && !item.getWl().equals(item.getSa()))
                profit_cmount.setTextColor(mContext.getResources().getColor(R.color.green_36bc7e));
            else {
                profit_cmount.setTextColor(mContext.getResources().getColor(R.color.text_43494d));
            }
        }
    }

}
