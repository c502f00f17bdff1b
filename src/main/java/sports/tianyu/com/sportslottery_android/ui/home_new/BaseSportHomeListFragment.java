/*
 * A fragment base that shows one HomeRvView list. Subclasses choose which entry of the tab count
 * map to show and which type to pass with it, through getChoseType and getTabEntity.
 */
package sports.tianyu.com.sportslottery_android.ui.home_new;

import android.os.Bundle;
import android.support.v4.util.ArrayMap;

import butterknife.BindView;

import com.solvelor.sportlibrary.Model.TabEntity;

import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.ui.base.BaseFragment;
import sports.tianyu.com.sportslottery_android.view.HomeRvView.HomeRvView;

public abstract class BaseSportHomeListFragment extends BaseFragment {

    @BindView(R.id.home_rv)
    HomeRvView homeRvView;

    /**
     * This holds the last map given to upDateMatchDatas, and it is null until the first call.
     */
    protected ArrayMap<String, TabEntity> tabCountMap;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_home_list;
    }

    @Override
    protected void initViewsAndEvents(Bundle saveInstanceState) {
        super.initViewsAndEvents(saveInstanceState);
    }


    /**
     * The map is stored, then the subclass's entry is pushed to the view. Unlike onResume, this
     * does not check homeRvView for null, so it needs the view to be bound already. A null map
     * fails inside getTabEntity.
     */
    public void upDateMatchDatas(ArrayMap<String, TabEntity> tabCountMap) {
        this.tabCountMap = tabCountMap;
        homeRvView.notify(getChoseType(), getTabEntity(tabCountMap), false);

    }

    @Override
    public void onResume() {
        super.onResume();
        // The view is bound only after the layout is inflated, so the null check protects against
        // a resume with no bound view.
        if (homeRvView != null) {
            homeRvView.resetImgBg();
        }
    }

    /**
     * The type is passed as the first argument to HomeRvView.notify, together with the entry from
     * getTabEntity.
     */
    protected abstract int getChoseType();

    protected abstract TabEntity getTabEntity(ArrayMap<String, TabEntity> tabCountMap);

}
