/*
 * Changes the user's phone number in two rounds of this same activity, chosen by the "TYPE" extra.
 * In "check" mode, the old phone and its code go to CheckPhoneCodePresenter. On success, a new
 * instance starts in "edit" mode for result. In "edit" mode, the new phone and code are posted
 * straight to the phone-edit endpoint with OkHttp. When that succeeds, the edit instance finishes
 * with RESULT_OK and the check instance passes that result up in onActivityResult. Sending a code
 * starts a 60-second countdown on the send button, and that countdown also blocks resending.
 */
package sports.tianyu.com.sportslottery_android.allSportUi.my;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.net.JsonUtil;
import sports.tianyu.com.sportslottery_android.net.RestApiInterfaceFactory;
import sports.tianyu.com.sportslottery_android.ui.base.BaseActivity;
import sports.tianyu.com.sportslottery_android.ui.login.presenter.SendPhoneCodePresenter;
import sports.tianyu.com.sportslottery_android.ui.login.view.ISendPhoneCodeView;
import sports.tianyu.com.sportslottery_android.ui.user.presenter.CheckPhoneCodePresenter;
import sports.tianyu.com.sportslottery_android.ui.user.view.ICheckPhoneCodeView;
import sports.tianyu.com.sportslottery_android.utils.ToastTool;
import sports.tianyu.com.sportslottery_android.view.CustomToolbar;

public class EditUserPhoneActivity extends BaseActivity implements ISendPhoneCodeView, ICheckPhoneCodeView {
    public static final String MODIFY_PHONE_TYPE = "edit";
    public static final String MODIFY_PHONE_VERIFICATION = "check";
    /**
     * Extra key for the mode. The extra must be present, because initViewsAndEvents calls equals
     * on it without a null check.
     */
    private static String TYPE = "TYPE";
    private String type;
    @BindView(R.id.toobar)
    CustomToolbar toolbar;
    @BindView(R.id.et_name)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_send_code)
    TextView tvSendCode;

    private Handler countDownHandler = new Handler();

    /**
     * Seconds left before another code can be requested; sendPhoneCodeSuc resets it to 60.
     */
    private int countDownTime = 60;

    /**
     * Each run decrements, then either shows the remaining seconds and reschedules itself one
     * second later, or restores the prompt text once the count reaches zero. From 60, the label
     * shows "59s" at once and the prompt returns about 59 seconds later.
     */
    private Runnable countDownRun = new Runnable() {
        @Override
        public void run() {
            countDownTime--;
            if (countDownTime <= 0) {
                tvSendCode.setText("获取验证码");
            } else {
                tvSendCode.setText(countDownTime + "s");
                countDownHandler.postDelayed(countDownRun, 1000);
            }
        }
    };

    private SendPhoneCodePresenter sendPhoneCodePresenter;
    private CheckPhoneCodePresenter checkPhoneCodePresenter;

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        super.initViewsAndEvents(savedInstanceState);

        type = getIntent().getStringExtra(TYPE);

        toolbar.setMainTitleLeftText(getResources().getString(R.string.back));
        // Any other mode leaves the title unset but still runs the rest of the setup.
        if (type.equals(MODIFY_PHONE_VERIFICATION)) {
            toolbar.setMainTitle("验证旧手机");
        } else if (type.equals(MODIFY_PHONE_TYPE)) {
            toolbar.setMainTitle("更换新手机号");
        }
        toolbar.setLeftBack();

        // The presenter receives the mode, so the code request can differ between checking the old
        // number and setting a new one.
        sendPhoneCodePresenter = new SendPhoneCodePresenter(this, type);
        checkPhoneCodePresenter = new CheckPhoneCodePresenter(this);

    }

    public void onNext(View view) {
        String phone = etPhone.getText().toString();
        // Rejects an empty number or any length other than 11 characters; a 10-character number is
        // refused before any request. Only the length is checked.
        if (TextUtils.isEmpty(phone) || phone.length() != 11) {
            showError("请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(etCode.getText().toString())) {
            // When the code is empty, the field's hint text doubles as the error message.
            showError(etCode.getHint().toString());
            return;
        }
        showLoadingNoCancel();
        // Edit mode posts directly; check mode goes through the presenter, which answers via
        // checkPhoneCodeSuc or checkPhoneCodeFailed.
        if (type.equals(MODIFY_PHONE_TYPE)) {
            //触发修改手机号接口
            OkHttpClient client = RestApiInterfaceFactory.getRestApiInstance().getRestClient();
            FormBody formBody = new FormBody.Builder()
                    .add("phone", etPhone.getText().toString())
                    .add("vcode", etCode.getText().toString())
                    .build();
            Request request = new Request.Builder()
                    .url("https://www.lottery.example/api/member/phone/edit")
                    .post(formBody)
                    .build();
            // enqueue runs the request off the UI thread, so both callbacks must hop back with
            // runOnUiThread before touching views.
            client.newCall(request).enqueue(new okhttp3.Callback() {
                        @Override
                        public void onFailure(Call call, IOException e) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    hideLoading();
                                    ToastTool.show(EditUserPhoneActivity.this,"修改手机号失败，请联系客服。");
                                }
                            });
                        }

                        @Override
                        public void onResponse(Call call, Response response) throws IOException {
                            // The body is read here on the background thread, and only the parsed
                            // map is handed to the UI runnable.
                            String ret = response.body().string();
                            final Map<String,Object> map = JsonUtil.paserToListMap(ret);
                            // OkHttp calls back on its own thread; the dialog and toast belong to the UI thread.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    hideLoading();
                                    // Success requires a parsed map whose "code" equals the string
                                    // "0000". Otherwise the server's "info" text is shown, or a
                                    // fixed message when parsing gave null.
                                    if(map != null && "0000".equals(map.get("code"))){
                                        setResult(RESULT_OK);
                                        finish();
                                    }else {
                                        String error = map != null ? (String) map.get("info") : "修改手机号失败，请联系客服。";
                                        ToastTool.show(EditUserPhoneActivity.this, error);
                                    }
                                }
                            });
                        }
                    }
            );
        } else {
            checkPhoneCodePresenter.checkPhoneCode(etPhone.getText().toString(), etCode.getText().toString(), type);
        }
    }

    public void onSendCode(View view) {
        // While the label shows a countdown instead of the prompt, taps are ignored, so the label
        // itself acts as the resend lock.
        if (!tvSendCode.getText().toString().equalsIgnoreCase("获取验证码")) {
            return;
        }
        String phone = etPhone.getText().toString();
        if (TextUtils.isEmpty(phone) || phone.length() != 11) {
            showError("请输入正确的手机号");
            return;
        }
        showLoadingNoCancel();
        sendPhoneCodePresenter.sendPhoneCode(phone);
    }

    @Override
    public void sendPhoneCodeSuc() {
        hideLoading();
        showError("发送成功");
        // The count is reset before run is called directly, so the label changes immediately
        // rather than a second later.
        countDownTime = 60;
        countDownRun.run();
    }

    @Override
    public void sendPhoneCodeFailed(String msg) {
        hideLoading();
        showError(msg);
    }

    @Override
    public void checkPhoneCodeSuc() {
        hideLoading();
        // Only the check round moves on, opening the edit round for result; in edit mode this
        // callback only hides the dialog.
        if (MODIFY_PHONE_VERIFICATION.equals(type)) {
            showError("旧手机验证成功");
            Intent intent = new Intent(this, EditUserPhoneActivity.class);
            intent.putExtra(TYPE, MODIFY_PHONE_TYPE);
            startActivityForResult(intent, 123);
        }
    }

    @Override
    public void checkPhoneCodeFailed(String msg) {
        hideLoading();
        showError(msg);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_send_phone_code;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending ticks are removed so the runnable cannot update views after the activity is
        // destroyed.
        countDownHandler.removeCallbacks(countDownRun);
        countDownHandler = null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked. Any RESULT_OK, such as the edit round's success, also
        // finishes this round with RESULT_OK, so the result travels back up the chain.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
