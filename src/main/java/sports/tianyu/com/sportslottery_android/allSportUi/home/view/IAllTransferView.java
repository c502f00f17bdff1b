/*
 * Callbacks AllTransferPresenter uses to deliver the game list or, when the request carrying its
 * id fails, the error message.
 */
package sports.tianyu.com.sportslottery_android.allSportUi.home.view;

import java.util.List;

import sports.tianyu.com.sportslottery_android.BaseNew.IView.IBaseView;
import sports.tianyu.com.sportslottery_android.data.source.newModel.GameModel;

public interface IAllTransferView extends IBaseView {
    void getGameListSuc(List<GameModel> gameList);
    void getGameListFailed(String msg);
}
