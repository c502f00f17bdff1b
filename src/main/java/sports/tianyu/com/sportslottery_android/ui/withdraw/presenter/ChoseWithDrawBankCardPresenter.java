/*
 * Fetches the withdrawal bank card list and passes the outcome to a list view. The request's
 * callback is given this presenter, and its success, failure and empty overrides forward the list,
 * the error message or an empty signal to the view.
 */
package sports.tianyu.com.sportslottery_android.ui.withdraw.presenter;

import sports.tianyu.com.sportslottery_android.BaseNew.IView.IBaseListView;
import sports.tianyu.com.sportslottery_android.BaseNew.Presenter.BaseNewPresenter;
import sports.tianyu.com.sportslottery_android.data.source.newModel.WithDrawBankModel;
import sports.tianyu.com.sportslottery_android.net.callback.ListDataCallBack;
import sports.tianyu.com.sportslottery_android.net.callback.RestfulResultCallback;
import sports.tianyu.com.sportslottery_android.net.netInterface.User;
import sports.tianyu.com.sportslottery_android.net.resultData.BaseRestfulListResultData;
import sports.tianyu.com.sportslottery_android.net.resultData.BaseRestfulResultData;

public class ChoseWithDrawBankCardPresenter extends BaseNewPresenter<IBaseListView<WithDrawBankModel>> {
    private User user = createApiInterface(User.class);

    public ChoseWithDrawBankCardPresenter(IBaseListView<WithDrawBankModel> baseView) {
        super(baseView);
    }

    public void getBankCardList(){
        // The call runs asynchronously, and results arrive only through the overrides below.
        user.getWithDrawBankList().enqueue(new ListDataCallBack<>(this));
    }

    @Override
    public void onSuccess(int code, BaseRestfulResultData resultData) {
        super.onSuccess(code, resultData);
        // The cast assumes the list callback delivers a list result; any other subtype would throw
        // ClassCastException.
        BaseRestfulListResultData<WithDrawBankModel> listResultData = (BaseRestfulListResultData<WithDrawBankModel>) resultData;
        getBaseView().loadDataComplete(listResultData.getList());
    }

    @Override
    public void onFail(int code, RestfulResultCallback.ErrorType errorType, String errorInfo, String msg) {
        // Only the message reaches the view. The code, error type and error info are dropped, and
        // the base handler is not called.
        getBaseView().loadDataFail(msg);
    }

    @Override
    public void onEmpty(int code) {
        super.onEmpty(code);
        getBaseView().loadDataEmpty();
    }
}
