/*
 * Shows the details of a single-leg settled order. The order comes as a Settled under the "data"
 * extra of the hosting activity's intent, and the "type" extra picks the amount label and base
 * colour; the status can then recolour the amount. Order-level fields, along with the first leg's
 * teams, selection, play way and title, are copied into bound views, and the scores are cut out of
 * that leg's result text. The presenter from initializeInject is handed to the base class through
 * getPresenter, and the contract callbacks finish the activity or toast a message.
 */
package sports.tianyu.com.sportslottery_android.ui.paymentinfo;

import android.os.Bundle;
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

public class PaymentInfoFragment extends BaseFragment implements PaymentInfoContract.MyView {

    @BindView(R.id.text_profit_cmount)
    TextView text_profit_cmount;
    @BindView(R.id.profit_cmount)
    TextView profit_cmount;
    @BindView(R.id.toobar)
    CustomToolbar toolbar;
    @BindView(R.id.team1_name)
    TextView team1_name;
    @BindView(R.id.team2_name)
    TextView team2_name;
    @BindView(R.id.betting_object)
    TextView betting_object;
    @BindView(R.id.betting_type)
    TextView betting_type;
    @BindView(R.id.betting_cmount)
    TextView betting_cmount;
    @BindView(R.id.status)
    TextView status;
    @BindView(R.id.order_no)
    TextView order_no;
    @BindView(R.id.order_create_time)
    TextView order_create_time;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.team1_fraction)
    TextView team1_fraction;
    @BindView(R.id.team2_fraction)
    TextView team2_fraction;


    /**
     * Set from the "type" extra: 0 picks the profit label, and any other value picks the
     * settlement label.
     */
    private int type = 0;

    PaymentInfoContract.MyPresenter myPresenter;

    public PaymentInfoFragment() {

    }

    public static PaymentInfoFragment newInstance() {
        return new PaymentInfoFragment();
    }

    @Override
    protected Presenter getPresenter() {
        return myPresenter;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.payment_info_fragment;
    }

    @Override
    protected void initializeInject() {
        super.initializeInject();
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
                getActivity().finish();
            }
        });

        // When this extra is missing, only the amount label is set and every other view keeps its
        // layout text.
        Settled settled = (Settled) getActivity().getIntent().getSerializableExtra("data");
        type = getActivity().getIntent().getIntExtra("type", 0);

        if (type == 0) {
            text_profit_cmount.setText(R.string.text_info_profit_cmount);
            if (settled != null) profit_cmount.setText(settled.winOrLoseQuota + "元");
        } else {
            text_profit_cmount.setText(R.string.text_info_settlement);
            profit_cmount.setTextColor(SkinManager.getInstance().getColor(R.color.text_43494d));
            if (settled != null) profit_cmount.setText(settled.winOrLoseQuota + "元");
        }
        // Within this block status must be non-null, because it is dereferenced without a check.
        if (settled != null) {
            // Runs after the type branch, so 输 turns the amount red and 赢 turns it green, whatever
            // colour was set above.
            if (settled.status.equals("输")) {
                profit_cmount.setTextColor(getActivity().getResources().getColor(R.color.red_ff4a5b));
            } else if (settled.status.equals("赢")) {
                profit_cmount.setTextColor(getActivity().getResources().getColor(R.color.green_36bc7e));
            }
            betting_cmount.setText(settled.bettingQuota);
            status.setText(settled.status);
            order_no.setText(settled.orderNo);
            order_create_time.setText(settled.createTime);
            ArrayList<Settled.ChuanguanItem> chuanguanItems = settled.item;
            // Only the first leg is shown; an empty or null list leaves the team, bet, title and
            // score views untouched.
            if (chuanguanItems != null && chuanguanItems.size() > 0) {
                // This leg's finalResult must be non-null, because contains is called on it
                // without a check.
                Settled.ChuanguanItem chuanguanItem = chuanguanItems.get(0);
                team1_name.setText(chuanguanItem.mainTeam);
                team2_name.setText(chuanguanItem.guestTeam);
                betting_object.setText(chuanguanItem.select);
                betting_type.setText(chuanguanItem.playWay);
                title.setText(chuanguanItem.title);
                // scores are the 2nd and 4th space-separated parts of the result
                if (chuanguanItem.finalResult.contains(" ")) {
                    // Splits on single spaces, so "FT 2 - 1" gives FT, 2, -, 1 and shows 2 and 1.
                    // A doubled space adds an empty part and shifts the indices, so "FT  2 - 1"
                    // shows an empty first score and "-" as the second.
                    String result[] = chuanguanItem.finalResult.split(" ");
                    // With fewer than four parts, both score views keep their previous text.
                    if (result.length >= 4) {
                        team1_fraction.setText(result[1].trim());
                        team2_fraction.setText(result[3].trim());
                    }
                }
            }

        }

    }

    @OnClick(R.id.order_no_copy)
    public void click() {
        // Copies the order number text currently on screen.
        TextCopyUtils.getSelectText(getActivity(), order_no.getText().toString(), TextCopyUtils.SelectMode.COPY);
    }

    @Override
    public void loginSuc() {
        // Finishes the hosting activity when the presenter reports success.
        finishActivity();
    }

    @Override
    public void loginFail(String e) {
        // Shows the presenter's failure message as a toast, using the application context.
        ToastTool.showToast(getApp().getApplicationContext(), e);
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
    public void showError(String msg) {

    }
}
