/*
 * Requests an SMS verification code for a phone number and reports the result to an
 * ISendPhoneCodeView. The code type fixed at construction is sent with every request, so one
 * instance serves one purpose. RegisterNewActivity creates its instance with "register".
 */
package sports.tianyu.com.sportslottery_android.ui.login.presenter;

import java.util.HashMap;

import sports.tianyu.com.sportslottery_android.BaseNew.Presenter.BaseNewPresenter;
import sports.tianyu.com.sportslottery_android.net.callback.BaseCallback;
import sports.tianyu.com.sportslottery_android.net.callback.RestfulResultCallback;
import sports.tianyu.com.sportslottery_android.net.netInterface.User;
import sports.tianyu.com.sportslottery_android.net.resultData.BaseRestfulResultData;
import sports.tianyu.com.sportslottery_android.ui.login.view.ISendPhoneCodeView;

/**
 * description 发送手机验证码
 */
public class SendPhoneCodePresenter extends BaseNewPresenter<ISendPhoneCodeView> {

    private User user;

    //验证码类型，例如 register：注册
    private String codeType;

    public SendPhoneCodePresenter(ISendPhoneCodeView baseView, String codeType) {
        super(baseView);
        this.codeType = codeType;
        user = createApiInterface(User.class);
    }


    /**
     * The phone is not validated here; callers check it, as onSendCode does for length 11.
     */
    public void sendPhoneCode(String phone){
        HashMap<String,String> param = new HashMap<>();
        param.put("type",codeType);
        param.put("phone",phone);

        user.sendPhoneCode(param).enqueue(new BaseCallback<>(this));

    }


    @SuppressWarnings("unchecked")
    @Override
    public void onSuccess(int requestCode, BaseRestfulResultData result) {
        super.onSuccess(requestCode, result);
        getBaseView().sendPhoneCodeSuc();
    }

    @Override
    public void onFail(int requestCode, RestfulResultCallback.ErrorType errorCode, String errorCode1, String errorMsg) {
        super.onFail(requestCode, errorCode, errorCode1, errorMsg);
        // Failure passes only the message on, and the view hides its loading dialog and shows that
        // message.
        getBaseView().sendPhoneCodeFailed(errorMsg);
    }

    @Override
    public void onEmpty(int requestCode) {
        super.onEmpty(requestCode);
        // An empty response also counts as a sent code, which starts the view's countdown.
        getBaseView().sendPhoneCodeSuc();
    }

}
