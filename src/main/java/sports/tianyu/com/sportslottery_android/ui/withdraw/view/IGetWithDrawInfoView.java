/*
 * Callbacks a view implements to receive withdrawal info, or the failure message, from its
 * presenter.
 */
package sports.tianyu.com.sportslottery_android.ui.withdraw.view;

import sports.tianyu.com.sportslottery_android.BaseNew.IView.IBaseView;
import sports.tianyu.com.sportslottery_android.data.source.newModel.WithDrawInfoModel;

public interface IGetWithDrawInfoView extends IBaseView {
    void getWithDrawInfoSuc(WithDrawInfoModel model);

    void getWithDrawInfoFailed(String msg);
}
