/*
 * Callbacks a view implements to learn whether sending a phone verification code succeeded or
 * failed.
 */
package sports.tianyu.com.sportslottery_android.ui.login.view;

import sports.tianyu.com.sportslottery_android.BaseNew.IView.IBaseView;

public interface ISendPhoneCodeView extends IBaseView{
    /**
     * 发送验证码的回调
     */
    void sendPhoneCodeSuc();

    /**
     * 发送验证码的回调
     */
    void sendPhoneCodeFailed(String message);
}
