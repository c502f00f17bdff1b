/*
 * Fetches the game list through the User API and hands it to an IAllTransferView. getGameList
 * enqueues the request tagged with GAMELIST_ID, and the result comes back through onSuccess or
 * onFail. Each override acts only when the id matches that tag, so any other id reaching them is
 * handled by the base class alone.
 */
package sports.tianyu.com.sportslottery_android.allSportUi.home.presenter;

import sports.tianyu.com.sportslottery_android.BaseNew.Presenter.BaseNewPresenter;
import sports.tianyu.com.sportslottery_android.allSportUi.home.view.IAllTransferView;
import sports.tianyu.com.sportslottery_android.data.source.newModel.GameModel;
import sports.tianyu.com.sportslottery_android.net.callback.ListDataCallBack;
import sports.tianyu.com.sportslottery_android.net.callback.RestfulResultCallback;
import sports.tianyu.com.sportslottery_android.net.netInterface.User;
import sports.tianyu.com.sportslottery_android.net.resultData.BaseRestfulListResultData;
import sports.tianyu.com.sportslottery_android.net.resultData.BaseRestfulResultData;

public class AllTransferPresenter extends BaseNewPresenter<IAllTransferView> {

    /**
     * Request tag passed to the list callback and compared in onSuccess and onFail to pick out
     * this request's result.
     */
    private static final int GAMELIST_ID = 0x19B;
    private User user;

    public AllTransferPresenter(IAllTransferView iView) {
        super(iView);
        user =createApiInterface(User.class);
    }

    public void getGameList() {
        user.getGameList()
                .enqueue(new ListDataCallBack<GameModel>(GAMELIST_ID, this));
    }

    @Override
    public void onSuccess(int id, BaseRestfulResultData data) {
        super.onSuccess(id, data);
        if (id == GAMELIST_ID) {
            // The cast relies on a GAMELIST_ID result being the list-shaped data of the
            // ListDataCallBack request; any other type here throws ClassCastException.
            BaseRestfulListResultData<GameModel> data1 = (BaseRestfulListResultData<GameModel>) data;
            getBaseView().getGameListSuc(data1.getList());
        }
    }

    @Override
    public void onFail(int id, RestfulResultCallback.ErrorType errorType, String resultCode, String errMessage) {
        super.onFail(id, errorType, resultCode, errMessage);
        if (id == GAMELIST_ID) {
            getBaseView().getGameListFailed(errMessage);
        }
    }
}
