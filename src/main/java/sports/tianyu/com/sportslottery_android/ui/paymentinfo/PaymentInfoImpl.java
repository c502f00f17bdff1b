/*
 * Presenter for the payment detail screens, built on BasePresenter with a remote data source. It
 * reacts only to results tagged "wap/appregister". Failure, not-logged-in and network-error
 * results with that tag pass their message to the attached view's loginFail and write a log line.
 * Results with other tags get only the base class handling, in the handlers that call it.
 */
package sports.tianyu.com.sportslottery_android.ui.paymentinfo;

import sports.tianyu.com.sportslottery_android.data.source.interfaces.PaymentInfoDataSource;
import sports.tianyu.com.sportslottery_android.data.source.remote.BaseRemoteDataSource;
import sports.tianyu.com.sportslottery_android.ui.base.BasePresenter;
import sports.tianyu.com.sportslottery_android.ui.base.LoadDataView;
import sports.tianyu.com.sportslottery_android.utils.GLogger;

public class PaymentInfoImpl extends BasePresenter<PaymentInfoContract.MyView> implements PaymentInfoContract.MyPresenter {

    private static final String TAG = "RegisterPresenterImpl";

    //数据提供者
    private PaymentInfoDataSource paymentInfoDataSource;

    private String userName;
    private String password;
    private String real_name;
    private String qk_pwd;

    public PaymentInfoImpl(PaymentInfoDataSource dataSource) {
        // The data source must also be a BaseRemoteDataSource, or this cast throws
        // ClassCastException.
        super((BaseRemoteDataSource) dataSource);
        paymentInfoDataSource = dataSource;
    }


    @Override
    public void register(String userName, String password, String real_name, String qk_pwd) {

    }

    @Override
    protected void processSuccessfulResult(String tag, Object arg) {
        // Base handling runs first, for every tag.
        super.processSuccessfulResult(tag, arg);
        // 成功
        if ("wap/appregister".equals(tag)) {
            final LoadDataView loadDataView = mView;
        }
    }

    @Override
    protected void processFailureResult(String tag, String msg, boolean isShowErrorMsg) {
        // Base handling runs before the tag check, so every failure still reaches the superclass.
        super.processFailureResult(tag, msg, isShowErrorMsg);
        if ("wap/appregister".equals(tag)) {
            // Skips the view callback when no view is attached, but the failure is still logged.
            if (mView != null) {
                mView.loginFail(msg);
            }
            GLogger.i(TAG, "注册失败");
        }
    }

    @Override
    protected void processNoLoginResult(String tag, String msg, boolean isShowErrorMsg) {
        // Same flow as the failure handler: base handling first, then loginFail with the message
        // for the tag.
        super.processNoLoginResult(tag, msg, isShowErrorMsg);
        if ("wap/appregister".equals(tag)) {
            if (mView != null) {
                mView.loginFail(msg);
            }
            GLogger.i(TAG, "注册失败");
        }
    }

    @Override
    protected void postNetworkErrorEvent(String tag, String msg) {
        // Unlike the two handlers above, this one does not call the superclass version, so network
        // errors for other tags get no handling here.
        if ("wap/appregister".equals(tag)) {
            if (mView != null) {
                mView.loginFail(msg);
            }
            GLogger.i(TAG, "注册失败");
        }
    }

}
