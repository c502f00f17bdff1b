/*
 * View contract of the match detail screen, adding a callback that receives the live-animation
 * url.
 */
package sports.tianyu.com.sportslottery_android.ui.gamecontentdetail.view;

import sports.tianyu.com.sportslottery_android.BaseNew.IView.IBaseView;

public interface IGameDetailView extends IBaseView {

    /**
     * Receives the match's live-animation url.
     */
    void hasMLiveSuc(String url);
}
