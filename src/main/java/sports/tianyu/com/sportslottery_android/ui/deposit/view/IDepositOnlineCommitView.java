/*
 * Receives an online deposit submission's result: the returned OnlineCommitModel on success, or a
 * message on failure.
 */
package sports.tianyu.com.sportslottery_android.ui.deposit.view;

import sports.tianyu.com.sportslottery_android.BaseNew.IView.IBaseView;
import sports.tianyu.com.sportslottery_android.data.source.newModel.OnlineCommitModel;

public interface IDepositOnlineCommitView extends IBaseView {
    void onlineCommitSuc(OnlineCommitModel onlineCommitModel);


    void onlineCommitFailed(String message);
}
