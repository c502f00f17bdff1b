/*
 * Callbacks reporting whether setting the funds password succeeded, or failed with a message.
 */
package sports.tianyu.com.sportslottery_android.ui.user.view;

import sports.tianyu.com.sportslottery_android.BaseNew.IView.IBaseView;

public interface ISetMoneyPswView extends IBaseView {

    //设置资金密码成功
    void setMoneyPswSuc();

    //设置资金密码失败
    void setMoneyPswFailed(String message);
}
