/*
 * Sends a password change request and reports the outcome to an IFindPswPresenter view. findPsw
 * builds the form map and enqueues the changePsw call with a BaseCallback bound to this presenter.
 * The callback routes the response to onSuccess, onFail or onEmpty, and an empty response counts
 * as success.
 */
package sports.tianyu.com.sportslottery_android.ui.login.presenter;

import java.util.HashMap;

import sports.tianyu.com.sportslottery_android.BaseNew.Presenter.BaseNewPresenter;
import sports.tianyu.com.sportslottery_android.net.callback.BaseCallback;
import sports.tianyu.com.sportslottery_android.net.callback.RestfulResultCallback;
import sports.tianyu.com.sportslottery_android.net.netInterface.User;
import sports.tianyu.com.sportslottery_android.net.resultData.BaseRestfulResultData;
import sports.tianyu.com.sportslottery_android.ui.login.view.IFindPswPresenter;

public class FindPswPresenter extends BaseNewPresenter<IFindPswPresenter> {
    private User user;

    public FindPswPresenter(IFindPswPresenter baseView) {
        super(baseView);
        user = createApiInterface(User.class);
    }

    /**
     * Each argument goes in under its own key, so a null argument is put into the map as a null
     * value.
     */
    public void findPsw(String oldPsw,String newPsw,String vailPsw,String type){
        HashMap<String,String> param = new HashMap<>();
        param.put("oldPassword",oldPsw);
        param.put("newPassword",newPsw);
        param.put("vailPassword",vailPsw);
        param.put("type",type);

        user.changePsw(param).enqueue(new BaseCallback<>(this));
    }

    @Override
    public void onSuccess(int requestCode, BaseRestfulResultData resultData) {
        super.onSuccess(requestCode, resultData);
        getBaseView().findPswSuc();
    }

    @Override
    public void onFail(int requestCode, RestfulResultCallback.ErrorType errorType, String errorCode, String errorMsg) {
        super.onFail(requestCode, errorType, errorCode, errorMsg);
        // Only the message reaches the view; the error type and code go to the base class only.
        getBaseView().findPswFailed(errorMsg);
    }

    @Override
    public void onEmpty(int requestCode) {
        // An empty result also calls findPswSuc, so the view cannot tell it apart from a normal
        // success.
        super.onEmpty(requestCode);
        getBaseView().findPswSuc();
    }
}
