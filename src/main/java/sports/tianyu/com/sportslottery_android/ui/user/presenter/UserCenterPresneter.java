/*
 * Fetches the user's balance and passes it to the view, keeping one request in flight.
 * getUserMoney cancels any earlier call, stores the new Retrofit Call in a field and enqueues it
 * with this presenter given to BaseCallback; onSuccess casts the result to UserMoneyModel for the
 * view, and onFail forwards the server message.
 */
package sports.tianyu.com.sportslottery_android.ui.user.presenter;

import retrofit2.Call;

import sports.tianyu.com.sportslottery_android.BaseNew.Presenter.BaseNewPresenter;
import sports.tianyu.com.sportslottery_android.data.source.newModel.UserMoneyModel;
import sports.tianyu.com.sportslottery_android.net.callback.BaseCallback;
import sports.tianyu.com.sportslottery_android.net.callback.RestfulResultCallback;
import sports.tianyu.com.sportslottery_android.net.data.ResultData;
import sports.tianyu.com.sportslottery_android.net.netInterface.User;
import sports.tianyu.com.sportslottery_android.net.resultData.BaseRestfulResultData;
import sports.tianyu.com.sportslottery_android.ui.user.view.IUserCenterView;

public class UserCenterPresneter extends BaseNewPresenter<IUserCenterView> {
    private User user = createApiInterface(User.class);
    /**
     * Holds the latest balance request so cancelRequest can reach it; it stays null until the
     * first getUserMoney.
     */
    private Call<ResultData<UserMoneyModel>> call;
    public UserCenterPresneter(IUserCenterView baseView) {
        super(baseView);
    }

    public void getUserMoney(){
        // Cancelling first means that two quick refreshes leave only the second request running.
        cancelRequest();
        call = user.getUserMoney();
        call.enqueue(new BaseCallback<UserMoneyModel>(UserCenterPresneter.this));
    }

    @Override
    public void onSuccess(int action, BaseRestfulResultData data) {
        super.onSuccess(action, data);
        getBaseView().getUserMoneySuc((UserMoneyModel)data);
    }

    @Override
    public void onFail(int action, RestfulResultCallback.ErrorType failType, String errorCode, String errorMessage) {
        super.onFail(action, failType, errorCode, errorMessage);
        getBaseView().getUserMoneyFailed(errorMessage);
    }

    @Override
    public void cancelRequest() {
        if (call!=null){
            call.cancel();
        }
    }
}
