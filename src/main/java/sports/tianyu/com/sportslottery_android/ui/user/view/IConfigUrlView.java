/*
 * Single callback that receives the configured URLs as a UrlModel; there is no failure callback.
 */
package sports.tianyu.com.sportslottery_android.ui.user.view;

import sports.tianyu.com.sportslottery_android.BaseNew.IView.IBaseView;
import sports.tianyu.com.sportslottery_android.data.source.newModel.UrlModel;

public interface IConfigUrlView extends IBaseView {
    void getConfigSuc(UrlModel mode);
}
