/*
 * Requests a game URL by id from the User API and passes the string, with a rotate value, to an
 * IGetGameUrlView. Both getGameUrl overloads send the same request. The two-argument form also
 * stores rotate, which onSuccess reads when the answer arrives. An empty result is reported as a
 * failure with a fixed message.
 */
package sports.tianyu.com.sportslottery_android.allSportUi.home.presenter;

import sports.tianyu.com.sportslottery_android.BaseNew.Presenter.BaseNewPresenter;
import sports.tianyu.com.sportslottery_android.allSportUi.home.view.IGetGameUrlView;
import sports.tianyu.com.sportslottery_android.net.callback.RestfulResultCallback;
import sports.tianyu.com.sportslottery_android.net.callback.StringDataCallBack;
import sports.tianyu.com.sportslottery_android.net.netInterface.User;
import sports.tianyu.com.sportslottery_android.net.resultData.BaseRestfulResultData;

public class GetGameUrlPresenter extends BaseNewPresenter<IGetGameUrlView> {

    User user;
    /**
     * Last rotate given to the two-argument getGameUrl; it is 0 until set, and the one-argument
     * overload leaves it unchanged.
     */
    int rotate;
    public GetGameUrlPresenter(IGetGameUrlView iView) {
        super(iView);
        user = createApiInterface(User.class);
    }


    public void getGameUrl(String gameId) {
        user.getGameUrl(gameId).enqueue(new StringDataCallBack(this));
    }

    public void getGameUrl(String gameId,int rotate){
        user.getGameUrl(gameId).enqueue(new StringDataCallBack(this));
        this.rotate = rotate;
    }

    @Override
    public void onSuccess(int id, BaseRestfulResultData data) {
        super.onSuccess(id, data);
        // Always uses the two-argument view method. A call made through the one-argument
        // getGameUrl is therefore reported with the stored rotate: 0 if none was ever given, or 90
        // if an earlier call passed 90.
        getBaseView().getGameUrlSuc(data.getStringForData(),rotate);
    }

    @Override
    public void onFail(int id, RestfulResultCallback.ErrorType errorType, String resultCode, String errMessage) {
        super.onFail(id, errorType, resultCode, errMessage);
        getBaseView().getGameUrlFailed(errMessage);
    }

    @Override
    public void onEmpty(int id) {
        super.onEmpty(id);
        // Empty data counts as a failure here, unlike in MemberTransPresenter, which treats it as
        // success.
        getBaseView().getGameUrlFailed("请求出错");
    }
}
