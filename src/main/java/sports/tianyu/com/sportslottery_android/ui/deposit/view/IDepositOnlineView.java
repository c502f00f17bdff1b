/*
 * Receives online deposit data as a DepositOnlineModel on success, or a message describing the
 * failure.
 */
package sports.tianyu.com.sportslottery_android.ui.deposit.view;

import sports.tianyu.com.sportslottery_android.BaseNew.IView.IBaseView;
import sports.tianyu.com.sportslottery_android.data.source.newModel.DepositOnlineModel;

public interface IDepositOnlineView extends IBaseView {
    void getDepositOnlineSuc(DepositOnlineModel depositOnlineModel);

    void getDepositOnlineFailed(String message);
}
