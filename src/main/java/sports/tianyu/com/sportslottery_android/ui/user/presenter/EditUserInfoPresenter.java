/*
 * Updates one user profile field on the server and reports the outcome to the view. editUserInfo
 * sends a single key-value map through the User API with this presenter handed to BaseCallback,
 * and the overrides below turn the reply into a success or failure call on the view.
 */
package sports.tianyu.com.sportslottery_android.ui.user.presenter;

import java.util.HashMap;

import sports.tianyu.com.sportslottery_android.BaseNew.Presenter.BaseNewPresenter;
import sports.tianyu.com.sportslottery_android.net.callback.BaseCallback;
import sports.tianyu.com.sportslottery_android.net.callback.RestfulResultCallback;
import sports.tianyu.com.sportslottery_android.net.netInterface.User;
import sports.tianyu.com.sportslottery_android.net.resultData.BaseRestfulResultData;
import sports.tianyu.com.sportslottery_android.ui.user.view.IEditUserInfoView;

public class EditUserInfoPresenter extends BaseNewPresenter<IEditUserInfoView> {
    private User user = createApiInterface(User.class);
    public EditUserInfoPresenter(IEditUserInfoView baseView) {
        super(baseView);
    }
    /**
     * inputName becomes the map key, so it must be a field name the server accepts;
     * editUserInfo("x", "1") sends {x: "1"}.
     */
    public void editUserInfo(String inputName,String value){
        HashMap<String,String> data  =new HashMap<String,String>();
        data.put(inputName,value);
        user.changeUserInfo(data).enqueue(new BaseCallback<BaseRestfulResultData>(EditUserInfoPresenter.this));
    }

    @Override
    public void onSuccess(int action, BaseRestfulResultData data) {
        super.onSuccess(action, data);
        getBaseView().editUserInfoSuc();
    }

    @Override
    public void onFail(int action, RestfulResultCallback.ErrorType failType, String errorCode, String errorMessage) {
        super.onFail(action, failType, errorCode, errorMessage);
        getBaseView().editUserInfoFailed(errorMessage);
    }

    /**
     * A reply with no data still counts as a successful edit.
     */
    @Override
    public void onEmpty(int action) {
        super.onEmpty(action);
       getBaseView().editUserInfoSuc();
    }

}
