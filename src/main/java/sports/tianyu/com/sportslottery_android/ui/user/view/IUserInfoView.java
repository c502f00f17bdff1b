/*
 * Callbacks delivering the user's detailed profile as a UserInfoModel, or a failure message when
 * it cannot be fetched.
 */
package sports.tianyu.com.sportslottery_android.ui.user.view;

import sports.tianyu.com.sportslottery_android.BaseNew.IView.IBaseView;
import sports.tianyu.com.sportslottery_android.data.source.newModel.UserInfoModel;

public interface IUserInfoView extends IBaseView {
    //拿到用户的详细信息
    void getUserInfoSuc(UserInfoModel model);

    //拿用户详细信息失败
    void getUserInfoFailed(String message);
}
