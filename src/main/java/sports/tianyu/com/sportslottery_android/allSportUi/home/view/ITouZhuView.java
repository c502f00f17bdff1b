/*
 * Receives the AllTouZhuRecordModel from TouZhuPresenter for either query overload, or the error
 * message when a request fails.
 */
package sports.tianyu.com.sportslottery_android.allSportUi.home.view;

import sports.tianyu.com.sportslottery_android.BaseNew.IView.IBaseView;
import sports.tianyu.com.sportslottery_android.data.source.newModel.AllTouZhuRecordModel;

public interface ITouZhuView extends IBaseView {

    void getTouZhuSuc(AllTouZhuRecordModel touZhuRecordModels);
    void getTouZhuFailed(String msg);

}
