/*
 * Loads the list of pay methods for the app and reports it to an IBaseListView of PayTypeModel.
 * The constants are the payType values that PayListActivity.onItemClick compares against to choose
 * a deposit screen. A reply with items reaches loadDataComplete, an empty reply reaches
 * loadDataEmpty, and a failure reaches loadDataFail.
 */
package sports.tianyu.com.sportslottery_android.ui.deposit.presenter;

import java.util.HashMap;

import sports.tianyu.com.sportslottery_android.BaseNew.IView.IBaseListView;
import sports.tianyu.com.sportslottery_android.BaseNew.Presenter.BaseNewPresenter;
import sports.tianyu.com.sportslottery_android.data.source.newModel.PayTypeModel;
import sports.tianyu.com.sportslottery_android.net.callback.ListDataCallBack;
import sports.tianyu.com.sportslottery_android.net.callback.RestfulResultCallback;
import sports.tianyu.com.sportslottery_android.net.netInterface.User;
import sports.tianyu.com.sportslottery_android.net.resultData.BaseRestfulListResultData;
import sports.tianyu.com.sportslottery_android.net.resultData.BaseRestfulResultData;

public class PayListPresenter extends BaseNewPresenter<IBaseListView<PayTypeModel>> {

    private User user = createApiInterface(User.class);

    /**
     * Compared with equals, so a server value must match exactly; for example "Bank" matches but
     * "BANK" does not.
     */
    public static final String BANK = "Bank";

    public static final String ALI_PAY = "Alipay";

    public static final String ALIPAYTOBANK = "AlipayToBank";

    public static final String ONLINE = "Online";

    public static final String IFRAME = "Iframe";

    public static final String WEIXIN = "Weixin";





    public PayListPresenter(IBaseListView<PayTypeModel> mvpView) {
        super(mvpView);
    }

    public void getPayTypeList(){
        HashMap<String,String >param = new HashMap<>();
        // Every request sends the fixed visitType APP and a fixed appNumber value; there are no
        // paging parameters.
        param.put("visitType", "APP");
        param.put("appNumber", "2.4.0");
        user.getPayTypeList(param).enqueue(new ListDataCallBack<>(this));
    }

    @Override
    public void onSuccess(int flag, BaseRestfulResultData resultData) {
        super.onSuccess(flag, resultData);
        // The cast relies on the ListDataCallBack used in getPayTypeList delivering a
        // BaseRestfulListResultData.
        BaseRestfulListResultData resultData1 = (BaseRestfulListResultData) resultData;
        getBaseView().loadDataComplete(resultData1.getList());
    }

    @Override
    public void onFail(int flag, RestfulResultCallback.ErrorType type, String errorCode, String errorMsg) {
        // Only the error message is passed on, and PayListActivity shows it while stopping the
        // spinner.
        getBaseView().loadDataFail(errorMsg);
    }

    @Override
    public void onEmpty(int flag) {
        super.onEmpty(flag);
        // After the base handling, the view only stops its spinner, so the grid keeps any earlier
        // list.
        getBaseView().loadDataEmpty();
    }
}
