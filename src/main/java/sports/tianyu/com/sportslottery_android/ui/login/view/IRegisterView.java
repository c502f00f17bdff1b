package sports.tianyu.com.sportslottery_android.ui.login.view;

import sports.tianyu.com.sportslottery_android.BaseNew.IView.IBaseView;

/**
 * ================================================
 *
 * @explain：注册的回调
 * ================================================
 */
public interface IRegisterView extends IBaseView {
    /**
     * 注册成功
     */
    void registerSuc();

    /**
     * 注册失败
     */
    void registerFailed(String failedMessage);
}
