package sports.tianyu.com.sportslottery_android.ui.gamecontentdetail.presenter;

import sports.tianyu.com.sportslottery_android.BaseNew.Presenter.BaseNewPresenter;
import sports.tianyu.com.sportslottery_android.ui.gamecontentdetail.GameContentDetailActivity;
import sports.tianyu.com.sportslottery_android.ui.gamecontentdetail.view.IGameDetailView;

/**
 * Presenter of the match detail screen. The screen fetches its live and video urls itself
 * (getSportLiveUrl), so nothing is requested through here yet.
 */
public class GameDetailPresenter extends BaseNewPresenter<IGameDetailView> {

    public GameDetailPresenter(GameContentDetailActivity baseView) {
        super(baseView);
    }
}
