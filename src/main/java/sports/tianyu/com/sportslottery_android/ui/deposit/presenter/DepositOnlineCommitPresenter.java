/*
 * Submits an online deposit amount for a pay id and hands the server's OnlineCommitModel reply to
 * an IDepositOnlineCommitView. The request map always carries payId, cash and a fixed version
 * value; bankCode is added only when one is given. Success and failure first go through the base
 * presenter and then to the view.
 */
package sports.tianyu.com.sportslottery_android.ui.deposit.presenter;

import android.text.TextUtils;

import java.util.HashMap;

import sports.tianyu.com.sportslottery_android.BaseNew.Presenter.BaseNewPresenter;
import sports.tianyu.com.sportslottery_android.data.source.newModel.OnlineCommitModel;
import sports.tianyu.com.sportslottery_android.net.callback.BaseCallback;
import sports.tianyu.com.sportslottery_android.net.callback.RestfulResultCallback;
import sports.tianyu.com.sportslottery_android.net.netInterface.User;
import sports.tianyu.com.sportslottery_android.net.resultData.BaseRestfulResultData;
import sports.tianyu.com.sportslottery_android.ui.deposit.view.IDepositOnlineCommitView;

public class DepositOnlineCommitPresenter extends BaseNewPresenter<IDepositOnlineCommitView> {
    private User user = createApiInterface(User.class);

    public DepositOnlineCommitPresenter(IDepositOnlineCommitView mvpView) {
        super(mvpView);
    }

    public void onlineCommit(int payId, String bankCode, String cash){
        HashMap<String,String>param = new HashMap<>();
        param.put("payId", String.valueOf(payId));
        // TextUtils.isEmpty is true for both null and "", so either value leaves the bankCode key
        // out of the request.
        if(!TextUtils.isEmpty(bankCode)){
            param.put("bankCode", bankCode);
        }
        param.put("version","2.4.0");
        param.put("cash", cash);
        user.depositOnlineCommit(param).enqueue(new BaseCallback<>(this));
    }

    @Override
    public void onSuccess(int flag, BaseRestfulResultData resultData) {
        super.onSuccess(flag, resultData);
        // The cast relies on the result data being an OnlineCommitModel; it is passed to the view
        // unchanged.
        OnlineCommitModel data = (OnlineCommitModel) resultData;
        getBaseView().onlineCommitSuc(data);
    }

    @Override
    public void onFail(int flag, RestfulResultCallback.ErrorType type, String errorCode, String errorMsg) {
        super.onFail(flag, type, errorCode, errorMsg);
        getBaseView().onlineCommitFailed(errorMsg);
    }
}
