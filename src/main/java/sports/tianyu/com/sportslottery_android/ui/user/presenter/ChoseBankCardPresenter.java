/*
 * Presenter that loads the user's deposit bank cards into an IBaseListView<DepositBankModel>.
 * getBankCardList sends one fixed version parameter to User.getBankList through a ListDataCallBack
 * on this presenter. A list result goes to loadDataComplete, an empty reply to loadDataEmpty, and
 * a failure's message to loadDataFail.
 */
package sports.tianyu.com.sportslottery_android.ui.user.presenter;

import java.util.HashMap;

import sports.tianyu.com.sportslottery_android.BaseNew.IView.IBaseListView;
import sports.tianyu.com.sportslottery_android.BaseNew.Presenter.BaseNewPresenter;
import sports.tianyu.com.sportslottery_android.data.source.newModel.DepositBankModel;
import sports.tianyu.com.sportslottery_android.net.callback.ListDataCallBack;
import sports.tianyu.com.sportslottery_android.net.callback.RestfulResultCallback;
import sports.tianyu.com.sportslottery_android.net.netInterface.User;
import sports.tianyu.com.sportslottery_android.net.resultData.BaseRestfulListResultData;
import sports.tianyu.com.sportslottery_android.net.resultData.BaseRestfulResultData;

public class ChoseBankCardPresenter extends BaseNewPresenter<IBaseListView<DepositBankModel>> {
    private User user = createApiInterface(User.class);


    public ChoseBankCardPresenter(IBaseListView<DepositBankModel> baseView) {
        super(baseView);
    }

    public void getBankCardList() {
        HashMap<String, String> map = new HashMap<>();
        // This is the only parameter, and the literal is sent unchanged.
        map.put("version", "2.4.0");
        user.getBankList(map).enqueue(new ListDataCallBack<>(this));
    }

    @Override
    public void onSuccess(int requestCode, BaseRestfulResultData resultData) {
        super.onSuccess(requestCode, resultData);
        // The cast relies on ListDataCallBack handing back a BaseRestfulListResultData.
        BaseRestfulListResultData listResultData = (BaseRestfulListResultData) resultData;
        getBaseView().loadDataComplete(listResultData.getList());
    }

    @Override
    public void onFail(int requestCode, RestfulResultCallback.ErrorType errorType, String errorCode, String resultMessage) {
        // Only the message is forwarded; errorType and errorCode are not used here.
        getBaseView().loadDataFail(resultMessage);
    }

    @Override
    public void onEmpty(int requestCode) {
        super.onEmpty(requestCode);
        // An empty reply goes to loadDataEmpty, so the view can show an empty state instead of an
        // empty list.
        getBaseView().loadDataEmpty();
    }
}
