/*
 * Runs the gesture-lock screen in one of three modes chosen by intent extras: setting a new
 * pattern, resetting it (old pattern, then the new one twice), or unlocking to log in. The lock
 * view reports each selected dot, too-short drawings, match results and too many failures. The
 * fragment keeps the mode flags, the pattern being drawn as "id,id," text, and a failure count,
 * and answers each report by changing the prompt and the lock view's expected answer. Patterns are
 * saved through the presenter under "GESTUREANSWERKEY". Unlocking logs in with saved credentials
 * through UserPresenter, whose callbacks authenticate, load balances and open the game lobby.
 */
package sports.tianyu.com.sportslottery_android.ui.gensture;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.feng.skin.manage.loader.SkinManager;

import org.greenrobot.eventbus.EventBus;

import sports.tianyu.com.sportslottery_android.AppApplication;
import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.data.source.entity.app.GlobalParams;
import sports.tianyu.com.sportslottery_android.data.source.entity.personcenter.ApiStatusResponse;
import sports.tianyu.com.sportslottery_android.data.source.event.LoginSucEvent;
import sports.tianyu.com.sportslottery_android.data.source.newModel.UserMoneyModel;
import sports.tianyu.com.sportslottery_android.di.PresenterInjection;
import sports.tianyu.com.sportslottery_android.net.RestApiInterfaceFactory;
import sports.tianyu.com.sportslottery_android.ui.base.BaseFragment;
import sports.tianyu.com.sportslottery_android.ui.base.Presenter;
import sports.tianyu.com.sportslottery_android.ui.gamelobby.GameLobbyActivity;
import sports.tianyu.com.sportslottery_android.ui.module.personcenter.login.IView.ILoginView;
import sports.tianyu.com.sportslottery_android.ui.module.personcenter.login.LoginActivity;
import sports.tianyu.com.sportslottery_android.ui.module.personcenter.login.UserPresenter;
import sports.tianyu.com.sportslottery_android.ui.user.SendPhoneCodeActivity;
import sports.tianyu.com.sportslottery_android.utils.LogUtil;
import sports.tianyu.com.sportslottery_android.utils.SharedPreferencesUtil;
import sports.tianyu.com.sportslottery_android.utils.ToastTool;
import sports.tianyu.com.sportslottery_android.view.CustomToolbar;
import sports.tianyu.com.sportslottery_android.view.GestureLockViewGroup;
import sports.tianyu.com.sportslottery_android.view.TipsDialog;

public class GestureFragment extends BaseFragment implements GestureContract.MyView, ILoginView {
    /**
     * The keys of the boolean intent extras that select the mode. GestureActivity reads
     * IS_SET_NEW_PSW and IS_UNLOCK as well.
     */
    public static final String IS_RESET_PSW = "isResetPass";
    public static final String IS_SET_NEW_PSW = "setNewPass";
    public static final String IS_SET_NEW_PSW_IN_SETTING = "setNewPassInSetting";
    public static final String IS_ONLY_FINISH = "isOnlyFinish";
    public static final String IS_UNLOCK = "is_unlock";
    private boolean isResetPass = false;
    private boolean isUnlock = false;
    //是否在设置里面设置了新的密码
    private boolean isSetPswInSetting = false;
    boolean isSetNewPass;
    @BindView(R.id.id_gestureLockViewGroup)
    GestureLockViewGroup mGestureLockViewGroup;
    private GestureContract.MyPresenter myPresenter;
    /**
     * True while a fresh pattern is being captured; onBlockSelected only appends dot IDs while
     * this is set.
     */
    private boolean isSettingAnswer;
    //设置的手势密码临时答案
    private String setNewPswTmpAnswer = "";
    //获取旧密码答案
    private boolean gettingOldAnswer;
    @BindView(R.id.login_textView_pormpt)
    TextView login_textView_pormpt;
    @BindView(R.id.user_name)
    TextView user_name;
    private UserPresenter userPresenter;
    @BindView(R.id.toobar)
    CustomToolbar toolbar;
    @BindView(R.id.tv_forget_psw)
    TextView forgetPsw;

    public static GestureFragment newInstance() {
        return new GestureFragment();
    }

    @Override
    public void onResume() {
        super.onResume(); //活动可见时，才更新密码输入错误次数
        // Resetting the count here makes the "remaining tries" prompt start from 5 again each time
        // the screen returns to the foreground.
        errCount = 0;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        super.initViewsAndEvents(savedInstanceState);
        toolbar.setMainTitle(getActivity().getResources().getString(R.string.text_gesture));
        toolbar.setMainTitleLeftText(getActivity().getResources().getString(R.string.back));
        toolbar.setMainTitleLeftDrawable(R.drawable.icon_back);
        toolbar.setMainTitleLeftOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });

        toolbar.getMainTitleRightView().setVisibility(View.GONE);

        toolbar.setMainTitleRightText(getActivity().getResources().getString(R.string.reset));
        toolbar.setMainTitleRightOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the presenter's gesture preferences, which hold the stored pattern and
                // the no-set flag, before sending the user to login.
                myPresenter.clearSharedPreferences();//清空
                startActivity(LoginActivity.getCallingIntent(getContext()));
                finishActivity();
            }
        });
        toolbar.getMainTitleRightView().setVisibility(View.GONE);


        // This fragment is passed as the ILoginView, so login, auth and balance results come back
        // through loginSuc, authSuc and the other callbacks below.
        userPresenter = new UserPresenter(this);

        // Needs the app-wide loginResponse to be non-null when the screen opens.
        user_name.setText(AppApplication.getApplication().loginResponse.name);


        // All four flags come from the host activity's intent, and more than one may be true.
        // init2 applies them in order, and onGestureEvent checks set-new first, then reset, then
        // unlock.
        isSetPswInSetting = getActivity().getIntent().getBooleanExtra(IS_SET_NEW_PSW_IN_SETTING, false);

        isResetPass = getActivity().getIntent().getBooleanExtra(IS_RESET_PSW, false);

        isSetNewPass = getActivity().getIntent().getBooleanExtra(IS_SET_NEW_PSW, false);

        isUnlock = getActivity().getIntent().getBooleanExtra(IS_UNLOCK, false);


        // Only reset mode shows the back arrow. In the other modes the toolbar offers no way out.
        if (isResetPass) {
            toolbar.getMainTitleLeftView().setVisibility(View.VISIBLE);
        } else {
            toolbar.getMainTitleLeftView().setVisibility(View.GONE);
        }

        forgetPsw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SendPhoneCodeActivity.startCheckPhoneCodeActivity(getActivity(), "forget");
            }
        });

        // The forget-password link is shown only when the pattern is being changed from settings;
        // otherwise it keeps its layout visibility.
        if (isSetPswInSetting) {
            forgetPsw.setVisibility(View.VISIBLE);
        }


        init2();
    }

    @Override
    protected void initializeInject() {
        super.initializeInject();
        // myPresenter is created here, and init2 and every listener dereference it.
        myPresenter = PresenterInjection.provideGestureContract(getContext());
    }

    @Override
    protected Presenter getPresenter() {
        return myPresenter;
    }

    //手势登陆或修改密码失败,登出
    private void logoutAndFinish() {
        SharedPreferencesUtil util = new SharedPreferencesUtil(getContext(), "userinfo");
        util.setString("lock_name", "");
        util.setString("pass", "");
        util.setBoolean("remember_pwd", false);
        startActivity(LoginActivity.getCallingIntent(getContext()));
        finishActivity();
    }

    //设置新密码成功，
    private void setNewPswSuc() {
        SharedPreferencesUtil util = new SharedPreferencesUtil(getContext(), "userinfo");
        //记录手势锁对应的用户名
        SharedPreferencesUtil util2 = new SharedPreferencesUtil(getContext(), "userinfo");
        util2.setString("lock_name", util.getString("name"));
        startActivity(GameLobbyActivity.getCallingIntent(getContext()));
        finishActivity();
    }

    /**
     * Counts failures only for the prompt text; for example, after two misses it reads "您还可以尝试3次".
     * Leaving the screen after too many misses is driven by the lock view's boundary callback.
     */
    int errCount;

    private void init2() {
        // The lock view calls onUnmatchedExceedBoundary after 5 mismatches, and the prompt's 5 -
        // errCount arithmetic uses the same limit.
        mGestureLockViewGroup.setUnMatchExceedBoundary(5);

        // May be null or empty when no pattern was ever saved or it was cleared; TextUtils.isEmpty
        // covers both.
        String answer = myPresenter.getAnswer("GESTUREANSWERKEY");

        // No expected answer is loaded here, so the first drawing is only captured through
        // onBlockSelected.
        if (isSetNewPass) {
            setText(false, "请滑动设置新密码");
            isSettingAnswer = true;
        }


        if (isResetPass) {
            if (TextUtils.isEmpty(answer)) {
                //没有旧密码（被清除了），直接重新登陆
                logoutAndFinish();
                // Returning early skips the listener setup, because the screen is already being
                // replaced by login.
                return;
            }

            setText(false, "请输入旧密码");
            gettingOldAnswer = true;
            // Later drawings are compared against this parsed old pattern until a new one is
            // loaded.
            mGestureLockViewGroup.setAnswer(myPresenter.parse(answer));
        }

        if (isUnlock) {
            if (TextUtils.isEmpty(answer)) {
                //没有旧密码（被清除了），直接重新登陆
                logoutAndFinish();
                return;
            }

            setText(false, "请输入密码");
            gettingOldAnswer = true;
            mGestureLockViewGroup.setAnswer(myPresenter.parse(answer));
        }


        mGestureLockViewGroup.setOnGestureLockViewListener(new GestureLockViewGroup.OnGestureLockViewListener() {


            @Override
            public void onUnmatchedExceedBoundary() {
                setText(true, "您已输错5次");
                showError("失败次数太多，请重新登陆");
                logoutAndFinish();
            }

            @Override
            public void checkLength(boolean passLength) {
                // A drawing that is too short discards any IDs collected during capture, so the
                // next attempt starts from an empty buffer.
                if (!passLength) {
                    if (isSettingAnswer) {
                        setNewPswTmpAnswer = "";
                    }
                    setText(true, "请至少连接4个点");
                }
            }

            @Override
            public void onGestureEvent(boolean matched) {
                // Trace for set-new mode: drawing 1-2-3-4 fills the buffer with "1,2,3,4,", which
                // is parsed to [1,2,3,4] and made the expected answer. A matching redraw then
                // saves "1,2,3,4," and succeeds, while a mismatch only lowers the remaining-tries
                // prompt.
                if (isSetNewPass) {
                    LogUtil.e(" event " + matched + " " + isSettingAnswer);
                    // Capture ends only once some IDs were collected. A too-short first drawing
                    // emptied the buffer in checkLength, so it does not count as the first entry.
                    if (isSettingAnswer && !TextUtils.isEmpty(setNewPswTmpAnswer)) {
                        int[] answerB = myPresenter.parse(setNewPswTmpAnswer);
                        if (answerB.length > 0) {
                            mGestureLockViewGroup.setAnswer(answerB);
                        }
                        isSettingAnswer = false;
                        setText(false, "请重复输入密码");
                    } else if (!matched) {
                        errCount++;
                        setText(true, "您还可以尝试" + (5 - errCount) + "次");
                    } else {
                        myPresenter.setAnswer("GESTUREANSWERKEY", setNewPswTmpAnswer);
                        setNewPswSuc();
                    }
                } else if (isResetPass) {
                    // Reset runs in three phases: verify the old pattern (gettingOldAnswer),
                    // capture the new one (isSettingAnswer), then confirm it.
                    if (gettingOldAnswer) {
                        if (matched) {
                            //成功,清空次数，等待设置新密码
                            errCount = 0;
                            setText(false, "请输入新密码");
                            // Empties the buffer so that only the next drawing's dots form the new
                            // pattern.
                            setNewPswTmpAnswer = "";
                            isSettingAnswer = true;
                            gettingOldAnswer = false;
                        } else {
                            errCount++;
                            setText(true, "您还可以尝试" + (5 - errCount) + "次");
                        }
                    } else {
                        // The drawing just finished is the new pattern, and it becomes the
                        // expected answer for the confirmation step. Its matched value is ignored,
                        // since it was still compared against the old pattern.
                        if (isSettingAnswer) {
                            errCount = 0;
                            setText(false, "请重新输入新密码");
                            isSettingAnswer = false;
                            mGestureLockViewGroup.setAnswer(myPresenter.parse(setNewPswTmpAnswer));
                        } else {
                            if (matched) {
                                //重新设置成功
                                myPresenter.setAnswer("GESTUREANSWERKEY", setNewPswTmpAnswer);
                                showError("修改成功");
                                finishActivity();
                            } else {
                                errCount++;
                                setText(true, "您还可以尝试" + (5 - errCount) + "次");
                            }
                        }
                    }
                } else if (isUnlock) {
                    // A match logs in with the saved name and password. The result arrives in
                    // loginSuc or loginFailed.
                    if (matched) {
                        //成功，登陆
                        SharedPreferencesUtil util = new SharedPreferencesUtil(getContext(), "userinfo");
                        String name = util.getString("name");
                        String password = util.getString("pass");
                        showLoadingNoCancel();
                        userPresenter.doLogin(name, password);
                    } else {
                        errCount++;
                        setText(true, "您还可以尝试" + (5 - errCount) + "次");
                    }
                }
            }

            @Override
            public void onBlockSelected(int cId) {
                if (isSettingAnswer) {
                    // For example, selecting dots 3 then 5 gives "3,5,", the trailing-comma form
                    // GestureImpl.parse expects.
                    setNewPswTmpAnswer += cId + ",";
                    LogUtil.e(" onBlockSelected ");
                }
            }
        });
    }

    @OnClick(R.id.no_set)
    public void click() {
        myPresenter.setNoSetAnswer("NOSET", true);
        if (!AppApplication.getApplication().userIsLogin) {
            startActivity(LoginActivity.getCallingIntent(getContext()));
            finishActivity();
        } else {
            startActivity(GameLobbyActivity.getCallingIntent(getContext()));
            finishActivity();
        }
    }

    /**
     * @param b    字体颜色， b为true 标红
     * @param text 显示的文本内容
     */
    private void setText(boolean b, String text) {
        if (b) {
            // Colors come through SkinManager so the prompt follows the active skin.
            login_textView_pormpt.setTextColor(SkinManager.getInstance().getColor(R.color.red_ff4a5b));
        } else {
            login_textView_pormpt.setTextColor(SkinManager.getInstance().getColor(R.color.text_43494d));
        }
        login_textView_pormpt.setText(text);
    }

    @BindView(R.id.no_set)
    View no_set;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_gesture;
    }

    @Override
    public void getApiStatusSun(ApiStatusResponse o) {
        showNoticeDialog(o);
    }

    TipsDialog tipsDialog;

    private void showNoticeDialog(ApiStatusResponse v) {
        // Builds a fixed-type tips dialog that shows the maintenance end time from the response.
        Log.e("showNoticeDialog", "ding gai mou show ne");
        tipsDialog = new TipsDialog(getActivity());
        tipsDialog.setType(257);
        tipsDialog.setMaintian_time(v.cn_end_maintenance_time);
        tipsDialog.show();

    }

    // 登陆逻辑
    @Override
    public void loginSuc() {
        showLoadingNoCancel("获取数据中...");
        userPresenter.Auth188();
    }

    @Override
    public void loginFailed(String msg) {
        ToastTool.showToast(getContext(), msg);
        hideLoading();
    }

    @Override
    public void authSuc() {
        hideLoading();

        // Saves the sport home URL under "domain_188" in the "domain" preferences, marks the app
        // logged in and restores the display name before requesting balances.
        SharedPreferencesUtil sharedPreferencesUtil = new SharedPreferencesUtil(AppApplication.getApplication(), "domain");
        sharedPreferencesUtil.setString("domain_188", RestApiInterfaceFactory.getSportHomeUrl());

        AppApplication.getApplication().userIsLogin = true;
        SharedPreferencesUtil util = new SharedPreferencesUtil(getContext(), "userinfo");
        AppApplication.getApplication().loginResponse.name = util.getString("name");

        LogUtil.e(" auth suc " + RestApiInterfaceFactory.getSportHomeUrl());
        userPresenter.getUserMoney();
    }

    @Override
    public void authFailed(String response) {
        // Skips the toast when the fragment is no longer attached to an activity.
        if (getActivity() != null) {
            ToastTool.showToast(getActivity(), response);
            hideLoading();
        }
    }

    @Override
    public void getUserMoneyFailed(String message) {
        try {
            EventBus.getDefault().post(new LoginSucEvent());
            Intent intent = new Intent(getActivity(), GameLobbyActivity.class);
            startActivity(intent);
            finishActivity();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void getUserMoneySuc(UserMoneyModel dataSuc) {
        // The balances are stored as strings in the GlobalParams singleton before the login event
        // is posted.
        GlobalParams.getSingleton().setSportBalance(String.valueOf(dataSuc.getGameCash()));
        GlobalParams.getSingleton().setCenterBalance(String.valueOf(dataSuc.getLocalCash()));

        // Failures from posting the event or starting the lobby are caught and printed, so this
        // callback does not throw back into the presenter.
        try {
            EventBus.getDefault().post(new LoginSucEvent());
            Intent intent = new Intent(getActivity(), GameLobbyActivity.class);
            startActivity(intent);
            finishActivity();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
