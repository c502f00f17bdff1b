/*
 * Presenter that sends domain, common-URL and crash-report requests to two remote data sources and
 * reacts when the pre-info request returns. The constructor binds this presenter to both sources
 * so their results come back through the overridden success, failure and network-error callbacks.
 * A successful pre-info request shows a loading indicator the user cannot cancel. A failed one, or
 * a network error, hides the indicator and, unless automatic host-config requesting is on, shows a
 * toast asking the user to retry the login.
 */
package sports.tianyu.com.sportslottery_android.ui.common;

import com.solvelor.sportlibrary.Model.CrashinfoEntity;

import sports.tianyu.com.sportslottery_android.data.source.entity.app.GlobalParams;
import sports.tianyu.com.sportslottery_android.data.source.remote.CommonRemoteDataSource;
import sports.tianyu.com.sportslottery_android.data.source.remote.HostRemoteDataSource;
import sports.tianyu.com.sportslottery_android.ui.base.BasePresenter;
import sports.tianyu.com.sportslottery_android.utils.ToastTool;

public class CommonPresenterImpl extends BasePresenter<CommonView.CommonResponseView> {
   CommonRemoteDataSource commonRemoteDataSource;
    HostRemoteDataSource hostRemoteDataSource;
    public CommonPresenterImpl(HostRemoteDataSource hostRemoteDataSource, CommonRemoteDataSource commonRemoteDataSource) {
        this.commonRemoteDataSource = commonRemoteDataSource;
        this.hostRemoteDataSource = hostRemoteDataSource;
        // Both sources are bound before any request method can run, so every result is delivered
        // to this presenter's callbacks.
        commonRemoteDataSource.bindPresenter(this);
        hostRemoteDataSource.bindPresenter(this);
    }



    public void getDomain(){
        // Clears the global stop flag before each domain request, so a stop set by an earlier
        // request does not carry over.
        GlobalParams.getSingleton().setRequestDomainStop(false);
        hostRemoteDataSource.getDomain();

    }

    public void getCommonUrl(){
        commonRemoteDataSource.getCommonUrl();
    }

    public void uploadCrashInfo(CrashinfoEntity info){
        commonRemoteDataSource.uploadCrashInfo(info);
    }

    @Override
    protected void processFailureResult(String requestURL, String retmsg, boolean success) {
        super.processFailureResult(requestURL, retmsg, success);
        error(requestURL);
    }
    @Override
    protected void postNetworkErrorEvent(String requestURL, String retmsg) {
        super.postNetworkErrorEvent(requestURL, retmsg);
        error(requestURL);
    }

    /**
     * Shared by both failure paths. Only the pre-info URL is acted on and other URLs are ignored;
     * the view check skips UI work once no view is attached.
     */
    protected void error(String requestURL){
        if ("/api/v1/Static/getPreInfo".equals(requestURL)) {
            if (mView != null) {
                mView.hideLoading();
                // The retry toast is skipped while automatic host-config requesting is enabled.
                if(!GlobalParams.getSingleton().isAutoRueqstHostConfig())
                ToastTool.show(mView.getContext(),"登录失败，请重试！");
            }
        }
    }

    @Override
    protected void processSuccessfulResult(String requestURL, Object content) {
        super.processSuccessfulResult(requestURL, content);
        if ("/api/v1/Static/getPreInfo".equals(requestURL)) {
            if (mView != null) {
                mView.showLoadingNoCancel();
            }
        }
    }



}
