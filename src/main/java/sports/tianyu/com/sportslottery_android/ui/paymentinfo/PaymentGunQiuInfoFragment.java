/*
 * Shows the details of a settled order with several legs. The order arrives as a Settled under the
 * "data" extra of the hosting activity's intent. Its legs go into a non-scrolling RecyclerView
 * through GunqiuInfoAdapter, and its amount, status, number and time go into bound TextViews. The
 * int extra "type" picks the amount label and base colour, and the status can then override that
 * colour. The presenter is created in initializeInject and handed to the base class through
 * getPresenter, while the contract callbacks close the activity or show a toast.
 */
package sports.tianyu.com.sportslottery_android.ui.paymentinfo;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.feng.skin.manage.loader.SkinManager;

import com.solvelor.sportlibrary.Model.Settled;

import java.util.ArrayList;

import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.di.PresenterInjection;
import sports.tianyu.com.sportslottery_android.ui.base.BaseFragment;
import sports.tianyu.com.sportslottery_android.ui.base.Presenter;
import sports.tianyu.com.sportslottery_android.utils.TextCopyUtils;
import sports.tianyu.com.sportslottery_android.utils.ToastTool;
import sports.tianyu.com.sportslottery_android.view.CustomToolbar;
import sports.tianyu.com.sportslottery_android.view.NoScrollRecyclerView;

public class PaymentGunQiuInfoFragment extends BaseFragment implements PaymentInfoContract.MyView {

    @BindView(R.id.text_profit_cmount)
    TextView text_profit_cmount;
    @BindView(R.id.profit_cmount)
    TextView profit_cmount;
    @BindView(R.id.toobar)
    CustomToolbar toolbar;
    @BindView(R.id.betting_cmount)
    TextView betting_cmount;
    @BindView(R.id.status)
    TextView status;
    @BindView(R.id.order_no)
    TextView order_no;
    @BindView(R.id.order_create_time)
    TextView order_create_time;
    @BindView(R.id.gunqiu_list)
    NoScrollRecyclerView gunqiu_list;
    /**
     * Created in initViewsAndEvents over the order's leg list.
     */
    GunqiuInfoAdapter gunqiuInfoAdapter;

    /**
     * Read from the "type" extra, with 0 when absent; 0 selects the profit label and any other
     * value selects the settlement label.
     */
    private int type = 0;

    PaymentInfoContract.MyPresenter myPresenter;

    public PaymentGunQiuInfoFragment() {

    }

    public static PaymentGunQiuInfoFragment newInstance() {
        return new PaymentGunQiuInfoFragment();
    }

    @Override
    protected Presenter getPresenter() {
        return myPresenter;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.payment_gunqiu_info_fragment;
    }

    @Override
    protected void initializeInject() {
        super.initializeInject();
        // Uses the hosting activity as context; getPresenter returns null until this has run.
        myPresenter = PresenterInjection.providePaymentInfo(getActivity());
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
                // Closes the whole hosting activity, because this fragment is that activity's only
                // content.
                getActivity().finish();
            }
        });

        // A missing Settled under "data" leaves the list empty and the fields unset. A present one
        // must have a non-null status, because it is dereferenced below without a check.
        Settled settled = (Settled) getActivity().getIntent().getSerializableExtra("data");

        // When no order was passed, the adapter is given a null list.
        ArrayList<Settled.ChuanguanItem> mlist = settled != null ? settled.item : null;
        gunqiu_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        gunqiuInfoAdapter = new GunqiuInfoAdapter(getContext(), mlist);
        gunqiu_list.setAdapter(gunqiuInfoAdapter);
        // Turns nested scrolling off so the list does not scroll on its own inside its scrolling
        // parent.
        gunqiu_list.setNestedScrollingEnabled(false);

        type = getActivity().getIntent().getIntExtra("type", 0);

        // For example, type 1 sets the settlement label and the skin's text_43494d colour before
        // the status check below can recolour the amount.
        if (type == 0) {
            text_profit_cmount.setText(R.string.text_info_profit_cmount);
            // The amount text is the same in both branches: the win/lose quota followed by 元, so a
            // quota of 50 shows "50元".
            if (settled != null) profit_cmount.setText(settled.winOrLoseQuota + "元");
        } else {
            text_profit_cmount.setText(R.string.text_info_settlement);
            profit_cmount.setTextColor(SkinManager.getInstance().getColor(R.color.text_43494d));
            if (settled != null) profit_cmount.setText(settled.winOrLoseQuota + "元");
        }

        // Runs after the type branch, so a status of 输 (red) or 赢 (green) overrides the colour set
        // there; any other status keeps that colour.
        if (settled != null && settled.status.equals("输")) {
            profit_cmount.setTextColor(getActivity().getResources().getColor(R.color.red_ff4a5b));
        } else if (settled != null && settled.status.equals("赢")) {
            profit_cmount.setTextColor(getActivity().getResources().getColor(R.color.green_36bc7e));
        }
        // Each field is guarded on its own; with no order these views keep their layout text.
        if (settled != null) betting_cmount.setText(settled.bettingQuota);
        if (settled != null) status.setText(settled.status);
        if (settled != null) order_no.setText(settled.orderNo);
        if (settled != null) order_create_time.setText(settled.createTime);

    }

    @OnClick(R.id.order_no_copy)
    public void click() {
        // Copies whatever the order number view currently shows, which is the layout text when no
        // order was passed.
        TextCopyUtils.getSelectText(getActivity(), order_no.getText().toString(), TextCopyUtils.SelectMode.COPY);
    }

    @Override
    public void loginSuc() {
        // Finishes the hosting activity when the presenter reports success.
        finishActivity();
    }

    @Override
    public void loginFail(String e) {
        // Shows the presenter's message as a toast, using the application context.
        ToastTool.showToast(getApp().getApplicationContext(), e);
    }

    @Override
    public void showLoading() {
        // Delegates to the base fragment's loading indicator.
        super.showLoading();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
    }

    @Override
    public void showError(String msg) {

    }
}
