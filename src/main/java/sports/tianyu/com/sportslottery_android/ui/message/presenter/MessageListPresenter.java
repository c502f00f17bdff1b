/*
 * Fetches the message list from the User API and passes the outcome to an IBaseListView.
 * getMessageList builds a fixed parameter map and enqueues the call with a ListDataCallBack that
 * holds this presenter. The onSuccess, onFail and onEmpty overrides first run the base behaviour
 * and then forward a list, an empty list or the error message to the view.
 */
package sports.tianyu.com.sportslottery_android.ui.message.presenter;

import java.util.ArrayList;
import java.util.HashMap;

import sports.tianyu.com.sportslottery_android.BaseNew.IView.IBaseListView;
import sports.tianyu.com.sportslottery_android.BaseNew.Presenter.BaseNewPresenter;
import sports.tianyu.com.sportslottery_android.data.source.newModel.MessageNewModel;
import sports.tianyu.com.sportslottery_android.net.callback.ListDataCallBack;
import sports.tianyu.com.sportslottery_android.net.callback.RestfulResultCallback;
import sports.tianyu.com.sportslottery_android.net.netInterface.User;
import sports.tianyu.com.sportslottery_android.net.resultData.BaseRestfulListResultData;
import sports.tianyu.com.sportslottery_android.net.resultData.BaseRestfulResultData;

public class MessageListPresenter extends BaseNewPresenter<IBaseListView<MessageNewModel>> {
    private User user;

    public MessageListPresenter(IBaseListView<MessageNewModel> baseView) {
        super(baseView);
        // The API interface is created once per presenter and reused for every refresh.
        user = (User) createApiInterface(User.class);
    }

    public void getMessageList() {
        HashMap<String, String> params = new HashMap<>();
        params.put("typeId", "1");
        params.put("visitType", "APP");
        // The request is asynchronous, so the result arrives later through the overrides below and
        // not as a return value.
        user.getMessageList(params).enqueue(new ListDataCallBack(this));
    }

    @Override
    public void onSuccess(int code, BaseRestfulResultData data) {
        super.onSuccess(code, data);
        // The cast assumes every success result reaching this presenter is list-shaped, since it
        // is always called back through ListDataCallBack.
        BaseRestfulListResultData dataList = (BaseRestfulListResultData) data;
        ((IBaseListView) getBaseView()).loadDataComplete(dataList.getList());
    }

    @Override
    public void onFail(int code, RestfulResultCallback.ErrorType error, String exMessage, String message) {
        super.onFail(code, error, exMessage, message);
        // Only the user-facing message is passed on, and exMessage is dropped.
        getBaseView().loadDataFail(message);
    }

    @Override
    public void onEmpty(int code) {
        // An empty response is sent as loadDataComplete with an empty list, not as loadDataEmpty,
        // so the view clears any old rows and stops its spinner.
        super.onEmpty(code);
        ((IBaseListView) getBaseView()).loadDataComplete(new ArrayList<MessageNewModel>());
    }
}
