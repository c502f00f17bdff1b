/*
 * Shows the detail of a multi-leg bet passed in the host activity's intent. The screen has a
 * toolbar with a back action, a list of legs drawn by GunqiuInfoAdapter, and a header with amount,
 * status, stake, order number and creation time. All view work happens once in initViewsAndEvents,
 * after the generated binding has filled the view fields. The int extra "type" switches the header
 * between a profit view, with win, loss or draw status and coloring, and a settlement view showing
 * the ep amount. The contract callbacks only finish the activity or show a toast, and the copy
 * button passes the order number to TextCopyUtils in copy mode.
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
import sports.tianyu.com.sportslottery_android.utils.ToastTool;
import sports.tianyu.com.sportslottery_android.view.CustomToolbar;
import sports.tianyu.com.sportslottery_android.view.NoScrollRecyclerView;

public class PaymentGunQiuInfoFragment extends BaseFragment implements PaymentInfoContract.MyView {

    @BindView(R.id.toobar)
    CustomToolbar toolbar;
    PaymentInfoContract.MyPresenter myPresenter;
    @BindView(R.id.gunqiu_list)
    NoScrollRecyclerView gunqiu_list;
    @BindView(R.id.text_profit_cmount)
    TextView text_profit_cmount;
    @BindView(R.id.profit_cmount)
    TextView profit_cmount;
    @BindView(R.id.betting_cmount)
    TextView betting_cmount;
    @BindView(R.id.status)
    TextView status;
    @BindView(R.id.order_no)
    TextView order_no;
    @BindView(R.id.order_create_time)
    TextView order_create_time;
    GunqiuInfoAdapter gunqiuInfoAdapter;
    /**
     * Read from the intent's "type" extra: 0 selects the profit header and any other value selects
     * the settlement header.
     */
    private int type = 0;

    public static PaymentGunQiuInfoFragment newInstance() {
        return new PaymentGunQiuInfoFragment();
    }


    @Override
    protected Presenter getPresenter() {
        return myPresenter;
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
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
                // Finishes the whole host activity.
                getActivity().finish();
            }
        });
        // Without a BetsEntity.SlBean under "data" every view keeps its layout default. Its leg
        // list becomes the adapter's data as is.
        BetsEntity.SlBean slBean = (BetsEntity.SlBean) getActivity().getIntent().getSerializableExtra("data");
        if (slBean == null) {
            return;
        }
        List<BetsEntity.SlBean.LBeanX> l = slBean.getL();
        gunqiu_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        gunqiuInfoAdapter = new GunqiuInfoAdapter(getContext(), l);
        gunqiu_list.setAdapter(gunqiuInfoAdapter);
        // Turns off nested scrolling for the list, so it does not pass nested scroll events to a
        // parent.
        gunqiu_list.setNestedScrollingEnabled(false);
        type = getActivity().getIntent().getIntExtra("type", 0);
        if (type == 0) {
            text_profit_cmount.setText(R.string.text_info_profit_cmount);
            // The amount text is set before the empty check. When wl is missing it shows "-".
            profit_cmount.setText(TextUtils.isEmpty(slBean.getWl()) ? "-" : slBean.getWl() + "元");
            if (!TextUtils.isEmpty(slBean.getWl())) {
                // Only the exact text "0.00" counts as a draw, and a draw shows dst or "和". Other
                // spellings such as "0" or "0.0" fall through to the sign check and then to the
                // stake comparison.
                if (slBean.getWl().equals("0.00")) {
                    if (!TextUtils.isEmpty(slBean.getDst())) {
                        status.setText(slBean.getDst());
                    } else {
                        status.setText("和");
                    }
                } else if (slBean.getWl().startsWith("-")) {
                    profit_cmount.setTextColor(SkinManager.getInstance().getColor(R.color.red_ff4a5b));
                    status.setText("输");
                } else {
                    // A positive wl equal to the stake sa shows "-" in the default color. For
                    // example, wl "10.00" with sa "10.00" gives "-", while wl "8.50" gives a green
                    // amount and "赢".
                    if (!slBean.getWl().equals(slBean.getSa())) {
                        profit_cmount.setTextColor(SkinManager.getInstance().getColor(R.color.green_36bc7e));
                        status.setText("赢");
                    } else {
                        status.setText("-");
                    }
                }
            } else {
                // A missing wl leaves the status as "-", matching the amount text.
                status.setText("-");
            }
        } else {
            // The settlement view shows the ep amount in a neutral color, with the dst text as
            // status or "确认" when dst is empty.
            text_profit_cmount.setText(R.string.text_info_settlement);
            profit_cmount.setTextColor(SkinManager.getInstance().getColor(R.color.text_43494d));
            profit_cmount.setText(slBean.getEp() + "元");
            if (!TextUtils.isEmpty(slBean.getDst())) {
                status.setText(slBean.getDst());
            } else {
                status.setText("确认");
            }
        }
        // Stake, order number and time are filled for both header kinds.
        betting_cmount.setText(slBean.getSa());
        order_no.setText(slBean.getWn());
        order_create_time.setText(slBean.getPdt());

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.payment_gunqiu_info_fragment;
    }

    @Override
    protected void initializeInject() {
        super.initializeInject();
    }

    @Override
    public void loginSuc() {
        // A success callback from the contract closes the screen.
        finishActivity();
    }

    @Override
    public void loginFail(String msg) {
        // Failure messages go to a toast on the application context.
        ToastTool.showToast(getApp().getApplicationContext(), msg);
    }

    @Override
    public void showLoading() {
        super.showLoading();
    }

    @Override
    public void showError(String msg) {

    }

    @OnClick(R.id.order_no_copy)
    public void click() {
        // Copies the text the order number view currently shows, which is the layout default when
        // no bet data was passed.
        TextCopyUtils.getSelectText(getActivity(), order_no.getText().toString(), TextCopyUtils.SelectMode.COPY);
    }
}
