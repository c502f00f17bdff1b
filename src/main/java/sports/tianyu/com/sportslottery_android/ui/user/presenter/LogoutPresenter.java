/*
 * Logs the user out on the server and tells the view the result. logout enqueues the call with
 * this presenter given to BaseCallback; onSuccess and onEmpty both end in logoutSuc, and onFail
 * ends in logoutFailed with the server message.
 */
package sports.tianyu.com.sportslottery_android.ui.user.presenter;

import sports.tianyu.com.sportslottery_android.BaseNew.Presenter.BaseNewPresenter;
import sports.tianyu.com.sportslottery_android.net.callback.BaseCallback;
import sports.tianyu.com.sportslottery_android.net.callback.RestfulResultCallback;
import sports.tianyu.com.sportslottery_android.net.netInterface.User;
import sports.tianyu.com.sportslottery_android.net.resultData.BaseRestfulResultData;
import sports.tianyu.com.sportslottery_android.ui.user.view.ILogoutView;

public class LogoutPresenter extends BaseNewPresenter<ILogoutView> {
    /**
     * Set by a field initializer, which runs right after the super constructor, so the API is
     * ready before any call.
     */
    private User user = createApiInterface(User.class);
    public LogoutPresenter(ILogoutView baseView) {
        super(baseView);
    }

    public void logout(){
        user.logout().enqueue(new BaseCallback<BaseRestfulResultData>(LogoutPresenter.this));
    }

    @Override
    public void onSuccess(int action, BaseRestfulResultData data) {
        super.onSuccess(action, data);
        getBaseView().logoutSuc();
    }

    @Override
    public void onFail(int action, RestfulResultCallback.ErrorType failType, String errorCode, String errorMessage) {
        super.onFail(action, failType, errorCode, errorMessage);
        getBaseView().logoutFailed(errorMessage);
    }

    /**
     * A logout reply without a body is treated as success.
     */
    @Override
    public void onEmpty(int action) {
        super.onEmpty(action);
        getBaseView().logoutSuc();
    }
}
