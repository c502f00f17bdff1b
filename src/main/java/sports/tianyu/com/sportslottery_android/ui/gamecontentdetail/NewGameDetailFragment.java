/*
 * Shows a match's betting markets in a scrolling list, plus a pop-up picker that jumps to any
 * market. Match parameters come from the hosting activity's intent, and two RecyclerViews are set
 * up: the main list with GameDetailItemAdapter and the picker backed by matchChoseModels. Data
 * arrives through updateRvData(Message), which stores a copy in waitUpdateDataMessage.
 * updateAdatper applies that pending message at once if the main list is idle, or else when a
 * scroll listener sees scrolling stop. Message code 1004 rebuilds the score, team names, list and
 * picker; codes 1300, 1218, 1219 and 1224 may only show a toast.
 */
package sports.tianyu.com.sportslottery_android.ui.gamecontentdetail;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.RequiresApi;
import android.support.constraint.ConstraintLayout;
import android.support.v4.util.ArrayMap;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.solvelor.sportlibrary.Model.DetailListEntity;
import com.solvelor.sportlibrary.Model.sports.AllDetailData;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.adapter.MatchChoseAdapter;
import sports.tianyu.com.sportslottery_android.ui.base.BaseFragment;
import sports.tianyu.com.sportslottery_android.utils.ToastTool;

public class NewGameDetailFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, MatchChoseAdapter.ChoseClickListener {

    /**
     * Takes no arguments because all match data is read from the activity's intent in
     * initViewsAndEvents.
     */
    public static NewGameDetailFragment newInstance() {
        return new NewGameDetailFragment();
    }

    @BindView(R.id.message_list)
    RecyclerView recyclerView;
    @BindView(R.id.rv_item)
    RecyclerView rvItemSelect;
    @BindView(R.id.cl_chose)
    ConstraintLayout mClChose;
    @BindView(R.id.img_arrow)
    ImageView mImgArrow;
    @BindView(R.id.tv_chose)
    TextView mTvChose;

    private MatchChoseAdapter choseAdapter;

    private int sid;                //赛事SID
    private int eid;                //赛事EID
    private String gameScore;        //赛事比分
    /**
     * Compared against 666 in initViewsAndEvents to set flag and the adapter's football-roll mode.
     */
    private int gameDate;        //足球滚球状态
    private Timer timer;
    /**
     * Latest message not yet applied to the list; null means nothing is pending, and updateAdatper
     * resets it to null once handled.
     */
    private Message waitUpdateDataMessage;
    GameDetailItemAdapter adapter;//自己的适配器

    String gameid;//赛事id
    List<MultiItemEntity> allPlayMethod;//所有玩法集合
    int playType;//获取是否显示角球
    //msg消息,当滚动条在listview中滚动时,数据不会自动更新去刷新ui.而是当listview停止滚动的时候,才去更新ui
    //这个时候需要记录最后一次更新ui时候消息数据msg
    ArrayList<MatchChoseAdapter.MatchChoseModel> matchChoseModels = new ArrayList<>();
    private String[] teamNames = new String[2];
    private boolean isScroll = false;
    boolean flag;//是否在滚球
    private boolean isRcyViewScolling = false;//列表是否在滚动
    /**
     * Holds the previous data list; assembly() reads it into a map and empties it, then it is
     * replaced by the newly received list.
     */
    ArrayList<MultiItemEntity> newList = new ArrayList<>();

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_new_game_detail;
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        super.initViewsAndEvents(savedInstanceState);
        // Missing extras fall back to 0 for the ints and null for the strings.
        Intent intent = getActivity().getIntent();
        sid = intent.getIntExtra("sid", 0);//球类id足球还是篮球
        gameDate = intent.getIntExtra("gamedate", 0);
        eid = intent.getIntExtra("eid", 0);//赛事id
        gameScore = intent.getStringExtra("score");//拿到赛事x:y,
        gameid = intent.getStringExtra("gameid");//赛事id
        playType = intent.getIntExtra("corner_kick", 0);

        // Same test as setFootballRoll below: gamedate 666 means the match is in play.
        flag = gameDate == 666;//是在滚球
        //所有的玩法类型
        allPlayMethod = new ArrayList<>();

        rvItemSelect.setLayoutManager(new LinearLayoutManager(getActivity()));

        choseAdapter = new MatchChoseAdapter(matchChoseModels, this);
        rvItemSelect.setAdapter(choseAdapter);

        // Tapping the overlay closes the picker and restores the collapsed arrow icon.
        mClChose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mImgArrow.setImageResource(R.drawable.frame_next);
                mClChose.setVisibility(View.GONE);
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setFocusableInTouchMode(false);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    isScroll = false;
                } else {
                    isScroll = true;
                }
                isRcyViewScolling = (newState != RecyclerView.SCROLL_STATE_IDLE);
                // Any message deferred while the list was moving is applied as soon as the list
                // comes to rest.
                if (!isRcyViewScolling) {
                    updateAdatper();
                }
            }
        });

        // Created with no data; rows are supplied later by setNewData when a 1004 message is
        // applied.
        adapter = new GameDetailItemAdapter(getActivity(), null);
        adapter.setPoGameId(eid);//赛事id
        adapter.setScore(gameScore);//赛事比分
        // The boolean is passed as the string "true" or "false".
        adapter.setPlayingStr("" + flag);//是否在滚球
        adapter.setFootballRoll(gameDate == 666);
        recyclerView.setAdapter(adapter);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    isScroll = false;
                } else {
                    isScroll = true;
                }
                isRcyViewScolling = (newState != RecyclerView.SCROLL_STATE_IDLE);
                if (!isRcyViewScolling) {
                    updateAdatper();
                }
            }
        });

        mTvChose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the picker only when it has entries and scrolls it back to its first
                // entry; a second tap closes it.
                if (mClChose.getVisibility() == View.GONE) {
                    if (matchChoseModels.size() > 0) {
                        mClChose.setVisibility(View.VISIBLE);
                        mImgArrow.setImageResource(R.drawable.ico_arrow_down);
                        rvItemSelect.scrollToPosition(0);
                    }
                } else {
                    mClChose.setVisibility(View.GONE);
                    mImgArrow.setImageResource(R.drawable.frame_next);
                }
            }
        });

    }


    /**
     * Message.obtain copies the fields into a pooled message, but obj would still point to the
     * caller's entity. If the main list is scrolling, only the newest message is kept, so a later
     * call replaces an earlier one that was never applied.
     */
    public void updateRvData(Message msg) {
        waitUpdateDataMessage = Message.obtain(msg);
        // The caller reuses the message and swaps entity.list after this call, so a copy is kept.
        if (msg.obj instanceof DetailListEntity) {
            DetailListEntity source = (DetailListEntity) msg.obj;
            DetailListEntity copy = new DetailListEntity();
            copy.league = source.league;
            copy.mainTeamName = source.mainTeamName;
            copy.guestTeamName = source.guestTeamName;
            copy.mainRedCard = source.mainRedCard;
            copy.guestRedCard = source.guestRedCard;
            copy.conerIList = source.conerIList;
            copy.iList = source.iList;
            // The copy keeps the list references held right now, so when the caller later
            // reassigns the source's fields the copy is not affected.
            copy.list = source.list;
            waitUpdateDataMessage.obj = copy;
        }
        if (!isRcyViewScolling) {
            updateAdatper();
        }
    }

    /**
     * Hides the loading indicator first, even when no message is pending.
     */
    private void updateAdatper() {//为了数据适配
        hideLoading();
        if (waitUpdateDataMessage == null) {
            return;
        }
        switch (waitUpdateDataMessage.what) {
            // If nothing is displayed yet and arg1 is 1004, a long-station toast is shown; either
            // way the message is dropped and the list is left unchanged.
            case 1300:
                if ((adapter.getData() == null || adapter.getData().size() == 0) && waitUpdateDataMessage.arg1 == 1004) {//长期无数据
                    ToastTool.showToast(getContext(), getContext().getResources().getString(R.string.long_station));
                    waitUpdateDataMessage = null;
                    return;
                }
                waitUpdateDataMessage = null;
                return;
            case 1218:
            case 1219:
            case 1224:
                // An error toast appears only when the list is still empty. An Integer payload
                // adds a derived code, e.g. obj 10 gives (10 + 5) * 2 = 30, shown as "（30）".
                if (adapter.getData() == null || adapter.getData().size() == 0) {//无数据
                    if (waitUpdateDataMessage.obj instanceof Integer) {
                        int errorCode = ((Integer) waitUpdateDataMessage.obj + 5) * 2;
                        String data188 = getContext().getResources().getString(R.string.data_error_188);
                        String forrmat_data188 = data188 + "（" + errorCode + "）";
                        ToastTool.showToast(getContext(), forrmat_data188);
                    } else {
                        ToastTool.showToast(getContext(), getContext().getResources().getString(R.string.data_error_188));
                    }
                }
                break;
            case 1004:  //初始化详情返回数据
                if (waitUpdateDataMessage.obj instanceof DetailListEntity) {
                    DetailListEntity detailListEntity = (DetailListEntity) waitUpdateDataMessage.obj;
                    List<?> iList = detailListEntity.iList;
                    ArrayList<MultiItemEntity> data = null;
                    data = detailListEntity.list;

                    // Both iList and list must be non-empty; otherwise nothing on screen changes
                    // and the message is dropped below.
                    if (iList != null && iList.size() > 0 && data != null && data.size() > 0) {
                        if (adapter == null) return;
                        // assembly() clears newList, so it is built only once
                        ArrayMap<Integer, SoftReference<AllDetailData>> oldMap = assembly();
                        if (oldMap == null) return;
                        adapter.setOldMap(oldMap);
                        newList = data;
                        // Index 2 of iList holds the game id, parsed through Double so a value
                        // like "1234.0" becomes 1234.
                        gameid = "" + (int) Double.parseDouble(iList.get(2).toString());
                        // Indices 3 and 4 hold home and away goals; an empty string counts as 0,
                        // e.g. "2.0" and "1.0" give "2 : 1", and a null entry gives "0:0".
                        if (iList.get(3) != null && iList.get(4) != null) {
                            int home = !TextUtils.isEmpty(iList.get(3).toString()) ? (int) Double.parseDouble(iList.get(3).toString()) : 0;
                            int away = !TextUtils.isEmpty(iList.get(4).toString()) ? (int) Double.parseDouble(iList.get(4).toString()) : 0;
                            gameScore = home + " : " + away;
                            adapter.setScore(gameScore);
                        } else {
                            adapter.setScore("0:0");
                        }

                        adapter.setPoGameId((int) Double.parseDouble(iList.get(2).toString()));
                        String mainTeamName = detailListEntity.mainTeamName;
                        String guestTeamName = detailListEntity.guestTeamName;
                        // The same two-element array is reused and passed to the adapter on each
                        // update.
                        teamNames[0] = mainTeamName;
                        teamNames[1] = guestTeamName;
                        adapter.setTeamNames(teamNames);
                        adapter.setLeague(detailListEntity.league);
                        adapter.setNewData(data);
                        matchChoseModels.clear();
                        // Each element is cast to AllDetailData, so any other type throws
                        // ClassCastException. The picker name comes from getPo() when present,
                        // otherwise from getO(), and listPos keeps the row index for onChoseClick.
                        for (int i = 0; i < data.size(); i++) {
                            AllDetailData allDetailData = (AllDetailData) data.get(i);
                            if (allDetailData.getPo() != null) {
                                MatchChoseAdapter.MatchChoseModel model = new MatchChoseAdapter.MatchChoseModel();

                                model.listPos = i;
                                model.matchName = allDetailData.getPo().getN();
                                matchChoseModels.add(model);
                            } else {
                                MatchChoseAdapter.MatchChoseModel model = new MatchChoseAdapter.MatchChoseModel();
                                model.listPos = i;
                                model.matchName = allDetailData.getO().getN();
                                matchChoseModels.add(model);
                            }

                        }
                        choseAdapter.notifyDataSetChanged();
                    }
                }
                break;
        }
        // Reached for the error codes, for 1004 and for any unknown code, so every pending message
        // is used at most once.
        waitUpdateDataMessage = null;
    }

    /**
     * 存储刷新数据,为了后面使用
     */
    private android.support.v4.util.ArrayMap<Integer, SoftReference<AllDetailData>> assembly() {
        // Only AllDetailData items are mapped; if an exception occurs, the partial map is returned
        // and newList is left uncleared.
        android.support.v4.util.ArrayMap<Integer, SoftReference<AllDetailData>> map = new android.support.v4.util.ArrayMap<>();
        try {
            int itemCount = newList.size();
            for (int i = 0; i < itemCount; i++) {//将获取到的数据,对指定的item升级处理
                MultiItemEntity item = newList.get(i);
                if (item instanceof AllDetailData) {
                    AllDetailData adItem = (AllDetailData) item;
                    SoftReference<AllDetailData> sfItem = new SoftReference<>(adItem);
                    // A repeated key overwrites the earlier row. SoftReference lets the collector
                    // reclaim rows under memory pressure, so get() on an entry may return null.
                    map.put(adItem.getO().getS(), sfItem);
                }
            }
            newList.clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return map;
    }

    @Override
    public void onRefresh() {
    }

    /**
     * pos is the listPos of the tapped picker entry; the main list scrolls so that row sits at the
     * top with zero offset.
     */
    @Override
    public void onChoseClick(int pos) {
        mClChose.setVisibility(View.GONE);
        mImgArrow.setImageResource(R.drawable.frame_next);
        ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(pos, 0);
    }

}
