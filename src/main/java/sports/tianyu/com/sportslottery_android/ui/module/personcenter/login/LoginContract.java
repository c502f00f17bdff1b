/*
 * Pairs the login presenter with its view. The presenter starts login, API-status and location
 * requests, and the view receives the results and supplies the typed name and password.
 */
package sports.tianyu.com.sportslottery_android.ui.module.personcenter.login;

import sports.tianyu.com.sportslottery_android.data.source.entity.personcenter.ApiStatusResponse;
import sports.tianyu.com.sportslottery_android.ui.base.LoadDataView;
import sports.tianyu.com.sportslottery_android.ui.base.Presenter;

public interface LoginContract {


    interface MyPresenter extends Presenter<MyView> {

        void login(String name,String pass);

        void getApiStatus();

        void location();

    }

    interface MyView extends LoadDataView {

        /**
         * LoginPresenterImpl passes the game_html field of the login response here.
         */
        void loginSuc(String gameUrl);

        void getApiStatusSun(ApiStatusResponse apiStatusResponse);

        String getUserName();
        String getPassword();
        void finish();
    }
}
