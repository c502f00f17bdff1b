/*
 * Renders each bet into an unpayment_bet_item row. A bet whose L list has more than one entry is
 * shown as a "复式" bet with a pointer to the personal centre, and its content, status and team rows
 * are hidden. A bet with exactly one entry shows that entry's selection, play text, odds, league
 * line and both team names. Every row then gets stake, expected return, order number, date and
 * status, and the last row hides its bottom divider.
 */
package sports.tianyu.com.sportslottery_android.ui.unpayment_bet_24;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvelor.sportlibrary.Model.BetsEntity;

import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.utils.DateUtil;

public class UnPaymentBetAdapter extends BaseQuickAdapter<BetsEntity.AulBean, BaseViewHolder> {

    public UnPaymentBetAdapter() {
        // Starts with no rows; the fragment supplies them through setNewData.
        super(R.layout.unpayment_bet_item, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, BetsEntity.AulBean response) {
        StringBuilder oddv = new StringBuilder();//赔率
        StringBuilder tvbetting_played = new StringBuilder("");
        // When L is null or empty neither branch runs, so the detail views keep the text and
        // visibility they had from the holder's previous binding.
        if (response.getL() != null && response.getL().size() > 1) {
            helper.setText(R.id.betting_object, "复式-" + response.getWt());
            helper.setText(R.id.betting_played, "投注详情请移步至\n\"个人中心-未结算注单\"");
            // setGone with false hides the view, so a multi-entry bet shows only the two texts set
            // above.
            helper.setGone(R.id.content, false);
            helper.setGone(R.id.rlayOrderStatusLayout, false);
            helper.setGone(R.id.rlayTeamNameLayout, false);
        } else if (response.getL() != null && response.getL().size() > 0) {
            BetsEntity.AulBean.LBean betsentity = response.getL().get(0);
            StringBuilder title = new StringBuilder();
            if (!TextUtils.isEmpty(betsentity.getBn())) {
                title.append("  " + betsentity.getBn());
            }
            if (!TextUtils.isEmpty(betsentity.getS())) {
                title.append("  " + betsentity.getS());
            }

            // A handicap of "0" is skipped, so only Sln is added to the play text.
            if (!TextUtils.isEmpty(betsentity.getHp()) && !betsentity.getHp().equals("0")) {
                tvbetting_played.append("  " + betsentity.getHp());
            }

            if (!TextUtils.isEmpty(betsentity.getSln())) {
                tvbetting_played.append("  " + betsentity.getSln());
            }


            if (!TextUtils.isEmpty(betsentity.getO() + "")) {
                oddv.append("  @" + betsentity.getO());
            }
            helper.setText(R.id.betting_object, "投注项：" + title);
            // Play text and odds are joined, for example "  -0.5  X" plus "  @1.95" gives "  -0.5
            // X  @1.95".
            helper.setText(R.id.betting_played, tvbetting_played + oddv.toString());
            helper.setText(R.id.content, "[" + betsentity.getSn() + "]" + betsentity.getLn());
            helper.setText(R.id.team1_name, betsentity.getHn());
            helper.setText(R.id.team2_name, betsentity.getAn());

            // These views must be made visible again because a recycled holder may have been
            // hidden by an earlier multi-entry bet.
            helper.setGone(R.id.content, true);
            helper.setGone(R.id.rlayOrderStatusLayout, true);
            helper.setGone(R.id.rlayTeamNameLayout, true);
        }


        helper.setText(R.id.betting_cmount, response.getSa() + "RMB");
        helper.setText(R.id.profit_cmount, response.getEp() + "RMB");
        helper.setText(R.id.betting_order, response.getWn());
        if (!TextUtils.isEmpty(response.getPdt())) {
            helper.setText(R.id.betting_date, DateUtil.orderDate(response.getPdt()));
        }
        // Any status other than empty or "确认" is shown as received; those two cases show "投注成功".
        if (!TextUtils.isEmpty(response.getDst()) && !"确认".equals(response.getDst())) {
            helper.setText(R.id.betting_order_status, response.getDst());
        } else {
            helper.setText(R.id.betting_order_status, "投注成功");
        }

        // With 3 bets, only position 2 equals getItemCount() - 1 and loses its bottom divider.
        if (helper.getAdapterPosition() == getItemCount() - 1) {
            helper.setGone(R.id.viewBottom, false);
        } else {
            helper.setGone(R.id.viewBottom, true);
        }


    }
}
