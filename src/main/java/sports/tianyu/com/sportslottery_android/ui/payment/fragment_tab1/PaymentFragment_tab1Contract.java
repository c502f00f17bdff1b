/*
 * Pairs the view and presenter roles for this tab. The presenter exposes the initial load, refresh
 * and load-more. The view receives the first page, appended pages or a failure message.
 */
package sports.tianyu.com.sportslottery_android.ui.payment.fragment_tab1;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

import sports.tianyu.com.sportslottery_android.ui.base.LoadDataView;
import sports.tianyu.com.sportslottery_android.ui.base.Presenter;

public interface PaymentFragment_tab1Contract {
    interface MyPresenter extends Presenter<MyView> {
        void getDiscountList();

        void onRefresh();

        void loadMoreDatas();
    }

    interface MyView extends LoadDataView {
        void showInitDatas(List<MultiItemEntity> datas);

        void addMoreDatas(List<MultiItemEntity> datas);

        void getDiscountListFail(String msg);
    }
}
