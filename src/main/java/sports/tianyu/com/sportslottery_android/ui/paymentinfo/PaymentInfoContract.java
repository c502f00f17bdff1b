/*
 * Pairs the view and presenter interfaces that both payment detail fragments and PaymentInfoImpl
 * implement. The presenter reports results through the view's success and failure callbacks.
 */
package sports.tianyu.com.sportslottery_android.ui.paymentinfo;

import sports.tianyu.com.sportslottery_android.ui.base.LoadDataView;
import sports.tianyu.com.sportslottery_android.ui.base.Presenter;

/**
 * description: 注册
 */
public interface PaymentInfoContract {
  interface MyView extends LoadDataView{
    // 登录成功
    void loginSuc();
    // 登录失败
    void loginFail(String e);
  }

  interface MyPresenter extends Presenter<PaymentInfoContract.MyView>{
    // 注册
    void register(String userName, String password, String real_name, String qk_pwd);
  }
}
