/*
 * Screen for choosing leagues. It reads sid, pt and who from the intent, requests the league menu,
 * and shows it fully expanded in an expandable list. Icon taps and select-all go to the presenter,
 * which changes checked flags in items and calls onSelected to redraw the list. Confirm calls
 * getSelected; its callback tags the result with who, posts it on EventBus and closes the screen.
 */
package sports.tianyu.com.sportslottery_android.ui.gameList;

import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;

import butterknife.BindView;

import com.solvelor.sportlibrary.Model.SelectedLsResultEntity;
import com.solvelor.sportlibrary.Model.sports.LSMenuListEntity;
import com.solvelor.sportlibrary.request.DataRequest;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.di.PresenterInjection;
import sports.tianyu.com.sportslottery_android.sportsdata.NetRequest.SportHandler;
import sports.tianyu.com.sportslottery_android.ui.base.BaseActivity;
import sports.tianyu.com.sportslottery_android.view.CustomToolbar;

public class LSSelectedListActivity extends BaseActivity {

    @BindView(R.id.toobar)
    public CustomToolbar toobar;

    @BindView(R.id.expandableListView)
    public ExpandableListView expandableListView;

    private LSMenuExpandableListAdapter lsMenuExpandableListAdapter;
    private SportHandlerBack            sportHandlerBack;
    private LSSelectedListPresenterImpl selectedListPresenter;
    /**
     * Sent unchanged with the menu request.
     */
    private              int[]                                              sid;
    private              int                                                pt;
    private              List<LSMenuListEntity.CtergoryMenuEntity> items;
    /**
     * Copied into the result so the receiver can tell which caller opened the screen.
     */
    private              String                                             who;
    /**
     * Tracks the select-all toggle and decides the right button's next label.
     */
    private              boolean                                            isSelectedAll   = false;

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        super.initViewsAndEvents(savedInstanceState);

        // Requires intent extras: getExtras() returns null when there are none, and this line
        // would then throw.
        sid = getIntent().getExtras().getIntArray("sid");
        pt = getIntent().getExtras().getInt("pt", 0);
        who = getIntent().getStringExtra("who");

        toobar.setMainTitle(getResources().getString(R.string.selected_ls));
        toobar.setMainTitleLeftDrawable(0);
        toobar.setMainTitleLeftText(getResources().getString(R.string.sure));
        toobar.setMainTitleLeftOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The left toolbar button acts as confirm and passes items as they stand, which is
                // null before the menu has loaded.
                selectedListPresenter.getSelected(items, who);
            }
        });

        toobar.setMainTitleRightText(getResources().getString(R.string.selected_all));
        toobar.setMainTitleRightOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Select-all does nothing until the menu has loaded.
                if (items == null) return;
                isSelectedAll = !isSelectedAll;
                if (isSelectedAll) {
                    toobar.setMainTitleRightText(getResources().getString(R.string.unselected_all));
                } else {
                    toobar.setMainTitleRightText(getResources().getString(R.string.selected_all));
                }
                selectedListPresenter.onSelectedAll(items, isSelectedAll);
            }
        });

        lsMenuExpandableListAdapter = new LSMenuExpandableListAdapter();
        expandableListView.setAdapter(lsMenuExpandableListAdapter);
        lsMenuExpandableListAdapter.setSelectedListener(new LSMenuExpandableListAdapter.ISelectedListener() {
            @Override
            public void onSelected(boolean isSelectedParent, int groupIndex, int childIndex) {
                selectedListPresenter.onSelected(isSelectedParent, items, groupIndex, childIndex);
            }
        });

        sportHandlerBack = new SportHandlerBack(this);
        // The presenter is created after the listeners that use it. Those listeners only run on
        // later clicks, by which time it has been assigned.
        selectedListPresenter = PresenterInjection.provideLSSelectedPresenter(new LSSelectedListContract() {

            @Override
            public void onSelected() {
                lsMenuExpandableListAdapter.notifyDataSetChanged();
            }

            @Override
            public void getSelected(SelectedLsResultEntity selectedLsResultEntity) {
                selectedLsResultEntity.who = who;
                // Any EventBus subscriber to this type receives the choice before the screen
                // finishes.
                EventBus.getDefault().post(selectedLsResultEntity);
                finish();
            }
        });

        showLoading();
        // The reply arrives through sportHandlerBack.handleMessage.
        DataRequest.getSingleton().getLianSaiMenuList(sportHandlerBack, sid, pt);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending replies so that none reaches the activity after it is destroyed.
        sportHandlerBack.removeCallbacksAndMessages(null);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.ls_menu_list_dialog;
    }

    /**
     * getParam returns the activity this handler was built with.
     */
    public class SportHandlerBack extends SportHandler<LSSelectedListActivity> {

        SportHandlerBack(LSSelectedListActivity param) {
            super(param);
        }

        @Override
        public void handleMessage(int what, Object obj) {

            // Only this message code is handled; any other is ignored.
            if (what == 1243) {
                if (obj != null) {
                    LSMenuListEntity lsMenuListEntity = (LSMenuListEntity) obj;
                    // A missing or empty item list leaves the adapter and the list unchanged.
                    if (lsMenuListEntity.getItems() != null && lsMenuListEntity.getItems().size() > 0) {
                        // The activity's items and the adapter share the same list, so presenter
                        // changes show after a notify.
                        getParam().items = lsMenuListEntity.getItems();
                        getParam().lsMenuExpandableListAdapter.setItems(lsMenuListEntity.getItems());
                        getParam().lsMenuExpandableListAdapter.notifyDataSetChanged();

                        if (getParam().expandableListView != null) {
                            // The count is read once before the loop, so rows added by expanding
                            // do not extend the range.
                            int count = getParam().expandableListView.getCount();
                            for (int i = 0; i < count; i++) {
                                getParam().expandableListView.expandGroup(i);
                            }
                        }
                    }
                } else {
                    hideLoading();
                }
            }
        }
    }
}
