/*
 * Sends a new message with a title and body and reports the outcome to an IWriteMsgView. This
 * presenter makes only one kind of request, so its callbacks ignore the request id.
 */
package sports.tianyu.com.sportslottery_android.ui.inner_message.presenter;

import java.util.HashMap;

import sports.tianyu.com.sportslottery_android.BaseNew.Presenter.BaseNewPresenter;
import sports.tianyu.com.sportslottery_android.net.callback.BaseCallback;
import sports.tianyu.com.sportslottery_android.net.callback.RestfulResultCallback;
import sports.tianyu.com.sportslottery_android.net.netInterface.User;
import sports.tianyu.com.sportslottery_android.net.resultData.BaseRestfulResultData;
import sports.tianyu.com.sportslottery_android.ui.inner_message.view.IWriteMsgView;

public class WriteMsgPresenter extends BaseNewPresenter<IWriteMsgView>{

  private User user;

  public WriteMsgPresenter(IWriteMsgView baseView) {
    super(baseView);
    user = createApiInterface(User.class);
  }

  public void writeMsg(String title,String messageInfo){
    HashMap<String, String> map = new HashMap<>();
    map.put("title",title);
    map.put("messageInfo",messageInfo);
    // Both fields are sent as given, with no check for empty or null text.
    user.writeMsg(map).enqueue(new BaseCallback<>(this));
  }

  @Override public void onSuccess(int requestId, BaseRestfulResultData payload) {
    super.onSuccess(requestId, payload);
    getBaseView().writeMsgSuc();
  }

  @Override public void onFail(int requestId, RestfulResultCallback.ErrorType type, String code,
      String msg) {
    super.onFail(requestId, type, code, msg);
    getBaseView().writeMsgFailed(msg);
  }

  /**
   * An empty reply still counts as a successful send, so the view gets writeMsgSuc just as it does
   * in onSuccess.
   */
  @Override public void onEmpty(int requestId) {
    super.onEmpty(requestId);
    getBaseView().writeMsgSuc();
  }
}
