/*
 * Manages check states in a two-level menu of categories and their items, reporting back through
 * LSSelectedListContract. Toggling an item leaves its category checked only when all of its items
 * are checked; toggling a category, or selecting all, pushes one state to every item. getSelected
 * collects the IDs of checked items plus the group ID of each category holding at least one, and
 * passes them to the callback. onSelected fires after each state change so the view can redraw.
 */
package sports.tianyu.com.sportslottery_android.ui.gameList;

import com.solvelor.sportlibrary.Model.SelectedLsResultEntity;
import com.solvelor.sportlibrary.Model.sports.LSMenuListEntity;

import java.util.ArrayList;
import java.util.List;

public class LSSelectedListPresenterImpl {

    private LSSelectedListContract lsSelectedListContract;

    public LSSelectedListPresenterImpl(LSSelectedListContract lsSelectedListContract) {
        this.lsSelectedListContract = lsSelectedListContract;
    }

    /**
     * pos indexes the category; posChild is read only when isFather is false.
     */
    public void onSelected(boolean isFather, List<LSMenuListEntity.CtergoryMenuEntity> data, int pos, int posChild) {
        LSMenuListEntity.CtergoryMenuEntity m = data.get(pos);
        List<LSMenuListEntity.CtergoryMenuItemEntity> items = data.get(pos).getItems();
        if (!isFather) {
            LSMenuListEntity.CtergoryMenuItemEntity mc = data.get(pos).getItems().get(posChild);
            mc.setChecked(!mc.isChecked());
            // Example: A checked, B unchecked; toggling B checks it, the loop finds nothing
            // unchecked, and the category becomes checked; toggling A afterwards unchecks the
            // category.
            boolean flag = true;
            for (LSMenuListEntity.CtergoryMenuItemEntity item : items) {
                if (!item.isChecked()) {
                    flag = false;
                    break;
                }
            }
            m.setChecked(flag);
        } else {
            // The new state comes from the category's own flag rather than its items, so a partly
            // checked category (flag false) becomes fully checked.
            boolean isCheckFather = !m.isChecked();
            m.setChecked(isCheckFather);
            for (LSMenuListEntity.CtergoryMenuItemEntity item : items) {
                item.setChecked(isCheckFather);
            }
        }
        lsSelectedListContract.onSelected();
    }

    public void onSelectedAll( List<LSMenuListEntity.CtergoryMenuEntity> data, boolean isSelectedAll) {
        for (LSMenuListEntity.CtergoryMenuEntity datum : data) {
            datum.setChecked(isSelectedAll);
            List<LSMenuListEntity.CtergoryMenuItemEntity> items = datum.getItems();
            for (LSMenuListEntity.CtergoryMenuItemEntity item : items) {
                item.setChecked(isSelectedAll);
            }
        }
        lsSelectedListContract.onSelected();
    }

    public void getSelected(List<LSMenuListEntity.CtergoryMenuEntity> data, String sports) {
        List<String> items = new ArrayList<>();
        List<String> sid = new ArrayList<>();
        // Null or empty data still delivers a result, with both lists empty.
        if (data != null && data.size() > 0) {
            for (LSMenuListEntity.CtergoryMenuEntity datum : data) {
                List<LSMenuListEntity.CtergoryMenuItemEntity> dis = datum.getItems();
                if (dis != null && dis.size() > 0) {
                    boolean isAddSid = false;
                    for (LSMenuListEntity.CtergoryMenuItemEntity di : dis) {
                        if (di != null && di.isChecked()) {
                            items.add(di.getId());
                            isAddSid = true;
                        }
                    }
                    // Group IDs are kept once even when several categories share one; item IDs are
                    // added without such a check.
                    if (isAddSid && !sid.contains(datum.getGid()))
                        sid.add(datum.getGid());
                }
            }
        }
        SelectedLsResultEntity selectedLsResultEntity = new SelectedLsResultEntity();
        selectedLsResultEntity.setItems(items);
        selectedLsResultEntity.setSid(sid);
        lsSelectedListContract.getSelected(selectedLsResultEntity);
    }
}
