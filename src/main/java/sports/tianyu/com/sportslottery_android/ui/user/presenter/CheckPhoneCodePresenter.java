/*
 * Presenter that asks the server to check a phone verification code and tells its
 * ICheckPhoneCodeView the outcome. checkPhoneCode puts phone, type and vcode into a string map and
 * enqueues User.checkPhoneCode with a BaseCallback on this presenter. Success and an empty reply
 * both call checkPhoneCodeSuc; a failure passes the server message to checkPhoneCodeFailed.
 */
package sports.tianyu.com.sportslottery_android.ui.user.presenter;

import java.util.HashMap;

import sports.tianyu.com.sportslottery_android.BaseNew.Presenter.BaseNewPresenter;
import sports.tianyu.com.sportslottery_android.net.callback.BaseCallback;
import sports.tianyu.com.sportslottery_android.net.callback.RestfulResultCallback;
import sports.tianyu.com.sportslottery_android.net.netInterface.User;
import sports.tianyu.com.sportslottery_android.net.resultData.BaseRestfulResultData;
import sports.tianyu.com.sportslottery_android.ui.user.view.ICheckPhoneCodeView;

public class CheckPhoneCodePresenter extends BaseNewPresenter<ICheckPhoneCodeView> {
    private User user = createApiInterface(User.class);
    public CheckPhoneCodePresenter(ICheckPhoneCodeView baseView) {
        super(baseView);
    }


    public void checkPhoneCode(String phone,String vcode,String type){
        HashMap<String ,String > map = new HashMap<>();
        map.put("phone",phone);
        map.put("type",type);
        map.put("vcode",vcode);
        // No request code is given, so every reply reaching this presenter is handled as a code
        // check.
        user.checkPhoneCode(map).enqueue(new BaseCallback<>(this));
    }

    @Override
    public void onSuccess(int requestCode, BaseRestfulResultData resultData) {
        super.onSuccess(requestCode, resultData);
        getBaseView().checkPhoneCodeSuc();
    }

    @Override
    public void onFail(int requestCode, RestfulResultCallback.ErrorType errorType, String errorCode, String resultMessage) {
        super.onFail(requestCode, errorType, errorCode, resultMessage);
        getBaseView().checkPhoneCodeFailed(resultMessage);
    }

    @Override
    public void onEmpty(int requestCode) {
        super.onEmpty(requestCode);
        // An empty reply counts as a passed check.
        getBaseView().checkPhoneCodeSuc();
    }
}
