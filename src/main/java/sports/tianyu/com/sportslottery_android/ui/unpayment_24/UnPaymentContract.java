/*
 * Declares the view and presenter pair for a paged list screen. The view receives initial data,
 * more data and failures, and the presenter fetches, refreshes and loads further pages.
 */
package sports.tianyu.com.sportslottery_android.ui.unpayment_24;

import java.util.List;

import sports.tianyu.com.sportslottery_android.data.source.entity.personcenter.MessageListResponse;
import sports.tianyu.com.sportslottery_android.ui.base.LoadDataView;
import sports.tianyu.com.sportslottery_android.ui.base.Presenter;

public interface UnPaymentContract  {
    interface MyView extends LoadDataView {

        void addMoreDatas(List<MessageListResponse.Data> datas);

        void getDiscountListFail(String msg);

        void showInitDatas(List<MessageListResponse.Data> datas);

    }

    interface MyPresenter extends Presenter<MyView> {

        void getDiscountList();
        void loadMoreDatas();
        void onRefresh();

    }
}
