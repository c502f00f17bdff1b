/*
 * Declares the view and presenter roles for the payment-info screens: views get login success and
 * failure callbacks, and presenters take a register call with phone, password, code and token.
 */
package sports.tianyu.com.sportslottery_android.ui.paymentinfo_24;

import sports.tianyu.com.sportslottery_android.ui.base.LoadDataView;
import sports.tianyu.com.sportslottery_android.ui.base.Presenter;

public interface PaymentInfoContract {

    interface MyView extends LoadDataView {

        void loginSuc();

        void loginFail(String msg);

    }

    interface MyPresenter extends Presenter<MyView> {

        void register(String cellphone, String newLoginPwd, String vcode, String remtoken);

    }

}
