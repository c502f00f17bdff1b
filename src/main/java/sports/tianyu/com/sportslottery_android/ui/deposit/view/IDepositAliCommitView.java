/*
 * Receives the outcome of a deposit submission: success, or failure with a message.
 */
package sports.tianyu.com.sportslottery_android.ui.deposit.view;

import sports.tianyu.com.sportslottery_android.BaseNew.IView.IBaseView;

public interface IDepositAliCommitView extends IBaseView {

    void depositAliSuc();

    void depositAliFailed(String message);
}
