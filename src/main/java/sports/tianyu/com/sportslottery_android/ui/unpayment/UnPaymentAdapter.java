/*
 * Binds each Settled entry to the unpayment_item row, which holds two alternative blocks. An entry
 * with more than one item shows the layout_gunqiu block with play type, stake, win/loss amount and
 * status. An entry with exactly one item shows the regular block with that item's play way,
 * selection, pankou, title and both team names. Non-Settled items and entries whose item list is
 * null or empty set nothing, so the recycled row keeps whatever it showed before.
 */
package sports.tianyu.com.sportslottery_android.ui.unpayment;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.solvelor.sportlibrary.Model.Settled;

import java.util.List;

import sports.tianyu.com.sportslottery_android.R;

public class UnPaymentAdapter extends BaseQuickAdapter<MultiItemEntity, BaseViewHolder> {

    private Context context;

    public UnPaymentAdapter(Context context, List<MultiItemEntity> data) {
        super(R.layout.unpayment_item, data);
        this.context = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {

        if (item instanceof Settled) {
            Settled data = (Settled) item;
            if (data.item != null && data.item.size() > 0) {
                // Both branches set the visibility of both blocks because rows are recycled and
                // may still carry the other layout's state.
                if (data.item.size() > 1) {
                    helper.getView(R.id.layout).setVisibility(View.GONE);
                    helper.getView(R.id.layout_gunqiu).setVisibility(View.VISIBLE);
                    helper.setText(R.id.team1_name_gunqiu, data.playType);
                    //投注额
                    helper.setText(R.id.betting_cmount_gunqiu, data.bettingQuota + "元");
                    helper.setText(R.id.profit_cmount_gunqiu, data.winOrLoseQuota + "元");

                    helper.setText(R.id.status_gunqiu, data.status);
                } else {
                    helper.getView(R.id.layout).setVisibility(View.VISIBLE);
                    helper.getView(R.id.layout_gunqiu).setVisibility(View.GONE);

                    // Only the single item is read here, and the size checks above guarantee it
                    // exists.
                    Settled.ChuanguanItem chuanguanItem = data.item.get(0);

                    helper.setText(R.id.betting_object, "投注项：" + chuanguanItem.playWay + "  " + chuanguanItem.select);
                    helper.setText(R.id.content, "投注盘口：" + data.pankou + " " + chuanguanItem.title);
                    helper.setText(R.id.team1_name, chuanguanItem.mainTeam);
                    helper.setText(R.id.team2_name, chuanguanItem.guestTeam);
                    //投注额
                    helper.setText(R.id.betting_cmount, data.bettingQuota + "元");
                    helper.setText(R.id.profit_cmount, data.winOrLoseQuota + "元");
                }
            }
        }
    }
}
