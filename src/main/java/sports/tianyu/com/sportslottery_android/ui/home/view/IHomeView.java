/*
 * Defines the callbacks HomePresenter uses to deliver the banner list and the red bag image and
 * link to the home screen.
 */
package sports.tianyu.com.sportslottery_android.ui.home.view;

import java.util.List;

import sports.tianyu.com.sportslottery_android.BaseNew.IView.IBaseView;
import sports.tianyu.com.sportslottery_android.data.source.newModel.AutoBannerModel;

public interface IHomeView extends IBaseView{

    void getBannerSuc(List<AutoBannerModel> autoBannerModels);

    /**
     * imgUrl is the matched child entry's image, and url is the link of its first menu entry.
     */
    void getRedBagSuc( String imgUrl, String url);
}
