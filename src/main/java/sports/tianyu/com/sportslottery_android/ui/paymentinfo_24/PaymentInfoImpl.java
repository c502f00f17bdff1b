/*
 * Presenter that passes the outcomes of remote calls, as reported by BasePresenter, on to a
 * PaymentInfoContract view. Where a callback calls super, the base class handles the result first.
 * Then, only for the "wap/appregister" API name, the callback passes the error or network text to
 * the view's loginFail and logs an info line. For that name, success sends nothing to the view.
 */
package sports.tianyu.com.sportslottery_android.ui.paymentinfo_24;

import sports.tianyu.com.sportslottery_android.data.source.interfaces.PaymentInfoDataSource;
import sports.tianyu.com.sportslottery_android.data.source.remote.BaseRemoteDataSource;
import sports.tianyu.com.sportslottery_android.ui.base.BasePresenter;
import sports.tianyu.com.sportslottery_android.utils.GLogger;

public class PaymentInfoImpl extends BasePresenter<PaymentInfoContract.MyView> implements PaymentInfoContract.MyPresenter {
    private PaymentInfoDataSource paymentInfoDataSource;
    private static final String TAG = "RegisterPresenterImpl";
    private String userName;
    private String password;
    private String qk_pwd;
    private String real_name;

    public PaymentInfoImpl(PaymentInfoDataSource paymentInfoDataSource) {
        // The data source must also be a BaseRemoteDataSource, or this cast throws
        // ClassCastException during construction.
        super((BaseRemoteDataSource) paymentInfoDataSource);
        this.paymentInfoDataSource = paymentInfoDataSource;
    }

    @Override
    public void register(String userName, String password,String qk_pwd,String real_name) {

    }

    @Override
    protected void processFailureResult(String apiName,String errorTip,boolean isTokenError) {
        super.processFailureResult(apiName,errorTip,isTokenError);
        if (apiName=="wap/appregister") {
            // mView may be null when no view is attached, and then only the log line runs.
            if (mView != null) {
                mView.loginFail(errorTip);
            }
            GLogger.i(TAG, "注册失败");
        }
    }

    @Override
    protected void postNetworkErrorEvent(String apiName,String networkTip) {
        // There is no super call here, so for network errors only this body runs.
        if (apiName=="wap/appregister") {
            if (mView != null) {
                mView.loginFail(networkTip);
            }
            GLogger.i(TAG, "注册失败");
        }
    }

    @Override
    protected void processNoLoginResult(String apiName,String errorTip,boolean isEnforce) {
        super.processNoLoginResult(apiName, errorTip, isEnforce);
        if (apiName=="wap/appregister") {
            if (mView != null) {
                mView.loginFail(errorTip);
            }
            GLogger.i(TAG, "注册失败");
        }
    }



    @Override
    protected void processSuccessfulResult(String apiName,Object object) {
        // For this API name nothing reaches the view on success, and only the base handling
        // applies.
        super.processSuccessfulResult(apiName, object);
        if (apiName=="wap/appregister") {
            if (mView != null) {

            }
        }
    }
}
