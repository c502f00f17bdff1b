/*
 * Verifies a phone number with an SMS code, then opens a follow-up screen chosen by the launch
 * type. The send button asks SendPhoneCodePresenter for a code. On success, a 60-second countdown
 * on a Handler relabels the button each second, and that label is also what blocks a resend while
 * the countdown runs. The next button asks CheckPhoneCodePresenter to check the phone and code
 * together. On success the type picks the next screen and this one finishes. Both presenters get
 * this activity as their view and answer through the success and failure callbacks.
 */
package sports.tianyu.com.sportslottery_android.ui.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.ui.base.BaseActivity;
import sports.tianyu.com.sportslottery_android.ui.login.ForgetPswActivity;
import sports.tianyu.com.sportslottery_android.ui.login.presenter.SendPhoneCodePresenter;
import sports.tianyu.com.sportslottery_android.ui.login.view.ISendPhoneCodeView;
import sports.tianyu.com.sportslottery_android.ui.user.presenter.CheckPhoneCodePresenter;
import sports.tianyu.com.sportslottery_android.ui.user.view.ICheckPhoneCodeView;
import sports.tianyu.com.sportslottery_android.view.CustomToolbar;

/**
 * 检查验证码
 */

public class SendPhoneCodeActivity extends BaseActivity implements ISendPhoneCodeView, ICheckPhoneCodeView {

    /**
     * Intent extra key that carries the launch type from startCheckPhoneCodeActivity to
     * initViewsAndEvents.
     */
    private static String TYPE = "TYPE";

    /**
     * Launch types compared in checkPhoneCodeSuc: "cash" leads to SetMoneyPswActivity and "forget"
     * to ForgetPswActivity; any other value, or none, opens nothing and just finishes.
     */
    public static final String SEND_CODE_TYPE_CASH = "cash";
    public static final String SEND_CODE_TYPE_FORGET = "forget";

    @BindView(R.id.toobar)
    CustomToolbar toolbar;
    @BindView(R.id.et_name)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_send_code)
    TextView tvSendCode;

    private SendPhoneCodePresenter sendPhoneCodePresenter;
    private CheckPhoneCodePresenter checkPhoneCodePresenter;

    private String type;

    /**
     * Created with no looper argument, so it posts to the thread that builds the activity, where
     * the runnable may update the button.
     */
    private Handler countDownHandler = new Handler();
    /**
     * Seconds left in the countdown; reset to 60 by each successful send.
     */
    private int countDownTime = 60;
    /**
     * Each tick decrements first, then either shows the seconds left and reschedules itself one
     * second later, or restores the send label at zero. Trace: sendPhoneCodeSuc sets 60 and calls
     * run, so "59s" shows at once, then 58s down to 1s, and the label returns about 59 seconds
     * later.
     */
    private Runnable countDownRun = new Runnable() {
        @Override
        public void run() {
            countDownTime--;
            // The restored text must match exactly, because onSendCode only proceeds when the
            // button shows this label.
            if (countDownTime <= 0) {
                //倒计时结束
                tvSendCode.setText("获取验证码");
            }else {
                tvSendCode.setText(countDownTime + "s");
                countDownHandler.postDelayed(countDownRun, 1000);
            }
        }
    };

    public static void startCheckPhoneCodeActivity(Activity activity, String type) {
        Intent intent = new Intent(activity, SendPhoneCodeActivity.class);
        intent.putExtra(TYPE, type);
        activity.startActivity(intent);
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        super.initViewsAndEvents(savedInstanceState);

        type = getIntent().getStringExtra(TYPE);

        toolbar.setMainTitleLeftText(getResources().getString(R.string.back));
        toolbar.setMainTitle("验证手机");
        toolbar.setLeftBack();

        // The send presenter is given the type once at construction, while the check presenter
        // receives it on every call from onNext.
        sendPhoneCodePresenter = new SendPhoneCodePresenter(this, type);
        checkPhoneCodePresenter = new CheckPhoneCodePresenter(this);

    }

    /**
     * Requires a phone of exactly 11 characters and a non-empty code, reusing the code field's
     * hint as the error text; the non-cancelable loading dialog stays up until a check callback
     * hides it.
     */
    public void onNext(View view) {
        if (TextUtils.isEmpty(etPhone.getText().toString()) || etPhone.getText().toString().length() != 11) {
            showError("请输入正确的手机号");
            return;
        }

        if (TextUtils.isEmpty(etCode.getText().toString())) {
            showError(etCode.getHint().toString());
            return;
        }

        showLoadingNoCancel();
        checkPhoneCodePresenter.checkPhoneCode(etPhone.getText().toString(), etCode.getText().toString(), type);
    }

    public void onSendCode(View view) {
        // While the countdown runs the button reads "Ns", so taps are ignored until the label
        // comes back.
        if (!tvSendCode.getText().toString().equalsIgnoreCase("获取验证码")) {
            return;
        }

        String phone = etPhone.getText().toString();

        if (TextUtils.isEmpty(phone) || phone.length() != 11) {
            showError("请输入正确的手机号");
            return;
        }

        // Blocks further taps until sendPhoneCodeSuc or sendPhoneCodeFailed hides the dialog.
        showLoadingNoCancel();
        sendPhoneCodePresenter.sendPhoneCode(phone);
    }

    @Override
    public void sendPhoneCodeSuc() {
        hideLoading();
        showError("发送成功");
        countDownTime = 60;
        // Called directly instead of posted, so the first tick shows immediately; run keeps
        // rescheduling itself.
        countDownRun.run();
    }

    @Override
    public void sendPhoneCodeFailed(String errorMsg) {
        hideLoading();
        showError(errorMsg);
    }

    @Override
    public void checkPhoneCodeSuc() {
        // Starts the next screen, then finishes this one so going back from it skips the code
        // check.
        if (SEND_CODE_TYPE_CASH.equals(type)) {
            SetMoneyPswActivity.startSetMoneyActivity(this);
        }else if (SEND_CODE_TYPE_FORGET.equals(type)) {
            // Passes "forget" mode, whereas SettingActivity opens the same screen with "edit".
            ForgetPswActivity.startForgetPswActivity(this, "forget");
        }

        hideLoading();
        finish();
    }

    @Override
    public void checkPhoneCodeFailed(String errorMsg) {
        hideLoading();
        showError(errorMsg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any pending tick so the runnable no longer updates the button after destruction.
        countDownHandler.removeCallbacks(countDownRun);
        countDownHandler = null;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_send_phone_code;
    }
}
