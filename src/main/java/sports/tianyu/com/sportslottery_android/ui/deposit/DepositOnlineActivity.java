/*
 * Runs the online deposit screen for one payment method. It reads the method's DepositOnlineModel
 * and pay id from the launching intent, then shows preset amount buttons, an optional bank picker
 * and the limit text. Tapping a preset copies its tag into the input. A bank chosen in
 * ChoseDepositBankActivity comes back through onActivityResult into choseBank. onDeposit checks
 * that the amount is present, is a number and meets the cash-type rule; doDeposit then checks the
 * bank and the min/max range before calling DepositOnlineCommitPresenter. The presenter answers
 * through onlineCommitSuc or onlineCommitFailed, and on success the screen hands off to a payment
 * page and closes.
 */
package sports.tianyu.com.sportslottery_android.ui.deposit;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import java.util.ArrayList;

import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.data.source.newModel.DepositOnlineModel;
import sports.tianyu.com.sportslottery_android.data.source.newModel.OnlineCommitModel;
import sports.tianyu.com.sportslottery_android.ui.base.BaseActivity;
import sports.tianyu.com.sportslottery_android.ui.deposit.presenter.DepositOnlineCommitPresenter;
import sports.tianyu.com.sportslottery_android.ui.deposit.utils.EditTextUtils;
import sports.tianyu.com.sportslottery_android.ui.deposit.view.IDepositOnlineCommitView;
import sports.tianyu.com.sportslottery_android.ui.user.presenter.DepositPresenter;
import sports.tianyu.com.sportslottery_android.ui.user.view.IDepositView;
import sports.tianyu.com.sportslottery_android.utils.LogUtil;
import sports.tianyu.com.sportslottery_android.utils.ToastTool;
import sports.tianyu.com.sportslottery_android.view.CustomToolbar;

public class DepositOnlineActivity extends BaseActivity implements IDepositView, IDepositOnlineCommitView {
    /**
     * Intent extra keys shared by gotoDepositeOnlineActivity, which writes them, and
     * initViewsAndEvents, which reads them.
     */
    private static final String MODEL = "MODEL";
    private static final String PAY_ID = "PAY_ID";

    /**
     * Cash-type codes compared with getCashType() in onDeposit; a type with no case there,
     * including PAY_TYPE_MUST_LIMIT, passes with no format rule.
     */
    public final static int PAY_TYPE_MUST_POINT = 1;
    public final static int PAY_TYPE_MUST_ZHENG = 2;
    public final static int PAY_TYPE_MUST_10 = 3;
    public final static int PAY_TYPE_MUST_100 = 4;
    public final static int PAY_TYPE_MUST_LIMIT = 9;

    @BindView(R.id.toobar)
    CustomToolbar toolbar;
    //当前选中的充值金额
    @BindView(R.id.tv_chose_money)
    TextView mTvCurChoseMoney;
    //充值金额
    @BindView(R.id.et_money)
    EditText mEtInput;
    //选择银行文字
    @BindView(R.id.tv_card)
    TextView mTvChoseCard;
    //充值提示
    @BindView(R.id.tv_tip)
    TextView mTvLimitTip;
    //默认充值金额的布局
    @BindView(R.id.cl_money_chose)
    ConstraintLayout mClDefaultMoney;
    //银行卡的布局
    @BindView(R.id.cl_card)
    ConstraintLayout mClBankCard;
    private DepositPresenter depositPresenter;
    private DepositOnlineModel depositOnlineModel;
    /**
     * Pay id from the intent, 0 when the extra is missing; it is sent unchanged with each commit.
     */
    private int payId;
    /**
     * Amount string last read from the input or from a preset's tag; doDeposit parses it again and
     * sends it exactly as typed.
     */
    private String mCurMoney;
    private DepositOnlineCommitPresenter depositOnlineCommitPresenter;
    /**
     * Bank returned by the chooser; it stays null until one is picked, and doDeposit then sends an
     * empty bank code.
     */
    private DepositOnlineModel.PayListBean.BankListBean choseBank;

    /**
     * The model is read back with getSerializableExtra, so it must travel as a Serializable extra
     * under MODEL.
     */
    public static void gotoDepositeOnlineActivity(Context context, DepositOnlineModel depositMethodsModels, int payId) {
        Intent intent = new Intent(context, DepositOnlineActivity.class);
        intent.putExtra(MODEL, depositMethodsModels);
        intent.putExtra(PAY_ID, payId);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_deposit_new;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        super.initViewsAndEvents(savedInstanceState);
        depositOnlineModel = (DepositOnlineModel) getIntent().getSerializableExtra(MODEL);
        LogUtil.e("fuc " + depositOnlineModel.getCashType());
        payId = getIntent().getIntExtra(PAY_ID, 0);

        toolbar.setMainTitleLeftText(getResources().getString(R.string.back));
        toolbar.setMainTitle(depositOnlineModel.getPayName());
        toolbar.setLeftBack();

        // The commit presenter must exist before onDeposit runs, because doDeposit calls it
        // directly.
        depositOnlineCommitPresenter = new DepositOnlineCommitPresenter(this);

        EditTextUtils.afterDotTwo(mEtInput);
        // Any edit, whether typed or set by onChoseMoney, hides the marker over the preset
        // buttons, so a typed amount never stays marked as a preset.
        mEtInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mTvCurChoseMoney.setVisibility(View.GONE);
            }
        });

        depositPresenter = new DepositPresenter(this);

        // With no cash list the preset row is hidden, and the input keeps its default enabled
        // state.
        if (depositOnlineModel.getPayList() == null || depositOnlineModel.getPayList().getCashList() == null || depositOnlineModel.getPayList().getCashList().size() == 0) {
            mClDefaultMoney.setVisibility(View.GONE);
        } else {
            mClDefaultMoney.setVisibility(View.VISIBLE);
            // Children 1 to 4 of the preset layout are the four amount buttons; child 0 is
            // skipped. Each filled button stores its amount as its tag for onChoseMoney. The
            // input's enabled state is set on every pass, so the last pass wins: with 2 presets,
            // pass j=3 enables it; with 4 or more, pass j=3 disables it. Presets past the fourth
            // are not shown.
            for (int j = 0; j < 4; j++) {
                TextView textView = (TextView) mClDefaultMoney.getChildAt(j + 1);
                if (j < depositOnlineModel.getPayList().getCashList().size()) {
                    mEtInput.setEnabled(false);
                    textView.setVisibility(View.VISIBLE);
                    textView.setText(depositOnlineModel.getPayList().getCashList().get(j).getCash());
                    textView.setTag(textView.getText().toString());
                } else {
                    mEtInput.setEnabled(true);
                    textView.setVisibility(View.INVISIBLE);
                }
            }

            // Cash types 9 and 8 override the state the loop left; any other type keeps it.
            if (depositOnlineModel.getCashType() == 9) { //不可编辑
                mEtInput.setEnabled(false);
            } else if (depositOnlineModel.getCashType() == 8) { //可编辑
                mEtInput.setEnabled(true);
            }
        }
        // The bank picker is shown only when the model has a pay list and reports a bank list.
        if (depositOnlineModel.getPayList() == null || !depositOnlineModel.isBankList()) {
            mClBankCard.setVisibility(View.GONE);
        } else {
            mClBankCard.setVisibility(View.VISIBLE);
        }

        // Server text carries line breaks as the two characters backslash and n; they are turned
        // into real newlines and appended under the min/max line.
        String explain = depositOnlineModel.getExplain().replace("\\n", "\n");
        String tip = getString(R.string.deposit_deposit_limit_tip_2, depositOnlineModel.getCashMin(),
                depositOnlineModel.getCashMax()) + "\n" + explain;
        mTvLimitTip.setText(tip);

    }

    //点击充值按钮
    public void onDeposit(View v) {
        // The checks run in order: empty input, then number format, then the cash-type rule. The
        // first failure shows an error and stops before doDeposit.
        mCurMoney = mEtInput.getText().toString();

        if (TextUtils.isEmpty(mCurMoney)) {
            showError("请输入充值金额");
            return;
        }

        double money;
        try {
            money = Double.valueOf(mCurMoney);
        } catch (Exception e) {
            showError("请输入正确格式的充值金额");
            return;
        }
        // Narrowing truncates toward zero and clamps beyond the int range. So the multiple-of-10
        // and multiple-of-100 checks also compare money with moneyI to reject a value like 100.5.
        int moneyI = (int) money;
        // Examples: type 1 rejects "100" and accepts "100.5"; type 2 rejects "100.5"; type 3
        // accepts "250" and rejects "255"; type 4 accepts "300" and rejects "350".
        switch (depositOnlineModel.getCashType()) {
            case PAY_TYPE_MUST_POINT:
                if (money == moneyI) {
                    showError("充值金额必须带小数");
                    return;
                }
                break;
            case PAY_TYPE_MUST_ZHENG:
                if (money != moneyI) {
                    showError("充值金额必须是整数");
                    return;
                }
                break;
            case PAY_TYPE_MUST_10:
                if (money != moneyI || moneyI % 10 != 0) {
                    showError("充值金额必须是10的倍数");
                    return;
                }
                break;
            case PAY_TYPE_MUST_100:
                if (money != moneyI || moneyI % 100 != 0) {
                    showError("充值金额必须是100的倍数");
                    return;
                }
                break;
            default:
                break;
        }
        doDeposit();
    }

    //点击默认的充值金额
    public void onChoseMoney(View v) {
        // The amount comes from the tag that initViewsAndEvents set to the button's text.
        mCurMoney = (String) v.getTag();

        // Setting the text fires afterTextChanged, which hides the marker, so the marker can only
        // be shown after this call.
        mEtInput.setText(mCurMoney);
        // Places the cursor after the amount.
        mEtInput.setSelection(mCurMoney.length());

        mTvCurChoseMoney.setVisibility(View.VISIBLE);
        mTvCurChoseMoney.setText(((TextView) v).getText());

        // The marker moves by pinning its left edge to the left edge of the tapped button inside
        // the ConstraintLayout.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mTvCurChoseMoney.getLayoutParams();

        layoutParams.leftToLeft = v.getId();

        mTvCurChoseMoney.setLayoutParams(layoutParams);
    }

    //点击选择银行卡
    public void onChoseBank(View v) {
        // Opens the bank chooser with the model's bank list, and the pick returns through
        // onActivityResult. The list is cast to ArrayList, so the model must hold one.
        ChoseDepositBankActivity.startChoseDepositBankActivity(this, (ArrayList<DepositOnlineModel.PayListBean.BankListBean>) depositOnlineModel.getPayList().getBankList());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // 845: request code of the bank chooser
            if (requestCode == 845) {
                // Reads the picked bank back under the chooser's MODEL key and shows its name;
                // doDeposit later checks choseBank.
                choseBank = (DepositOnlineModel.PayListBean.BankListBean) data.getSerializableExtra(ChoseDepositBankActivity.MODEL);
                mTvChoseCard.setText(choseBank.getBankName());
            }
        }
    }

    /**
     * 充值
     */
    private void doDeposit() {
        // A bank is required only while the bank picker is visible.
        if (mClBankCard.getVisibility() == View.VISIBLE && choseBank == null) {
            ToastTool.show(this, "请选择到账银行");
            return;
        }
        if (TextUtils.isEmpty(mCurMoney)) {
            ToastTool.show(this, R.string.deposit_deposit_empty_tip);
        } else {
            // The limits fall back to 0 and 50000 when cashMin or cashMax does not parse. For
            // example, with cashMin "100" and an unparseable cashMax, amounts from 100 to 50000
            // pass.
            double min = 0;
            double max = 50000;
            try {
                min = Double.valueOf(depositOnlineModel.getCashMin());
            } catch (Exception e) {
            }
            try {
                max = Double.valueOf(depositOnlineModel.getCashMax());
            } catch (Exception e) {
            }
            double cur = 0;
            try {
                cur = Double.valueOf(mCurMoney);
            } catch (Exception e) {
                showError("请输入正确格式的充值金额");
                return;
            }

            // Both bounds are inclusive: with limits 100 and 5000, both 100 and 5000 are accepted,
            // and 99.99 is refused.
            if (cur < min || cur > max) {
                ToastTool.show(this, getString(R.string.deposit_deposit_limit_tip_2, depositOnlineModel.getCashMin(), depositOnlineModel.getCashMax()));
            } else {
                // The non-cancellable loader stays up until onlineCommitSuc or onlineCommitFailed
                // hides it.
                showLoadingNoCancel();
                depositOnlineCommitPresenter.onlineCommit(payId, choseBank == null ? "" : choseBank.getBankCode(), mCurMoney);
            }
        }
    }

    /**
     * Callbacks of IDepositView; each one hides the loader before reporting the outcome.
     */
    @Override
    public void depositSuc() {
        hideLoading();
        ToastTool.show(this, "充值成功");
    }

    @Override
    public void depositFailed(String  msg) {
        hideLoading();
        showError(msg);
    }

    /**
     * Routes on the reply type, ignoring case. "qrcode" has OnlinePayActivity draw a QR code from
     * the url, "image" has it load the url as a picture, and any other type opens the url with an
     * ACTION_VIEW intent. The screen then finishes in every case, so going back skips the deposit
     * form.
     */
    @Override
    public void onlineCommitSuc(OnlineCommitModel model) {
        hideLoading();
        if ("qrcode".equalsIgnoreCase(model.getType())) {
            OnlinePayActivity.startOnlinePayActivity(this, model.getUrl(), model.getOrderId(), model.getOrderTime());
        } else if ("image".equalsIgnoreCase(model.getType())) {
            OnlinePayActivity.startOnlinePayActivityWithImage(this, model.getUrl(), model.getOrderId(), model.getOrderTime());

        } else if ("post".equalsIgnoreCase(model.getType())) {
            Intent VIHicleIntent = new Intent();
            VIHicleIntent.setAction("android.intent.action.VIEW");
            Uri uri = Uri.parse(model.getUrl());
            VIHicleIntent.setData(uri);
            startActivity(VIHicleIntent);
        } else {
            Intent VIHicleIntent = new Intent();
            VIHicleIntent.setAction("android.intent.action.VIEW");
            Uri uri = Uri.parse(model.getUrl());
            VIHicleIntent.setData(uri);
            startActivity(VIHicleIntent);
        }
        finish();

    }

    /**
     * On failure the form stays open, so the user can correct the input and retry.
     */
    @Override
    public void onlineCommitFailed(String  msg) {
        hideLoading();
        showError(msg);
    }
}
