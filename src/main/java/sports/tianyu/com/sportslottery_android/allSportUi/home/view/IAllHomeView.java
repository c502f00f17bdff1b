/*
 * Callbacks a home screen implements to receive banner, menu and message lists, with one shared
 * failure method for errors from any of these loads.
 */
package sports.tianyu.com.sportslottery_android.allSportUi.home.view;

import java.util.List;

import sports.tianyu.com.sportslottery_android.BaseNew.IView.IBaseView;
import sports.tianyu.com.sportslottery_android.data.source.newModel.AutoBannerModel;
import sports.tianyu.com.sportslottery_android.data.source.newModel.HomeMenuModel;
import sports.tianyu.com.sportslottery_android.data.source.newModel.MessageNewModel;

public interface IAllHomeView extends IBaseView {
    void getBannerSuc(List<AutoBannerModel> bannerList);
    void getMenuListSuc(List<HomeMenuModel> menuList);
    void getMessageListSuc(List<MessageNewModel> messageList);
    void getHomeFailed(String msg);
}
