/*
 * Sets the user's funds password on the server and reports the outcome to the view. setMoneyPsw
 * sends both entries, and the overrides below map the reply to setMoneyPswSuc or
 * setMoneyPswFailed, with an empty reply also counting as success.
 */
package sports.tianyu.com.sportslottery_android.ui.user.presenter;

import java.util.HashMap;

import sports.tianyu.com.sportslottery_android.BaseNew.Presenter.BaseNewPresenter;
import sports.tianyu.com.sportslottery_android.net.callback.BaseCallback;
import sports.tianyu.com.sportslottery_android.net.callback.RestfulResultCallback;
import sports.tianyu.com.sportslottery_android.net.netInterface.User;
import sports.tianyu.com.sportslottery_android.net.resultData.BaseRestfulResultData;
import sports.tianyu.com.sportslottery_android.ui.user.view.ISetMoneyPswView;

public class SetMoneyPswPresenter extends BaseNewPresenter<ISetMoneyPswView> {
    private User user = createApiInterface(User.class);
    public SetMoneyPswPresenter(ISetMoneyPswView baseView) {
        super(baseView);
    }

    /**
     * Both entries are sent as given, under password and qpassword; nothing here compares them, so
     * any match check is up to the caller or the server.
     */
    public void setMoneyPsw(String capPsw,String capPswTwo){
        HashMap<String,String> data = new HashMap<>();
        data.put("password",capPsw);
        data.put("qpassword",capPswTwo);
        user.setMoneyPsw(data).enqueue(new BaseCallback<BaseRestfulResultData>(SetMoneyPswPresenter.this));
    }

    @Override
    public void onSuccess(int action, BaseRestfulResultData data) {
        super.onSuccess(action, data);
        getBaseView().setMoneyPswSuc();
    }

    @Override
    public void onFail(int action, RestfulResultCallback.ErrorType failType, String errorCode, String errorMessage) {
        super.onFail(action, failType, errorCode, errorMessage);
        getBaseView().setMoneyPswFailed(errorMessage);
    }

    /**
     * An empty reply is reported to the view as a success, the same as onSuccess.
     */
    @Override
    public void onEmpty(int action) {
        super.onEmpty(action);
        getBaseView().setMoneyPswSuc();
    }
}
