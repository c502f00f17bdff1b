/*
 * Pairs the bet-list view with its presenter. The presenter sends a first page through
 * showInitDatas and further pages through addMoreDatas, and it reports load failures as a message
 * string through getDiscountListFail.
 */
package sports.tianyu.com.sportslottery_android.ui.paymen_24.fragment_tab1;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

import sports.tianyu.com.sportslottery_android.ui.base.LoadDataView;
import sports.tianyu.com.sportslottery_android.ui.base.Presenter;

public interface PaymentFragment_tab1Contract {
    interface MyView extends LoadDataView {

        void showInitDatas(List<MultiItemEntity> multiItemEntities);

        void addMoreDatas(List<MultiItemEntity> multiItemEntities);

        void getDiscountListFail(String error);
    }

    interface MyPresenter extends Presenter<MyView> {

        void getDiscountList();
        void onRefresh();
        void loadMoreDatas();
    }

}
