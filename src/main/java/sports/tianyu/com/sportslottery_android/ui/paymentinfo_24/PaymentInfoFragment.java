/*
 * Shows the detail of a single-leg bet passed in the host activity's intent under "data". The
 * screen has a toolbar with a back action, a header with amount, status, stake, order number and
 * time, and below it the first leg's teams, score, bet line, bet type and title.
 * initViewsAndEvents does all the work once the bound views exist, and returns early when the data
 * or its leg list is absent. The "type" extra picks either a profit header colored by win or loss,
 * or a settlement header showing ep. The score is cut out of the leg's s text and split at the
 * colon into the two team fraction views.
 */
package sports.tianyu.com.sportslottery_android.ui.paymentinfo_24;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.feng.skin.manage.loader.SkinManager;

import com.solvelor.sportlibrary.Model.BetsEntity;

import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.ui.base.BaseFragment;
import sports.tianyu.com.sportslottery_android.ui.base.Presenter;
import sports.tianyu.com.sportslottery_android.utils.TextCopyUtils;
import sports.tianyu.com.sportslottery_android.utils.ToastTool;
import sports.tianyu.com.sportslottery_android.view.CustomToolbar;

public class PaymentInfoFragment extends BaseFragment implements PaymentInfoContract.MyView {

    @BindView(R.id.toobar)
    CustomToolbar toolbar;
    PaymentInfoContract.MyPresenter myPresenter;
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
    @BindView(R.id.team1_name)
    TextView team1_name;
    @BindView(R.id.team2_name)
    TextView team2_name;
    @BindView(R.id.team1_fraction)
    TextView team1_fraction;
    @BindView(R.id.team2_fraction)
    TextView team2_fraction;
    @BindView(R.id.betting_object)
    TextView betting_object;
    @BindView(R.id.betting_type)
    TextView betting_type;
    @BindView(R.id.title)
    TextView title;
    private int type = 0;

    public static PaymentInfoFragment newInstance() {
        return new PaymentInfoFragment();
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
                getActivity().finish();
            }
        });

        BetsEntity.SlBean slBean = (BetsEntity.SlBean) getActivity().getIntent().getSerializableExtra("data");
        // A null bet, a null leg list or an empty leg list leaves every view at its layout
        // default, header included.
        if (slBean == null || slBean.getL() == null || slBean.getL().size() <= 0) {
            return;
        }
        // Only the first leg is shown; any others are ignored.
        BetsEntity.SlBean.LBeanX lBeanX = slBean.getL().get(0);

        type = getActivity().getIntent().getIntExtra("type", 0);
        // 0, which is also the default when no "type" extra is set, selects the profit header.
        if (type == 0) {
            text_profit_cmount.setText(R.string.text_info_profit_cmount);
            profit_cmount.setText(TextUtils.isEmpty(slBean.getWl()) ? "-" : slBean.getWl() + "元");
            if (!TextUtils.isEmpty(slBean.getWl())) {
                // Only the exact string "0.00" counts as a draw, shown as dst or "和". Other zero
                // spellings go on to the sign and stake checks.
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
                    // A positive wl equal to the stake sa gets "-" in the default color, e.g. when
                    // wl and sa are both "20.00". Otherwise the amount turns green and the status
                    // shows "赢".
                    if (!slBean.getWl().equals(slBean.getSa())) {
                        profit_cmount.setTextColor(SkinManager.getInstance().getColor(R.color.green_36bc7e));
                        status.setText("赢");
                    } else {
                        status.setText("-");
                    }
                }
            } else {
                status.setText("-");
            }
        } else {
            text_profit_cmount.setText(R.string.text_info_settlement);
            profit_cmount.setTextColor(SkinManager.getInstance().getColor(R.color.text_43494d));
            profit_cmount.setText(slBean.getEp() + "元");
            if (!TextUtils.isEmpty(slBean.getDst())) {
                // A dst of "确认" is shown as "投注成功", as is an empty dst; any other dst text is
                // shown unchanged.
                if (slBean.getDst().equals("确认")) {
                    status.setText("投注成功");
                } else {
                    status.setText(slBean.getDst());
                }
            } else {
                status.setText("投注成功");
            }
        }
        betting_cmount.setText(slBean.getSa());
        order_no.setText(slBean.getWn());
        order_create_time.setText(slBean.getPdt());

        // The header fields are set before this check, so they still show when the first leg is
        // null.
        if (lBeanX == null) {
            return;
        }
        team1_name.setText(lBeanX.getHn());
        team2_name.setText(lBeanX.getAn());
        // The score sits between the parentheses, e.g. "(1:0)"
        String s = lBeanX.getS();
        if (!TextUtils.isEmpty(s)) {
            int firstIndex = s.indexOf("(");
            // First searched in the original text, and used as is when there is no "(". Otherwise
            // it is recomputed after the cut, because the cut shifts the indices.
            int endIndex = s.indexOf(")");
            if (firstIndex >= 0) {
                s = s.substring(firstIndex);
                endIndex = s.indexOf(")");
            }
            if (endIndex >= 0) {
                // For example, "Team (2:1)" is cut to "(2:1)", endIndex is 4, and substring(1, 4)
                // gives "2:1". With no "(", the start stays 0, so "2:1)" becomes "2:1".
                s = s.substring(firstIndex >= 0 ? 1 : 0, endIndex);
            }
            if (s.contains(":")) {
                String[] scores = s.split(":");
                // split drops trailing empty parts, so "2:" yields one part and sets nothing, and
                // parts after the second, as in "2:1:0", are ignored. Without a colon the fraction
                // views keep their layout text.
                if (scores.length >= 2) {
                    team1_fraction.setText(scores[0].trim());
                    team2_fraction.setText(scores[1].trim());
                }
            }
        }
        String sln = "";
        if (!TextUtils.isEmpty(lBeanX.getSln())) {
            sln = lBeanX.getSln();
        }
        String hp = "";
        if (!TextUtils.isEmpty(lBeanX.getHp()) && !lBeanX.getHp().equals("0")) {
            hp = "  " + lBeanX.getHp();
        }
        String org = "";
        if (!TextUtils.isEmpty("" + lBeanX.getO())) {
            org = "  @" + lBeanX.getO();
        }
        // Builds the same name, handicap and odds line as the list adapter, without the score
        // part; the odds part is always present.
        betting_object.setText(sln + hp + org);
        // The bet type comes from the bet, and the title comes from the leg.
        betting_type.setText(slBean.getT());
        title.setText(lBeanX.getLn());

    }


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.payment_info_fragment;
    }

    @Override
    protected void initializeInject() {
        super.initializeInject();
    }

    @Override
    public void loginSuc() {
        finishActivity();
    }

    @Override
    public void loginFail(String msg) {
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
        // Copies the order number as shown, which is the layout default when the bet data was
        // missing.
        TextCopyUtils.getSelectText(getActivity(), order_no.getText().toString(), TextCopyUtils.SelectMode.COPY);

    }
}
