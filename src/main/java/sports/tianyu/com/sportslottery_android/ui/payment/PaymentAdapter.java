/*
 * Binds two row kinds of a settled-bet list: type 0 is a summary header and type 2 is one bet. A
 * bet with several items shows the multi-leg layout with play type and amounts. A bet with exactly
 * one item shows the single layout with teams, pick and market. Amounts get the "元" suffix, a "--"
 * amount is shown as "0 元" in grey, and the profit colour follows the sign or the status. Rows of
 * an unexpected class, and bets with no items, keep whatever the recycled view already showed.
 */
package sports.tianyu.com.sportslottery_android.ui.payment;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.solvelor.sportlibrary.Model.Settled;
import com.solvelor.sportlibrary.Model.SettledHead;

import java.util.ArrayList;
import java.util.List;

import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.view.ObservableScrollView;

public class PaymentAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    private List<ObservableScrollView> list = new ArrayList<>();
    private Context context;

    public PaymentAdapter(List<MultiItemEntity> data, @NonNull Context context) {
        super(data);
        // getItemType() 0 inflates payment_title and 2 inflates payment_item; no other type is
        // registered.
        addItemType(0, R.layout.payment_title);
        addItemType(2, R.layout.payment_item);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (item.getItemType()) {
            case 0:
                if (item instanceof SettledHead){
                    //总投注金额与总盈利
                    SettledHead settledHead = (SettledHead) item;
                    // An empty total leaves the recycled header's previous text; a non-empty one
                    // is shown with the "元" suffix.
                    if (!TextUtils.isEmpty(settledHead.totalBetting))
                        helper.setText(R.id.betting_cmount, settledHead.totalBetting + "元");
                    TextView profit_cmount = helper.getView(R.id.profit_cmount);
                    if (!TextUtils.isEmpty(settledHead.totalWinOrLose)){
                        if (TextUtils.isEmpty(settledHead.totalWinOrLose)){
                            profit_cmount.setTextColor(context.getResources().getColor(R.color.green_36bc7e));
                        }else if (settledHead.totalWinOrLose.startsWith("-")){
                            profit_cmount.setTextColor(context.getResources().getColor(R.color.red_ff4a5b));
                        }else {
                            profit_cmount.setTextColor(context.getResources().getColor(R.color.green_36bc7e));
                        }
                        profit_cmount.setText(settledHead.totalWinOrLose + "元");
                    }
                }
                break;
            case 2:
                if (item instanceof Settled) {
                    View layout = helper.getView(R.id.layout);
                    View layoutGunQiu = helper.getView(R.id.layout_gunqiu);
                    TextView profit_cmount = helper.getView(R.id.profit_cmount);
                    TextView profit_cmount_gunqiu = helper.getView(R.id.profit_cmount_gunqiu);
                    Settled settled = (Settled) item;

                    if (settled.item != null && settled.item.size() > 0) {
                        // More than one item uses the multi-leg layout. For example, a bet of 3
                        // items shows play type and totals only, with no team names.
                        if (settled.item.size() > 1) {
                            layout.setVisibility(View.GONE);
                            layoutGunQiu.setVisibility(View.VISIBLE);
                            helper.setText(R.id.team1_name_gunqiu, settled.playType);
                            helper.setText(R.id.betting_cmount_gunqiu, settled.bettingQuota + " 元");
                            helper.setText(R.id.profit_cmount_gunqiu, settled.winOrLoseQuota + " 元");
                            // A stake of "--" is shown as "0 元" and greys the profit text. That
                            // grey is overwritten by the status check below unless the win/loss
                            // value is also "--".
                            if(settled.bettingQuota.equals("--")){
                                helper.setText(R.id.betting_cmount_gunqiu, "0 元");
                                profit_cmount_gunqiu.setTextColor(context.getResources().getColor(R.color.text_43494d));
                            }
                            // A win/loss of "--" is shown as "0 元" in grey. Otherwise status "输"
                            // is red, "赢" is green, and any other status keeps the colour left on
                            // the recycled view.
                            if(settled.winOrLoseQuota.equals("--")){
                                helper.setText(R.id.profit_cmount_gunqiu, "0 元");
                                profit_cmount_gunqiu.setTextColor(context.getResources().getColor(R.color.text_43494d));
                            }else{
                                if(settled.status.equals("输")){
                                    profit_cmount_gunqiu.setTextColor(context.getResources().getColor(R.color.red_ff4a5b));
                                }else if(settled.status.equals("赢")){
                                    profit_cmount_gunqiu.setTextColor(context.getResources().getColor(R.color.green_36bc7e));
                                }
                            }
                        } else {
                            layout.setVisibility(View.VISIBLE);
                            layoutGunQiu.setVisibility(View.GONE);
                            // With exactly one item, the pick line joins play way, selection and
                            // result with two spaces. For example, "A", "B" and "C" give "投注项：A  B
                            // C".
                            Settled.ChuanguanItem chuanguanItem = settled.item.get(0);
                            helper.setText(R.id.betting_object, "投注项：" + chuanguanItem.playWay + "  " + chuanguanItem.select + "  " + chuanguanItem.finalResult);
                            helper.setText(R.id.team1_name, chuanguanItem.mainTeam);
                            helper.setText(R.id.team2_name, chuanguanItem.guestTeam);
                            helper.setText(R.id.betting_cmount, settled.bettingQuota + " 元");
                            helper.setText(R.id.profit_cmount, settled.winOrLoseQuota + " 元");
                            // The market line is pankou followed by the item's title.
                            helper.setText(R.id.content, "投注盘口：" + settled.pankou + " " + chuanguanItem.title);
                            if(settled.bettingQuota.equals("--")){
                                helper.setText(R.id.betting_cmount, "0 元");
                                profit_cmount.setTextColor(context.getResources().getColor(R.color.text_43494d));
                            }
                            // The same colour rules as the multi-leg branch apply, but to
                            // profit_cmount.
                            if(settled.winOrLoseQuota.equals("--")){
                                helper.setText(R.id.profit_cmount, "0 元");
                                profit_cmount.setTextColor(context.getResources().getColor(R.color.text_43494d));
                            }else {
                                if(settled.status.equals("输")){
                                    profit_cmount.setTextColor(context.getResources().getColor(R.color.red_ff4a5b));
                                }else if(settled.status.equals("赢")){
                                    profit_cmount.setTextColor(context.getResources().getColor(R.color.green_36bc7e));
                                }
                            }
                        }
                    }
                }
                break;
        }
    }
}
