/*
 * Collects and submits an Alipay deposit. The receiving account is picked in ChoseAliPayActivity
 * and returns through onActivityResult under request code 875. onConfirm validates the chosen
 * account, the payer name, the card number and the amount, then hands the raw field texts to
 * DepositAliCommitPresenter. The presenter reports back through depositAliSuc or depositAliFailed,
 * and both hide the loading indicator that onConfirm showed. payId comes from the Intent and is 0
 * when the extra is missing.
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

import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.data.source.newModel.DepositAliModel;
import sports.tianyu.com.sportslottery_android.ui.base.BaseActivity;
import sports.tianyu.com.sportslottery_android.ui.deposit.presenter.DepositAliCommitPresenter;
import sports.tianyu.com.sportslottery_android.ui.deposit.utils.EditTextUtils;
import sports.tianyu.com.sportslottery_android.ui.deposit.view.IDepositAliCommitView;
import sports.tianyu.com.sportslottery_android.view.CustomToolbar;

public class DepositAliPayActivity extends BaseActivity implements IDepositAliCommitView{


    @BindView(R.id.toobar)
    CustomToolbar toolbar;
    @BindView(R.id.bank_number)
    TextView mTvChoseCard;
    @BindView(R.id.et_name)
    TextView mTvGetName;
    @BindView(R.id.et_use_name)
    EditText mEtUseName;
    @BindView(R.id.et_use_card_num)
    EditText mEtUseCardNum;
    @BindView(R.id.et_money)
    EditText mEtMoney;

    /**
     * This is passed unchanged to the presenter in every commit.
     */
    private int payId;


    private DepositAliCommitPresenter depositAliCommitPresenter;


    private static final String PAY_ID = "PAY_ID";

    /**
     * Only payId is passed in; the receiving account is chosen later on this screen.
     */
    public static void startDepositBankActivity(Activity activity, int payId) {
        Intent intent = new Intent(activity, DepositAliPayActivity.class);
        intent.putExtra(PAY_ID, payId);
        activity.startActivity(intent);
    }
    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        super.initViewsAndEvents(savedInstanceState);
        payId = getIntent().getIntExtra(PAY_ID,0);
        toolbar.setMainTitleLeftText(getResources().getString(R.string.back));
        toolbar.setMainTitle("支付宝转账");
        toolbar.setLeftBack();

        EditTextUtils.afterDotTwo(mEtMoney);
        // The presenter receives this activity as its view and calls it back with the outcome.
        depositAliCommitPresenter = new DepositAliCommitPresenter(this);

    }


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_deposit_ali_pay;
    }


    /**
     * Only an OK result with code 875 is handled. A cancelled pick or any other code leaves the
     * previous choseAli and labels untouched.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode){
            case Activity.RESULT_OK:
                switch (requestCode){
                    // request code used when choosing the receiving Alipay account
                    case 875:
                        choseAli = (DepositAliModel) data.getSerializableExtra(ChoseAliPayActivity.MODEL);
                        mTvChoseCard.setText(choseAli.getAlipayAccount());
                        mTvGetName.setText(choseAli.getAlipayName());
                        break;
                }
                break;
        }
    }


    /**
     * This stays null until a pick returns, and onConfirm refuses to submit while it is null.
     */
    private DepositAliModel choseAli;


    /**
     * The checks run in this order, and the first failure shows its message and stops. For an
     * empty field, the field's hint text doubles as the error message.
     */
    public void onConfirm(View view){

        if(choseAli == null){
            showError("请选择收款账号");
            return;
        }

        if(TextUtils.isEmpty(mEtUseName.getText().toString())){
            showError(mEtUseName.getHint().toString());
            return;
        }

        if(TextUtils.isEmpty(mEtUseCardNum.getText().toString())){
            showError(mEtUseCardNum.getHint().toString());
            return;
        }
        if(TextUtils.isEmpty(mEtMoney.getText().toString())){
            showError(mEtMoney.getHint().toString());
            return;
        }
        try{
            // The parsed value is discarded; this only rejects text that is not a number. The
            // original string is what gets sent, so "12.50" passes and goes out as "12.50".
            double money = Double.valueOf(mEtMoney.getText().toString());
        }catch (Exception e){
            showError("请填写正确格式的存款金额");
            return;
        }
        // The indicator cannot be dismissed by the user; it stays up until the presenter calls
        // back.
        showLoadingNoCancel();
        depositAliCommitPresenter.commitAli(payId,choseAli.getAlipayId(),mEtUseCardNum.getText().toString(),
                mEtUseName.getText().toString(),mEtMoney.getText().toString());
    }

    /**
     * This opens the account chooser, and the pick comes back through onActivityResult.
     */
    public void OnChoseDepositBankName(View view){
        ChoseAliPayActivity.startChoseDepositBankActivity(this);
    }



    @Override
    public void depositAliSuc() {
        hideLoading();
        // The success text is shown through showError, then the screen closes.
        showError("充值成功");
        finish();
    }

    /**
     * The screen stays open with its fields filled, so the user can correct them and confirm
     * again.
     */
    @Override
    public void depositAliFailed(String erroMessage) {
        hideLoading();
        showError(erroMessage);
    }
}
