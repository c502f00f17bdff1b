/*
 * Receives a bank deposit's outcome: success with or without a message, or failure with one.
 */
package sports.tianyu.com.sportslottery_android.ui.deposit.view;

import sports.tianyu.com.sportslottery_android.BaseNew.IView.IBaseView;

public interface IDepositBankView extends IBaseView {
    void depositBankSuc();

    void depositBankFailed(String message);

    void depositBankSuc(String msg);
}
