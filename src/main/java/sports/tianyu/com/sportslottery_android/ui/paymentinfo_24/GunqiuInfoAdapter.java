/*
 * Fills one list row per bet leg from the gunqiu_info_list_item layout, using the list handed to
 * the constructor as the adapter's data. For each leg, convert sets the two team names, a combined
 * betting line and the content text.
 */
package sports.tianyu.com.sportslottery_android.ui.paymentinfo_24;

import android.content.Context;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvelor.sportlibrary.Model.BetsEntity;

import java.util.List;

import sports.tianyu.com.sportslottery_android.R;

public class GunqiuInfoAdapter extends BaseQuickAdapter<BetsEntity.SlBean.LBeanX, BaseViewHolder> {
    private Context context;

    public GunqiuInfoAdapter(Context context, List<BetsEntity.SlBean.LBeanX> data) {
        super(R.layout.gunqiu_info_list_item, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, BetsEntity.SlBean.LBeanX lBean) {

        helper.setText(R.id.team1_name, lBean.getHn());
        helper.setText(R.id.team2_name, lBean.getAn());

        String sln = "";
        if (!TextUtils.isEmpty(lBean.getSln())) {
            sln = lBean.getSln();
        }
        String hp = "";
        // A handicap of exactly "0" is left out, the same as an empty one.
        if (!TextUtils.isEmpty(lBean.getHp()) && !lBean.getHp().equals("0")) {
            hp = "  " + lBean.getHp();
        }
        String org = "";
        // Prefixing "" means the tested string is never empty, so the odds part is always
        // appended.
        if (!TextUtils.isEmpty("" + lBean.getO())) {
            org = "  @" + lBean.getO();
        }
        String as = "";
        if (!TextUtils.isEmpty(lBean.getS())) {
            as = "  " + lBean.getS();
        }
        // The parts are joined by two spaces in this order; e.g. sln "A", hp "-0.5", s "(1:0)" and
        // o 1.95 give "A  -0.5  (1:0)  @1.95".
        helper.setText(R.id.betting_object, sln + hp + as + org);

        helper.setText(R.id.content, lBean.getBn());

    }
}
