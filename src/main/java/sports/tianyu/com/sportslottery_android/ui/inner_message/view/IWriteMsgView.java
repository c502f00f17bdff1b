/*
 * Callbacks through which WriteMsgPresenter reports whether sending a message succeeded or failed.
 */
package sports.tianyu.com.sportslottery_android.ui.inner_message.view;

import sports.tianyu.com.sportslottery_android.BaseNew.IView.IBaseView;

public interface IWriteMsgView extends IBaseView {

  void writeMsgSuc();

  void writeMsgFailed(String msg);
}
