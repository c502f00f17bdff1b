/*
 * Callbacks reporting whether adding a system bank card succeeded, or failed with a message.
 */
package sports.tianyu.com.sportslottery_android.ui.user.view;

import sports.tianyu.com.sportslottery_android.BaseNew.IView.IBaseView;

public interface IAddSystemBankCardView extends IBaseView {
    //添加系统银行卡成功
    void addSystemCardSuc();

    //添加系统银行卡失败
    void addSystemCardFailed(String message);
}
