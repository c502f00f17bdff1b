/*
 * Shows the logged-in user's profile and lets the user open editors for some fields or log out.
 * getData turns on the refresh spinner and asks UserInfoPresenter for the profile; getUserInfoSuc
 * or getUserInfoFailed turns it off. The phone editor is opened for a result, and onActivityResult
 * reloads the profile so the change shows. phoneStr keeps the last phone number seen, so a reload
 * can tell the number changed and show a notice.
 */
package sports.tianyu.com.sportslottery_android.ui.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import sports.tianyu.com.sportslottery_android.AppApplication;
import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.allSportUi.my.EditUserPhoneActivity;
import sports.tianyu.com.sportslottery_android.data.source.newModel.UserInfoModel;
import sports.tianyu.com.sportslottery_android.ui.base.BaseActivity;
import sports.tianyu.com.sportslottery_android.ui.module.personcenter.login.LoginActivity;
import sports.tianyu.com.sportslottery_android.ui.user.presenter.LogoutPresenter;
import sports.tianyu.com.sportslottery_android.ui.user.presenter.UserInfoPresenter;
import sports.tianyu.com.sportslottery_android.ui.user.view.ILogoutView;
import sports.tianyu.com.sportslottery_android.ui.user.view.IUserInfoView;
import sports.tianyu.com.sportslottery_android.utils.SharedPreferencesUtil;
import sports.tianyu.com.sportslottery_android.view.CustomToolbar;

public class UserInfoActivity extends BaseActivity implements IUserInfoView,ILogoutView{
    @BindView(R.id.tv_nick_name)
    TextView tvNickName;
    @BindView(R.id.tv_real_name)
    TextView tvRealName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_birth)
    TextView tvBirth;
    @BindView(R.id.tv_qq)
    TextView tvQq;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_wx)
    TextView tvWx;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refreshLayout;

    @BindView(R.id.toobar)
    CustomToolbar toolbar;
    @BindView(R.id.tv_logout)
    TextView  logout;

    public static void startUserInfoActivity(Context context) {
        context.startActivity(new Intent(context, UserInfoActivity.class));
    }
    private UserInfoPresenter userInfoPresenter;
    private LogoutPresenter logoutPresenter;
    /**
     * Empty until the first successful load; after that it holds the phone number last loaded for
     * comparison.
     */
    public String phoneStr = "";

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_user_info;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        super.initViewsAndEvents(savedInstanceState);
        toolbar.setMainTitleLeftText(getResources().getString(R.string.back));
        toolbar.setMainTitle("个人资料");
        toolbar.setLeftBack();
        userInfoPresenter = new UserInfoPresenter(this);
        logoutPresenter = new LogoutPresenter(this);
        // A pull-down reload goes through the same getData path as the first load.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData();
            }
        });
        getData();
    }

    private void getData() {
        // The spinner is turned on for the first load too, not only for a pull, and both callbacks
        // turn it off.
        refreshLayout.setRefreshing(true);
        userInfoPresenter.getUserInfo();
    }

    public void onNiceNameClick(View view) {
    }

    public void onRealNameClick(View view) {
    }

    public void onWxClick(View view) {
        // EditUserInfoActivity picks the field to edit from this code: 2 here, 3 in onBirthClick
        // and 1 in onQQClick.
        EditUserInfoActivity.startEditUserInfoActivity(this,2);
    }

    public void onBirthClick(View view) {
        EditUserInfoActivity.startEditUserInfoActivity(this,3);
    }

    public void onQQClick(View view) {
        EditUserInfoActivity.startEditUserInfoActivity(UserInfoActivity.this,1);
    }

    public void onPhoneClick(View view) {
        // Request code 123 is not checked later: any return from the phone editor reloads the
        // profile in onActivityResult.
        Intent inent = new Intent(UserInfoActivity.this, EditUserPhoneActivity.class);
        inent.putExtra("TYPE", "check");
        startActivityForResult(inent, 123);
    }

    public void onLogoutClick(View view) {
        showLoadingNoCancel();
        logoutPresenter.logout();
    }


    @Override
    public void getUserInfoSuc(UserInfoModel model) {
        refreshLayout.setRefreshing(false);
        tvNickName.setText(model.getLoginName());
        tvRealName.setText(model.getRealName());
        // The first load only records the number. Later, a different number updates phoneStr and
        // shows a notice; for example stored A then loaded B shows it once, and loading B again
        // shows nothing.
        if(phoneStr.isEmpty()) {
            phoneStr = model.getPhone();
        } else if(!phoneStr.equals(model.getPhone())) {
            phoneStr = model.getPhone();
            // Posted to the main thread so the notice shows whichever thread delivers the
            // callback.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showError("更换手机号成功");
                }
            });
        }
        tvPhone.setText(model.getPhone());
        tvBirth.setText(model.getBirthData());
        tvQq.setText(model.getQq());
        tvWx.setText(model.getWeixin());
        tvDate.setText(model.getCreateTime());
    }

    @Override
    public void getUserInfoFailed(String message) {
        refreshLayout.setRefreshing(false);
        showError(message);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs for every request code and result, including a cancelled edit.
        getData();
    }

    @Override
    public void logoutSuc() {
        // The login screen is started inside doLogoutSuc before this activity finishes.
        doLogoutSuc(this);
        hideLoading();
        this.finish();
    }

    @Override
    public void logoutFailed(String message) {
        hideLoading();
        showError(message);
    }

    /**
     * Shared logout cleanup: empties the saved login name and password in the "userinfo"
     * preferences, sets lock_open to true, closes every activity the application tracks and starts
     * the login screen. Being static, it can be called with any Context.
     */
    public static void doLogoutSuc(Context context) {
        SharedPreferencesUtil util = new SharedPreferencesUtil(context, "userinfo");
        util.setString("lock_name", "");
        util.setString("pass", "");
        util.setBoolean("lock_open", true);
        AppApplication.getApplication().finishAllActivity();
        context.startActivity(LoginActivity.getCallingIntent(context));
    }

}
