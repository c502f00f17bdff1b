/*
 * Deposit form for an Alipay transfer to a bank card. It opens with a payment-type model that
 * supplies the pay id, the amount limits and the help text. The user picks a receiving bank on a
 * separate chooser, enters a name and an amount, and confirms. onConfirm checks the input, makes a
 * random six-digit mark and sends everything to the presenter. On success the form opens the
 * transfer-details screen with the bank, mark, amount and QR-code URL; on failure it shows the
 * error.
 */
package sports.tianyu.com.sportslottery_android.ui.deposit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import java.util.Random;

import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.data.source.newModel.DepositBankModel;
import sports.tianyu.com.sportslottery_android.data.source.newModel.PayTypeModel;
import sports.tianyu.com.sportslottery_android.ui.base.BaseActivity;
import sports.tianyu.com.sportslottery_android.ui.deposit.presenter.DepositBankPresenter;
import sports.tianyu.com.sportslottery_android.ui.deposit.utils.EditTextUtils;
import sports.tianyu.com.sportslottery_android.ui.deposit.view.IDepositBankView;
import sports.tianyu.com.sportslottery_android.utils.ToastTool;
import sports.tianyu.com.sportslottery_android.view.CustomToolbar;

public class DepositAliBankActivity extends BaseActivity implements IDepositBankView {
    @BindView(R.id.toobar)
    CustomToolbar toolbar;
    @BindView(R.id.bank_number)
    TextView mTvChoseCard;
    @BindView(R.id.et_use_name)
    EditText mEtUseName;
    @BindView(R.id.et_money)
    EditText mEtMoney;
    @BindView(R.id.tv_tip_content)
    TextView tipContent;
    private static final String PAY_ID = "PAY_ID";
    /**
     * Intent extra key for the PayTypeModel passed in by startDepositAliBankActivity.
     */
    private static final String MODEL = "MODEL";
    private PayTypeModel typeModel;
    private DepositBankModel choseBank;
    private int payId;

    /**
     * Uses a plain start, not a start for result, so nothing is returned to the caller.
     */
    public static void startDepositAliBankActivity(Activity activity, PayTypeModel model) {
        Intent intent = new Intent(activity, DepositAliBankActivity.class);
        intent.putExtra(MODEL, model);
        activity.startActivity(intent);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_deposit_ali_bank;
    }

    String explain;

    @Override
    protected void initViewsAndEvents(Bundle bundle) {
        super.initViewsAndEvents(bundle);
        // The MODEL extra is required; without it, typeModel is null and the next line throws.
        typeModel = (PayTypeModel) getIntent().getSerializableExtra(MODEL);
        payId = typeModel.getPayId();
        toolbar.setMainTitleLeftText(getResources().getString(R.string.back));
        toolbar.setMainTitle("支付宝转账到银行卡");
        toolbar.setLeftBack();
        // intValue cuts off decimals, so limits of 100.0 and 5000.0 give the hint "限额100~5000元之间".
        // This hint also serves as the error message when the amount is empty.
        mEtMoney.setHint("限额" + typeModel.getCashMin().intValue() + "~" + typeModel.getCashMax().intValue() + "元之间");
        EditTextUtils.afterDotTwo(mEtMoney);
        depositBankPresenter = new DepositBankPresenter(this);
        explain = typeModel.getExplain();
        // Turns literal backslash-n sequences in the explain text into real line breaks; the
        // explain text must not be null.
        explain = explain.replace("\\n", "\n");
        tipContent.setText(explain);
    }

    /**
     * The picked card comes back in onActivityResult under request code 555.
     */
    public void OnChoseDepositBankName(View view) {
        sports.tianyu.com.sportslottery_android.ui.user.ChoseDepositBankActivity.startChoseBankCard(DepositAliBankActivity.this);
    }

    private DepositBankPresenter depositBankPresenter;
    String markInfo;

    /**
     * The checks run in order: bank chosen, name filled, amount filled, amount parses, amount
     * within limits. The first failure shows a message and returns before any loading indicator or
     * request.
     */
    public void onConfirm(View view) {
        if (choseBank == null) {
            showError("请选择收款银行");
            return;
        }
        if (TextUtils.isEmpty(mEtUseName.getText().toString())) {
            // The field's hint text doubles as the error message.
            showError(mEtUseName.getHint().toString());
            return;
        }
        if (TextUtils.isEmpty(mEtMoney.getText().toString())) {
            showError(mEtMoney.getHint().toString());
            return;
        }
        double payMoney;
        try {
            // Input such as "." throws NumberFormatException, which is caught and reported as a
            // wrong amount format.
            payMoney = Double.valueOf(mEtMoney.getText().toString());
        } catch (Exception e) {
            showError("请填写正确格式的存款金额");
            return;
        }
        // Both limits are inclusive. This message prints the raw doubles, for example
        // "限额100.0~5000.0元之间", while the hint shows whole numbers.
        if (payMoney < typeModel.getCashMin() || payMoney > typeModel.getCashMax()) {
            ToastTool.show(this, "限额" + typeModel.getCashMin() + "~" + typeModel.getCashMax() + "元之间");
            return;
        }
        showLoadingNoCancel();
        // nextInt(999999) gives 0 to 999998. Values below 100000 are raised by 100000, so 42
        // becomes 100042 and the mark always has six digits.
        int machine = new Random().nextInt(999999);
        if (machine < 100000) {
            machine = machine + 100000;
        }
        // Kept in a field so the success callback passes the same mark on to the details screen.
        markInfo = machine + "";
        // The amount is sent as the raw text the user typed, not as the parsed double.
        depositBankPresenter.depositBankCommitAli(payId, choseBank.getBankId(), mEtUseName.getText().toString()
                , mEtMoney.getText().toString(), markInfo);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only a confirmed result from the bank chooser; the returned card must be a
        // Serializable DepositBankModel under "card_model".
        if (resultCode == RESULT_OK && requestCode == 555) {
            choseBank = (DepositBankModel) data.getSerializableExtra("card_model");
            mTvChoseCard.setText(choseBank.getBankName());
        }
    }

    @Override
    public void depositBankSuc(String codePicUrl) {
        hideLoading();
        Intent intent = new Intent(this, DepositBankShowActivity.class);
        intent.putExtra("isAli", true);
        intent.putExtra("choseBank", choseBank);
        intent.putExtra("markInfo", markInfo);
        intent.putExtra("money", Double.valueOf(mEtMoney.getText().toString()));
        intent.putExtra("codePicUrl", codePicUrl);
        startActivity(intent);
    }

    @Override
    public void depositBankSuc() {

    }

    @Override
    public void depositBankFailed(String errMsg) {
        hideLoading();
        showError(errMsg);
    }
}
