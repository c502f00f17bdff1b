/*
 * Callbacks reporting whether logout succeeded, or failed with a message.
 */
package sports.tianyu.com.sportslottery_android.ui.user.view;

import sports.tianyu.com.sportslottery_android.BaseNew.IView.IBaseView;

public interface ILogoutView extends IBaseView {
    //登出成功
    void logoutSuc();

    //登出失败
    void logoutFailed(String message);
}
