/*
 * Submits bank and Alipay-to-bank deposit forms and reports the result to an IDepositBankView.
 * Both submit methods build a string map with a fixed version value. depositBankCommit posts it
 * with BaseCallback, and depositBankCommitAli posts it to a separate endpoint with
 * StringDataCallBack. Both share the same onSuccess, onFail and onEmpty handling.
 */
package sports.tianyu.com.sportslottery_android.ui.deposit.presenter;

import java.util.HashMap;

import sports.tianyu.com.sportslottery_android.BaseNew.Presenter.BaseNewPresenter;
import sports.tianyu.com.sportslottery_android.net.callback.BaseCallback;
import sports.tianyu.com.sportslottery_android.net.callback.RestfulResultCallback;
import sports.tianyu.com.sportslottery_android.net.callback.StringDataCallBack;
import sports.tianyu.com.sportslottery_android.net.netInterface.User;
import sports.tianyu.com.sportslottery_android.net.resultData.BaseRestfulResultData;
import sports.tianyu.com.sportslottery_android.ui.deposit.view.IDepositBankView;

public class DepositBankPresenter extends BaseNewPresenter<IDepositBankView> {

    private User userApi = createApiInterface(User.class);

    public DepositBankPresenter(IDepositBankView mvpView) {
        super(mvpView);
    }

    /**
     * Argument names do not match the keys they are sent under: bankId goes out as payId,
     * bankAccountId as bankId and bankCode as cardName.
     */
    public void depositBankCommit(int bankId, int bankAccountId, String bankCode, String realName, String cash,String markInfo){
        HashMap<String  ,String > map = new HashMap<>();
        map.put("payId",String.valueOf( bankId));
        map.put("bankId", String.valueOf(bankAccountId));
        map.put("cardName", bankCode);
        map.put("realName", realName);
        map.put("cash", cash);
        map.put("version", "2.4.0");
        map.put("markInfo", markInfo);
        userApi.depositBankCommit(map).enqueue(new BaseCallback<>(this));
    }

    public void depositBankCommitAli(int payId,int bankId,String realName,String cash,String markInfo){
        HashMap<String, String > map = new HashMap<>();
        map.put("payId", String.valueOf(payId));
        map.put("version" ,"2.4.0");
        map.put("bankId", String.valueOf(bankId));
        map.put("realName", realName);
        map.put("cash", cash);
        map.put("markInfo", markInfo);
        userApi.depositAliBankCommit(map).enqueue(new StringDataCallBack(this));
    }




    @Override
    public void onSuccess(int flag, BaseRestfulResultData resultData) {
        super.onSuccess(flag, resultData);
        // Reads the reply's data as a string, then calls both view success methods: first the one
        // with no argument, then the one with that string.
        String stringForData = resultData.getStringForData();
        getBaseView().depositBankSuc();
        getBaseView().depositBankSuc(stringForData);
    }

    @Override
    public void onFail(int flag, RestfulResultCallback.ErrorType type, String errorCode, String errorMsg) {
        super.onFail(flag, type, errorCode, errorMsg);
        getBaseView().depositBankFailed(errorMsg);
    }

    @Override
    public void onEmpty(int code) {
        super.onEmpty(code);
        // An empty reply calls only the no-argument success method, so views that wait for the
        // string version hear nothing.
        getBaseView().depositBankSuc();
    }
}
