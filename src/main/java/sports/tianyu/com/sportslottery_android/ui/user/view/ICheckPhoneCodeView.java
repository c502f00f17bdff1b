/*
 * Callbacks reporting whether verifying a phone code succeeded, or failed with a message.
 */
package sports.tianyu.com.sportslottery_android.ui.user.view;

import sports.tianyu.com.sportslottery_android.BaseNew.IView.IBaseView;

public interface ICheckPhoneCodeView extends IBaseView {

    //验证验证码成功
    void checkPhoneCodeSuc();

    //验证验证码失败
    void checkPhoneCodeFailed(String message);
}
