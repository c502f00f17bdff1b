/*
 * Callbacks a presenter uses to report a changed selection and the collected selected result.
 */
package sports.tianyu.com.sportslottery_android.ui.gameList;

import com.solvelor.sportlibrary.Model.SelectedLsResultEntity;

public interface LSSelectedListContract  {

    void onSelected();
    void getSelected(SelectedLsResultEntity resultEntity);
}
