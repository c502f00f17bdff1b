/*
 * Callbacks for a game withdrawal: a success signal with no data, or a failure with its message.
 */
package sports.tianyu.com.sportslottery_android.allSportUi.home.view;

import sports.tianyu.com.sportslottery_android.BaseNew.IView.IBaseView;

public interface IGameWithDrawView  extends  IBaseView{

    void gameWithDrawSuc();

    void gameWithDrawFailed(String msg);
}
