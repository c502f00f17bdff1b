/*
 * Withdrawal form: the user enters an amount, picks a card and enters the fund password, then
 * submits. The WithDrawInfoModel under MDOEL supplies the amount limits shown in the tip and used
 * for checking. The card comes back from ChoseWithDrawBankActivity and the password from
 * MoneyPswInputActivity, both through onActivityResult. onConfirm validates the form and hands it
 * to WithDrawCommitPresenter, which reports back through withDrawCommitSuc or
 * withDrawCommitFailed.
 */
package sports.tianyu.com.sportslottery_android.ui.withdraw;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.data.source.entity.app.GlobalParams;
import sports.tianyu.com.sportslottery_android.data.source.newModel.WithDrawBankModel;
import sports.tianyu.com.sportslottery_android.data.source.newModel.WithDrawInfoModel;
import sports.tianyu.com.sportslottery_android.ui.base.BaseActivity;
import sports.tianyu.com.sportslottery_android.ui.deposit.utils.EditTextUtils;
import sports.tianyu.com.sportslottery_android.ui.record.TradeRecordActivity;
import sports.tianyu.com.sportslottery_android.ui.user.MoneyPswInputActivity;
import sports.tianyu.com.sportslottery_android.ui.withdraw.presenter.WithDrawCommitPresenter;
import sports.tianyu.com.sportslottery_android.ui.withdraw.view.IWithDrawCommitView;
import sports.tianyu.com.sportslottery_android.utils.ToastTool;
import sports.tianyu.com.sportslottery_android.view.CustomToolbar;

public class WithdrawNewActivity extends BaseActivity implements IWithDrawCommitView {

    @BindView(R.id.toobar)
    CustomToolbar toolbar;
    @BindView(R.id.ed_money_input)
    EditText mEtMoneyInput;
    @BindView(R.id.tv_psw)
    EditText mTvPsw;
    @BindView(R.id.tv_chose_bank)
    TextView mTvChoseBank;

    @BindView(R.id.tv_tip)
    TextView mTvLimitTip;


    public static final String MDOEL = "MDOEL";
    /**
     * Read from the intent in initViewsAndEvents and used with no null check, so the screen must
     * be started through startWithDrawActivity.
     */
    private WithDrawInfoModel withDrawInfoModel;
    /**
     * Null until a card is returned, and onConfirm refuses to submit while it is null.
     */
    private WithDrawBankModel withDrawBankModel;

    public static void startWithDrawActivity(Activity activity, WithDrawInfoModel withDrawInfoModel) {
        Intent intent = new Intent(activity, WithdrawNewActivity.class);
        intent.putExtra(MDOEL, withDrawInfoModel);
        activity.startActivity(intent);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_withdraw_new;
    }


    private WithDrawCommitPresenter withDrawCommitPresenter;


    @Override

    protected void initViewsAndEvents(Bundle savedInstanceState) {
        super.initViewsAndEvents(savedInstanceState);
        withDrawInfoModel = (WithDrawInfoModel) getIntent().getSerializableExtra(MDOEL);
        toolbar.setMainTitleLeftText(getResources().getString(R.string.back));
        toolbar.setMainTitle("提款");
        toolbar.setLeftBack();
        withDrawCommitPresenter = new WithDrawCommitPresenter(this);

        EditTextUtils.afterDotTwo(mEtMoneyInput);

        // The tip shows the raw min and max strings. onConfirm reuses the same text as its
        // out-of-range toast.
        mTvLimitTip.setText(getString(R.string.deposit_deposit_limit_tip_2, withDrawInfoModel.getMinCash(), withDrawInfoModel.getMaxCash()));
        Button button = (Button) findViewById(R.id.tv_confirm);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onConfirm();
            }
        });


    }


    /**
     * 选择银行卡
     *
     * @param view
     */
    public void onChoseBank(View view) {
        ChoseWithDrawBankActivity.startChoseWithDrawBankCard(this);
    }

    /**
     * 提取全部
     *
     * @param view
     */
    public void onWithDrawAll(View view) {
        // Fills the amount with the sports balance held in GlobalParams. The range check still
        // applies on confirm.
        mEtMoneyInput.setText(GlobalParams.getSingleton().getNumberSportBalance());
    }

    /**
     * 输入资金密码
     *
     * @param view
     */
    public void onPswInput(View view) {
        MoneyPswInputActivity.startInputMoneyPsw(this);
    }

    private String curInputMoneyPsw;


    /**
     * 确认
     */
    public void onConfirm() {
        // Checks run in order: card chosen, password present, amount parsable, amount in range.
        // The first failure shows a message and stops.
        curInputMoneyPsw = mTvPsw.getText().toString();
        if (withDrawBankModel == null) {
            showError("请选择到账银行");
            return;
        }
        if (TextUtils.isEmpty(curInputMoneyPsw)) {
            showError("请输入资金密码");
            return;
        }
        String inputMoney = mEtMoneyInput.getText().toString();
        // Defaults used when a limit fails to parse. For example, min "100" with an unparsable max
        // gives the range 100 to 50000.
        double min = 0;
        double max = 50000;
        try {
            min = Double.valueOf(withDrawInfoModel.getMinCash());
        } catch (Exception e) {

        }

        try {
            max = Double.valueOf(withDrawInfoModel.getMaxCash());
        } catch (Exception e) {

        }

        double inputMoneyInput;
        try {
            // An empty or non-numeric amount makes Double.valueOf throw, which is reported as a
            // format error.
            inputMoneyInput = Double.valueOf(inputMoney);
        } catch (Exception e) {
            showError("请输入正确格式的充值金额");
            return;
        }
        // Both bounds are inclusive. With min 100, an input of 100 passes and 99.99 is rejected
        // with the tip text.
        if (inputMoneyInput < min || inputMoneyInput > max) {
            ToastTool.show(this, mTvLimitTip.getText().toString());
            return;
        }
        showLoadingNoCancel();
        // The amount is sent as the typed string, not the parsed double, so "100.50" goes out
        // unchanged.
        withDrawCommitPresenter.withDrawCommot(withDrawBankModel.getMemberBankId(), inputMoney, curInputMoneyPsw);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The card chosen in ChoseWithDrawBankActivity and the password entered in
        // MoneyPswInputActivity are applied. Cancelling keeps the previous ones.
        if (ChoseWithDrawBankActivity.REQUEST_CODE == requestCode && resultCode == RESULT_OK) {
            withDrawBankModel = (WithDrawBankModel) data.getSerializableExtra(ChoseWithDrawBankActivity.CARD_MODEL);
            mTvChoseBank.setText(withDrawBankModel.getBankName());
        }
        if (MoneyPswInputActivity.REQUEST_CODE == requestCode && resultCode == RESULT_OK) {
            // Shows the password returned from MoneyPswInputActivity in the field that onConfirm
            // reads.
            mTvPsw.setText(data.getStringExtra(MoneyPswInputActivity.PSW));
        }
    }

    @Override
    public void withDrawCommitSuc() {
        hideLoading();
        showError("提款成功");
        TradeRecordActivity.startTradeRecordActivity(this, 1);
        finish();
    }

    @Override
    public void withDrawCommitFailed(String errorMsg) {
        hideLoading();
        showError(errorMsg);
    }
}
