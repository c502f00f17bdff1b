/*
 * Loads the inbox or outbox message list and marks a single message as read. Every network reply
 * comes back through onSuccess, onFail and onEmpty. Read requests are tagged with READ_MSG_ID, and
 * any other request id is treated as a list load whose payload goes to the list view. A successful
 * read opens a MsgDialog, so the presenter keeps a Context for it.
 */
package sports.tianyu.com.sportslottery_android.ui.inner_message.presenter;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;

import sports.tianyu.com.sportslottery_android.BaseNew.IView.IBaseListView;
import sports.tianyu.com.sportslottery_android.BaseNew.Presenter.BaseNewPresenter;
import sports.tianyu.com.sportslottery_android.data.source.newModel.InBoxMsgModel;
import sports.tianyu.com.sportslottery_android.net.callback.BaseCallback;
import sports.tianyu.com.sportslottery_android.net.callback.ListDataCallBack;
import sports.tianyu.com.sportslottery_android.net.callback.RestfulResultCallback;
import sports.tianyu.com.sportslottery_android.net.netInterface.User;
import sports.tianyu.com.sportslottery_android.net.resultData.BaseRestfulListResultData;
import sports.tianyu.com.sportslottery_android.net.resultData.BaseRestfulResultData;
import sports.tianyu.com.sportslottery_android.ui.inner_message.dialog.MsgDialog;

public class InBoxPresenter extends BaseNewPresenter<IBaseListView<InBoxMsgModel>> {

  /**
   * Request id that separates a read-message reply from list replies in the shared callbacks.
   */
  private static final int READ_MSG_ID = 112;
  private User user;
  private Context context;

  public InBoxPresenter(IBaseListView<InBoxMsgModel> baseView,Context context1) {
    super(baseView);
    context=context1;
    user = createApiInterface(User.class);
  }

  /**
   * Sends an empty parameter map. Inbox and outbox results share the same callback path, so the
   * view cannot tell which list arrived.
   */
  public void getInBoxList(){
    HashMap<String, String> map = new HashMap<>();
    user.getInBoxList(map).enqueue(new ListDataCallBack<InBoxMsgModel>(this));
  }

  public void getOutBoxList(){
    HashMap<String, String> map = new HashMap<>();
    user.getOutBoxList(map).enqueue(new ListDataCallBack<InBoxMsgModel>(this));
  }

  /**
   * Sends only the message id, and the reply comes back tagged with READ_MSG_ID.
   */
  public void readBoxMsg(InBoxMsgModel payLoad){
    HashMap<String, String> map = new HashMap<>();
    map.put("id", String.valueOf(payLoad.getId()));
    user.readBoxMsg(map).enqueue(new BaseCallback<InBoxMsgModel>(READ_MSG_ID,this));
  }

  @Override public void onSuccess(int requestId, BaseRestfulResultData payload) {
    super.onSuccess(requestId, payload);
    if (READ_MSG_ID == requestId) {
      getBaseView().setLoadMoreEnable(true);
      // The read reply's payload is cast straight to InBoxMsgModel and shown in a dialog.
      MsgDialog dialog = new MsgDialog(context,(InBoxMsgModel)payload);
      dialog.show();
    }else{
      // The payload must be a list result here, or the cast fails.
      BaseRestfulListResultData<InBoxMsgModel> resultData = (BaseRestfulListResultData) payload;
      ((IBaseListView) getBaseView()).loadDataComplete(resultData.getList());
    }
  }

  @Override public void onFail(int requestId, RestfulResultCallback.ErrorType type, String code,
      String msg) {
    super.onFail(requestId, type, code, msg);
    // Both branches report the error message to the view in the same way.
    if (READ_MSG_ID == requestId) {
      getBaseView().loadDataFail(msg);
    }else{
      getBaseView().loadDataFail(msg);
    }
  }

  @Override public void onEmpty(int requestId) {
    super.onEmpty(requestId);
    // An empty read response shows no dialog but still ends the load. An empty list response still
    // passes an empty list, so the view can finish its load.
    if (READ_MSG_ID == requestId) {
      getBaseView().setLoadMoreEnable(true);
    } else {
      ((IBaseListView) getBaseView()).loadDataComplete(new ArrayList<InBoxMsgModel>());
    }
  }
}
