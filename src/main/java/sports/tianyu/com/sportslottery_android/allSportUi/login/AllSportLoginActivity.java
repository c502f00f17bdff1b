/*
 * Runs the login screen: it fills the form from the "userinfo" preferences, checks the input, and
 * hands the name and password to UserPresenter, which answers through the ILoginView callbacks. On
 * success, loginSuc stores the name and password and opens either the game lobby or the gesture
 * screen, depending on "lock_open". Before any of that, initViewsAndEvents may send the user
 * straight to a gesture unlock screen and finish. That happens when a "lock_name" is stored,
 * "lock_open" is true or missing, and the IGNORE_GESTURE extra is not set. The field needRemember
 * connects the remember toggle, the prefill and the saved "remember_pwd" flag.
 */
package sports.tianyu.com.sportslottery_android.allSportUi.login;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import sports.tianyu.com.sportslottery_android.AppApplication;
import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.data.source.newModel.UserMoneyModel;
import sports.tianyu.com.sportslottery_android.ui.base.BaseActivity;
import sports.tianyu.com.sportslottery_android.ui.gamelobby.GameLobbyActivity;
import sports.tianyu.com.sportslottery_android.ui.gensture.GestureActivity;
import sports.tianyu.com.sportslottery_android.ui.login.RegisterNewActivity;
import sports.tianyu.com.sportslottery_android.ui.module.personcenter.login.IView.ILoginView;
import sports.tianyu.com.sportslottery_android.ui.module.personcenter.login.UserPresenter;
import sports.tianyu.com.sportslottery_android.ui.user.SendPhoneCodeActivity;
import sports.tianyu.com.sportslottery_android.utils.FirstClick;
import sports.tianyu.com.sportslottery_android.utils.ParameterVerification;
import sports.tianyu.com.sportslottery_android.utils.SharedPreferencesUtil;
import sports.tianyu.com.sportslottery_android.utils.ToastTool;
import sports.tianyu.com.sportslottery_android.view.ShadowLayout.ShadowLayout;

public class AllSportLoginActivity extends BaseActivity implements ILoginView {
    @BindView(R.id.cl_content)
    ShadowLayout shadowLayout;
    @BindView(R.id.ed_login_psw)
    EditText mEdPsw;
    @BindView(R.id.ed_login_name)
    EditText mEdName;

    @BindView(R.id.tv_login)
    TextView login_bt_login;
    @BindView(R.id.tv_register)
    TextView login_bt_register;

    @BindView(R.id.version_debug)
    TextView vDebug;

    @BindView(R.id.img_remember)
    ImageView mImgRemember;
    @BindView(R.id.img_ico)
    ImageView imgLogo;

    @BindView(R.id.tv_version)
    TextView tvVersion;
    /**
     * Created in initViewsAndEvents, so the login button depends on that setup having run before
     * doLogin is reached.
     */
    private UserPresenter userPresenter;

    /**
     * Read from "remember_pwd" in setNamePsw and flipped by both remember controls. It is written
     * back only in doLogin, and only after validation passes.
     */
    private boolean needRemember = false;


    /**
     * Intent extra key; when a caller sets it to true, the form is shown instead of redirecting to
     * the gesture unlock screen.
     */
    public static final String IGNORE_GESTURE = "IGNORE_GESTURE";

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_login_new;
    }

    @Override
        protected boolean needFixLayout() {
        return false;
    }


    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        super.initViewsAndEvents(savedInstanceState);

        // Show the debug marker when the base url is not the release host
        if (!"https://www.lottery.example".contains("www.lottery.example")) {
            vDebug.setVisibility(View.VISIBLE);
        }

        // Prefill happens before the text watcher is attached, so filling the name here fires no
        // watcher callback.
        setNamePsw();

        imgLogo.setImageResource(R.mipmap.sport_logo_new);
        shadowLayout.setNeedChange(false);

        mEdName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Emptying the name field also empties the password, so a remembered password is
                // not left beside a blank name.
                if (TextUtils.isEmpty(mEdName.getText().toString())) {
                    mEdPsw.setText("");
                }
            }
        });

        userPresenter = new UserPresenter(this);

        SharedPreferencesUtil util = new SharedPreferencesUtil(getContext(), "userinfo");
        String lockName = util.getString("lock_name");
        boolean lockOpen = util.getBoolean("lock_open", true);

        // All three conditions must hold. A missing "lock_open" counts as true, so a stored lock
        // name alone is enough unless the caller sets IGNORE_GESTURE. finish removes this screen
        // so Back does not return to the form.
        if(!getIntent().getBooleanExtra(IGNORE_GESTURE,false) && !TextUtils.isEmpty(lockName) && lockOpen){
            Intent intent = GestureActivity.getCallingIntent(getContext());
            intent.putExtra("is_unlock",true);
            startActivity(intent);
            finish();
        }
    }

    private void setNamePsw() {
        SharedPreferencesUtil util = new SharedPreferencesUtil(getContext(), "userinfo");
        String name = util.getString("name");
        String psw = util.getString("pass");
        // The name is filled whenever one is stored, with the cursor placed at its end. The
        // password is filled only when the remember flag is set.
        if (!TextUtils.isEmpty(name)) {
            mEdName.setText(name);
            mEdName.setSelection(name.length());
        }

        needRemember = util.getBoolean("remember_pwd");
        if (needRemember) {
            mEdPsw.setText(psw);
            mImgRemember.setImageResource(needRemember ? R.drawable.remember_the_password_s :R.drawable.remember_the_password_n);
        }

        tvVersion.setText("版本型号：2.4.0");
    }

    @OnClick({R.id.tv_login, R.id.tv_register,R.id.tv_forget_psw, R.id.tv_remember, R.id.img_remember})
    public void login(View v) {
        // When FirstClick.isFastClick returns false, the click is dropped before any action runs.
        if (!FirstClick.isFastClick()) {
            return;
        }

        switch (v.getId()) {
            case R.id.tv_login:
                doLogin();
                break;
            case R.id.tv_register:
                startActivity(new Intent(this, RegisterNewActivity.class));
                break;
            case R.id.tv_forget_psw:
                SendPhoneCodeActivity.startCheckPhoneCodeActivity(this, "forget");
                break;
            // The image and its label toggle the same flag. The change lives only in memory until
            // doLogin saves it.
            case R.id.img_remember:
            case R.id.tv_remember:
                needRemember = !needRemember;
                mImgRemember.setImageResource(needRemember ? R.drawable.remember_the_password_s :R.drawable.remember_the_password_n);
                break;
        }

    }

    /**
     * Trimmed, so leading and trailing spaces are never sent or saved; loginSuc calls this again
     * to store the same value.
     */
    public  String getPassword(){

        String password = mEdPsw.getText().toString().trim();
        return password;
    }

    private void doLogin() {
        Resources resources = getResources();
        // The name is trimmed and lower-cased, so " Alice " becomes "alice". loginSuc applies the
        // same normalisation before saving.
        String username = mEdName.getText().toString().trim().toLowerCase();
        String password = getPassword();

        // Checks run in order: empty name, name format, empty password, password format. The first
        // failure shows its toast and returns, so the presenter is never called with invalid
        // input.
        if (TextUtils.isEmpty(username)) {
            ToastTool.showToast(getContext(), resources.getString(R.string.register_username_warn_null));
            return;
        }
        if (!ParameterVerification.isUserName(username)) {
            ToastTool.showToast(getContext(), resources.getString(R.string.register_username_warn));
            return;
        }
        if (TextUtils.isEmpty(password)) {
            ToastTool.showToast(getContext(), resources.getString(R.string.register_password_warn_null));
            return;
        }
        if (!ParameterVerification.isPwd(password)) {
            ToastTool.showToast(getContext(), resources.getString(R.string.register_password_warn));
            return;
        }

        // The remember flag is saved before the request goes out, so it sticks even if the login
        // then fails.
        SharedPreferencesUtil util = new SharedPreferencesUtil(getContext(), "userinfo");
        util.setBoolean("remember_pwd", needRemember);

        // The non-cancellable dialog stays up until loginSuc or loginFailed calls hideLoading.
        showLoadingNoCancel("正在登录中...");
        userPresenter.doLogin(username, password);
    }


    @Override
    public void loginSuc() {
        // Marks the app as logged in and saves the name and password on every success. Whether the
        // password is shown next time depends only on "remember_pwd".
        hideLoading();
        AppApplication.getApplication().userIsLogin = true;
        SharedPreferencesUtil util = new SharedPreferencesUtil(getContext(), "userinfo");
        util.setString("name", mEdName.getText().toString().trim().toLowerCase());
        new SharedPreferencesUtil(getContext(), "userinfo").setString("pass", getPassword());
        AppApplication.getApplication().loginResponse.name = mEdName.getText().toString().trim().toLowerCase();
        SharedPreferencesUtil userinfo = new SharedPreferencesUtil(getContext(), "userinfo");
        // With "lock_open" false the user goes straight to the lobby. If it is true or missing,
        // the gesture screen opens with "setNewPass" set.
        if (!userinfo.getBoolean("lock_open", true)) {
            startActivity(new Intent(getContext(), GameLobbyActivity.class));
            finish();
            return;
        }

        Intent intent =  GestureActivity.getCallingIntent(getContext());
        //设置登录密码
        intent.putExtra("setNewPass", true);
        startActivity(intent);
        finish();
    }

    /**
     * The balance and auth callbacks of ILoginView have empty bodies here, so this screen ignores
     * those results.
     */
    @Override
    public void getUserMoneySuc(UserMoneyModel userMoneyModel) {

    }

    @Override
    public void loginFailed(String msg) {
        // Hides the loading dialog opened in doLogin, then shows the presenter's message.
        hideLoading();
        showError(msg);
    }

    @Override
    public void getUserMoneyFailed(String msg) {

    }

    @Override
    public void authSuc() {

    }

    @Override
    public void authFailed(String msg) {

    }
}
