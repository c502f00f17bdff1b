/*
 * Receives update information from UpdateVersionPresenter; it has no failure method, since that
 * presenter's onFail and onEmpty notify no view.
 */
package sports.tianyu.com.sportslottery_android.allSportUi.home.view;

import sports.tianyu.com.sportslottery_android.BaseNew.IView.IBaseView;
import sports.tianyu.com.sportslottery_android.data.source.newModel.UpdateInfoModel;

public interface IUpdateView extends IBaseView {
    void getUpdateInfoSuc(UpdateInfoModel updateInfoModel);
}
