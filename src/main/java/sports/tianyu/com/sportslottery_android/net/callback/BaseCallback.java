/*
 * Adapts a Retrofit callback to the app's result listener. onResponse reads the body as
 * ResultData, sorts it by its code string, and forwards it to onSuccess, onEmpty or onFail. Each
 * of these passes the request id on, but only while the weakly held listener is still reachable.
 * Codes 9000 and 9001 skip the listener: every activity is finished and the login screen is
 * started instead. Code 9005 shows a centred toast before failing. Subclasses override onResponse
 * for other body shapes and reuse these dispatch helpers.
 */
package sports.tianyu.com.sportslottery_android.net.callback;

import android.content.Intent;
import android.os.Handler;
import android.view.Gravity;
import android.widget.Toast;

import java.lang.ref.WeakReference;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import sports.tianyu.com.sportslottery_android.AppApplication;
import sports.tianyu.com.sportslottery_android.net.data.ResultData;
import sports.tianyu.com.sportslottery_android.net.resultData.BaseRestfulResultData;
import sports.tianyu.com.sportslottery_android.ui.module.personcenter.login.LoginActivity;
import sports.tianyu.com.sportslottery_android.utils.LogUtil;
import sports.tianyu.com.sportslottery_android.utils.ToastTool;

/**
 * 特征： 处理回调的数据的基类
 * <p>
 * body在后台接口中结果参数为
 * <p>
 * ①、执行成功返回 {"code":"0000","info":"成功","data":结果数据对象}，<br>
 * ②执行失败返回 {"code":"0001","info":"错误信息"}<br>
 * ③只需要执行不返回结果内容则返回状态是：<br>
 * {"code":"0000","info":"成功"}<br>
 * 这三个状态对应执行回调中onSuccess、onFail、onEmpty三个状态<br>
 */
public class BaseCallback<T> implements Callback
{

    /**
     * Passed back with every dispatch so one listener can tell several requests apart; it stays 0
     * when the one-argument constructor is used.
     */
    protected int id = 0;
    /**
     * Held weakly so a pending request does not keep the listener reachable; once the listener is
     * collected, each dispatch helper quietly drops the result.
     */
    private WeakReference<RestfulResultCallback> restfulResultCallback;


    public BaseCallback(int id, RestfulResultCallback restfulResultCallback)
    {
        this.restfulResultCallback = new WeakReference<RestfulResultCallback>(restfulResultCallback);
        this.id = id;
    }

    public BaseCallback(RestfulResultCallback restfulResultCallback)
    {
        this.restfulResultCallback = new WeakReference<RestfulResultCallback>(restfulResultCallback);
    }

    /**
     * Replaces the target for all later dispatches; results already delivered are unaffected.
     */
    public void setRestfulResultCallback(RestfulResultCallback restfulResultCallback)
    {
        this.restfulResultCallback = new WeakReference<RestfulResultCallback>(restfulResultCallback);
    }

    protected void onSuccess(BaseRestfulResultData resultEntity)
    {
        // When the listener has been garbage-collected the result is dropped without any error.
        if (restfulResultCallback != null && restfulResultCallback.get() != null)
        {
            restfulResultCallback.get().onSuccess(id, resultEntity);
        }
    }

    protected void onFail(RestfulResultCallback.ErrorType errorType, String errorCode, String errorMessage)
    {
        if (restfulResultCallback != null && restfulResultCallback.get() != null)
        {
            restfulResultCallback.get().onFail(id, errorType, errorCode, errorMessage);
        }
    }

    protected void onEmpty()
    {
        if (restfulResultCallback != null && restfulResultCallback.get() != null)
        {
            restfulResultCallback.get().onEmpty(id);
        }
    }

    /**
     * The onResponse below has no branch that calls this; the subclasses call it for code 401.
     */
    protected void onReLogin()
    {
        if (restfulResultCallback != null && restfulResultCallback.get() != null)
        {
            restfulResultCallback.get().onReLogin();
        }
    }

    @Override
    public void onResponse(Call call, Response response)
    {
        // A null response is reported as a request error with an empty code and message, even for
        // a cancelled call, because this check comes before the cancellation test.
        if (response == null)
        {
            onFail(RestfulResultCallback.ErrorType.ERROR_REQUEST, "", "");
            return;
        }
        ResultData result = (ResultData) response.body();
        // A cancelled call produces no callback at all, so a caller that cancelled hears nothing
        // back.
        if (!call.isCanceled())
        {
            if (result != null)
            {
                // Codes are compared as strings with the constant first, so a null code falls
                // through to the generic failure branch.
                if ("0000".equals(result.getCode()))
                {
                    // Success with data goes to onSuccess after a cast to BaseRestfulResultData;
                    // success with null data goes to onEmpty, which is case ③ of the class
                    // comment.
                    if (result.getData() != null)
                    {
                        onSuccess((BaseRestfulResultData) result.getData());
                    }
                    else
                    {
                        onEmpty();
                    }
                }
                else if ("9001".equals(result.getCode()) || "9000".equals(result.getCode()))
                {
                    // The activity stack is closed and login is started from the application
                    // context, which is not an activity, so FLAG_ACTIVITY_NEW_TASK is required.
                    // The listener is not notified.
                    AppApplication.getApplication().finishAllActivity();
                    Intent intent = LoginActivity.getCallingIntent(AppApplication.getApplication());
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    AppApplication.getApplication().startActivity(intent);
                    ToastTool.show(AppApplication.getApplication(), "您已登出");
                    return;
                }
                else if ("9005".equals(result.getCode()))
                {
                    // The toast is shown before the normal failure callback, not instead of it.
                    ipLimitToast();
                    onFail(RestfulResultCallback.ErrorType.EROOR_DATA, result.getCode(), result.getInfo());
                }
                else
                {
                    onFail(RestfulResultCallback.ErrorType.EROOR_DATA, result.getCode(), result.getInfo());
                }
            }
            else
            {
                // In Retrofit a non-2xx response has a null body, so it ends here as a data error
                // with this fixed message.
                onFail(RestfulResultCallback.ErrorType.EROOR_DATA, "", "网络出错");
            }
        }
    }

    @Override
    public void onFailure(Call call, Throwable t)
    {
        // Logging happens before the cancellation check, so cancelled calls are logged too.
        LogUtil.e("net error " + t.toString());
        if (!call.isCanceled())
        {
            onFail(RestfulResultCallback.ErrorType.ERROR_REQUEST, "", "请求出错");
        }
        // Runs whether or not the listener was told about the failure.
        call.cancel();
    }

    protected void ipLimitToast()
    {

        // Uses the application context so the toast can be shown without an activity.
        final Toast toast = Toast.makeText(AppApplication.getApplication(), "IP受限", Toast.LENGTH_LONG);

        toast.setGravity(Gravity.CENTER, 0, 0);

        toast.show();

        // new Handler() binds to the calling thread's Looper; on Android, Retrofit delivers
        // enqueued callbacks on the main thread, which has one.
        Handler handler = new Handler();


        // Hides the toast after 3000 ms, shorter than the display time LENGTH_LONG would give.
        handler.postDelayed(new Runnable() {
            public void run() {
                toast.cancel();
            }
        }, 3000);
    }
}
