/*
 * Loads the user's profile and passes it to the view. getUserInfo enqueues the User API call with
 * this presenter given to BaseCallback; onSuccess casts the result to UserInfoModel and calls
 * getUserInfoSuc, and onFail passes the server message to getUserInfoFailed.
 */
package sports.tianyu.com.sportslottery_android.ui.user.presenter;

import sports.tianyu.com.sportslottery_android.BaseNew.Presenter.BaseNewPresenter;
import sports.tianyu.com.sportslottery_android.data.source.newModel.UserInfoModel;
import sports.tianyu.com.sportslottery_android.net.callback.BaseCallback;
import sports.tianyu.com.sportslottery_android.net.callback.RestfulResultCallback;
import sports.tianyu.com.sportslottery_android.net.netInterface.User;
import sports.tianyu.com.sportslottery_android.net.resultData.BaseRestfulResultData;
import sports.tianyu.com.sportslottery_android.ui.user.view.IUserInfoView;

public class UserInfoPresenter extends BaseNewPresenter<IUserInfoView> {
    private User user = createApiInterface(User.class);
    public UserInfoPresenter(IUserInfoView baseView) {
        super(baseView);
    }
    public void getUserInfo(){
        user.getUserInfo().enqueue(new BaseCallback<UserInfoModel>(UserInfoPresenter.this));
    }

    @Override
    public void onSuccess(int action, BaseRestfulResultData data) {
        super.onSuccess(action, data);
        // The cast relies on the callback being typed UserInfoModel in getUserInfo; keep the two
        // in step or this throws ClassCastException.
        getBaseView().getUserInfoSuc((UserInfoModel) data);
    }

    @Override
    public void onFail(int action, RestfulResultCallback.ErrorType failType, String errorCode, String errorMessage) {
        super.onFail(action, failType, errorCode, errorMessage);
        getBaseView().getUserInfoFailed(errorMessage);
    }
}
