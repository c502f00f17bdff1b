/*
 * Submits a registration and reports the result to an IRegisterView. register builds the form map,
 * adds visitType "APP" to every request, and enqueues it with a BaseCallback bound to this
 * presenter. The callback routes the response to onSuccess, onFail or onEmpty.
 */
package sports.tianyu.com.sportslottery_android.ui.login.presenter;

import android.text.TextUtils;

import java.util.HashMap;

import sports.tianyu.com.sportslottery_android.BaseNew.Presenter.BaseNewPresenter;
import sports.tianyu.com.sportslottery_android.net.callback.BaseCallback;
import sports.tianyu.com.sportslottery_android.net.callback.RestfulResultCallback;
import sports.tianyu.com.sportslottery_android.net.netInterface.User;
import sports.tianyu.com.sportslottery_android.net.resultData.BaseRestfulResultData;
import sports.tianyu.com.sportslottery_android.ui.login.view.IRegisterView;

/**
 * description 注册
 */
public class RegisterPresenter extends BaseNewPresenter<IRegisterView> {

    private User user;

    public RegisterPresenter(IRegisterView baseView) {
        super(baseView);
        user = createApiInterface(User.class);
    }

    public void register(String loginName, String realName, String password, String phone, String vcode,String agentName) {
        HashMap<String, String> param = new HashMap<>();
        param.put("loginName", loginName);
        param.put("realName", realName);
        param.put("password", password);
        param.put("phone", phone);
        param.put("vcode", vcode);
        param.put("visitType", "APP");
        // agentName is sent only when non-empty, so null or "" leaves the key out of the request.
        if(!TextUtils.isEmpty(agentName)){
            param.put("agentName",agentName);
        }

        user.register(param).enqueue(new BaseCallback<>(this));
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onSuccess(int requestCode, BaseRestfulResultData result) {
        super.onSuccess(requestCode, result);
        getBaseView().registerSuc();
    }

    @Override
    public void onFail(int requestCode, RestfulResultCallback.ErrorType errorCode, String errorCode1, String errorMsg) {
        super.onFail(requestCode, errorCode, errorCode1, errorMsg);
        // Only the message reaches the view; the error type and code go to the base class only.
        getBaseView().registerFailed(errorMsg);
    }

    @Override
    public void onEmpty(int requestCode) {
        // An empty response is treated as a successful registration, so the view still moves on to
        // login.
        super.onEmpty(requestCode);
        getBaseView().registerSuc();
    }
}
