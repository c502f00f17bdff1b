package sports.tianyu.com.sportslottery_android.ui.login.view;

import sports.tianyu.com.sportslottery_android.BaseNew.IView.IBaseView;

/**
 * ================================================
 *
 * @explain： 找回密码的View
 * ================================================
 */
public interface IFindPswPresenter extends IBaseView{
    /**
     * 找回操作成功
     */
    void findPswSuc();

    /**
     * 找回操作失败
     */
    void findPswFailed(String failedMessage);
}
