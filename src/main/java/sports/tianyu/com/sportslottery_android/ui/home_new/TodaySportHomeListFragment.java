/*
 * Shows the HomeRvView list for key "1" of the tab count map, and passes chose type 1.
 */
package sports.tianyu.com.sportslottery_android.ui.home_new;

import android.support.v4.util.ArrayMap;

import com.solvelor.sportlibrary.Model.TabEntity;

public class TodaySportHomeListFragment extends BaseSportHomeListFragment {

    @Override
    protected TabEntity getTabEntity(ArrayMap<String, TabEntity> tabCountMap) {
        // This returns null when the map has no key "1", and that null is passed on to
        // HomeRvView.notify.
        return tabCountMap.get("1");
    }

    @Override
    protected int getChoseType() {
        return 1;
    }


}
