/*
 * Lists one row per sport with its icon and the match count for the current tab. A click opens the
 * game list screen for that tab. getHomeType picks the tab, the map key used for counts and the
 * target activity, so MorningFragment reuses all of this by overriding getHomeType and
 * upDateMatchDatas. Counts arrive through upDateMatchDatas and are applied again in onResume.
 */
package sports.tianyu.com.sportslottery_android.ui.home_new;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solvelor.sportlibrary.Model.TabEntity;
import com.solvelor.sportlibrary.Model.sports.HomeSportEntity;

import sports.tianyu.com.sportslottery_android.ConstantParams.ConstantParams;
import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.ui.base.BaseFragment;
import sports.tianyu.com.sportslottery_android.ui.gameList.GameListActivity;
import sports.tianyu.com.sportslottery_android.ui.gameList.GameListWeek.GameListWeekActivity;
import sports.tianyu.com.sportslottery_android.ui.gameList.series.SeriesGameListActivity;
import sports.tianyu.com.sportslottery_android.ui.home.HomeSportProjectAdapter;
import sports.tianyu.com.sportslottery_android.utils.ToastTool;

public class TodayFragment extends BaseFragment {

    /**
     * Holds the last count map received. Its keys are tab numbers as strings, and each entry's
     * itemCount maps a sport id string to a count string.
     */
    protected ArrayMap<String, TabEntity> tabCountMap;
    /**
     * This is created in initTabLayout. Until then, upDateMatchDatas only stores the map.
     */
    protected HomeSportProjectAdapter homeSportProjectAdapter;
    private LinearLayoutManager linearLayoutManager;
    @BindView(R.id.rv_today)
    RecyclerView rvToday;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_today_new;
    }

    @Override
    protected void initViewsAndEvents(Bundle saveInstanceState) {
        super.initViewsAndEvents(saveInstanceState);
        initTabLayout();
    }

    /**
     * Builds one row per sport of BALL_TYPES, with its icon from BALL_IMG_RES, then sets up click
     * handling and the RecyclerView.
     */
    private void initTabLayout() {
        // BALL_IMG_RES is read with the same index, so it must be at least as long as BALL_TYPES
        // or the loop throws ArrayIndexOutOfBoundsException.
        int[] ballTypes = ConstantParams.BALL_TYPES;
        List<HomeSportEntity> sports = new ArrayList<>();
        for (int i = 0; i < ballTypes.length; i++) {
            HomeSportEntity sport = new HomeSportEntity();
            // The sid is stored as a string so it can be used directly as a key into itemCount,
            // and so parseInt in the click handler always gets a valid int.
            sport.setSid(String.valueOf(ballTypes[i]));
            sport.setSportBgResId(ConstantParams.BALL_IMG_RES[i]);
            sports.add(sport);
        }
        homeSportProjectAdapter = new HomeSportProjectAdapter(sports);
        homeSportProjectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // When isPlayerLoginDialog returns false, the click stops here, and no count check
                // or navigation happens.
                if (!isPlayerLoginDialog()) return;
                HomeSportEntity item = (HomeSportEntity) homeSportProjectAdapter.getData().get(position);
                // The tab is turned into the map key. Home types 0, 2 and 3 map to keys "1", "2"
                // and "3", and any other home type leaves sportType at 0.
                int sportType = 0;
                int homeType = getHomeType();
                int id = Integer.parseInt(item.getSid());
                switch (homeType) {
                    case 0:
                        sportType = 1;
                        break;
                    case 2:
                        sportType = 2;
                        break;
                    case 3:
                        sportType = 3;
                        break;
                }
                // The click is blocked with a toast when the map, the tab entry, its count map or
                // the sport's count is missing or empty, or when the count is "0". For example, on
                // the today tab with sid 5, the code needs tabCountMap["1"].itemCount["5"] to be a
                // non-empty value other than "0".
                if (tabCountMap == null || tabCountMap.get("" + sportType) == null || tabCountMap.get("" + sportType).getItemCount() == null
                        || TextUtils.isEmpty(tabCountMap.get("" + sportType).getItemCount().get("" + id)) || tabCountMap.get("" + sportType).getItemCount().get("" + id).equals("0")) {
                    ToastTool.show(getActivity(), "暂无赛事");
                    return;
                }


                // map the sport id to the game list type of the current tab; unknown ids fall back to the tab type
                Intent intent = null;
                // For the today tab, sid 2 passes the check above, becomes id 1005, and opens
                // GameListActivity with type 1005.
                if (homeType == 0) {
                    intent = GameListActivity.getCallingIntent(getApp());
                    switch (id) {
                        case 1:
                            id = 1008;
                            break;
                        case 2:
                            id = 1005;
                            break;
                        case 3:
                            id = 1010;
                            break;
                        case 4:
                            id = 1500;
                            break;
                        case 5:
                            id = 1511;
                            break;
                        case 6:
                            id = 1512;
                            break;
                        case 7:
                            id = 1504;
                            break;
                        case 8:
                            id = 1508;
                            break;
                        case 9:
                            id = 1503;
                            break;
                        case 10:
                            id = 1510;
                            break;
                        case 13:
                            id = 1514;
                            break;
                        case 15:
                            id = 1513;
                            break;
                        case 16:
                            id = 1505;
                            break;
                        case 17:
                            id = 1507;
                            break;
                        case 19:
                            id = 1502;
                            break;
                        case 21:
                            id = 1501;
                            break;
                        case 23:
                            id = 1011;
                            break;
                        case 26:
                            id = 1506;
                            break;
                        case 30:
                            id = 1509;
                            break;
                        case 32:
                            id = 1515;
                            break;
                        default:
                            // An unmapped sid sends the tab's own key number instead. Here that is
                            // 1.
                            id = sportType;
                            break;
                    }
                } else if (homeType == 2) {
                    // The morning tab uses the same sids as the today branch, but each maps to its
                    // own id and opens GameListWeekActivity. For example, sid 2 gives 1014.
                    intent = GameListWeekActivity.getCallingIntent(getApp());
                    switch (id) {
                        case 1:
                            id = 1013;
                            break;
                        case 2:
                            id = 1014;
                            break;
                        case 3:
                            id = 1016;
                            break;
                        case 4:
                            id = 1017;
                            break;
                        case 5:
                            id = 1028;
                            break;
                        case 6:
                            id = 1029;
                            break;
                        case 7:
                            id = 1019;
                            break;
                        case 8:
                            id = 1025;
                            break;
                        case 9:
                            id = 1020;
                            break;
                        case 10:
                            id = 1027;
                            break;
                        case 13:
                            id = 1031;
                            break;
                        case 15:
                            id = 1030;
                            break;
                        case 16:
                            id = 1022;
                            break;
                        case 17:
                            id = 1024;
                            break;
                        case 19:
                            id = 1021;
                            break;
                        case 21:
                            id = 1018;
                            break;
                        case 23:
                            id = 1015;
                            break;
                        case 26:
                            id = 1023;
                            break;
                        case 30:
                            id = 1026;
                            break;
                        case 32:
                            id = 1032;
                            break;
                        default:
                            // An unmapped sid on the morning tab sends 2.
                            id = sportType;
                            break;
                    }
                } else if (homeType == 3) {
                    // Home type 3 opens SeriesGameListActivity with a third id table. For example,
                    // sid 2 gives 1237.
                    intent = SeriesGameListActivity.getCallingIntent(getApp());
                    switch (id) {
                        case 1:
                            id = 1236;
                            break;
                        case 2:
                            id = 1237;
                            break;
                        case 3:
                            id = 1239;
                            break;
                        case 4:
                            id = 1240;
                            break;
                        case 5:
                            id = 1254;
                            break;
                        case 6:
                            id = 1255;
                            break;
                        case 7:
                            id = 1242;
                            break;
                        case 8:
                            id = 1251;
                            break;
                        case 9:
                            id = 1243;
                            break;
                        case 10:
                            id = 1253;
                            break;
                        case 13:
                            id = 1257;
                            break;
                        case 15:
                            id = 1256;
                            break;
                        case 16:
                            id = 1248;
                            break;
                        case 17:
                            id = 1250;
                            break;
                        case 19:
                            id = 1247;
                            break;
                        case 21:
                            id = 1241;
                            break;
                        case 23:
                            id = 1238;
                            break;
                        case 26:
                            id = 1249;
                            break;
                        case 30:
                            id = 1252;
                            break;
                        case 32:
                            id = 1258;
                            break;
                        default:
                            // An unmapped sid here sends 3.
                            id = sportType;
                            break;
                    }
                }
                // For any other home type the intent stays null and nothing opens. Such a click
                // can only get this far if the map has a key "0" with a usable count.
                if (null != intent) {
                    // The target activity receives the mapped id under the extra "type".
                    intent.putExtra("type", id);
                    startActivity(intent);
                }

            }
        });
        linearLayoutManager = new LinearLayoutManager(getActivity());
        // The fixed-size hint tells the RecyclerView that adapter changes do not alter its own
        // size, so it can skip extra layout passes.
        rvToday.setHasFixedSize(true);
        rvToday.setLayoutManager(linearLayoutManager);
        rvToday.setAdapter(homeSportProjectAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // This calls the overridable upDateMatchDatas, so MorningFragment applies key "2" here
        // rather than key "1". Any map stored before the adapter existed is applied at this point.
        if (homeSportProjectAdapter != null && tabCountMap != null) {
            upDateMatchDatas(tabCountMap);
        }
    }

    /**
     * The map is stored even while the adapter is null, so onResume can apply it later. A map
     * without key "1" shows every count as 0.
     */
    public void upDateMatchDatas(ArrayMap<String, TabEntity> tabCountMap) {
        this.tabCountMap = tabCountMap;
        if (homeSportProjectAdapter != null)
            homeSportProjectAdapter.setItemCount(tabCountMap.get("1") == null ? null : tabCountMap.get("1").getItemCount());
    }

    /**
     * 0 stands for the today tab. The click handler uses this value to choose the count key, the
     * id table and the activity, and subclasses override it to switch all three.
     */
    protected int getHomeType() {
        return 0;
    }

}
