/*
 * Starts login, API-status and location requests through LoginDialogDataSource; the results come
 * back through BasePresenter hooks keyed by request tag. A successful "wap/sport_login" result
 * saves the user fields to "userinfo" preferences, stores the response in the application, posts a
 * "loginSuccess" event and hands game_html to the view. Any failure or network-change callback for
 * that same tag only hides the loading indicator. A location result may show a toast, or it may
 * open InterceptionActivity in a cleared task and close the view.
 */
package sports.tianyu.com.sportslottery_android.ui.module.personcenter.login;

import android.content.Intent;

import sports.tianyu.com.sportslottery_android.AppApplication;
import sports.tianyu.com.sportslottery_android.InterceptionActivity;
import sports.tianyu.com.sportslottery_android.data.source.entity.personcenter.ApiStatusResponse;
import sports.tianyu.com.sportslottery_android.data.source.entity.personcenter.LocationResponse;
import sports.tianyu.com.sportslottery_android.data.source.entity.personcenter.LoginResponse;
import sports.tianyu.com.sportslottery_android.data.source.interfaces.LoginDialogDataSource;
import sports.tianyu.com.sportslottery_android.data.source.remote.BaseRemoteDataSource;
import sports.tianyu.com.sportslottery_android.event.EventHelper;
import sports.tianyu.com.sportslottery_android.ui.base.BasePresenter;
import sports.tianyu.com.sportslottery_android.utils.SharedPreferencesUtil;
import sports.tianyu.com.sportslottery_android.utils.ToastTool;

public class LoginPresenterImpl extends BasePresenter<LoginContract.MyView>  implements LoginContract.MyPresenter{
    private static final String TAG = "LoginPresenterImpl";
    /**
     * The same object is handed to the superclass, so the constructor's cast requires it to also
     * be a BaseRemoteDataSource.
     */
    private LoginDialogDataSource loginDialogDataSource;
    private SharedPreferencesUtil sharedPreferencesUtil;
    private String name;
    /**
     * These keep the arguments of the last login call. pass is copied into the response when
     * remember_pwd is set.
     */
    private String pass;

    public LoginPresenterImpl(LoginDialogDataSource remoteDataSource) {
        super((BaseRemoteDataSource) remoteDataSource);
        loginDialogDataSource = remoteDataSource;
    }

    @Override
    public void login(String name,String pass) {
        this.name = name;
        this.pass = pass;
        // The result arrives later in processSuccessfulResult under the "wap/sport_login" tag.
        loginDialogDataSource.sportLogin(this.name,this.pass);
    }

    @Override
    public void location() {
        loginDialogDataSource.location();
    }

    @Override
    protected void changeNetWork(String tag, String field) {
        super.changeNetWork(tag, field);
        // This override and the two below do the same thing: whatever went wrong with the login
        // request, the loading indicator is hidden so the view is not left waiting.
        if ("wap/sport_login".equals(tag)) {
            if (mView != null) {
                mView.hideLoading();
            }
        }
    }

    @Override
    protected void postNetworkErrorEvent(String tag, String field) {
        super.postNetworkErrorEvent(tag, field);

        if ("wap/sport_login".equals(tag)) {
            if (mView != null) {
                mView.hideLoading();
            }
        }
    }

    @Override
    protected void processFailureResult(String tag, String msg, boolean showToast) {
        super.processFailureResult(tag, msg, showToast);
        if ("wap/sport_login".equals(tag)) {
            if (mView != null) {
                mView.hideLoading();
            }
        }
    }

    @Override
    public void getApiStatus() {
        // "SPORT" is sent as the argument, and the reply returns under the "wap/api_status" tag.
        loginDialogDataSource.getApi_status("SPORT");
    }

    @Override
    protected void processSuccessfulResult(String tag, Object object) {
        super.processSuccessfulResult(tag, object);
        if ("wap/api_status".equals(tag)) {
            // The object is cast to ApiStatusResponse and handed straight to the view.
            mView.getApiStatusSun((ApiStatusResponse) object);
        } else if (tag == "wap/location"){
            LocationResponse locationResponse = (LocationResponse) object;
            mView.hideLoading();
            // If the result is "notice", a region-restriction toast is shown and the user stays on
            // the screen. If it is "forbidden", the interception screen opens and this view
            // closes. Any other result only hides the loading indicator.
            if (locationResponse.result.equals("notice")) {
                ToastTool.showMyToast(mView.getContext(), "地区限制", 2);
            } else if (locationResponse.result.equals("forbidden")) {
                Intent intent = new Intent();
                intent.setClass(mView.getContext(), InterceptionActivity.class);
                // NEW_TASK together with CLEAR_TASK removes every existing activity in the task,
                // so back navigation cannot return past the interception screen.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.putExtra(InterceptionActivity.TYPECOMMAND, false);
                intent.putExtra(InterceptionActivity.IPCOMMAND, locationResponse.ip);
                intent.putExtra(InterceptionActivity.IPCONTEXTCOMMAND, locationResponse.information);
                mView.getContext().startActivity(intent);
                mView.finish();
            }
        } else if (tag == "wap/sport_login") {

            LoginResponse response = (LoginResponse) object;
            if (mView != null) {
                initSharedPreferencesUtil();
                sharedPreferencesUtil.setInt("id",response.id);
                sharedPreferencesUtil.setString("name",response.name);
                sharedPreferencesUtil.setString("real_name",response.real_name);
                sharedPreferencesUtil.setString("token",response.token);
                sharedPreferencesUtil.setBoolean("is_daili",response.is_dail);
                // The stored password is read from the view's field, not from the pass argument
                // given to login.
                sharedPreferencesUtil.setString("pass",mView.getPassword());

                // The password is attached to the in-memory response only when the remember_pwd
                // preference is true.
                if(sharedPreferencesUtil.getBoolean("remember_pwd")){

                    response.pass = pass;

                }

                // The response is stored in the application before "loginSuccess" is posted, so it
                // is already in place when the event goes out.
                AppApplication.getApplication().setLoginResponse(response);
                EventHelper.postSuccessfulEvent("loginSuccess");
                mView.loginSuc(response.game_html);
            }
        } else if (tag == "loginFinish") {
            if (mView != null){
                mView.finish();
            }
        }
    }


    /**
     * The preferences helper is created once, on the first successful login, from the attached
     * view's context, and is reused after that.
     */
    private void initSharedPreferencesUtil() {
        if (sharedPreferencesUtil == null) {
            sharedPreferencesUtil = new SharedPreferencesUtil(mView.getContext(), "userinfo");
        }
    }

}
