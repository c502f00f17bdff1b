/*
 * Sends a withdrawal request for a chosen bank card, amount and withdrawal password as form
 * fields, and reports success or failure to the view. An empty response counts as success.
 */
package sports.tianyu.com.sportslottery_android.ui.withdraw.presenter;

import java.util.HashMap;

import sports.tianyu.com.sportslottery_android.BaseNew.Presenter.BaseNewPresenter;
import sports.tianyu.com.sportslottery_android.net.callback.BaseCallback;
import sports.tianyu.com.sportslottery_android.net.callback.RestfulResultCallback;
import sports.tianyu.com.sportslottery_android.net.netInterface.User;
import sports.tianyu.com.sportslottery_android.net.resultData.BaseRestfulResultData;
import sports.tianyu.com.sportslottery_android.ui.withdraw.view.IWithDrawCommitView;

public class WithDrawCommitPresenter extends BaseNewPresenter<IWithDrawCommitView> {
    private User user = createApiInterface(User.class);

    public WithDrawCommitPresenter(IWithDrawCommitView iWithDrawCommitView) {
        super(iWithDrawCommitView);
    }

    /**
     * 提交提现申请
     */
    public void withDrawCommot(int bankId, String money, String payPsd) {
        // The keys are the field names the request sends. bankId becomes its decimal string, so 12
        // becomes "12", while money and payPsd are sent as given.
        HashMap<String, String> map = new HashMap<>();
        map.put("memberBankId",String.valueOf(bankId));
        map.put("cash",money);
        map.put("cashPassword",payPsd);
        // The callback wraps this presenter, whose overrides below receive the result.
        user.withDrawCommit(map).enqueue(new BaseCallback<>(this));
    }

    @Override
    public void onSuccess(int code, BaseRestfulResultData resultData) {
        super.onSuccess(code, resultData);
        getBaseView().withDrawCommitSuc();
    }

    @Override
    public void onFail(int code, RestfulResultCallback.ErrorType errorType, String errorInfo, String msg) {
        super.onFail(code, errorType, errorInfo, msg);
        getBaseView().withDrawCommitFailed(msg);
    }

    @Override
    public void onEmpty(int code) {
        super.onEmpty(code);
        // An empty reply is treated the same as success, so the view gets withDrawCommitSuc in
        // both cases.
        getBaseView().withDrawCommitSuc();
    }
}
