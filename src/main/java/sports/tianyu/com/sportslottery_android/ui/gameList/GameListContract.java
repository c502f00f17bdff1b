package sports.tianyu.com.sportslottery_android.ui.gameList;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

import sports.tianyu.com.sportslottery_android.ui.base.LoadDataView;
import sports.tianyu.com.sportslottery_android.ui.base.Presenter;

public interface GameListContract {
    /**
     * Every request takes the list tag as an int, so the view passes it on each refresh, page load
     * and list query.
     */
    interface MyPresenter extends Presenter<MyView> {

        void onRefresh(int tag);

        void getDiscountList(int tag);

        void loadMoreDatas(int tag);
    }

    interface MyView extends LoadDataView {
        void showInitDatas(List<MultiItemEntity> list);

        void addMoreDatas(List<MultiItemEntity> list);

        void getDiscountListFail(String msg);
    }

}
