/*
 * Callbacks reporting whether a deposit succeeded or failed with a message.
 */
package sports.tianyu.com.sportslottery_android.ui.user.view;

import sports.tianyu.com.sportslottery_android.BaseNew.IView.IBaseView;

public interface IDepositView extends IBaseView {
    //存款成功
    void depositSuc();

    //存款失败
    void depositFailed(String message);
}
