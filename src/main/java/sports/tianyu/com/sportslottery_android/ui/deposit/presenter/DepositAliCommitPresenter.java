/*
 * Sends an Alipay deposit form to the server and reports the outcome to an IDepositAliCommitView.
 * Both commit methods build a string map and post it through the same depositAliPayCommit call;
 * commitNewAli only adds a markInfo field. The base class routes the reply to onSuccess, onFail or
 * onEmpty. Each of these first calls the base version and then tells the view.
 */
package sports.tianyu.com.sportslottery_android.ui.deposit.presenter;

import java.util.HashMap;

import sports.tianyu.com.sportslottery_android.BaseNew.Presenter.BaseNewPresenter;
import sports.tianyu.com.sportslottery_android.net.callback.BaseCallback;
import sports.tianyu.com.sportslottery_android.net.callback.RestfulResultCallback;
import sports.tianyu.com.sportslottery_android.net.netInterface.User;
import sports.tianyu.com.sportslottery_android.net.resultData.BaseRestfulResultData;
import sports.tianyu.com.sportslottery_android.ui.deposit.view.IDepositAliCommitView;

public class DepositAliCommitPresenter extends BaseNewPresenter<IDepositAliCommitView> {

    private User user = createApiInterface(User.class);

    public DepositAliCommitPresenter(IDepositAliCommitView mvpView) {
        super(mvpView);
    }


    public void commitAli(int payId, String bankId, String bankAliAccount, String bankAliName, String cash){
        HashMap<String, String> param = new HashMap<>();
        // The bankId argument is sent under the alipayId key, and the int payId is converted to
        // text because every value in the map is a string.
        param.put("payId", String.valueOf(payId));
        param.put("alipayId", bankId);
        param.put("account", bankAliAccount);
        param.put("realName", bankAliName);
        param.put("cash", cash);
        user.depositAliPayCommit(param).enqueue(new BaseCallback<>(this));
    }


    public void commitNewAli(int payId, String bankId, String bankAliAccount, String bankAliName, String cash,String markInfo){
        HashMap<String, String> param = new HashMap<>();
        param.put("payId", String.valueOf(payId));
        param.put("alipayId", bankId);
        param.put("account", bankAliAccount);
        param.put("realName", bankAliName);
        param.put("cash", cash);
        // Concatenating with an empty string turns a null markInfo into the text "null" rather
        // than leaving the key out.
        param.put("markInfo", "" + markInfo);
        user.depositAliPayCommit(param).enqueue(new BaseCallback<>(this));
    }

    @Override
    public void onSuccess(int flag, BaseRestfulResultData resultData) {
        super.onSuccess(flag, resultData);
        getBaseView().depositAliSuc();
    }

    @Override
    public void onFail(int flag, RestfulResultCallback.ErrorType type, String errorCode, String errorMsg) {
        super.onFail(flag, type, errorCode, errorMsg);
        getBaseView().depositAliFailed(errorMsg);
    }

    @Override
    public void onEmpty(int code) {
        super.onEmpty(code);
        // An empty reply counts as a successful deposit for the view, the same as onSuccess.
        getBaseView().depositAliSuc();
    }
}
