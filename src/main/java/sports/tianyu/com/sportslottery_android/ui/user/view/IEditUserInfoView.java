/*
 * Callbacks reporting whether editing user info succeeded, or failed with a message.
 */
package sports.tianyu.com.sportslottery_android.ui.user.view;

import sports.tianyu.com.sportslottery_android.BaseNew.IView.IBaseView;

public interface IEditUserInfoView extends IBaseView {
    //修改成功
    void editUserInfoSuc();

    //修改失败
    void editUserInfoFailed(String message);
}
