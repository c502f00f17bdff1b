/*
 * Pairs the presenter and view roles of the unpayment screen. The presenter loads, refreshes or
 * pages a list of MessageListResponse.Data, and the view receives the first page, an appended
 * page, or a failure message.
 */
package sports.tianyu.com.sportslottery_android.ui.unpayment;

import java.util.List;

import sports.tianyu.com.sportslottery_android.data.source.entity.personcenter.MessageListResponse;
import sports.tianyu.com.sportslottery_android.ui.base.LoadDataView;
import sports.tianyu.com.sportslottery_android.ui.base.Presenter;

public interface UnPaymentContract {
    interface MyPresenter extends Presenter<MyView> {
        void getDiscountList();
        void onRefresh();
        void loadMoreDatas();
    }

    interface MyView extends LoadDataView {
        void showInitDatas(List<MessageListResponse.Data> datas);
        void addMoreDatas(List<MessageListResponse.Data> datas);
        void getDiscountListFail(String errorMessage);
    }
}
