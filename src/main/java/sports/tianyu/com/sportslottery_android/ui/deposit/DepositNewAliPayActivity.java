/*
 * Collects an Alipay transfer deposit, using the limits and instructions of a PayTypeModel passed
 * in by intent. The user picks a receiving account in ChoseAliPayActivity, which reports back
 * through onActivityResult with request code 875, and enters a name, account and amount. onConfirm
 * checks these and posts a form with a random six-digit reference. A response code of "0000" opens
 * DepositAliCodeActivity with the chosen account, reference, amount and instructions; any other
 * outcome shows a toast. initViewsAndEvents must run before onConfirm, since payModel and payId
 * are set there.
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

import java.io.IOException;
import java.util.Map;
import java.util.Random;

import okhttp3.Call;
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
import sports.tianyu.com.sportslottery_android.ui.deposit.presenter.DepositAliCommitPresenter;
import sports.tianyu.com.sportslottery_android.ui.deposit.utils.EditTextUtils;
import sports.tianyu.com.sportslottery_android.ui.deposit.view.IDepositAliCommitView;
import sports.tianyu.com.sportslottery_android.utils.ToastTool;
import sports.tianyu.com.sportslottery_android.view.CustomToolbar;

public class DepositNewAliPayActivity extends BaseActivity implements IDepositAliCommitView {

    /**
     * Intent extra key under which the static launcher stores the PayTypeModel and
     * initViewsAndEvents reads it back.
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
    /**
     * Source of the pay id, the cash limits and the instruction text; set once in
     * initViewsAndEvents.
     */
    private PayTypeModel payModel;
    private DepositAliCommitPresenter depositAliCommitPresenter;
    /**
     * Null until the account picker returns a result; onConfirm refuses to go on while it is null.
     */
    private DepositAliModel choseAli;
    private int payId;
    /**
     * markInfo and payAmount are fields because the network callback and depositAliSuc read them
     * after onConfirm has returned.
     */
    private String markInfo;
    private String payAmount;
    String explain;

    public static void startDeposiNewAliPayActivity(Activity activity, PayTypeModel payTypeModel) {
        Intent intent = new Intent(activity, DepositNewAliPayActivity.class);
        intent.putExtra(PAY_MODEL, payTypeModel);
        activity.startActivity(intent);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_deposit_new_ali_pay;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        super.initViewsAndEvents(savedInstanceState);
        // Assumes the extra is present; without it payModel is null and the next line throws.
        payModel = (PayTypeModel) getIntent().getSerializableExtra(PAY_MODEL);
        payId = payModel.getPayId();
        toolbar.setMainTitleLeftText(getResources().getString(R.string.back));
        toolbar.setMainTitle("支付宝转账");
        toolbar.setLeftBack();
        // The hint truncates the limits to whole numbers, so a minimum of 100.5 and a maximum of
        // 5000 show as 100~5000, while the toast in onConfirm prints the full values.
        mEtMoney.setHint("限额" + payModel.getCashMin().intValue() + "~" + payModel.getCashMax().intValue() + "元之间");

        // Turns the two characters backslash and n in the server text into real line breaks, so
        // "a\\nb" displays as two lines.
        explain = payModel.getExplain().replace("\\n","\n");

        tipContent.setText(explain);
        EditTextUtils.afterDotTwo(mEtMoney);
        depositAliCommitPresenter = new DepositAliCommitPresenter(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request 875 is handled; a cancelled picker leaves the
        // earlier choice and its text unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 875) {
                choseAli = (DepositAliModel) data.getSerializableExtra(ChoseAliPayActivity.MODEL);
                mTvChoseCard.setText(choseAli.getAlipayAccount());
                mTvGetName.setText(choseAli.getAlipayName());
            }
        }
    }

    /**
     * Opens the account picker; the chosen account arrives later in onActivityResult.
     */
    public void OnChoseDepositBankName(View view) {
        ChoseAliPayActivity.startChoseDepositBankActivity(this);
    }

    /**
     * Checks run in order (account chosen, user name, card number, amount), and the first failure
     * stops. An empty field reports its own hint as the error.
     */
    public void onConfirm(View view) {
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

        double money;
        try {
            // Text that is not a number, such as a lone ".", makes Double.valueOf throw, and the
            // error is shown instead of crashing.
            money = Double.valueOf(mEtMoney.getText().toString());
        } catch (Exception e) {
            showError("请填写正确格式的存款金额");
            return;
        }

        // Both bounds are inclusive: with limits 100 and 5000, the amounts 100 and 5000 pass while
        // 99.99 is rejected.
        if (money < payModel.getCashMin().doubleValue() || money > payModel.getCashMax().doubleValue()) {
            ToastTool.show(this, "限额" + payModel.getCashMin() + "~" + payModel.getCashMax() + "元之间");
            return;
        }
        // The loading dialog stays up until one of the network callbacks hides it.
        showLoadingNoCancel();

        // six-digit reference code for the transfer
        Random rand = new Random();
        // nextInt(999999) yields 0 to 999998, and values below 100000 are raised by 100000. The
        // result therefore always has six digits; for example, 42 becomes 100042.
        int r = rand.nextInt(999999);
        if (r < 100000) {
            r = r + 100000;
        }
        markInfo = r + "";

        // The amount is kept and sent as the typed text, not the parsed double, so "100.50"
        // travels on unchanged.
        payAmount = mEtMoney.getText().toString();

        postTo(payId, choseAli.getAlipayId(), mEtUseCardNum.getText().toString(), mEtUseName.getText().toString(), mEtMoney.getText().toString(), markInfo);
    }

    /**
     * Sends the six values as a form POST through the app's shared OkHttpClient and returns at
     * once; the outcome arrives in the callback below.
     */
    public void postTo(int payId, String alipayId, String account, String realName, String cash, String markInfo) {
        OkHttpClient client = RestApiInterfaceFactory.getRestApiInstance().getRestClient();
        FormBody body = new FormBody.Builder()
                .add("payId", String.valueOf(payId))
                .add("alipayId", alipayId)
                .add("account", account)
                .add("realName", realName)
                .add("cash", cash)
                .add("markInfo", markInfo + "")
                .build();

        Request request = new Request.Builder()
                .url("https://www.payment.example/api/center/deposit/alipay")
                .post(body)
                .build();
        // The request is asynchronous; OkHttp runs these callbacks on its own worker thread, so
        // they hand the views over to the UI thread.
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideLoading();
                        ToastTool.show(DepositNewAliPayActivity.this, "获取支付通道失败，请联系客服");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read here, off the UI thread, before anything touches the views.
                String responseStr = response.body().string();
                // The parsed map may be null; both branches below check for that.
                final Map<String, Object> responseMap = JsonUtil.paserToListMap(responseStr);
                // The loading dialog and the toast are touched on the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideLoading();
                        // Success means exactly the string "0000" under "code"; a numeric value or
                        // any other string takes the error branch.
                        if (responseMap != null && "0000".equals(responseMap.get("code"))) {
                            DepositAliCodeActivity.startDepositAliCodeActivity(DepositNewAliPayActivity.this, choseAli, markInfo, payAmount,explain);
                        } else {
                            // With a parsed map, the server's "info" text is shown and cast to
                            // String; without a map, a fixed message is shown.
                            String info = responseMap != null ? (String) responseMap.get("info") : "获取支付通道失败，请联系客服";
                            ToastTool.show(DepositNewAliPayActivity.this, info);
                        }
                    }
                });
            }
        });
    }

    @Override
    public void depositAliSuc() {
        hideLoading();
        DepositAliCodeActivity.startDepositAliCodeActivity(DepositNewAliPayActivity.this, choseAli, markInfo, payAmount,explain);
    }

    @Override
    public void depositAliFailed(String error) {
        // Presenter failure callback; it hides the loading dialog and shows the presenter's
        // message.
        hideLoading();
        showError(error);
    }
}
