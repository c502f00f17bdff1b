/*
 * Marker view for error-report screens; it adds nothing to IBaseView.
 */
package sports.tianyu.com.sportslottery_android.ui.user.view;

import sports.tianyu.com.sportslottery_android.BaseNew.IView.IBaseView;

public interface IAppErrReportView extends IBaseView {
}
