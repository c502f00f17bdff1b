/*
 * Sends either a request for one game id (gameDeposit) or a request covering all games
 * (allGameDeposit) through the User API. Both requests report back to this presenter through
 * BaseCallback. A success or an empty response calls the view's gameWithDrawSuc, and a failure
 * passes the message to gameWithDrawFailed.
 */
package sports.tianyu.com.sportslottery_android.allSportUi.home.presenter;

import java.util.HashMap;

import retrofit2.Call;

import sports.tianyu.com.sportslottery_android.BaseNew.Presenter.BaseNewPresenter;
import sports.tianyu.com.sportslottery_android.allSportUi.home.view.IGameWithDrawView;
import sports.tianyu.com.sportslottery_android.net.callback.BaseCallback;
import sports.tianyu.com.sportslottery_android.net.callback.RestfulResultCallback;
import sports.tianyu.com.sportslottery_android.net.data.BaseStringDataResultData;
import sports.tianyu.com.sportslottery_android.net.netInterface.User;
import sports.tianyu.com.sportslottery_android.net.resultData.BaseRestfulResultData;

public class AllGameWithDrawPresenter extends BaseNewPresenter<IGameWithDrawView> {


  User user = createApiInterface(User.class);
  private Call<BaseStringDataResultData> call;

  public AllGameWithDrawPresenter(IGameWithDrawView baseView) {
    super(baseView);
  }

  public void gameDeposit(int gameId) {
    // Only the single-game call is tracked, and a pending one is cancelled before a new one
    // starts. allGameDeposit calls are not stored, so nothing here can cancel them.
    if (call != null) {
      call.cancel();
    }

    HashMap<String, String> map = new HashMap<>();
    map.put("gameId", String.valueOf(gameId));

    // The base cancelRequest runs before the new call is assigned, so it never touches the request
    // started just below.
    cancelRequest();
    call = user.gameDeposit(map);
    call.enqueue(new BaseCallback<>(this));
  }

  public void allGameDeposit(){
    user.gameAllDeposit().enqueue(new BaseCallback<>(this));
  }



  @Override
  public void onSuccess(int requestCode, BaseRestfulResultData responseData) {
    super.onSuccess(requestCode,responseData);
    getBaseView().gameWithDrawSuc();

  }

  @Override
  public void onFail(int requestCode, RestfulResultCallback.ErrorType errorType, String code, String errMsg) {
    super.onFail(requestCode,errorType,code,errMsg);
    getBaseView().gameWithDrawFailed(errMsg);

  }

  /**
   * An empty response is reported to the view as a success.
   */
  @Override
  public void onEmpty(int requestCode) {
    super.onEmpty(requestCode);
    getBaseView().gameWithDrawSuc();

  }


}
