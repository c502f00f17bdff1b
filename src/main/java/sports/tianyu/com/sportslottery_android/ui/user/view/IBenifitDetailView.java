/*
 * Callbacks for two requests, claiming a benefit and loading benefit details, each reporting
 * success (details come as a BenifitDetailModel) or a failure message.
 */
package sports.tianyu.com.sportslottery_android.ui.user.view;

import sports.tianyu.com.sportslottery_android.BaseNew.IView.IBaseView;
import sports.tianyu.com.sportslottery_android.data.source.newModel.BenifitDetailModel;

public interface IBenifitDetailView extends IBaseView {
    //提交领取优惠成功
    void getBenifitSuc();

    //提交领取优惠失败
    void getBenifitFailed(String message);

    //获取优惠信息成功
    void getBenifitDetailSuc(BenifitDetailModel mode);

    //获取优惠信息失败
    void getBenifitDetailFailed(String message);
}
