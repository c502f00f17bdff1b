/*
 * Presenter that fetches the system bank list for an IBaseListView<SystemBankModel>.
 * getBankCardList calls User.getSystemBankList with no parameters through a ListDataCallBack on
 * this presenter. The list goes to loadDataComplete, an empty reply to loadDataEmpty, and a
 * failure's message to loadDataFail.
 */
package sports.tianyu.com.sportslottery_android.ui.user.presenter;

import sports.tianyu.com.sportslottery_android.BaseNew.IView.IBaseListView;
import sports.tianyu.com.sportslottery_android.BaseNew.Presenter.BaseNewPresenter;
import sports.tianyu.com.sportslottery_android.data.source.newModel.SystemBankModel;
import sports.tianyu.com.sportslottery_android.net.callback.ListDataCallBack;
import sports.tianyu.com.sportslottery_android.net.callback.RestfulResultCallback;
import sports.tianyu.com.sportslottery_android.net.netInterface.User;
import sports.tianyu.com.sportslottery_android.net.resultData.BaseRestfulListResultData;
import sports.tianyu.com.sportslottery_android.net.resultData.BaseRestfulResultData;

public class ChoseBankNamePresenter extends BaseNewPresenter<IBaseListView<SystemBankModel>> {
    private User user = createApiInterface(User.class);


    public ChoseBankNamePresenter(IBaseListView<SystemBankModel> baseView) {
        super(baseView);
    }

    public void getBankCardList() {
        // Each call enqueues a new request, so calling it twice can deliver two replies to the
        // view.
        user.getSystemBankList().enqueue(new ListDataCallBack<>(this));
    }

    @Override
    public void onSuccess(int requestCode, BaseRestfulResultData resultData) {
        super.onSuccess(requestCode, resultData);
        BaseRestfulListResultData listResultData = (BaseRestfulListResultData) resultData;
        // The cast depends on ListDataCallBack delivering a BaseRestfulListResultData.
        getBaseView().loadDataComplete(listResultData.getList());
    }

    @Override
    public void onFail(int requestCode, RestfulResultCallback.ErrorType errorType, String errorCode, String resultMessage) {
        // Only the message reaches the view; errorType and errorCode are dropped here.
        getBaseView().loadDataFail(resultMessage);
    }

    @Override
    public void onEmpty(int requestCode) {
        super.onEmpty(requestCode);
        // An empty reply is reported as an empty state rather than as a list with no items.
        getBaseView().loadDataEmpty();
    }
}
