/*
 * Runs the registration screen. It checks the form fields, asks SendPhoneCodePresenter for an SMS
 * code and RegisterPresenter for the account, and handles their results through the two view
 * interfaces. Each request shows a non-cancellable loading dialog, and the matching success or
 * failure callback hides it. A sent code starts a countdown on the send button, and the button's
 * label also blocks resending. An install query fills the static channelID, which is sent as the
 * agent name when registering.
 */
package sports.tianyu.com.sportslottery_android.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fm.openinstall.OpenInstall;
import com.fm.openinstall.listener.AppInstallAdapter;
import com.fm.openinstall.model.AppData;
import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;

import java.io.StringReader;

import sports.tianyu.com.sportslottery_android.AppApplication;
import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.ui.base.BaseActivity;
import sports.tianyu.com.sportslottery_android.ui.login.presenter.RegisterPresenter;
import sports.tianyu.com.sportslottery_android.ui.login.presenter.SendPhoneCodePresenter;
import sports.tianyu.com.sportslottery_android.ui.login.view.IRegisterView;
import sports.tianyu.com.sportslottery_android.ui.login.view.ISendPhoneCodeView;
import sports.tianyu.com.sportslottery_android.ui.module.personcenter.login.LoginActivity;
import sports.tianyu.com.sportslottery_android.utils.LogUtil;
import sports.tianyu.com.sportslottery_android.view.CustomToolbar;

/**
 * description 新注册界面
 */
public class RegisterNewActivity extends BaseActivity implements ISendPhoneCodeView, IRegisterView {

    @BindView(R.id.toobar)
    CustomToolbar toolbar;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_real_name)
    EditText etRealName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.et_psw)
    EditText etPsw;
    @BindView(R.id.img_see_psw)
    ImageView imgSeePsw;
    @BindView(R.id.tv_send_code)
    TextView tvSendCode;

    /**
     * 记录安装来源
     */
    private static String channelID = "";

    private SendPhoneCodePresenter sendPhoneCodePresenter;
    private RegisterPresenter registerPresenter;

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        super.initViewsAndEvents(savedInstanceState);
        toolbar.setMainTitleLeftText(getResources().getString(R.string.back));
        toolbar.setMainTitle("注册");
        toolbar.setLeftBack();
        getAgentName();
        // The type "register" is sent with every code request from this screen.
        sendPhoneCodePresenter = new SendPhoneCodePresenter(this, "register");
        registerPresenter = new RegisterPresenter(this);
    }

    AppInstallAdapter appInstallAdapter = new AppInstallAdapter() {
        @Override
        public void onInstallFinish(AppData appData, com.fm.openinstall.model.Error error) {
            super.onInstallFinish(appData, error);
            // Only error codes -4 and -10 start a new query through getAgentName. Other error
            // codes end here with channelID unchanged.
            if (error != null) {
                if (error.getErrorCode() == -4 || error.getErrorCode() == -10) {
                    getAgentName();
                }
            }
        }

        @Override
        public void onInstall(AppData appData) {
            // Reads the install data as lenient JSON and keeps only agentName. Null or malformed
            // data throws, is logged, and leaves channelID as it was. JSON without agentName sets
            // channelID to null, which RegisterPresenter treats like empty.
            try {
                String data = appData.getData();
                LogUtil.e(" binddata " + data);
                JsonReader reader = new JsonReader(new StringReader(data));
                reader.setLenient(true);
                channelID = new Gson().<ChannelEntity>fromJson(reader, ChannelEntity.class).agentName;
            } catch (Exception e) {
                LogUtil.e(" openinstall err " + e.getMessage());
                e.printStackTrace();
            }

        }

    };


    /**
     * Starts an install query with a 20000 ms timeout and returns channelID as currently stored.
     * The query's own result is stored only when appInstallAdapter's callback runs.
     */
    private String getAgentName() {
        OpenInstall.getInstall(appInstallAdapter, 20000);
        return channelID;
    }

    /**
     * Gson target: only the agentName key of the install data is read, and it is matched by field
     * name.
     */
    private class ChannelEntity {
        private String agentName;
    }

    private int countDownTime = 60;

    private Handler countDownHandler = new Handler();

    /**
     * Ticks once per second. With countDownTime at 60, the first call shows "59s" and reposts
     * itself. The 60th call reaches 0 and restores "获取验证码", which onSendCode requires before it
     * sends again.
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

    /**
     * 点击获取验证码
     *
     * @param view
     */
    public void onSendCode(View view) {
        // While the label shows a countdown such as "42s", clicks are ignored.
        if (!tvSendCode.getText().toString().equalsIgnoreCase("获取验证码")) {
            return;
        }
        String phone = etPhone.getText().toString();
        // Only the length is checked. A 10- or 12-character entry is rejected, with the field's
        // hint as the message.
        if (TextUtils.isEmpty(phone) || phone.length() != 11) {
            showError(etPhone.getHint().toString());
            return;
        }
        showLoadingNoCancel();
        sendPhoneCodePresenter.sendPhoneCode(phone);
    }

    /**
     * 点击注册
     *
     * @param view
     */
    public void onCommit(View view) {
        //注册
        String loginName = etName.getText().toString();
        String realName = etRealName.getText().toString();
        String phone = etPhone.getText().toString();
        String code = etCode.getText().toString();
        String psw = etPsw.getText().toString();

        // Fields are checked in screen order, and the first failing one reports its hint. The
        // phone rule matches onSendCode.
        if (TextUtils.isEmpty(loginName)) {
            showError(etName.getHint().toString());
            return;
        }
        if (TextUtils.isEmpty(realName)) {
            showError(etRealName.getHint().toString());
            return;
        }
        if (TextUtils.isEmpty(phone) || phone.length() != 11) {
            showError(etPhone.getHint().toString());
            return;
        }
        if (TextUtils.isEmpty(code)) {
            showError(etCode.getHint().toString());
            return;
        }
        if (TextUtils.isEmpty(psw)) {
            showError(etPsw.getHint().toString());
            return;
        }
        showLoadingNoCancel();
        // The argument order matches RegisterPresenter.register: password comes before phone and
        // code.
        registerPresenter.register(loginName,realName,psw,phone,code,getAgentName());
    }

    private boolean seePsw = false;

    /**
     * 点击查看密码
     *
     * @param view
     */
    public void onSeePsw(View view) {
        seePsw = !seePsw;
        imgSeePsw.setImageResource(seePsw ? R.drawable.ic_open_eyes_new : R.drawable.ic_closed_eyes_new);
        etPsw.setTransformationMethod(seePsw ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
        // Puts the cursor back at the end of the text after the transformation method is swapped.
        etPsw.setSelection(etPsw.getText().toString().length());
    }

    /**
     * 获取验证码回调
     */
    @Override
    public void sendPhoneCodeSuc() {
        hideLoading();
        showError("发送成功");
        countDownTime = 60;
        // Runs the first tick directly, so the label changes at once. Later ticks follow through
        // the handler.
        countDownRun.run();
    }

    @Override
    public void sendPhoneCodeFailed(String msg) {
        hideLoading();
        showError(msg);
    }

    /**
     * 注册回调
     */
    @Override
    public void registerSuc() {
        hideLoading();
        showError("注册成功");
        //注册成功
        AppApplication.getApplication().finishAllActivity();
        Intent intent = LoginActivity.getCallingIntent(this);
        intent.putExtra("userName", etName.getText().toString());
        intent.putExtra("password", etPsw.getText().toString());
        intent.putExtra("isRegister", true);
        startActivity(intent);
    }

    @Override
    public void registerFailed(String msg) {
        hideLoading();
        showError(msg);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_register_new;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes any pending tick so the runnable does not update tvSendCode after the screen is
        // destroyed.
        countDownHandler.removeCallbacks(countDownRun);
        countDownHandler = null;
    }
}
