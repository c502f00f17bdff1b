/*
 * Sends a deposit request built from the form values and tells the view whether it went through.
 * deposit packs the arguments into a string map and enqueues it through the User API with this
 * presenter given to BaseCallback, and the onSuccess and onFail overrides report back; an empty
 * reply gets no view call here.
 */
package sports.tianyu.com.sportslottery_android.ui.user.presenter;

import java.util.HashMap;

import sports.tianyu.com.sportslottery_android.BaseNew.Presenter.BaseNewPresenter;
import sports.tianyu.com.sportslottery_android.net.callback.BaseCallback;
import sports.tianyu.com.sportslottery_android.net.callback.RestfulResultCallback;
import sports.tianyu.com.sportslottery_android.net.netInterface.User;
import sports.tianyu.com.sportslottery_android.net.resultData.BaseRestfulResultData;
import sports.tianyu.com.sportslottery_android.ui.user.view.IDepositView;

public class DepositPresenter extends BaseNewPresenter<IDepositView> {
        User user = createApiInterface(User.class);
    public DepositPresenter(IDepositView baseView) {
        super(baseView);
    }

    /**
     * Keys differ from parameter names: bankCode goes out as bankId, bankName as cardName, actName
     * as realName and money as cash, so deposit(3, 12, ...) sends payId "3" and bankId "12", with
     * money passed unparsed.
     */
    public void deposit(int payId,int bankCode,String bankName,String actName,String money){
        HashMap<String,String> data = new HashMap<>();
        data.put("payId",String.valueOf(payId));
        data.put("bankId",String.valueOf(bankCode));
        data.put("cardName",bankName);
        data.put("realName",actName);
        data.put("cash",money);
        user.deposit(data).enqueue(new BaseCallback<>(DepositPresenter.this));
    }

    @Override
    public void onSuccess(int action, BaseRestfulResultData data) {
        super.onSuccess(action, data);
        getBaseView().depositSuc();
    }

    @Override
    public void onFail(int action, RestfulResultCallback.ErrorType failType, String errorCode, String errorMessage) {
        super.onFail(action, failType, errorCode, errorMessage);
        getBaseView().depositFailed(errorMessage);
    }


}
