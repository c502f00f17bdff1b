/*
 * Requests the balance of one game through the User API and passes the result to the view as a
 * string. At most one balance call is tracked: getGameBalance cancels the previous call before
 * starting the next, and cancelRequest cancels the current one. Results arrive in onSuccess or
 * onFail, which forward the string data or the error message to the view.
 */
package sports.tianyu.com.sportslottery_android.allSportUi.home.presenter;

import java.util.HashMap;

import retrofit2.Call;

import sports.tianyu.com.sportslottery_android.BaseNew.Presenter.BaseNewPresenter;
import sports.tianyu.com.sportslottery_android.allSportUi.home.view.IAllTransferBalanceView;
import sports.tianyu.com.sportslottery_android.net.callback.RestfulResultCallback;
import sports.tianyu.com.sportslottery_android.net.callback.StringDataCallBack;
import sports.tianyu.com.sportslottery_android.net.data.BaseStringDataResultData;
import sports.tianyu.com.sportslottery_android.net.netInterface.User;
import sports.tianyu.com.sportslottery_android.net.resultData.BaseRestfulResultData;

public class AllTransferBalancePresenter extends BaseNewPresenter<IAllTransferBalanceView> {

  private Call<BaseStringDataResultData> call;
  User user = createApiInterface(User.class);

  public AllTransferBalancePresenter(IAllTransferBalanceView baseView) {
    super(baseView);
  }

  public void getGameBalance(int gameId) {
      // Cancelling first keeps a slower answer for an earlier game id from being shown as the
      // balance of the newer request.
      if (call != null) {
          call.cancel();
      }


      HashMap<String, String> map = new HashMap<>();
      map.put("gameId", String.valueOf(gameId));

      call = user.getGameBalance( map);
      call.enqueue(new StringDataCallBack(this));

    }




  @Override
  public void onSuccess(int requestCode, BaseRestfulResultData responseData) {
    super.onSuccess(requestCode,responseData);
    // The balance is whatever string the response carries as its data; it is not parsed here.
    getBaseView().getBalanceSuc(responseData.getStringForData());

  }

  @Override
  public void onFail(int requestCode, RestfulResultCallback.ErrorType errorType, String code, String errMsg) {
    super.onFail(requestCode,errorType,code,errMsg);
      getBaseView().getBalanceFailed(errMsg);
  }

  @Override
  public void cancelRequest() {
      if (call != null) {
        call.cancel();
      }
    }

}
