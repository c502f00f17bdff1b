/*
 * Loads a balance string for one fixed game id from the User API and reports it to an
 * IGetCenterMoneyView. The latest Call is held in a field so that both getCenterMoney and
 * cancelRequest can cancel a request still in flight. This leaves at most one pending balance
 * request from this presenter. onSuccess and onFail ignore the id, so every result that reaches
 * them goes to the view.
 */
package sports.tianyu.com.sportslottery_android.allSportUi.home.presenter;

import java.util.HashMap;

import retrofit2.Call;

import sports.tianyu.com.sportslottery_android.BaseNew.Presenter.BaseNewPresenter;
import sports.tianyu.com.sportslottery_android.allSportUi.home.view.IGetCenterMoneyView;
import sports.tianyu.com.sportslottery_android.net.callback.RestfulResultCallback;
import sports.tianyu.com.sportslottery_android.net.callback.StringDataCallBack;
import sports.tianyu.com.sportslottery_android.net.data.BaseStringDataResultData;
import sports.tianyu.com.sportslottery_android.net.netInterface.User;
import sports.tianyu.com.sportslottery_android.net.resultData.BaseRestfulResultData;

public class GetCenterMoneyPresenter extends BaseNewPresenter<IGetCenterMoneyView> {

    User user;
    /**
     * Last enqueued balance request; null until getCenterMoney first runs.
     */
    private Call<BaseStringDataResultData> call;

    public GetCenterMoneyPresenter(IGetCenterMoneyView iView) {
        super(iView);
        user = createApiInterface(User.class);
    }

    public void getCenterMoney() {
        // Cancelling the previous call first keeps an older, slower response from landing after a
        // newer one.
        if(call!=null){
            call.cancel();
        }
        HashMap<String, String> map = new HashMap<>();
        // The game id sent is always the string "1".
        map.put("gameId", String.valueOf(1));
        call = user.getGameBalance(map);
        call.enqueue(new StringDataCallBack(this));
    }

    @Override
    public void onSuccess(int id, BaseRestfulResultData data) {
        super.onSuccess(id, data);
        getBaseView().getCenterMoneySuc(data.getStringForData());
    }

    @Override
    public void onFail(int id, RestfulResultCallback.ErrorType errorType, String resultCode, String errMessage) {
        super.onFail(id, errorType, resultCode, errMessage);
        getBaseView().getCenterMoneyFailed(errMessage);
    }

    @Override
    public void cancelRequest() {
        if(call!=null)
        call.cancel();
    }
}
