/*
 * Presents a locally built list rather than loaded data. The first load and refresh send a new
 * list through showInitDatas, and load-more sends another through addMoreDatas. Failure,
 * network-error and not-logged-in callbacks from the base presenter reach the view only for the
 * "wap/activity" path. In those cases the loading state is hidden before the error message is
 * passed on.
 */
package sports.tianyu.com.sportslottery_android.ui.paymen_24.fragment_tab1;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.solvelor.sportlibrary.Model.sports.EntityFootBall;
import com.solvelor.sportlibrary.Model.sports.EntityHead;

import java.util.ArrayList;
import java.util.List;

import sports.tianyu.com.sportslottery_android.data.source.interfaces.PaymentFragment_tab1DataSource;
import sports.tianyu.com.sportslottery_android.data.source.remote.BaseRemoteDataSource;
import sports.tianyu.com.sportslottery_android.ui.base.BasePresenter;

public class PaymentFragment_tab1Impl extends BasePresenter<PaymentFragment_tab1Contract.MyView> implements PaymentFragment_tab1Contract.MyPresenter {
    private static final String TAG = "PaymentFragment_tab1Impl";
    private int currentPage = 1;
    private PaymentFragment_tab1DataSource paymentFragment_tab1DataSource;

    public PaymentFragment_tab1Impl(PaymentFragment_tab1DataSource paymentFragment_tab1DataSource) {
        // The data source is cast for the base presenter, so it must be a BaseRemoteDataSource, or
        // construction throws ClassCastException.
        super((BaseRemoteDataSource) paymentFragment_tab1DataSource);
        this.paymentFragment_tab1DataSource = paymentFragment_tab1DataSource;
    }

    @Override
    public void getDiscountList() {
        // mView is used without a null check here, so a view must be attached before the list is
        // requested.
        mView.showInitDatas(initData());

    }

    @Override
    public void onRefresh() {
        getDiscountList();
    }

    @Override
    public void loadMoreDatas() {
        mView.addMoreDatas(initData());
    }

    /**
     * Each call builds a new list of 11 rows: one EntityHead with text "head   " followed by 10
     * default EntityFootBall entries.
     */
    private List<MultiItemEntity> initData() {
        List<MultiItemEntity> list = new ArrayList<>();

        EntityHead entityHead = new EntityHead();
        entityHead.textHead = "head   ";
        list.add(entityHead);

        for (int i = 0; i < 10; i++) {
            EntityFootBall footBall = new EntityFootBall();
            list.add(footBall);
        }

        return list;

    }

    @Override
    protected void processFailureResult(String path, String msg, boolean hasError) {
        super.processFailureResult(path, msg, hasError);
        // Failures on any other path get only the base handling. When no view is attached, mView
        // is null and nothing is shown.
        if (path == "wap/activity") {
            if (mView != null) {
                mView.hideLoading();
                mView.getDiscountListFail(msg);
            }
        }
    }

    @Override
    protected void postNetworkErrorEvent(String path, String msg) {
        super.postNetworkErrorEvent(path, msg);
        // Network errors for the same path follow the same steps: hide loading, then pass the
        // message on.
        if (path == "wap/activity") {
            if (mView != null) {
                mView.hideLoading();
                mView.getDiscountListFail(msg);
            }
        }
    }

    @Override
    protected void processNoLoginResult(String path, String msg, boolean hasError) {
        super.processNoLoginResult(path, msg, hasError);
        // A not-logged-in result is shown to the view as a failure message in the same way.
        if (path == "wap/activity") {
            if (mView != null) {
                mView.hideLoading();
                mView.getDiscountListFail(msg);
            }
        }
    }

    @Override
    protected void processSuccessfulResult(String path, Object data) {
        // Successful results get only the base handling; nothing is pushed to the view.
        super.processSuccessfulResult(path, data);
    }
}
