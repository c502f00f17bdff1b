/*
 * Collects a WeChat transfer deposit and posts it to the server. The launcher passes a
 * PayTypeModel whose payId, cash limits and explain text drive the form, and the user picks a
 * receiving account through ChoseWechatPayActivity, whose result is stored in choseAli. onConfirm
 * checks the account, payer name, account number and amount, makes a six-digit markInfo and calls
 * postTo. postTo sends a form POST and, on code "0000", opens DepositWechatCodeActivity with the
 * account, markInfo, amount and explain text. The IDepositAliCommitView callbacks lead to the same
 * screen or to an error.
 */
package sports.tianyu.com.sportslottery_android.ui.deposit.wechat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import java.io.IOException;
import java.util.Map;
import java.util.Random;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.data.source.newModel.DepositAliModel;
import sports.tianyu.com.sportslottery_android.data.source.newModel.PayTypeModel;
import sports.tianyu.com.sportslottery_android.net.JsonUtil;
import sports.tianyu.com.sportslottery_android.net.RestApiInterfaceFactory;
import sports.tianyu.com.sportslottery_android.ui.base.BaseActivity;
import sports.tianyu.com.sportslottery_android.ui.deposit.ChoseAliPayActivity;
import sports.tianyu.com.sportslottery_android.ui.deposit.presenter.DepositAliCommitPresenter;
import sports.tianyu.com.sportslottery_android.ui.deposit.utils.EditTextUtils;
import sports.tianyu.com.sportslottery_android.ui.deposit.view.IDepositAliCommitView;
import sports.tianyu.com.sportslottery_android.utils.ToastTool;
import sports.tianyu.com.sportslottery_android.view.CustomToolbar;

public class DepositWeChatPayActivity extends BaseActivity implements IDepositAliCommitView {


    /**
     * Key for the PayTypeModel extra; startDeposiNewAliPayActivity writes it and
     * initViewsAndEvents reads it.
     */
    private static final String PAY_MODEL = "PAY_MODEL";
    private static final String MODEL = "MODEL";

    @BindView(R.id.toobar)
    CustomToolbar toolbar;
    @BindView(R.id.bank_number)
    TextView mTvChoseCard;
    @BindView(R.id.et_name)
    TextView mTvGetName;
    @BindView(R.id.tv_tip_content)
    TextView tipContent;
    @BindView(R.id.et_use_name)
    EditText mEtUseName;
    @BindView(R.id.et_use_card_num)
    EditText mEtUseCardNum;
    @BindView(R.id.et_money)
    EditText mEtMoney;

    private DepositAliModel choseAli;//选择的收款账号

    private DepositAliCommitPresenter depositAliCommitPresenter;
    /**
     * Supplies payId, the limits for both the hint and the range check, and the explain text.
     */
    private PayTypeModel payModel;

                /**
                 * Six-digit number set in onConfirm and kept in a field, so the response callback
                 * passes the same value to the code screen.
                 */
                private String markInfo;
    private int payId;
    /**
     * Amount text as it was at submit time, passed to the code screen.
     */
    private String payAmount;
    /**
     * Tip text with newlines restored, shown here and passed to the code screen.
     */
    String explain;

    /**
     * The model travels as a Serializable extra, and initViewsAndEvents casts it back.
     */
    public static void startDeposiNewAliPayActivity(Activity activity, PayTypeModel model) {
        Intent intent = new Intent(activity, DepositWeChatPayActivity.class);
        intent.putExtra(PAY_MODEL, model);
        activity.startActivity(intent);
    }


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_deposit_wechat_pay;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        super.initViewsAndEvents(savedInstanceState);

        payModel = (PayTypeModel) getIntent().getSerializableExtra(PAY_MODEL);
        // Launching without the PAY_MODEL extra leaves payModel null, and the activity fails at
        // this line.
        payId = payModel.getPayId();

        toolbar.setMainTitleLeftText(getResources().getString(R.string.back));
        toolbar.setMainTitle("微信转账");
        toolbar.setLeftBack();
        // The hint shows the limits cut to whole numbers, e.g. 100.5 and 5000 show as 100~5000,
        // while onConfirm compares against the exact double values.
        mEtMoney.setHint("限额" + payModel.getCashMin().intValue()+ "~" + payModel.getCashMax().intValue() + "元之间");

        // The Java literal "\\n" is a backslash followed by n; each such pair in the server text
        // becomes a real line break.
        explain = payModel.getExplain().replace("\\n", "\n");
        tipContent.setText(explain);
        // Applies the nine-integer-digit, two-decimal limit to the amount field.
        EditTextUtils.afterDotTwo(mEtMoney);
        depositAliCommitPresenter = new DepositAliCommitPresenter(this);
    }

    /**
     * Only RESULT_OK from the chooser updates choseAli; a back press returns RESULT_CANCELED and
     * keeps the previous choice.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == ChoseWechatPayActivity.REQUEST_CODE) {
                // The extra is read under ChoseAliPayActivity.MODEL, so that key must equal the
                // "MODEL" key that ChoseWechatPayActivity writes.
                choseAli = (DepositAliModel) data.getSerializableExtra(ChoseAliPayActivity.MODEL);
                mTvChoseCard.setText(choseAli.getAlipayAccount());
                mTvGetName.setText(choseAli.getAlipayName());
            }

        }
    }

    /**
     * The checks run in order and stop at the first failure; each empty field reports its own hint
     * text as the error.
     */
    public void onConfirm(View v) {
        if (choseAli == null) {
            showError("请选择收款账号");
            return;
        }

        if (TextUtils.isEmpty(mEtUseName.getText().toString())) {
            showError(mEtUseName.getHint().toString());
            return;
        }

        if (TextUtils.isEmpty(mEtUseCardNum.getText().toString())) {
            showError(mEtUseCardNum.getHint().toString());
            return;
        }

        if (TextUtils.isEmpty(mEtMoney.getText().toString())) {
            showError(mEtMoney.getHint().toString());
            return;
        }
        double inputM;
        try {
            // Any text that Double.valueOf rejects ends the submit with the format error.
            inputM = Double.valueOf(mEtMoney.getText().toString());
        } catch (Exception e) {
            showError("请填写正确格式的存款金额");
            return;
        }

        // Both bounds are inclusive: with limits 100 and 5000, the values 100 and 5000 pass and
        // 99.99 is refused; this message prints the limits unrounded.
        if (inputM < payModel.getCashMin().doubleValue() || inputM > payModel.getCashMax().doubleValue()) {
            ToastTool.show(this, "限额" + payModel.getCashMin() + "~" + payModel.getCashMax() + "元之间");
            return;
        }

        // The non-cancelable dialog blocks further submits until one of postTo's callbacks hides
        // it.
        showLoadingNoCancel();
        Random random = new Random();
        // nextInt(999999) returns 0..999998, and values below 100000 get 100000 added, so markInfo
        // always has six digits, e.g. 4321 becomes 104321.
        int index = random.nextInt(999999);
        if (index < 100000) index += 100000;
        markInfo = index + "";
        // The typed text is sent rather than inputM, so "100.50" goes out exactly as entered.
        payAmount = mEtMoney.getText().toString();
        postTo(payId, choseAli.getAlipayId(), mEtUseCardNum.getText().toString(),
                mEtUseName.getText().toString(),
                mEtMoney.getText().toString(), markInfo);
    }

    /**
     * The call runs on OkHttp's own thread, so both callbacks post their UI work back with
     * runOnUiThread.
     */
    public void postTo(int payId,String weixinId,String account,String realName,String cash,String markInfo){
        OkHttpClient client = RestApiInterfaceFactory.getRestApiInstance().getRestClient();

        //创建一个表单请求体
        FormBody requestBody = new FormBody.Builder()
                .add("payId",String.valueOf(payId))
                .add("weixinId",weixinId)
                .add("account",account)
                .add("realName",realName)
                .add("cash",cash)
                .add("markInfo","" + markInfo)
                .build();

        //创建一个Request
        final Request request = new Request.Builder()
                .url("https://www.lottery.example/api/center/deposit/weixin")
                .post(requestBody)
                .build();
//new call
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideLoading();
                        ToastTool.show(DepositWeChatPayActivity.this, "获取支付通道失败，请联系客服");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Parsing happens on the OkHttp thread; only the parsed map is used inside the
                // runnable.
                final Map<String,Object> map = JsonUtil.paserToListMap(response.body().string());
                // OkHttp calls back on its own thread; the loading dialog and the toast belong to
                // the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideLoading();
                        // Success requires a parsed map and a code of exactly "0000"; otherwise
                        // the server's info text is shown, or a fixed message when the body could
                        // not be parsed.
                        if(map != null && "0000".equals(map.get("code"))){
                            DepositWechatCodeActivity.startDepositAliCodeActivity(DepositWeChatPayActivity.this, choseAli, markInfo, payAmount, explain);
                        }else{
                            String info = map != null ? (String) map.get("info") : "获取支付通道失败，请联系客服";
                            ToastTool.show(DepositWeChatPayActivity.this, info);
                        }
                    }
                });
            }
        });
    }

    /**
     * Opens the account chooser for a result; the choice comes back through onActivityResult.
     */
    public void OnChoseDepositBankName(View v) {
        ChoseWechatPayActivity.startChoseDepositBankActivity(this);
    }

    @Override
    public void depositAliSuc() {
        hideLoading();
        DepositWechatCodeActivity.startDepositAliCodeActivity(this, choseAli, markInfo, payAmount, explain);
    }

    @Override
    public void depositAliFailed(String message) {
        hideLoading();

        showError(message);
    }

}
