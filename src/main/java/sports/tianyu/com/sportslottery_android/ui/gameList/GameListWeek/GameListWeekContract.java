/*
 * Pairs a presenter and a view for a game list: the presenter refreshes, fetches a discount list
 * or loads more for a sport given as an int, and the view receives the first list, appended items,
 * or a failure message.
 */
package sports.tianyu.com.sportslottery_android.ui.gameList.GameListWeek;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

import sports.tianyu.com.sportslottery_android.ui.base.LoadDataView;
import sports.tianyu.com.sportslottery_android.ui.base.Presenter;

public interface GameListWeekContract {
    interface MyPresenter extends Presenter<MyView> {

        void onRefresh(int sport);

        void getDiscountList(int sport);

        void loadMoreDatas(int sport);
    }

    interface MyView extends LoadDataView {
        void showInitDatas(List<MultiItemEntity> list);

        void addMoreDatas(List<MultiItemEntity> list);

        void getDiscountListFail(String msg);


    }

}
