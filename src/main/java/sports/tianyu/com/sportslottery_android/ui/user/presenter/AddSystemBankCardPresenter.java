/*
 * Presenter that submits a new bank card to the server and reports the outcome to its
 * IAddSystemBankCardView. addBankCard packs its six arguments into a string map and enqueues
 * User.addBankCard with a BaseCallback aimed at this presenter. The callback later calls back into
 * onSuccess, onFail or onEmpty. Success and an empty reply both count as a completed add; only a
 * failure passes the server message to the view.
 */
package sports.tianyu.com.sportslottery_android.ui.user.presenter;

import java.util.HashMap;

import sports.tianyu.com.sportslottery_android.BaseNew.Presenter.BaseNewPresenter;
import sports.tianyu.com.sportslottery_android.net.callback.BaseCallback;
import sports.tianyu.com.sportslottery_android.net.callback.RestfulResultCallback;
import sports.tianyu.com.sportslottery_android.net.netInterface.User;
import sports.tianyu.com.sportslottery_android.net.resultData.BaseRestfulResultData;
import sports.tianyu.com.sportslottery_android.ui.user.view.IAddSystemBankCardView;

public class AddSystemBankCardPresenter extends BaseNewPresenter<IAddSystemBankCardView> {
    /**
     * Created during construction through the base class's createApiInterface.
     */
    User user = createApiInterface(User.class);
    public AddSystemBankCardPresenter(IAddSystemBankCardView baseView) {
        super(baseView);
    }

    public void addBankCard(int sysBankId,String province,String city,String bankAddress,String cardNumber,String realName){
        HashMap<String ,String> map = new HashMap<>();
        // The bank id is sent as its decimal string, so 12 becomes "12". The other values go in as
        // given, and a null one is stored in the map as null.
        map.put("sysBankId",String.valueOf(sysBankId));
        map.put("province",province);
        map.put("city",city);
        map.put("bankAddress",bankAddress);
        map.put("cardNumber",cardNumber);
        map.put("realName",realName);
        // No request code is given, so the three callbacks below all treat any reply as an answer
        // to this request.
        user.addBankCard(map).enqueue(new BaseCallback<>(this));
    }

    @Override
    public void onSuccess(int requestCode, BaseRestfulResultData resultData) {
        super.onSuccess(requestCode, resultData);
        getBaseView().addSystemCardSuc();
    }

    @Override
    public void onFail(int requestCode, RestfulResultCallback.ErrorType errorType, String errorCode, String resultMessage) {
        super.onFail(requestCode, errorType, errorCode, resultMessage);
        getBaseView().addSystemCardFailed(resultMessage);
    }

    @Override
    public void onEmpty(int requestCode) {
        super.onEmpty(requestCode);
        // An empty reply is still reported as a successful add.
        getBaseView().addSystemCardSuc();
    }
}
