/*
 * Fetches the Alipay accounts that can be used for deposits and passes them to an
 * IDepositAliUseListView. The request uses ListDataCallBack, so onSuccess receives list-shaped
 * result data. Each override first calls the base version and then tells the view about success or
 * failure.
 */
package sports.tianyu.com.sportslottery_android.ui.deposit.presenter;

import sports.tianyu.com.sportslottery_android.BaseNew.Presenter.BaseNewPresenter;
import sports.tianyu.com.sportslottery_android.net.callback.ListDataCallBack;
import sports.tianyu.com.sportslottery_android.net.callback.RestfulResultCallback;
import sports.tianyu.com.sportslottery_android.net.netInterface.User;
import sports.tianyu.com.sportslottery_android.net.resultData.BaseRestfulListResultData;
import sports.tianyu.com.sportslottery_android.net.resultData.BaseRestfulResultData;
import sports.tianyu.com.sportslottery_android.ui.deposit.view.IDepositAliUseListView;

public class DepositAliUseListPresenter extends BaseNewPresenter<IDepositAliUseListView> {

    private User user = createApiInterface(User.class);

    public DepositAliUseListPresenter(IDepositAliUseListView mvpView) {
        super(mvpView);
    }

    public void getAliUseList(){
        user.getDepositAliUseList().enqueue(new ListDataCallBack<>(this));
    }

    @Override
    public void onSuccess(int flag, BaseRestfulResultData resultData) {
        super.onSuccess(flag, resultData);
        // The cast relies on the ListDataCallBack from getAliUseList delivering a
        // BaseRestfulListResultData; the list is passed to the view as it is.
        BaseRestfulListResultData listResult = (BaseRestfulListResultData) resultData;
        getBaseView().getAliUselistSuc(listResult.getList());
    }

    @Override
    public void onFail(int flag, RestfulResultCallback.ErrorType type, String errorCode, String errorMsg) {
        super.onFail(flag, type, errorCode, errorMsg);
        // Only the error message reaches the view; the error type and code stay with the base
        // class.
        getBaseView().getAliUselistFailed(errorMsg);
    }
}
