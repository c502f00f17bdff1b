/*
 * MVP contract for a message list. The view receives the first page, further pages or a failure
 * text, and the presenter fetches the first page, loads more and refreshes. Both interfaces are
 * package-private.
 */
package sports.tianyu.com.sportslottery_android.ui.gamecontentdetail;

import java.util.List;

import sports.tianyu.com.sportslottery_android.data.source.entity.personcenter.MessageListResponse;
import sports.tianyu.com.sportslottery_android.ui.base.LoadDataView;
import sports.tianyu.com.sportslottery_android.ui.base.Presenter;

public class SportsContentContract {

    interface MyView extends LoadDataView {
        void showInitDatas(List<MessageListResponse.Data> responseBody);

        void getDiscountListFail(String errorMsg);

        void addMoreDatas(List<MessageListResponse.Data> responseBody);
    }

    interface MyPresenter extends Presenter<MyView> {
        void getDiscountList();

        void loadMoreDatas();

        void onRefresh();
    }
}
