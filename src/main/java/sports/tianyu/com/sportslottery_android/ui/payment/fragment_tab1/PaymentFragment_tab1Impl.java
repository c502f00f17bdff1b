/*
 * A presenter that builds its list locally. initData returns one EntityHead followed by ten
 * EntityFootBall entries, so the first load and load-more each push eleven rows to the attached
 * view. The data source is passed to BasePresenter. The result callbacks are overridden to react
 * only to the "wap/activity" method: on a failure, network error or not-logged-in result, the
 * view's loading indicator is hidden and the message or error code is shown.
 */
package sports.tianyu.com.sportslottery_android.ui.payment.fragment_tab1;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.solvelor.sportlibrary.Model.sports.EntityFootBall;
import com.solvelor.sportlibrary.Model.sports.EntityHead;

import java.util.ArrayList;
import java.util.List;

import sports.tianyu.com.sportslottery_android.data.source.interfaces.PaymentFragment_tab1DataSource;
import sports.tianyu.com.sportslottery_android.data.source.remote.BaseRemoteDataSource;
import sports.tianyu.com.sportslottery_android.ui.base.BasePresenter;

public class PaymentFragment_tab1Impl extends BasePresenter<PaymentFragment_tab1Contract.MyView> implements PaymentFragment_tab1Contract.MyPresenter
{
    private PaymentFragment_tab1DataSource paymentFragment_tab1DataSource;
    private static final String TAG = "PaymentFragment_tab1Impl";
    private int currentPage = 1;

    public PaymentFragment_tab1Impl(PaymentFragment_tab1DataSource paymentFragment_tab1DataSource) {
        // The cast requires the supplied data source to be a BaseRemoteDataSource; any other
        // implementation fails here with a ClassCastException.
        super((BaseRemoteDataSource) paymentFragment_tab1DataSource);
        this.paymentFragment_tab1DataSource = paymentFragment_tab1DataSource;
    }

    @Override
    public void getDiscountList() {
        // 这里模拟请求服务器数据
        mView.showInitDatas(initData());
    }

    @Override
    public void onRefresh() {
         // Refreshing is a fresh first load, so it goes to showInitDatas rather than to
         // addMoreDatas.
         getDiscountList();
    }

    @Override
    public void loadMoreDatas() {
        // 这里模拟请求服务器数据
        mView.addMoreDatas(initData());
    }
    private List<MultiItemEntity> initData() {
        List<MultiItemEntity> res = new ArrayList<>();
        EntityHead mHeadEnty=new EntityHead();
        mHeadEnty.textHead="head   ";
        res.add(mHeadEnty);
        for (int i = 0; i < 10; i++) {
            EntityFootBall entityFootBall=new EntityFootBall();
            res.add(entityFootBall);
        }
        return res;
    }


    @Override
    protected void processFailureResult(String methodName, String msg, boolean interruptFlow) {
        super.processFailureResult(methodName, msg, interruptFlow);
        // mView can be null once the view has detached. Results for other methods get only the
        // base handling.
        if ("wap/activity".equals(methodName) && mView != null) {
            mView.hideLoading();
            mView.getDiscountListFail(msg);
        }
    }

    @Override
    protected void processSuccessfulResult(String methodName, Object params) {
        super.processSuccessfulResult(methodName, params);

    }


    @Override
    protected void postNetworkErrorEvent(String methodName, String errorCode) {
        super.postNetworkErrorEvent(methodName, errorCode);
        if ("wap/activity".equals(methodName) && mView != null) {
            mView.hideLoading();
            // Here the view is given the error code rather than a message text.
            mView.getDiscountListFail(errorCode);
        }
    }

    @Override
    protected void processNoLoginResult(String methodName, String errorMsg, boolean interruptFlow) {
        super.processNoLoginResult(methodName, errorMsg, interruptFlow);
        if ("wap/activity".equals(methodName) && mView != null) {
            mView.hideLoading();
            mView.getDiscountListFail(errorMsg);
        }
    }
}
