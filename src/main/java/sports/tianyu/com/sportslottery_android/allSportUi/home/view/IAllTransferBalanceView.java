/*
 * Callbacks for a balance lookup: the balance arrives as a string on success, or an error message
 * on failure.
 */
package sports.tianyu.com.sportslottery_android.allSportUi.home.view;

import sports.tianyu.com.sportslottery_android.BaseNew.IView.IBaseView;

public interface IAllTransferBalanceView extends IBaseView {
    void getBalanceSuc(String balance);
    void getBalanceFailed(String msg);
}
