/*
 * Collects a bank-transfer deposit. The caller passes a PayTypeModel through
 * startDepositBankActivity, and initViewsAndEvents reads it for the pay id and the amount limits.
 * The user picks a receiving bank in ChoseDepositBankActivity; its result fills choseBank in
 * onActivityResult and reveals the card-number and name rows. Date and time come from two picker
 * dialogs into the dates and time fields. onConfirm checks every input in a fixed order and hands
 * the request to DepositBankPresenter, which reports back through depositBankSuc or
 * depositBankFailed to close the loading dialog.
 */
package sports.tianyu.com.sportslottery_android.ui.deposit;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.codbking.widget.DatePickDialog;
import com.codbking.widget.OnSureLisener;
import com.codbking.widget.bean.DateType;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.data.source.newModel.DepositBankModel;
import sports.tianyu.com.sportslottery_android.data.source.newModel.PayTypeModel;
import sports.tianyu.com.sportslottery_android.ui.base.BaseActivity;
import sports.tianyu.com.sportslottery_android.ui.deposit.presenter.DepositBankPresenter;
import sports.tianyu.com.sportslottery_android.ui.deposit.utils.EditTextUtils;
import sports.tianyu.com.sportslottery_android.ui.deposit.view.IDepositBankView;
import sports.tianyu.com.sportslottery_android.ui.user.ChoseDepositBankActivity;
import sports.tianyu.com.sportslottery_android.utils.ToastTool;
import sports.tianyu.com.sportslottery_android.view.CustomToolbar;

public class DepositBankActivity extends BaseActivity implements IDepositBankView {

    /**
     * Read once from the intent extra in initViewsAndEvents. It supplies the pay id and the cash
     * range used both for the amount hint and for the final range check in onConfirm.
     */
    private PayTypeModel payModel;

    @BindView(R.id.toobar)
    CustomToolbar toolbar;

    @BindView(R.id.bank_number)
    TextView mTvChoseCard;

    @BindView(R.id.et_name)
    TextView mTvGetName;

    @BindView(R.id.et_card_num)
    TextView mTvGetCardNum;

    @BindView(R.id.bank_addr)
    TextView mTvGetCardAddr;

    @BindView(R.id.et_use_name)
    EditText mEtUseName;

    @BindView(R.id.et_use_card_num)
    EditText mEtUseCardNum;

    @BindView(R.id.et_money)
    EditText mEtMoney;

    @BindView(R.id.explain_tv)
    TextView explainTv;

    @BindView(R.id.bank_full_number)
    TextView bankFullNumber;
    @BindView(R.id.bank_person_name)
    TextView bankPersonName;
    @BindView(R.id.number_line)
    View numberLine;
    @BindView(R.id.name_line)
    View nameLine;
    @BindView(R.id.number_layout)
    LinearLayout numberLayout;
    @BindView(R.id.name_layout)
    LinearLayout nameLayout;
    @BindView(R.id.name_copy)
    TextView copyNameBtn;
    @BindView(R.id.card_copy)
    TextView copyCardBtn;
    @BindView(R.id.choose_date_btn)
    TextView chooseDateBtn;
    @BindView(R.id.choose_time_btn)
    TextView chooseTimeBtn;


    private DepositBankPresenter depositBankPresenter;

    /**
     * Stays null until a bank is returned in onActivityResult. onConfirm refuses to submit while
     * it is null, and the copy buttons read its card number and real name.
     */
    private DepositBankModel choseBank;

    /**
     * Set in onConfirm to a random six-digit string just before the request is sent.
     */
    String markInfo;
    /**
     * Null until the user confirms a date in the picker. It is formatted as yyyy-MM-dd and later
     * joined with time for submission.
     */
    private String dates;
    /**
     * Null until the user confirms a time; formatted as HH:mm on a 24-hour clock.
     */
    private String time;
    /**
     * 金额
     */
    double money;

    private int payId;
    private static final String MODEL = "MODEL";
    private static final String PAY_ID = "PAY_ID";


    /**
     * Passes the pay type under the MODEL key. The activity reads that extra without a null check,
     * so callers must always supply it.
     */
    public static void startDepositBankActivity(Activity context, PayTypeModel payModel) {
        Intent intent = new Intent(context, DepositBankActivity.class);
        intent.putExtra(MODEL, payModel);
        context.startActivity(intent);
    }


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_deposit_bank;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        super.initViewsAndEvents(savedInstanceState);
        // The extra must be present, since payId, the hint and the range check all dereference
        // payModel.
        payModel = (PayTypeModel) getIntent().getSerializableExtra(MODEL);
        payId = payModel.getPayId();
        toolbar.setMainTitleLeftText(getResources().getString(R.string.back));
        toolbar.setMainTitle("网银转账");
        toolbar.setLeftBack();
        EditTextUtils.afterDotTwo(mEtMoney);
        depositBankPresenter = new DepositBankPresenter(this);

        // The hint truncates the limits with intValue, so a minimum of 100.5 shows as 100 while
        // onConfirm still compares against 100.5. onConfirm also reuses this hint text as the
        // error when the amount is empty.
        mEtMoney.setHint("限额" + payModel.getCashMin().intValue() + "~" + payModel.getCashMax().intValue() + "元之间");

        String explain = payModel.getExplain();
        if (explain != null && !explain.isEmpty()) {
            // Turns the two-character sequence backslash-n in the explanation text into real line
            // breaks before display.
            explain = explain.replace("\\n", "\n");
            explainTv.setText(explain);
        }
        // The card-number and name rows and their divider lines stay hidden until onActivityResult
        // shows them after a bank is picked.
        numberLayout.setVisibility(View.GONE);
        nameLayout.setVisibility(View.GONE);
        numberLine.setVisibility(View.GONE);
        nameLine.setVisibility(View.GONE);

        chooseDateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseDate();
            }
        });

        chooseTimeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseTime();
            }
        });

        copyCardBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                copy(choseBank.getCardNumber());
            }
        });

        copyNameBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                copy(choseBank.getRealName());
            }
        });

    }



    /**
     * Replaces the primary clip on the system clipboard with the given text as plain text and
     * confirms with a toast.
     */
    private void copy(String content) {
        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE); //获取系统剪贴板
        ClipData mClipData = ClipData.newPlainText("", content);
        cmb.setPrimaryClip(mClipData);
        ToastTool.show(this,"复制成功");
    }

    private void chooseDate(){
        DatePickDialog dialog = new DatePickDialog(getContext());
        dialog.setType(DateType.TYPE_YMD);
        dialog.setMessageFormat("yyyy-MM-dd");
        dialog.setYearLimt(50);

        dialog.setOnSureLisener(new OnSureLisener() {
            @Override
            public void onSure(Date date) {
                // Locale.US keeps the digits ASCII whatever the device locale, so the submitted
                // date string keeps the same form.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                dates = sdf.format(date);
                chooseDateBtn.setText(dates);
            }
        });
        dialog.show();
    }

    private void chooseTime(){
        DatePickDialog dialog = new DatePickDialog(getContext());
        dialog.setType(DateType.TYPE_HM);
        dialog.setMessageFormat("HH:mm");
        dialog.setYearLimt(50);

        dialog.setOnSureLisener(new OnSureLisener() {
            @Override
            public void onSure(Date date) {
                SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.US);
                time = sdf.format(date);
                chooseTimeBtn.setText(time);
            }
        });
        dialog.show();
    }



    /**
     * Opens the bank picker; its answer comes back through onActivityResult.
     */
    public void OnChoseDepositBankName(View view) {
        ChoseDepositBankActivity.startChoseBankCard(this);
    }


    /**
     * Checks run in a fixed order, and the first failure shows a message and returns: bank chosen,
     * depositor name, card number of exactly four characters, amount present, date, time, amount
     * parsable, amount within range. For example, with limits 100 to 5000, an amount of 99.99 is
     * rejected with a toast and 5000 is accepted, since both bounds are inclusive.
     */
    public void onConfirm(View view) {
        if (choseBank == null) {
            showError("请选择收款银行");
            return;
        }
        if (TextUtils.isEmpty(mEtUseName.getText().toString())) {
            showError(mEtUseName.getHint().toString());
            return;
        }
        if (TextUtils.isEmpty(mEtUseCardNum.getText().toString())) {
            showError("请填写四位存款卡号");
            return;
        }
        if (mEtUseCardNum.getText().toString().length()!=4){
            showError("请填写四位存款卡号");
            return;
        }
        if (TextUtils.isEmpty(mEtMoney.getText().toString())){
            showError(mEtMoney.getHint().toString());
            return;
        }
        if (dates == null || TextUtils.isEmpty(dates)) {
            showError("请选择充值日期");
            return;
        }
        if (time == null || TextUtils.isEmpty(time)) {
            showError("请选择充值时间");
            return;
        }
        money = 0;
        // Double.valueOf throws NumberFormatException for text such as a lone dot. The catch turns
        // that into an error message instead of a crash.
        try{
            money = Double.valueOf(mEtMoney.getText().toString());
        }catch (Exception exception){
            showError("请填写正确格式的存款金额");
            return;
        }

        if(money<payModel.getCashMin().doubleValue() || money>payModel.getCashMax().doubleValue()){
            ToastTool.show(this,"限额"+payModel.getCashMin()+"~"+payModel.getCashMax()+"元之间");
            return;
        }

        // The loading dialog cannot be cancelled and is closed only by depositBankSuc or
        // depositBankFailed.
        showLoadingNoCancel();

        Random random = new Random();
        // nextInt(999999) gives 0 to 999998, and values under 100000 are raised by 100000. So 4217
        // becomes 104217, and the result always has six digits.
        int num = random.nextInt(999999);
        if (num < 100000) {
            num = num + 100000;
        }
        markInfo = num + "";
        // The amount is sent as the raw text the user typed, not the parsed double. The date and
        // time are joined by one space into a yyyy-MM-dd HH:mm string.
        depositBankPresenter.depositBankCommit(payId, choseBank.getBankId(),
                mEtUseCardNum.getText().toString(), mEtUseName.getText().toString(),
                mEtMoney.getText().toString(), dates+" "+time);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 555 is handled. The chosen bank is read from
        // the card_model extra, and its name, card number and holder name are shown.
        if (resultCode == RESULT_OK && requestCode == 555) {
            choseBank = (DepositBankModel) data.getSerializableExtra("card_model");
            mTvChoseCard.setText(choseBank.getBankName());

            bankFullNumber.setText(choseBank.getCardNumber());
            bankPersonName.setText(choseBank.getRealName());
            numberLayout.setVisibility(View.VISIBLE);
            nameLayout.setVisibility(View.VISIBLE);
            numberLine.setVisibility(View.VISIBLE);
            nameLine.setVisibility(View.VISIBLE);


        }
    }

    @Override
    public void depositBankSuc(String flag) {

    }

    @Override
    public void depositBankSuc() {
        // Hides the loading dialog before showing the message, then closes this screen.
        hideLoading();
        showError("充值成功");
        finish();
    }

    @Override
    public void depositBankFailed(String msg) {
        hideLoading();
        showError(msg);
    }
}
