/*
 * Presenter that loads the benefit list into an IBaseListView<BenifitModel>. Both getBenifitList
 * overloads build a string map with typeId and visitType APP, then enqueue User.getBenifitList
 * with a ListDataCallBack on this presenter. Only the overload that takes an argument also sends a
 * version. Replies arrive as onSuccess with a list result, onFail with the server message, or
 * onEmpty, which the view receives as a completed load of zero items.
 */
package sports.tianyu.com.sportslottery_android.ui.user.presenter;

import java.util.ArrayList;
import java.util.HashMap;

import sports.tianyu.com.sportslottery_android.BaseNew.IView.IBaseListView;
import sports.tianyu.com.sportslottery_android.BaseNew.Presenter.BaseNewPresenter;
import sports.tianyu.com.sportslottery_android.data.source.newModel.BenifitModel;
import sports.tianyu.com.sportslottery_android.net.callback.ListDataCallBack;
import sports.tianyu.com.sportslottery_android.net.callback.RestfulResultCallback;
import sports.tianyu.com.sportslottery_android.net.netInterface.User;
import sports.tianyu.com.sportslottery_android.net.resultData.BaseRestfulListResultData;
import sports.tianyu.com.sportslottery_android.net.resultData.BaseRestfulResultData;

public class BenifitListPresenter extends BaseNewPresenter<IBaseListView<BenifitModel>> {
    private User user = createApiInterface(User.class);
    public BenifitListPresenter(IBaseListView<BenifitModel> baseView) {
        super(baseView);
    }

    public void getBenifitList(){
        HashMap<String, String> map = new HashMap<>();
        // The type id is fixed at "1", and no version is sent.
        map.put("typeId","1");
        map.put("visitType","APP");
        user.getBenifitList(map)
                .enqueue(new ListDataCallBack<>(this));
    }

    public void getBenifitList(int typeId){
        HashMap<String, String> map = new HashMap<>();
        // typeId is sent as its decimal string, so 2 becomes "2".
        map.put("typeId",String.valueOf(typeId));
        map.put("visitType","APP");
        map.put("version", "3.0.0");
        user.getBenifitList(map)
                .enqueue(new ListDataCallBack<>(this));
    }

    @Override
    public void onSuccess(int requestCode, BaseRestfulResultData resultData) {
        super.onSuccess(requestCode, resultData);
        // The cast relies on ListDataCallBack delivering a BaseRestfulListResultData.
        BaseRestfulListResultData listResultData = (BaseRestfulListResultData) resultData;
        getBaseView().loadDataComplete(listResultData.getList());
    }

    @Override
    public void onFail(int requestCode, RestfulResultCallback.ErrorType errorType, String errorCode, String resultMessage) {
        super.onFail(requestCode, errorType, errorCode, resultMessage);
        getBaseView().loadDataFail(resultMessage);
    }

    @Override
    public void onEmpty(int requestCode) {
        super.onEmpty(requestCode);
        // An empty reply is shown as a completed load with an empty list, not through
        // loadDataEmpty.
        getBaseView().loadDataComplete(new ArrayList<>());
    }
}
