/*
 * Handles endpoints whose data is a plain string. The BaseStringDataResultData body is copied into
 * a new ResultData, whose data is a BaseRestfulResultData holding the string, and the shared code
 * routing runs on that copy. The null-data check tests this wrapper, not the string. So a 0000
 * response reaches onSuccess even when the string is null, and onEmpty is not reached. A 401 code
 * produces onFail first, then onReLogin.
 */
package sports.tianyu.com.sportslottery_android.net.callback;

import android.content.Intent;

import retrofit2.Call;
import retrofit2.Response;

import sports.tianyu.com.sportslottery_android.AppApplication;
import sports.tianyu.com.sportslottery_android.net.data.BaseStringDataResultData;
import sports.tianyu.com.sportslottery_android.net.data.ResultData;
import sports.tianyu.com.sportslottery_android.net.resultData.BaseRestfulResultData;
import sports.tianyu.com.sportslottery_android.ui.module.personcenter.login.LoginActivity;
import sports.tianyu.com.sportslottery_android.utils.ToastTool;

/**
 * 特征： 处理回调的数据的子类
 * 使用“BaseStringDataResultData”作为实体类
 * 与“ResultData”相差只是data为String
 */

public class StringDataCallBack extends BaseCallback<BaseStringDataResultData>
{
    public StringDataCallBack(RestfulResultCallback restfulResultCallback)
    {
        super(restfulResultCallback);
    }

    public StringDataCallBack(int id, RestfulResultCallback restfulResultCallback)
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
        // result stays null only when the body is null, which sends the flow to the last branch
        // with an empty message.
        ResultData result = null;
        // Starts empty and null info is replaced below, so every onFail from this class gets a
        // non-null message.
        String message = "";
        BaseStringDataResultData baseStringDataResultData = (BaseStringDataResultData) response.body();
        if (baseStringDataResultData != null)
        {
            result = new ResultData();
            BaseRestfulResultData baseRestfulResultData = new BaseRestfulResultData();
            // Listeners read the string back from the wrapper's string field rather than from a
            // typed object.
            baseRestfulResultData.setStringForData(baseStringDataResultData.getData());
            result.setData(baseRestfulResultData);
            // Only the code is copied onto result; the info text is kept in message, which is why
            // the failure branches pass message instead of result.getInfo().
            result.setCode(baseStringDataResultData.getCode());
            message = baseStringDataResultData.getInfo();
            if (message == null)
            {
                message = "";
            }
        }
        // The conversion above runs even for cancelled calls; only the dispatch is skipped.
        if (!call.isCanceled())
        {
            if (result != null)
            {
                if ("0000".equals(result.getCode()))
                {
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
                    onFail(RestfulResultCallback.ErrorType.EROOR_DATA, result.getCode(), message);
                }
                else
                {
                    // For 401 this runs before onReLogin, so the listener sees a failure and then
                    // a re-login request for the same response.
                    onFail(RestfulResultCallback.ErrorType.EROOR_DATA, result.getCode(), message);

                    if("401".equals(result.getCode())){
                        onReLogin();
                    }
                }
            }
            else
            {
                // Body was null; the code is empty and message is still its empty default.
                onFail(RestfulResultCallback.ErrorType.EROOR_DATA, "", message);

            }
        }
    }

}
