/*
 * Shows the HomeRvView list for key "2" of the tab count map, and passes chose type 2.
 */
package sports.tianyu.com.sportslottery_android.ui.home_new;

import android.support.v4.util.ArrayMap;

import com.solvelor.sportlibrary.Model.TabEntity;

public class MorningSportHomeListFragment extends BaseSportHomeListFragment {
    @Override
    protected TabEntity getTabEntity(ArrayMap<String, TabEntity> tabCountMap) {
        // This returns null when the map has no key "2", and that null is passed on to
        // HomeRvView.notify.
        return tabCountMap.get("2");
    }

    @Override
    protected int getChoseType() {
        return 2;
    }
}
