/*
 * Base class for the remote data sources. Each subclass calls handleRequest before it enqueues a
 * Retrofit call, then passes the callback's response or throwable to handleResponse, which turns
 * the outcome into events through EventHelper. The presenter set by bindPresenter travels with
 * most of those events, so events posted before binding carry a null presenter. Error handling
 * also has side effects: an unknown host wipes the stored domain, and not-logged-in or maintenance
 * replies replace the current screen with the login screen or the interception screen.
 */
package sports.tianyu.com.sportslottery_android.data.source.remote;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.solvelor.sportlibrary.Constant.NetworkInterface;
import com.solvelor.sportlibrary.Model.ResponseInfo;

import java.net.UnknownHostException;

import retrofit2.Response;

import sports.tianyu.com.sportslottery_android.AppApplication;
import sports.tianyu.com.sportslottery_android.InterceptionActivity;
import sports.tianyu.com.sportslottery_android.data.source.entity.app.GlobalParams;
import sports.tianyu.com.sportslottery_android.data.source.utils.net.RetrofitHelper;
import sports.tianyu.com.sportslottery_android.event.EventHelper;
import sports.tianyu.com.sportslottery_android.ui.base.Presenter;
import sports.tianyu.com.sportslottery_android.ui.module.personcenter.login.LoginActivity;
import sports.tianyu.com.sportslottery_android.utils.ActivityUtils;
import sports.tianyu.com.sportslottery_android.utils.NetworkUtils;
import sports.tianyu.com.sportslottery_android.utils.SharedPreferencesUtil;

/**
 * Description: 远程接口基类（处理网络请求的基本错误）
 */

public abstract class BaseRemoteDataSource {


    /**
     * Receiver passed along with the presenter-aware events; it is set only through bindPresenter
     * and is null until then.
     */
    protected Presenter                presenter;
    /**
     * Gives subclasses the Retrofit instance they create their service interfaces from; the
     * one-argument constructor takes the shared RetrofitHelper instance, and the other takes one
     * supplied by the caller.
     */
    protected RetrofitHelper           mRetrofitHelper;
    /**
     * Used to check connectivity and foreground state and to start the login and interception
     * activities; when it is an Activity, it is finished after such a start.
     */
    protected Context                  mContext;


    public BaseRemoteDataSource(Context context) {
        mContext = context;
        mRetrofitHelper = RetrofitHelper.getInstance();
    }

    public BaseRemoteDataSource(Context context, RetrofitHelper retrofitHelper) {
        mContext = context;
        mRetrofitHelper = retrofitHelper;
    }

    /**
     * 网络请求判断
     */
    public boolean handleRequest(String action) {
        // Only connectivity is checked here. When it fails, an event with a fixed byte code and an
        // empty message is posted and true is returned, so true means the caller must not send the
        // request.
        boolean isError = false;
        //网络不可用
        if (!isNetWorkAvailable()) {
            EventHelper.postEvent(presenter, action, (byte) -3, "");
            isError = true;
        }

        return isError;
    }

    /**
     * 网络响应处理
     */
    public <T> boolean handleResponse(String action, Throwable e) {
        // Failure path for onFailure callbacks: with no response, the throwable decides between
        // the unknown-host branch and the generic network-error branch.
        return handleResponse(null, action, e);
    }

    /**
     * 网络响应处理
     */
    public <T> boolean handleResponse(Response<ResponseInfo<T>> response, String action) {
        // Success path for onResponse callbacks; with no throwable, a null response would fall
        // into the generic network-error branch.
        return handleResponse(response, action, null);
    }

    /**
     * 网络响应处理
     */
    public <T> boolean handleResponse(Response<ResponseInfo<T>> response, String action, Throwable e) {

        // No response means the call failed before any HTTP reply arrived. Return value: false for
        // these transport failures, for success, for the maintenance reply and for a missing body;
        // true for a non-200 HTTP code, a 401 and any other body status. Callers in these files
        // ignore it.
        if (response == null) {
            //Host错误
            if (e != null && e instanceof UnknownHostException) {
                //清除域名
                new SharedPreferencesUtil(AppApplication.getApplication(),"domain").setString("domain","");
                // Clearing the saved domain and the global domain URL stops later requests from
                // using the unreachable host. The user is sent to login with a no-login event,
                // unless the login screen is already in front, in which case a common failure
                // message is shown instead.
                GlobalParams.getSingleton().setDomainUrl(null);

                //不在登录界面则跳转登录
                if(!ActivityUtils.isForeground(mContext,LoginActivity.class.getName())){
                    toLogin();
                    EventHelper.postNoLoginEvent(action);
                }else{
                    EventHelper.postCommonFailureEvent(action,"请求失败，请稍后重试(Host)");
                }
                return false;
            } else {
                reportHttpError(action, 100 + (e != null ? "==" + e.toString() : ""));
                EventHelper.postNetworkErrorEvent(presenter, action, e);
                return false;
            }
        } else {
            // The HTTP status is checked before the body: any code other than 200, for example 404
            // or 500, posts a network-error event carrying that code, and the body is never read.
            if (response.raw().code() != 200) {
                reportHttpError(action, String.valueOf(response.raw().code()));
                EventHelper.postNetworkErrorEvent(presenter, action, response.raw().code());
                return true;
            }
            ResponseInfo responseInfo = response.body();
            if (responseInfo != null) {
                // The body's own status_code picks the outcome: 200, 201 or 204 deliver only the
                // data field as success, and 1 delivers the whole ResponseInfo.
                if (responseInfo.status_code == 200 || responseInfo.status_code == 201 || responseInfo.status_code == 204) {//有数据
                    EventHelper.postSuccessfulEvent(presenter, action, responseInfo.data);
                } else if (responseInfo.status_code == 1) {//无数据
                    EventHelper.postSuccessfulEvent(presenter, action, responseInfo);
                } else if (responseInfo.status_code == 401) {//未登录
                    // A 401 posts a no-login event with the server's message; for every action
                    // except applicationDiscount it also clears the token and opens login.
                    EventHelper.postNoLoginEvent(presenter, action, responseInfo.message);
                    if(!("applicationDiscount".equals(action))){
                        toLogin();
                    }
                    return true;
                }else if (responseInfo.status_code == 503) {
                    // A 503 opens the interception screen in a fresh task, passing the maintenance
                    // time and cause from data_503, and posts no event to the presenter.
                    Intent intent = new Intent();
                    intent.setClass(mContext, InterceptionActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.putExtra(InterceptionActivity.TYPECOMMAND, true);
                    intent.putExtra(InterceptionActivity.MAINTAINTIMECOMMAND, responseInfo.data_503.time_desc);
                    intent.putExtra(InterceptionActivity.MAINTAINCONTEXTCOMMAND, responseInfo.data_503.cause);
                    mContext.startActivity(intent);
                    if(mContext instanceof Activity)
                        ((Activity) mContext).finish();
                }else {//通用错误
                    // Any other body status, for example 500 reported inside the body, becomes a
                    // common failure carrying the server's message and code.
                    EventHelper.postCommonFailureEvent(presenter, action, responseInfo.message, responseInfo.status_code);
                    return true;
                }
            }
        }
        return false;
    }

    private void reportHttpError(String action, String code) {
        boolean isDebug = NetworkInterface.isDebug;
    }

    /**
     * 跳转到登录界面
     */
    private void toLogin() {
        // The token is cleared even when login is already in front, so the session ends either
        // way.
        AppApplication.getApplication().loginResponse.token = "";
        if(!ActivityUtils.isForeground(mContext,LoginActivity.class.getName())){
            Intent intent  = LoginActivity.getCallingIntent(mContext);
            intent.putExtra("isFinish",true);
            // NEW_TASK together with CLEAR_TASK drops the back stack, so the user cannot go back
            // to a screen that needs a login; finishing with overridePendingTransition(0,0)
            // suppresses the exit animation.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            mContext.startActivity(intent);
            if(mContext instanceof Activity){
                ((Activity)mContext).finish();
                ((Activity)mContext).overridePendingTransition(0,0);
            }
        }
    }

    public void bindPresenter(Presenter presenter) {
        this.presenter = presenter;
    }

    public Presenter getPresenter() {
        return presenter;
    }

    /**
     * Delegates to NetworkUtils with the stored context; handleRequest relies on it.
     */
    public boolean isNetWorkAvailable() {
        return NetworkUtils.isAvailable(mContext);
    }
}
