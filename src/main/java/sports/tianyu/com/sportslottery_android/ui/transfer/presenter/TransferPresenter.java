/*
 * Requests a game deposit for the fixed game id 2 and reports the outcome to an ITransferView.
 * gameDeposit first cancels any call still held in the call field, then builds a one-entry
 * parameter map and enqueues a new call. The callback is a BaseCallback given this presenter as
 * the receiver of the response. A success or an empty response both tell the view the deposit
 * succeeded, and only a failure passes its message on.
 */
package sports.tianyu.com.sportslottery_android.ui.transfer.presenter;

import java.util.HashMap;

import retrofit2.Call;

import sports.tianyu.com.sportslottery_android.BaseNew.Presenter.BaseNewPresenter;
import sports.tianyu.com.sportslottery_android.net.callback.BaseCallback;
import sports.tianyu.com.sportslottery_android.net.callback.RestfulResultCallback;
import sports.tianyu.com.sportslottery_android.net.data.BaseStringDataResultData;
import sports.tianyu.com.sportslottery_android.net.netInterface.User;
import sports.tianyu.com.sportslottery_android.net.resultData.BaseRestfulResultData;
import sports.tianyu.com.sportslottery_android.ui.transfer.view.ITransferView;

public class TransferPresenter extends BaseNewPresenter<ITransferView> {
    User user;
    private Call<BaseStringDataResultData> call;
    public static final int SPORT_188_GAME_ID = 2;

    public TransferPresenter(ITransferView abstractBaseView) {
        super(abstractBaseView);
        // The User API proxy is created once per presenter and reused for every deposit request.
        user = createApiInterface(User.class);
    }

    public void gameDeposit() {
        HashMap<String, String> hashMap =new HashMap<>();
        hashMap.put("gameId", String.valueOf(SPORT_188_GAME_ID));
        // Cancelling first drops an earlier deposit still in flight, so the field always refers to
        // the newest call.
        cancelRequest();
        call = user.gameDeposit(hashMap);
        call.enqueue(new BaseCallback<>(this));
    }

    @Override
    public void onSuccess(int resultCode, BaseRestfulResultData result) {
        super.onSuccess(resultCode, result);
        getBaseView().gameDepositSuc();

    }

    @Override
    public void onFail(int resultCode, RestfulResultCallback.ErrorType type, String errorCode, String message) {
        super.onFail(resultCode, type, errorCode, message);
        getBaseView().gameDepositFailed(message);
    }

    @Override
    public void onEmpty(int resultCode) {
        super.onEmpty(resultCode);
        // An empty response body is treated the same as success, so the view shows the deposit as
        // done.
        getBaseView().gameDepositSuc();
    }

    @Override
    public void cancelRequest() {
        // Setting the field to null after cancelling makes a repeated cancelRequest a no-op.
        if (null != call) {
            call.cancel();
            call = null;
        }
    }
}
