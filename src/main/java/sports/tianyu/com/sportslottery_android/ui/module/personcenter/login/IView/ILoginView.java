/*
 * Callbacks a login screen implements to receive the outcome of login, authorization and user
 * money requests, each reported as a success or as a failure with a message.
 */
package sports.tianyu.com.sportslottery_android.ui.module.personcenter.login.IView;

import sports.tianyu.com.sportslottery_android.BaseNew.IView.IBaseView;
import sports.tianyu.com.sportslottery_android.data.source.newModel.UserMoneyModel;

public interface ILoginView extends IBaseView {
    public void loginSuc();
    public void loginFailed(String mg);

    void authSuc();

    void authFailed(String msg);

    void getUserMoneySuc(UserMoneyModel result);

    void getUserMoneyFailed(String message);
}
