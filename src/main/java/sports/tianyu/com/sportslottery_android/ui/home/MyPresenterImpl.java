/*
 * Passes the home and login screens' requests to three data sources and reacts to their results,
 * which arrive through the base presenter's hooks keyed by a response string. Two flags stop a
 * second auth-url or balance request from being sent while one is pending, and the success,
 * failure and network-error handlers for the matching keys clear them again. A login first records
 * the name and password. When the user info response later arrives, those values are written,
 * together with the returned profile, to the "userinfo" preferences and to the application's login
 * response.
 */
package sports.tianyu.com.sportslottery_android.ui.home;

import com.solvelor.sportlibrary.Model.LaunchgameResponse;

import sports.tianyu.com.sportslottery_android.AppApplication;
import sports.tianyu.com.sportslottery_android.data.source.entity.app.GlobalParams;
import sports.tianyu.com.sportslottery_android.data.source.entity.personcenter.ApiBalanceResponse;
import sports.tianyu.com.sportslottery_android.data.source.entity.personcenter.ApiStatusResponse;
import sports.tianyu.com.sportslottery_android.data.source.entity.personcenter.LoginResponse;
import sports.tianyu.com.sportslottery_android.data.source.entity.personcenter.UserInfoResponse;
import sports.tianyu.com.sportslottery_android.data.source.interfaces.HomeDataSource;
import sports.tianyu.com.sportslottery_android.data.source.interfaces.LoginDialogDataSource;
import sports.tianyu.com.sportslottery_android.data.source.interfaces.UserInfoListDataSource;
import sports.tianyu.com.sportslottery_android.data.source.remote.BaseRemoteDataSource;
import sports.tianyu.com.sportslottery_android.event.EventHelper;
import sports.tianyu.com.sportslottery_android.ui.base.BasePresenter;
import sports.tianyu.com.sportslottery_android.utils.SharedPreferencesUtil;

public class MyPresenterImpl extends BasePresenter<HomeCantract.AuthorView> implements HomeCantract.MyPresenter {

    private HomeDataSource homeDataSource;
    private UserInfoListDataSource userInfoDataSource;
    private LoginDialogDataSource loginDialogDataSource;
    /**
     * Set when getSportsAuthUrl sends a request and cleared by any result for "wap/launchgame";
     * while it is set, further calls return at once.
     */
    private boolean isGetAuthorUrling = false;
    /**
     * Guards getApiBalance in the same way; it is reset in the handlers for the "wap/api_status"
     * key.
     */
    private boolean isApiStatusing;
    private String name;
    private String pass;

    public MyPresenterImpl(HomeDataSource homeDataSource,
                           UserInfoListDataSource userInfoDataSource,
                           LoginDialogDataSource loginDialogDataSource) {
        super((BaseRemoteDataSource) homeDataSource, (BaseRemoteDataSource) userInfoDataSource,
                (BaseRemoteDataSource) loginDialogDataSource);
        this.homeDataSource = homeDataSource;
        this.userInfoDataSource = userInfoDataSource;
        this.loginDialogDataSource = loginDialogDataSource;
    }

    @Override
    public void login(String userName, String userPwd) {
        mView.showLoading();
        this.name = userName;
        this.pass = userPwd;
        // The credentials are only stored here; the call itself asks the login data source for the
        // system time, and the stored pair is used later when the user info result is handled.
        loginDialogDataSource.getSystemTime();
    }

    @Override
    public void location() {
        mView.showLoading();
        loginDialogDataSource.location();
    }

    @Override
    public void getSportsAuthUrl(String sportId) {
        if (isGetAuthorUrling) return;
        isGetAuthorUrling = true;
        homeDataSource.getAuthUrl(sportId);
    }

    @Override
    public void getApiBalance(String useId, String userToken) {
        if (isApiStatusing) return;
        isApiStatusing = true;
        userInfoDataSource.getApiBalanceService(useId, userToken);
    }

    @Override
    public void changeRetrofit() {
        homeDataSource.changeRetrofit();
    }

    @Override
    protected void postNetworkErrorEvent(String response, String errorcode) {
        super.postNetworkErrorEvent(response, errorcode);
        // Network errors run the base handling first and then the same per-key reset as
        // changeNetWork, so a pending flag is not left set after a dropped connection.
        changeNetWork(response, errorcode);
    }

    @Override
    protected void changeNetWork(String response, String errorcode) {
        super.changeNetWork(response, errorcode);
        if ("wap/launchgame".equals(response)) {
            isGetAuthorUrling = false;
            if (mView != null) {
                mView.hideLoading();
                // A null result tells the view the auth-url request ended without data, and the
                // flag has already been reset so a later getSportsAuthUrl call is accepted again.
                mView.getAuthUrlSucc(null);
            }
        } else {
            // Every other key is treated as coming from the refreshable home view, so the cast to
            // MyView is made before the null check; casting null is allowed in Java, and only the
            // method call needs the guard.
            HomeCantract.MyView view = (HomeCantract.MyView) mView;
            if (mView != null) {
                view.stopRefreshing();
            }
            if ("wap/api_status".equals(response)) {
                isApiStatusing = false;
            }

        }
    }

    @Override
    protected void processFailureResult(String response, String errorzcode, boolean is_user) {
        super.processFailureResult(response, errorzcode, is_user);

        if ("wap/launchgame".equals(response)) {
            isGetAuthorUrling = false;
            if (mView != null) {
                mView.hideLoading();
                mView.getAuthUrlSucc(null);
            }

        } else {
            HomeCantract.MyView view = (HomeCantract.MyView) mView;
            if (mView != null) {
                view.stopRefreshing();
            }
            if (response == "wap/apibalance") {
                if (mView != null) {
                    // A failed balance request still reaches the view, with null in place of a
                    // response.
                    view.getSportsbalanceSucc(null);
                }
            } else if ("wap/api_status".equals(response)) {
                isApiStatusing = false;
            }
        }
    }

    @Override
    protected void processSuccessfulResult(String response, Object data) {
        super.processSuccessfulResult(response, data);
        if (mView != null) {
            if ("wap/launchgame".equals(response)) {

                isGetAuthorUrling = false;
                mView.hideLoading();
                mView.getAuthUrlSucc((LaunchgameResponse) data);
            } else {
                HomeCantract.MyView view = (HomeCantract.MyView) mView;
                view.stopRefreshing();

                if ("loginSuccess".equals(response)) {
                    view.loginSuc();

                } else if (response == "wap/apibalance") {
                    ApiBalanceResponse apiBalanceResponse = (ApiBalanceResponse) data;
                    // The balance is written to the global parameters singleton before the view is
                    // updated.
                    GlobalParams.getSingleton().setSportBalance(apiBalanceResponse.balance);
                    if (mView != null) {
                        view.getSportsbalanceSucc(apiBalanceResponse);
                    }
                } else if ("wap/api_status".equals(response)) {
                    ApiStatusResponse apiStatusResponse = (ApiStatusResponse) data;
                    isApiStatusing = false;
                    view.getApiStatusSun(apiStatusResponse);
                }else if (response == "wap/userinfo"){
                    UserInfoResponse userinfo = (UserInfoResponse) data;
                    if(mView != null){
                        view.loginSuc();
                        EventHelper.postSuccessfulEvent("loginSuccess");
                    }
                    // The outer check has already made sure mView is non-null, so getContext here
                    // is only reached with a view present.
                    SharedPreferencesUtil sputli = new SharedPreferencesUtil(mView.getContext(), "userinfo");

                    sputli.setInt("id", userinfo.id);
                    sputli.setString("name", userinfo.name);
                    sputli.setString("phoneNo", userinfo.phone);
                    sputli.setString("emailAddress", userinfo.email);
                    sputli.setString("birth", userinfo.birth);
                    sputli.setString("real_name", userinfo.real_name);
                    sputli.setBoolean("is_daili", userinfo.is_daili);
                    sputli.setString("pass", pass);
                    AppApplication.userInfoResponse = (UserInfoResponse) data;

                    LoginResponse loginResponse = new LoginResponse();
                    // The token is not part of the user info response; it is read back from the
                    // same preferences file, so it comes from whatever was stored there under
                    // "token" before this response.
                    loginResponse.token = sputli.getString("token");

                    // The name and password come from the fields set by login, not from the server
                    // response.
                    loginResponse.pass = pass;

                    loginResponse.name = name;
                    loginResponse.is_dail = userinfo.is_daili;
                    loginResponse.id = userinfo.id;
                    loginResponse.real_name = userinfo.real_name;

                    AppApplication.getApplication().setLoginResponse(loginResponse);

                }
            }
        }
    }
}
