/*
 * Receives game URLs from GetGameUrlPresenter, which calls only the two-argument success method
 * and the failure method.
 */
package sports.tianyu.com.sportslottery_android.allSportUi.home.view;

import sports.tianyu.com.sportslottery_android.BaseNew.IView.IBaseView;

public interface IGetGameUrlView extends IBaseView {
    void getGameUrlSuc(String url);
    void getGameUrlSuc(String url,int rotate);
    void getGameUrlFailed(String msg);
}
