/*
 * Handles endpoints whose data is a list. The body is read as ListResultData; on code 0000 with
 * non-null data, the list is wrapped in a new BaseRestfulListResultData and passed to onSuccess.
 * Other codes take BaseCallback's paths. A 401 branch calls onReLogin instead of onFail. A null
 * body fails with the message failed.
 */
package sports.tianyu.com.sportslottery_android.net.callback;

import android.content.Intent;

import retrofit2.Call;
import retrofit2.Response;

import sports.tianyu.com.sportslottery_android.AppApplication;
import sports.tianyu.com.sportslottery_android.net.data.ListResultData;
import sports.tianyu.com.sportslottery_android.net.resultData.BaseRestfulListResultData;
import sports.tianyu.com.sportslottery_android.ui.module.personcenter.login.LoginActivity;
import sports.tianyu.com.sportslottery_android.utils.ToastTool;

/**
 * 特征： 处理回调的数据的子类
 * 使用“ListResultData”作为实体类
 * 且该类的data对应的则是“BaseRestfulListResultData”类
 */
public class ListDataCallBack<T> extends BaseCallback<T>
{
    public ListDataCallBack(RestfulResultCallback restfulResultCallback)
    {
        super(restfulResultCallback);
    }

    public ListDataCallBack(int id, RestfulResultCallback restfulResultCallback)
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
        // The cast assumes the Retrofit service declares ListResultData as the body type; any
        // other type throws ClassCastException here.
        ListResultData result = (ListResultData) response.body();
        if (!call.isCanceled())
        {
            if (result != null)
            {
                if ("0000".equals(result.getCode()))
                {
                    if (result.getData() != null)
                    {
                        // The wrapper lets a list pass through the same onSuccess signature as a
                        // single object, so a listener must cast to BaseRestfulListResultData to
                        // reach it.
                        BaseRestfulListResultData data = new BaseRestfulListResultData();
                        data.setList(result.getData());
                        onSuccess(data);
                    }
                    else
                    {
                        // An empty list is not null, so it reaches onSuccess; only a missing list
                        // arrives here.
                        onEmpty();
                    }
                }
                else if ("9001".equals(result.getCode()) || "9000".equals(result.getCode()))
                {
                    // Same session-end handling as BaseCallback: no listener callback follows.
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
                    // A 401 reaches only onReLogin; the listener gets no onFail for it.
                    onReLogin();

                }
                else
                {
                    onFail(RestfulResultCallback.ErrorType.EROOR_DATA, result.getCode(), result.getInfo());
                }
            }
            else
            {
                onFail(RestfulResultCallback.ErrorType.EROOR_DATA, "", "failed");
            }
        }
    }
}
