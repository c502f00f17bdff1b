/*
 * Drives the login screen: it fills the name and password fields from launch extras or the
 * "userinfo" preferences, validates input in doLogin and passes it to UserPresenter. The presenter
 * answers through the ILoginView callbacks: loginSuc starts the 188 auth step, and authSuc caches
 * the credentials and domain, starts user info and balance requests on the two presenters, and
 * posts message 1110 to handler, which moves on to the gesture screen or the game lobby. Handler
 * message 1001 retries the auth through gotoAuthor188 while game_html is set and tryAuthCount
 * stays under TRY_AUTH_MAX_COUNT. An EventBus subscription, registered at setup and dropped in
 * onDestroy, hides the loading dialog on domain updates.
 */
package sports.tianyu.com.sportslottery_android.ui.login;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvelor.sportlibrary.Model.DomainEntity;
import com.solvelor.sportlibrary.request.DataRequest;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import sports.tianyu.com.sportslottery_android.AppApplication;
import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.data.source.entity.app.GlobalParams;
import sports.tianyu.com.sportslottery_android.data.source.newModel.UserInfoModel;
import sports.tianyu.com.sportslottery_android.data.source.newModel.UserMoneyModel;
import sports.tianyu.com.sportslottery_android.net.RestApiInterfaceFactory;
import sports.tianyu.com.sportslottery_android.ui.base.BaseFragment;
import sports.tianyu.com.sportslottery_android.ui.gamelobby.GameLobbyActivity;
import sports.tianyu.com.sportslottery_android.ui.gensture.GestureActivity;
import sports.tianyu.com.sportslottery_android.ui.module.personcenter.login.IView.ILoginView;
import sports.tianyu.com.sportslottery_android.ui.module.personcenter.login.UserPresenter;
import sports.tianyu.com.sportslottery_android.ui.user.SendPhoneCodeActivity;
import sports.tianyu.com.sportslottery_android.ui.user.presenter.UserInfoPresenter;
import sports.tianyu.com.sportslottery_android.ui.user.view.IUserInfoView;
import sports.tianyu.com.sportslottery_android.utils.FirstClick;
import sports.tianyu.com.sportslottery_android.utils.LogUtil;
import sports.tianyu.com.sportslottery_android.utils.ParameterVerification;
import sports.tianyu.com.sportslottery_android.utils.SharedPreferencesUtil;
import sports.tianyu.com.sportslottery_android.utils.ToastTool;
import sports.tianyu.com.sportslottery_android.view.ShadowLayout.ShadowLayout;

public class LoginNewFragment extends BaseFragment implements ILoginView, IUserInfoView {

    /**
     * Upper bound compared in isCanTryAuth188; the 1001 handler increments before checking, so
     * with 3 the counts 1 and 2 retry and count 3 gives up.
     */
    public static final int TRY_AUTH_MAX_COUNT = 3;
    /**
     * Intent extra key; when true on the host activity's intent, setup does not redirect to the
     * gesture unlock screen.
     */
    public static final String IGNORE_GESTURE = "IGNORE_GESTURE";
    /**
     * Reset to 0 on message 1110, on message 10001 and when retries run out.
     */
    private int tryAuthCount = 0;
    /**
     * Loaded from "remember_pwd" in initData and written back only in doLogin after validation
     * passes, so a toggle with no valid login submitted is not persisted.
     */
    private boolean needRemember = false;//记住密码
    @BindView(R.id.tv_version)
    TextView tvVersion;
    /************************************** BaseUi **********************************************/
    @BindView(R.id.cl_content)
    ShadowLayout shadowLayout;
    @BindView(R.id.ed_login_psw)
    EditText mEdPsw;
    @BindView(R.id.ed_login_name)
    EditText mEdName;
    @BindView(R.id.img_remember)
    ImageView mImgRemember;
    @BindView(R.id.tv_login)
    TextView login_bt_login;
    @BindView(R.id.tv_register)
    TextView login_bt_register;
    @BindView(R.id.version_debug)
    TextView vDebug;
    public static LoginNewFragment newInstance() {
        return new LoginNewFragment();
    }


    /**
     * Returns "" for a null view, null text or empty text; otherwise the trimmed text, so a
     * password of only spaces comes back as "" and fails the emptiness check in doLogin.
     */
    public String getPassword() {
        if (mEdPsw != null && mEdPsw.getText() != null && !TextUtils.isEmpty(mEdPsw.getText().toString())) {
            return mEdPsw.getText().toString().trim();
        }
        return "";
    }

    @Override
    public String getUserName() {
        // Returns the trimmed name; doLogin lowercases it afterwards, while authSuc stores this
        // un-lowercased form under "name".
        if (mEdName != null) {
            return mEdName.getText().toString().trim();
        }

        return "";
    }

    @Override
    protected void initializeInject() {
        super.initializeInject();
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        super.initViewsAndEvents(savedInstanceState);
        try {
            if (!"https://www.sportsbook.example".contains("www.sportsbook.example")) {
                vDebug.setVisibility(View.VISIBLE);
            }
            shadowLayout.setNeedChange(false);
            EventBus.getDefault().register(this);
            // Clearing the name field also clears the password, so a restored password does not
            // stay beside a wiped name.
            mEdName.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (TextUtils.isEmpty(mEdName.getText().toString())) {
                        mEdPsw.setText("");
                    }
                }
            });

            // Both presenters must exist before initData runs, since initData may call doLogin,
            // which uses userPresenter.
            userPresenter = new UserPresenter(this);
            infoPresenter = new UserInfoPresenter(this);

            //登录之前需要先识别是否有登录缓存，如果有第三方过来的登录请求则直接账户登录，否则提示用户登录页面
            initData(getActivity().getIntent());

            // If a gesture lock name is saved and the lock is on (true when never set), the
            // fragment opens GestureActivity in unlock mode and closes its activity, unless the
            // intent carries IGNORE_GESTURE.
            SharedPreferencesUtil sp = new SharedPreferencesUtil(getContext(), "userinfo");
            String lock_name = sp.getString("lock_name");
            boolean isOpen = sp.getBoolean("lock_open", true);
            if(!getActivity().getIntent().getBooleanExtra(IGNORE_GESTURE,false) && !TextUtils.isEmpty(lock_name) && isOpen) {
                Intent intent = GestureActivity.getCallingIntent(getContext());
                intent.putExtra("is_unlock", true);
                startActivity(intent);
                finishActivity();
            }
        } catch (Exception ex) {
            // Any setup failure is shown with the exception text in a loading dialog the user
            // cannot cancel.
            showLoadingNoCancel("体育登录页面初始化失败 错误:" + ex.toString());
        }
    }

    /**
     * Two entry paths: after registration (isRegister with non-empty name and password) the fields
     * are filled and login starts at once; otherwise the saved name and, only if remember_pwd is
     * true, the saved password are restored. The version label is set in both cases.
     */
    public void initData(Intent intent) {

        String userName = intent.getStringExtra("userName");
        String pwd = intent.getStringExtra("password");
        boolean isRegister = intent.getBooleanExtra("isRegister", false);
        if (isRegister && !TextUtils.isEmpty(userName) && !TextUtils.isEmpty(pwd)) {
            mEdName.setText(userName);
            mEdName.setSelection(userName.length());
            mEdPsw.setText(pwd);
            doLogin();
        } else {
            //判断是否有用户缓存
            SharedPreferencesUtil sp = new SharedPreferencesUtil(getContext(), "userinfo");
            String name = sp.getString("name");
            String pass = sp.getString("pass");
            LogUtil.e(" login fuc " + name);
            if (!TextUtils.isEmpty(name)) {
                mEdName.setText(name);
                mEdName.setSelection(name.length());
            }
            needRemember = sp.getBoolean("remember_pwd");
            if (needRemember) {
                mEdPsw.setText(pass);
                mImgRemember.setImageResource(needRemember
                        ? R.drawable.remember_the_password_s : R.drawable.remember_the_password_n);
            }
        }

        tvVersion.setText("版本型号：2.4.0");
    }

    /**
     * Called on the main thread for each DomainEntity posted on the default EventBus; it only
     * closes the loading dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUpdateDomain(DomainEntity domainEntity) {
        hideLoading();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_login_new;
    }

    /**
     * Shared handler for all six bound views; FirstClick.isFastClick gates each click and the view
     * id is kept in clickId before dispatch.
     */
    @OnClick({R.id.tv_login, R.id.tv_register, R.id.tv_forget_psw, R.id.tv_remember, R.id.img_remember, R.id.img_close})
    public void login(View v) {
        if (FirstClick.isFastClick()) {
            clickId = v.getId();
            switch (v.getId()) {
                case R.id.tv_remember:
                case R.id.img_remember:
                    // Only flips the in-memory flag and icon; the preference is written later in
                    // doLogin.
                    needRemember = !needRemember;
                    mImgRemember.setImageResource(needRemember
                            ? R.drawable.remember_the_password_s : R.drawable.remember_the_password_n);
                    break;
                case R.id.tv_register:
                    //注册
                    startActivity(new Intent(getActivity(), RegisterNewActivity.class));
                    break;
                case R.id.tv_login:
                    //登录
                    doLogin();
                    break;
                case R.id.tv_forget_psw:
                    //忘记密码
                    SendPhoneCodeActivity.startCheckPhoneCodeActivity(getActivity(), "forget");
                    break;
                case R.id.img_close:
                    finishActivity();
                    break;

            }
        }
    }

    /**
     * Checks run in order (empty name, name format, empty password, password format) and the first
     * failure shows its toast and stops. Only when all four pass is remember_pwd saved, the
     * loading dialog shown and the request sent. The name is lowercased first, so "User01" is
     * checked and sent as "user01".
     */
    private void doLogin() {
        Resources res = getActivity().getResources();
        String name = getUserName();
        name=name.toLowerCase();
        String password = getPassword();
        if (TextUtils.isEmpty(name))
            ToastTool.showToast(getContext(), res.getString(R.string.register_username_warn_null));
        else if (!ParameterVerification.isUserName(name))
            ToastTool.showToast(getContext(), res.getString(R.string.register_username_warn));
        else if (TextUtils.isEmpty(password))
            ToastTool.showToast(getContext(), res.getString(R.string.register_password_warn_null));
        else if (!ParameterVerification.isPwd(password))
            ToastTool.showToast(getContext(), res.getString(R.string.register_password_warn));
        else {
            //保存用户信息
            SharedPreferencesUtil sp = new SharedPreferencesUtil(getContext(), "userinfo");
            sp.setBoolean("remember_pwd", needRemember);//记住密码
            //账户可以登录
            showLoadingNoCancel("正在登录中...");
            userPresenter.doLogin(name, password);//登录成功以后走自动登录流程
        }
    }

    /**
     * If DataRequest reports an error for the captured game_html, the capture is cleared, loading
     * hidden and the message toasted; otherwise the auth is requested again with handler, whose
     * replies arrive in handleMessage below.
     */
    private void gotoAuthor188() {
        String errorMsg = DataRequest.getSingleton().isAuthor188Error(game_html);
        if (!TextUtils.isEmpty(errorMsg)) {
            //提示无法登录188
            game_html = "";
            hideLoading();
            ToastTool.showToast(getActivity(), errorMsg);
            return;
        }

        showLoadingNoCancel("获取数据中...");
        DataRequest.getSingleton().doAutherResult(handler, game_html);
    }

    private boolean isCanTryAuth188() {
        // Retry only while a capture exists and fewer than TRY_AUTH_MAX_COUNT attempts are
        // counted.
        return !TextUtils.isEmpty(game_html) && tryAuthCount < TRY_AUTH_MAX_COUNT;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initViewsAndEvents so the fragment stops receiving
        // DomainEntity events.
        EventBus.getDefault().unregister(this);
    }

    /************************************* IView **********************************************/
    @Override
    public void loginSuc() {
        // Login alone does not finish the flow: the loading text changes and the presenter's 188
        // auth call follows, answered by authSuc or authFailed.
        showLoadingNoCancel("获取数据中...");
        userPresenter.Auth188();
    }

    @Override
    public void loginFailed(String errorMsg) {
        ToastTool.showToast(getContext(), errorMsg);
        hideLoading();
    }

    @Override
    public void authSuc() {
        //缓存一次用户和密码
        new SharedPreferencesUtil(getContext(), "userinfo").setString
                ("name", getUserName());

        new SharedPreferencesUtil(getContext(), "userinfo").setString
                ("pass", getPassword());
        //再次储存一次真实域名
        new SharedPreferencesUtil(AppApplication.getApplication(), "domain")
                .setString("domain_188", RestApiInterfaceFactory.getSportHomeUrl());

        AppApplication.getApplication().userIsLogin = true;

        // Info and balance requests are started without waiting, and message 1110 is posted right
        // after, so the screen switch does not depend on their callbacks, which write only to
        // global objects.
        infoPresenter.getUserInfo();
        userPresenter.getUserMoney();

        handler.sendEmptyMessage(1110);

        LogUtil.e(" auth suc " + RestApiInterfaceFactory.getSportHomeUrl());
    }

    @Override
    public void getUserMoneySuc(UserMoneyModel model) {
        // Both balances are kept as strings in GlobalParams: gameCash as the sport balance and
        // localCash as the center balance.
        GlobalParams.getSingleton().setSportBalance(String.valueOf(model.getGameCash()));
        GlobalParams.getSingleton().setCenterBalance(String.valueOf(model.getLocalCash()));
    }

    @Override
    public void getUserMoneyFailed(String errMsg) {

    }

    @Override
    public void authFailed(String reason) {
        ToastTool.showToast(getContext(), "sport登陆失败，请稍后重试");
        hideLoading();
    }

    @Override
    public void getUserInfoSuc(UserInfoModel model) {
        AppApplication.getApplication().userGradeStr = model.getGroupName();
    }

    @Override
    public void getUserInfoFailed(String errMsg) {

    }

    private UserPresenter userPresenter;
    private UserInfoPresenter infoPresenter;

    /************************************* variables **********************************************/

    private int clickId;

    //用于捕捉登陆请求的数据
    private String game_html;

    /**
     * Runs on the looper of the thread that creates the fragment; every branch returns false, and
     * any exception thrown inside is caught and ignored.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            try {
                switch (msg.what) {
                    case 1110:
                        // Success path: retry state is reset, the saved name and grade are copied
                        // into the application object, then the gesture setup screen opens if the
                        // lock is on (true when never set), else the game lobby; either way the
                        // login activity closes.
                        tryAuthCount = 0;
                        game_html = "";

                        hideLoading();
                        SharedPreferencesUtil sp = new SharedPreferencesUtil(getContext(), "userinfo");

                        AppApplication.getApplication().loginResponse.name = sp.getString("name");
                        AppApplication.getApplication().userGradeStr = sp.getString("userGradeStr");

                        boolean isOpen = sp.getBoolean("lock_open", true);
                        if (isOpen) {
                            Intent gestureLogin = GestureActivity.getCallingIntent(getContext());
                            gestureLogin.putExtra("setNewPass", true);
                            startActivity(gestureLogin);
                            finishActivity();
                        } else {
                            //默认进入体育
                            Intent gotoSport = new Intent(getActivity(), GameLobbyActivity.class);
                            startActivity(gotoSport);
                            finishActivity();
                        }

                        break;
                    case 1218:
                    case 1219:
                    case 1224: {
                        if (msg.obj instanceof Integer) {
                            int s = (int) msg.obj;
                            // For msg.obj equal to 3 this gives (5 + 3) * 2 = 16, and the toast
                            // ends with （16）.
                            int errorCode = (5 + s) * 2;
                            String errMeg = getContext().getResources().getString(R.string.data_error_188)
                                    + "（" + errorCode + "）";
                            ToastTool.showToast(getContext(), errMeg);
                        } else {
                            ToastTool.showToast(getContext(), getContext().getResources().getString(R.string.data_error_188));
                            hideLoading();
                        }

                    }
                    break;
                    case 10001: {
                        hideLoading();
                        game_html = "";
                        tryAuthCount = 0;
                        hideLoading();
                        // The message text is shown only when present and while isResume is true.
                        if (msg.obj != null && isResume) {
                            ToastTool.showToast(getActivity(), msg.obj.toString());
                        }

                    }
                    break;
                    case 1001: {
                        // Counting before the check means the first 1001 already counts as one
                        // attempt.
                        tryAuthCount++;
                        if (isCanTryAuth188()) {
                            gotoAuthor188();
                        } else {
                            hideLoading();
                            tryAuthCount = 0;
                            game_html = "";
                            ToastTool.showToast(getActivity(), "数据获取失败，请重新登录！");
                        }
                    }
                    break;
                }
            } catch (Exception ex) {
            }

            return false;
        }
    });
}
