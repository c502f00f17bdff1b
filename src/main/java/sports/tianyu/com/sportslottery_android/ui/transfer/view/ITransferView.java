/*
 * Callbacks a transfer screen implements to learn whether a game deposit succeeded or failed.
 */
package sports.tianyu.com.sportslottery_android.ui.transfer.view;

import sports.tianyu.com.sportslottery_android.BaseNew.IView.IBaseView;

public interface ITransferView extends IBaseView {

    void gameDepositSuc();
    void gameDepositFailed(String msg);
}
