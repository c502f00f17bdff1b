/*
 * Handles endpoints whose success carries no payload. Code 0000 goes straight to onSuccess with
 * whatever data was parsed, null included, so nothing in this class calls onEmpty. Error codes are
 * routed as in ListDataCallBack, including 401 to onReLogin.
 */
package sports.tianyu.com.sportslottery_android.net.callback;

import android.content.Intent;

import retrofit2.Call;
import retrofit2.Response;

import sports.tianyu.com.sportslottery_android.AppApplication;
import sports.tianyu.com.sportslottery_android.net.data.ResultData;
import sports.tianyu.com.sportslottery_android.net.resultData.BaseRestfulResultData;
import sports.tianyu.com.sportslottery_android.ui.module.personcenter.login.LoginActivity;
import sports.tianyu.com.sportslottery_android.utils.ToastTool;

/**
 * 不会返回数据 只成功或失败
 *
 */

public class NoDataCallBack<T> extends BaseCallback<T>
{
    public NoDataCallBack(RestfulResultCallback restfulResultCallback)
    {
        super(restfulResultCallback);
    }

    public NoDataCallBack(int id, RestfulResultCallback restfulResultCallback)
    {
        super(id, restfulResultCallback);
    }


    @Override
    public void onResponse(Call call, Response response)
    {
        if (response == null)
        {
            onFail(RestfulResultCallback.ErrorType.ERROR_REQUEST, "", "");
            return;
        }
        // The body is still read as ResultData, so the service must declare that type even though
        // its data is ignored.
        ResultData result = (ResultData) response.body();
        if (!call.isCanceled())
        {
            if (result != null)
            {
                if ("0000".equals(result.getCode()))
                {
                    // There is no null check before the cast, so listeners must accept a null
                    // resultData here.
                    onSuccess((BaseRestfulResultData) result.getData());
                }
                else if ("9001".equals(result.getCode()) || "9000".equals(result.getCode()))
                {
                    AppApplication.getApplication().finishAllActivity();
                    Intent intent = LoginActivity.getCallingIntent(AppApplication.getApplication());
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    AppApplication.getApplication().startActivity(intent);
                    ToastTool.show(AppApplication.getApplication(), "您已登出");
                    return;
                }
                else if ("9005".equals(result.getCode()))
                {
                    ipLimitToast();
                    onFail(RestfulResultCallback.ErrorType.EROOR_DATA, result.getCode(), result.getInfo());
                }
                else if ("401".equals(result.getCode()))
                {
                    // A 401 gives onReLogin only, with no preceding onFail.
                    onReLogin();
                }
                else
                {
                    onFail(RestfulResultCallback.ErrorType.EROOR_DATA, result.getCode(), result.getInfo());
                }
            }
            else
            {
                // Reached for a null body, for example a non-2xx HTTP response.
                onFail(RestfulResultCallback.ErrorType.EROOR_DATA, "", "failed");
            }
        }
    }

}
