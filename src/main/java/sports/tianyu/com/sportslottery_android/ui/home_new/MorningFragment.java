/*
 * Reuses TodayFragment's list and click handling for home type 2. Counts come from key "2", and a
 * click opens the weekly game list with that tab's id table.
 */
package sports.tianyu.com.sportslottery_android.ui.home_new;

import android.support.v4.util.ArrayMap;

import com.solvelor.sportlibrary.Model.TabEntity;

public class MorningFragment extends TodayFragment {

    @Override
    public void upDateMatchDatas(ArrayMap<String, TabEntity> tabCountMap) {
        // The map is stored even when the adapter is null. TodayFragment.onResume then calls this
        // override again, so key "2" is applied once the adapter exists.
        this.tabCountMap = tabCountMap;
        if (homeSportProjectAdapter != null) {
            homeSportProjectAdapter.setItemCount(tabCountMap.get("2") == null ? null : tabCountMap.get("2").getItemCount());
        }
    }

    @Override
    protected int getHomeType() {
        return 2;
    }
}
