/*
 * Callback that receives a group's data when its title header is tapped.
 */
package sports.tianyu.com.sportslottery_android.ui.gameList.gunqiuNew.adapter;

import com.solvelor.sportlibrary.Model.sports.NewAllData;

public interface OnTitleToggle {
    void onTitleToggle(NewAllData data);
}
