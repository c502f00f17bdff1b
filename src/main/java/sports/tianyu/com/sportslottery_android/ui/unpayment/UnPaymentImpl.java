/*
 * Answers the view's load requests with a freshly built list of 13 default-constructed
 * MessageListResponse.Data entries. getDiscountList and onRefresh deliver that list as the initial
 * data, and loadMoreDatas delivers it as an appended page. The failure, network-error and no-login
 * hooks inherited from BasePresenter forward the error message to the view only for the
 * wap/activity uri, and only while a view is attached.
 */
package sports.tianyu.com.sportslottery_android.ui.unpayment;

import java.util.ArrayList;
import java.util.List;

import sports.tianyu.com.sportslottery_android.data.source.entity.personcenter.MessageListResponse;
import sports.tianyu.com.sportslottery_android.data.source.interfaces.UnPaymentDataSource;
import sports.tianyu.com.sportslottery_android.data.source.remote.BaseRemoteDataSource;
import sports.tianyu.com.sportslottery_android.ui.base.BasePresenter;

public class UnPaymentImpl extends BasePresenter<UnPaymentContract.MyView> implements UnPaymentContract.MyPresenter {

    private static final String TAG = "UnPaymentImpl";
    private UnPaymentDataSource unPaymentDataSource;
    private int currentPage = 1;

    public UnPaymentImpl(UnPaymentDataSource unPaymentDataSource) {

        // The base class receives the data source cast to BaseRemoteDataSource, so a data source
        // that does not extend it makes construction throw ClassCastException.
        super((BaseRemoteDataSource) unPaymentDataSource);
        this.unPaymentDataSource = unPaymentDataSource;
    }

    @Override
    public void getDiscountList() {

        // mView is used without a null check, so this must be called only while a view is
        // attached.
        mView.showInitDatas(initData());
    }

    @Override
    public void onRefresh() {
        getDiscountList();
    }

    @Override
    protected void postNetworkErrorEvent(String uri, String errorMessage) {
        super.postNetworkErrorEvent(uri, errorMessage);
        if (uri == "wap/activity" && mView != null) {
            mView.getDiscountListFail(errorMessage);
        }
    }

    @Override
    public void loadMoreDatas() {
        mView.addMoreDatas(initData());
    }

    private List<MessageListResponse.Data> initData() {
        List<MessageListResponse.Data> datas = new ArrayList<>();
        // Each call builds 13 new entries, so every loadMoreDatas appends another 13.
        for (int i = 0; i < 13; i++) {
            MessageListResponse.Data data = new MessageListResponse.Data();
            datas.add(data);
        }
        return datas;
    }

    @Override
    protected void processFailureResult(String uri, String errorMessage, boolean showMsg) {
        super.processFailureResult(uri, errorMessage, showMsg);
        if (uri == "wap/activity" && mView != null) {
            mView.getDiscountListFail(errorMessage);
        }
    }

    @Override
    protected void processNoLoginResult(String uri, String errorMessage, boolean showMsg) {
        super.processNoLoginResult(uri, errorMessage, showMsg);
        if (uri == "wap/activity" && mView != null) {
            mView.getDiscountListFail(errorMessage);
        }
    }

    @Override
    protected void processSuccessfulResult(String uri, Object data) {
        super.processSuccessfulResult(uri, data);
    }
}
