/*
 * Declares the contracts between the home screen and its presenter, with MyView extending
 * AuthorView to add callbacks for API status, login, sports balance and ending a refresh.
 * MyPresenter is typed on AuthorView, not MyView, so through the presenter's view type alone only
 * getAuthUrlSucc and LoadDataView's methods are reachable without a cast.
 */
package sports.tianyu.com.sportslottery_android.ui.home;

import com.solvelor.sportlibrary.Model.LaunchgameResponse;

import sports.tianyu.com.sportslottery_android.data.source.entity.personcenter.ApiBalanceResponse;
import sports.tianyu.com.sportslottery_android.data.source.entity.personcenter.ApiStatusResponse;
import sports.tianyu.com.sportslottery_android.ui.base.LoadDataView;
import sports.tianyu.com.sportslottery_android.ui.base.Presenter;

public interface HomeCantract {

    interface AuthorView extends LoadDataView {
        void getAuthUrlSucc(LaunchgameResponse loginResponse);
    }

    interface MyView extends AuthorView {

        void getApiStatusSun(ApiStatusResponse apiStatusResponse);

        /**
         * 登陆成功
         */
        void loginSuc();

        void getSportsbalanceSucc(ApiBalanceResponse signResponse);

        void stopRefreshing();
    }

    interface MyPresenter extends Presenter<AuthorView> {

        void getSportsAuthUrl(String type);

        void login(String userName, String passWord);

        void getApiBalance(String userName, String vendor);

        void location();

        void changeRetrofit();

    }


}
