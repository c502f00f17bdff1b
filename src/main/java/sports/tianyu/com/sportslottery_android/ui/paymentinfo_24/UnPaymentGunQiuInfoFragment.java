/*
 * Shows the detail of one bet with several legs, taken from the hosting activity's intent. The
 * serializable "data" extra holds the bet, and the int "type" extra selects a win/loss view (0) or
 * a settlement view (any other value). initViewsAndEvents sets up the toolbar, fills the summary
 * fields and the status from the bet, then lists the legs through UnGunqiuInfoAdapter. The copy
 * control copies the displayed order number, and loginSuc closes the activity.
 */
package sports.tianyu.com.sportslottery_android.ui.paymentinfo_24;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.feng.skin.manage.loader.SkinManager;

import com.solvelor.sportlibrary.Model.BetsEntity;

import java.util.List;

import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.ui.base.BaseFragment;
import sports.tianyu.com.sportslottery_android.ui.base.Presenter;
import sports.tianyu.com.sportslottery_android.utils.TextCopyUtils;
import sports.tianyu.com.sportslottery_android.view.CustomToolbar;
import sports.tianyu.com.sportslottery_android.view.NoScrollRecyclerView;

public class UnPaymentGunQiuInfoFragment extends BaseFragment implements PaymentInfoContract.MyView {
    UnGunqiuInfoAdapter gunqiuInfoAdapter;
    PaymentInfoContract.MyPresenter myPresenter;
    @BindView(R.id.toobar)
    CustomToolbar toolbar;
    @BindView(R.id.betting_cmount)
    TextView betting_cmount;
    @BindView(R.id.profit_cmount)
    TextView profit_cmount;
    @BindView(R.id.text_profit_cmount)
    TextView text_profit_cmount;
    @BindView(R.id.status)
    TextView status;
    @BindView(R.id.order_no)
    TextView order_no;
    @BindView(R.id.order_create_time)
    TextView order_create_time;
    @BindView(R.id.gunqiu_list)
    NoScrollRecyclerView gunqiu_list;
    /**
     * Read from the intent before the bet is checked; it is 0 when the extra is absent.
     */
    private int type = 0;

    public static UnPaymentGunQiuInfoFragment newInstance() {
        return new UnPaymentGunQiuInfoFragment();
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        super.initViewsAndEvents(savedInstanceState);
        toolbar.setMainTitle(getActivity().getResources().getString(R.string.payment_info));
        toolbar.setMainTitleLeftText(getActivity().getResources().getString(R.string.back));
        toolbar.setMainTitleLeftDrawable(R.drawable.icon_back);
        toolbar.setMainTitleLeftOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        gunqiu_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Nested scrolling is turned off so the list does not take part in nested scrolling with
        // its parent.
        gunqiu_list.setNestedScrollingEnabled(false);
        type = getActivity().getIntent().getIntExtra("type", 0);
        // Without a "data" extra the bet is null, and every field keeps its layout text.
        BetsEntity.AulBean bet = (BetsEntity.AulBean) getActivity().getIntent().getSerializableExtra("data");
        if (bet != null) {
            if (type == 0) {
                text_profit_cmount.setText(R.string.text_info_profit_cmount);
                // The profit is shown with the 元 unit, or as "-" when it is empty.
                profit_cmount.setText(TextUtils.isEmpty(bet.getWl()) ? "-" : bet.getWl()+"元");
                if (!TextUtils.isEmpty(bet.getWl())) {
                    // Only a profit of exactly "0.00" counts as a draw, showing the bet's getDst
                    // text or 和 when that text is empty. Strings such as "0" or "0.0" don't match
                    // and fall through to the later checks.
                    if (bet.getWl().equals("0.00")) {
                        if (!TextUtils.isEmpty(bet.getDst())) {
                            status.setText(bet.getDst());
                        } else
                            status.setText("和");
                    }else if (bet.getWl().startsWith("-")){
                        // A leading minus means a loss: for example, "-10.00" turns red and is
                        // marked 输.
                        profit_cmount.setTextColor(SkinManager.getInstance().getColor(R.color.red_ff4a5b));
                        status.setText("输");
                    }else if (!bet.getWl().equals(bet.getSa())){
                        // Reached when the profit is not "0.00" and has no leading minus. If it
                        // differs from the betting amount from getSa (for example, profit "12.50"
                        // against "10"), it turns green and is marked 赢.
                        profit_cmount.setTextColor(SkinManager.getInstance().getColor(R.color.green_36bc7e));
                        status.setText("赢");
                    }else{
                        // A profit string identical to the betting amount keeps the default color
                        // and shows "-".
                        status.setText("-");
                    }
                } else {
                    status.setText("-");
                }

            } else {
                // The settlement view uses a neutral color and getEp with 元. The status is getDst,
                // or 确认 when that is empty.
                text_profit_cmount.setText(R.string.text_info_settlement);
                profit_cmount.setTextColor(SkinManager.getInstance().getColor(R.color.text_43494d));
                profit_cmount.setText(bet.getEp()+"元");
                if (!TextUtils.isEmpty(bet.getDst())) {
                    status.setText(bet.getDst());
                } else
                    status.setText("确认");
            }
            betting_cmount.setText(bet.getSa());
            order_no.setText(bet.getWn());
            order_create_time.setText(bet.getPdt());

            List<BetsEntity.AulBean.LBean> betsdata=bet.getL();
            // A null or empty leg list leaves the list without an adapter, so no rows appear.
            if (betsdata!=null&&betsdata.size()>0){
                gunqiuInfoAdapter=new UnGunqiuInfoAdapter(getContext(),betsdata);
                gunqiu_list.setAdapter(gunqiuInfoAdapter);
            }
        }

    }

    @Override
    protected Presenter getPresenter() {
        return myPresenter;
    }

    @Override
    public void showLoading() {
        super.showLoading();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
    }

    @Override
    public void showError(String error) {
    }


    @Override
    protected void initializeInject() {
        super.initializeInject();

    }

    @OnClick(R.id.order_no_copy)
    public void click(){
        // Copies whatever text the order number view currently shows, which is the value set in
        // initViewsAndEvents.
        TextCopyUtils.getSelectText(getActivity(),order_no.getText().toString(), TextCopyUtils.SelectMode.COPY);
    }
    @Override
    public void loginFail(String error) {
    }

    @Override
    public void loginSuc() {
        finishActivity();
    }

    /**
     * The layout must contain every view bound in UnPaymentGunQiuInfoFragment_ViewBinding, or
     * binding throws.
     */
    @Override
    protected int getContentViewLayoutID() {
        return R.layout.payment_gunqiu_info_fragment;
    }



}
