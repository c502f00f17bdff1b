/*
 * Callbacks reporting whether a withdrawal request succeeded, with the failure message.
 */
package sports.tianyu.com.sportslottery_android.ui.withdraw.view;

import sports.tianyu.com.sportslottery_android.BaseNew.IView.IBaseView;

public interface IWithDrawCommitView extends IBaseView {
    void withDrawCommitSuc();

    void withDrawCommitFailed(String msg);
}
