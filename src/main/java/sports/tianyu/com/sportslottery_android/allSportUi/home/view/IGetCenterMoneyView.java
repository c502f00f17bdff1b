/*
 * Receives the balance string or error message from GetCenterMoneyPresenter, which calls one of
 * them for each result it gets.
 */
package sports.tianyu.com.sportslottery_android.allSportUi.home.view;

import sports.tianyu.com.sportslottery_android.BaseNew.IView.IBaseView;

public interface IGetCenterMoneyView extends IBaseView {
    void getCenterMoneySuc(String balance);
    void getCenterMoneyFailed(String msg);
}
