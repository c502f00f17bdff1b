/*
 * Callbacks for MemberTransPresenter; success carries no data, and the presenter also calls it for
 * empty responses.
 */
package sports.tianyu.com.sportslottery_android.allSportUi.home.view;

import sports.tianyu.com.sportslottery_android.BaseNew.IView.IBaseView;

public interface IMemberTransView extends IBaseView {
    void memberTransSuc();
    void memberTransFailed(String msg);
}
