/*
 * Callbacks delivering the user's balance as a UserMoneyModel, or a failure message when it cannot
 * be fetched.
 */
package sports.tianyu.com.sportslottery_android.ui.user.view;

import sports.tianyu.com.sportslottery_android.BaseNew.IView.IBaseView;
import sports.tianyu.com.sportslottery_android.data.source.newModel.UserMoneyModel;

public interface IUserCenterView extends IBaseView {
    //拿到用户余额
    void getUserMoneySuc(UserMoneyModel model);

    //拿余额失败
    void getUserMoneyFailed(String message);
}
