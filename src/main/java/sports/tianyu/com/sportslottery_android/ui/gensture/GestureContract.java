/*
 * Declares the presenter/view pair for the gesture screen. The presenter stores gesture answers
 * and flags under string keys and parses stored answers into dot IDs. The view receives the
 * API-status result.
 */
package sports.tianyu.com.sportslottery_android.ui.gensture;

import sports.tianyu.com.sportslottery_android.data.source.entity.personcenter.ApiStatusResponse;
import sports.tianyu.com.sportslottery_android.ui.base.LoadDataView;
import sports.tianyu.com.sportslottery_android.ui.base.Presenter;

public interface GestureContract {
    interface MyPresenter extends Presenter<GestureContract.MyView> {

        /**
         * Takes the comma-joined, trailing-comma text the fragment builds, such as "1,2,3,".
         */
        int[] parse(String answer);

        String getAnswer(String key);

        void clearSharedPreferences();

        void setAnswer(String key, String value);

        void setNoSetAnswer(String key, boolean b);

        void clearAnswer(String key);

        void getApiStatus(String key);
    }

    interface MyView extends LoadDataView {
        void getApiStatusSun(ApiStatusResponse response);
    }
}
