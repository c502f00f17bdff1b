/*
 * Fetches the online deposit details for one pay id and passes them to an IDepositOnlineView, such
 * as PayListActivity. The request sends payId and a fixed version value through BaseCallback.
 * onSuccess casts the reply to DepositOnlineModel and onFail forwards the error message, each
 * after calling the base version.
 */
package sports.tianyu.com.sportslottery_android.ui.deposit.presenter;

import java.util.HashMap;

import sports.tianyu.com.sportslottery_android.BaseNew.Presenter.BaseNewPresenter;
import sports.tianyu.com.sportslottery_android.data.source.newModel.DepositOnlineModel;
import sports.tianyu.com.sportslottery_android.net.callback.BaseCallback;
import sports.tianyu.com.sportslottery_android.net.callback.RestfulResultCallback;
import sports.tianyu.com.sportslottery_android.net.netInterface.User;
import sports.tianyu.com.sportslottery_android.net.resultData.BaseRestfulResultData;
import sports.tianyu.com.sportslottery_android.ui.deposit.view.IDepositOnlineView;

public class DepositOnlinePresenter extends BaseNewPresenter<IDepositOnlineView> {
    private User user = createApiInterface(User.class);

    public DepositOnlinePresenter(IDepositOnlineView mvpView) {
        super(mvpView);
    }


    /**
     * PayListActivity calls this after an online pay type tap, and the loading dialog it shows is
     * hidden in either callback.
     */
    public void getDepositOnline(int payId){
        HashMap<String ,String>param = new HashMap<>();
        param.put("payId", String.valueOf(payId));
        param.put("version","2.4.0");
        user.getDepositOnline(param).enqueue(new BaseCallback<>(this));
    }

    @Override
    public void onSuccess(int flag, BaseRestfulResultData resultData) {
        super.onSuccess(flag, resultData);
        // The cast relies on the reply being a DepositOnlineModel; the view receives it as it is.
        DepositOnlineModel data = (DepositOnlineModel) resultData;
        getBaseView().getDepositOnlineSuc(data);
    }

    @Override
    public void onFail(int flag, RestfulResultCallback.ErrorType type, String errorCode, String errorMsg) {
        super.onFail(flag, type, errorCode, errorMsg);
        getBaseView().getDepositOnlineFailed(errorMsg);
    }
}
