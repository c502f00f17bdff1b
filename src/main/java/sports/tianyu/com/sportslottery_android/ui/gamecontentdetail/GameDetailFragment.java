/*
 * Shows the full odds list for one match, refreshed by a timer and by pull-to-refresh. getData
 * asks DataRequest for the match detail and passes this fragment's handler. The handler copies
 * each reply into waitUpdateDataMessage. Unless the list is scrolling, updateAdatper then applies
 * that reply to the adapter and toolbar; otherwise the scroll listener applies it once scrolling
 * stops. The timer runs from onResume to onPause and starts only for a logged-in user, and
 * onDestroy drops pending replies and tears down the WebView.
 */
package sports.tianyu.com.sportslottery_android.ui.gamecontentdetail;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.util.ArrayMap;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.solvelor.sportlibrary.Model.DetailListEntity;
import com.solvelor.sportlibrary.Model.sports.AllDetailData;
import com.solvelor.sportlibrary.request.DataRequest;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import sports.tianyu.com.sportslottery_android.AppApplication;
import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.sportsdata.NetRequest.SportTimerTask;
import sports.tianyu.com.sportslottery_android.ui.base.BaseFragment;
import sports.tianyu.com.sportslottery_android.utils.LogUtil;
import sports.tianyu.com.sportslottery_android.utils.ToastTool;
import sports.tianyu.com.sportslottery_android.utils.WebViewActionUtil;
import sports.tianyu.com.sportslottery_android.view.CustomToolbar;

public class GameDetailFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {


    @BindView(R.id.toobar)
    CustomToolbar toolbar;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout swipe_layout;
    @BindView(R.id.message_list)
    RecyclerView recyclerView;
    GameDetailItemAdapter adapter;

    @BindView(R.id.llayStopWebViewLayout)
    LinearLayout llayStopWebViewLayout;//停靠视图

    String gameid;
    List<MultiItemEntity> allPlayMethod;

    private int gameDate;
    private int sid;
    private int eid;
    private Timer timer;
    private String gameScore;//比分
    private View webViewLayout;
    private WebView webView;
    private ImageButton imgBtnBerth;
    private String[] teamNames = new String[2];
    /**
     * While true, getData sends no request, so polling pauses during a scroll.
     */
    private boolean isScroll = false;
    /**
     * Set by the scroll listener to the same value as isScroll; while true, the handler stores
     * replies but does not apply them.
     */
    private boolean isRcyViewScolling = false;
    /**
     * Latest reply not yet applied, or null when nothing is pending; a newer reply replaces an
     * older one, so only the last reply received during a scroll is applied.
     */
    private Message waitUpdateDataMessage;
    /**
     * Rows currently shown; assembly turns them into the previous-data map at the next update and
     * then empties them.
     */
    ArrayList<MultiItemEntity> newList = new ArrayList<>();

    int playType;
    /**
     * Receives DataRequest replies; returning false in every branch leaves the message to
     * Handler's own handling.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {

            // Once the fragment is detached getContext is null, and the reply is dropped without
            // touching any view.
            if (getContext() == null)
                return false;

            // A copy is kept because the Looper recycles the original message after handleMessage
            // returns, so the stored fields would otherwise be reused.
            waitUpdateDataMessage = Message.obtain(message);
            if (isRcyViewScolling)
                return false;

            updateAdatper();

            return false;
        }


    });

    /**
     * Applies the pending reply by its what code and then clears it, so each reply is applied
     * once; with nothing pending it only stops the refresh indicator.
     */
    private void updateAdatper() {
        hideLoading();
        if (waitUpdateDataMessage == null) {
            if (swipe_layout != null)
                swipe_layout.setRefreshing(false);
            return;
        }

        switch (waitUpdateDataMessage.what) {
            case 1004://得到所有的玩法赔率
                if (waitUpdateDataMessage.obj instanceof DetailListEntity) {
                    DetailListEntity detailListEntity = (DetailListEntity) waitUpdateDataMessage.obj;
                    List iList = ((DetailListEntity) waitUpdateDataMessage.obj).iList;
                    ArrayList<MultiItemEntity> list = ((DetailListEntity) waitUpdateDataMessage.obj).list;

                    // An empty reply keeps the current rows on screen but still reaches the
                    // refresh stop below.
                    if (iList != null && iList.size() > 0 && list != null && list.size() > 0) {
                        // Must run before newList is replaced on the next line, since assembly
                        // reads and clears the previous rows.
                        adapter.setOldMap(assembly());

                        newList = list;

                        // Index 2 holds the id as a decimal string, e.g. "12345.0" becomes 12345
                        // and then "12345".
                        gameid = ((int) Double.parseDouble(iList.get(2).toString()) + "");

                        int temScore = 0;
                        int innerTemScore = 0;
                        // Indices 3 and 4 are the two scores: "2.0" and "1.0" give "2 : 1", and an
                        // empty string counts as 0.
                        if ((iList.get(3) != null) && (iList.get(4) != null)) {
                            if (!TextUtils.isEmpty(iList.get(3).toString())) {
                                temScore = (int) Double.parseDouble(iList.get(3).toString());
                            }
                            if (!TextUtils.isEmpty(iList.get(4).toString())) {
                                innerTemScore = (int) Double.parseDouble(iList.get(4).toString());
                            }
                            toolbar.setVsText(temScore + " : " + innerTemScore);
                            gameScore = temScore + " : " + innerTemScore;
                            adapter.setScore(gameScore);
                        } else {
                            toolbar.setVsText("VS");
                            adapter.setScore("0:0");
                        }
                        adapter.setPoGameId((int) Double.parseDouble(iList.get(2).toString()));

                        String mainTeamName = detailListEntity.mainTeamName;
                        String guestTeamName = detailListEntity.guestTeamName;

                        teamNames[0] = mainTeamName;
                        teamNames[1] = guestTeamName;
                        adapter.setTeamNames(teamNames);
                        adapter.setLeague(detailListEntity.league);
                        adapter.setNewData(list);


                        toolbar.setBattleTeamName(mainTeamName, guestTeamName);

                        // Red cards are shown only when both values are present; a count of "0"
                        // hides that side's badge.
                        if (!TextUtils.isEmpty(detailListEntity.mainRedCard) && !TextUtils.isEmpty(detailListEntity.guestRedCard)) {
                            int leftRed = Integer.parseInt(detailListEntity.mainRedCard);
                            int rightRed = Integer.parseInt(detailListEntity.guestRedCard);
                            if (leftRed > 0)
                                toolbar.setLeftRedCard(detailListEntity.mainRedCard);
                            else
                                toolbar.getLeftRedCard().setVisibility(View.GONE);
                            if (rightRed > 0)
                                toolbar.setRightRedCard(detailListEntity.guestRedCard);
                            else
                                toolbar.getRightRedCard().setVisibility(View.GONE);
                        }

                    }
                    if (swipe_layout != null) {
                        swipe_layout.post(new Runnable() {
                            @Override
                            public void run() {
                                swipe_layout.setRefreshing(false);
                            }
                        });

                    }

                }
                break;
            case 1300://请求超时

                swipe_layout.setRefreshing(false);
                // A timeout toast appears only when the list is still empty and the timed-out
                // request was the 1004 detail request carried in arg1.
                if ((adapter.getData() == null || adapter.getData().size() == 0) && waitUpdateDataMessage.arg1 == 1004) {
                    ToastTool.showToast(getContext(), getContext().getResources().getString(R.string.long_station));
                }
                break;

            case 1218:
            case 1219:
            case 1224://请求失败
                swipe_layout.setRefreshing(false);
                if ((adapter.getData() == null || adapter.getData().size() == 0)) {

                    if (waitUpdateDataMessage.obj instanceof Integer) {
                        // The code shown is built from the Integer payload, e.g. 3 gives 2 * (3 +
                        // 5) = 16, shown as "（16）" after the error text.
                        String errorText = 2 * (((Integer) waitUpdateDataMessage.obj) + 5) + "";
                        errorText = getContext().getResources().getString(R.string.data_error_188) + "（" + errorText + "）";
                        ToastTool.showToast(getContext(), errorText);
                    } else
                        ToastTool.showToast(getContext(), getContext().getResources().getString(R.string.data_error_188));
                }

                break;

        }
        // Clearing here means a later scroll-idle call finds nothing and only stops the refresh
        // indicator.
        waitUpdateDataMessage = null;

    }

    /**
     * 将上一次的玩法数据按编号存入集合，并清空上一次的列表
     *
     * @return 旧数据集合
     */
    private ArrayMap<Integer, SoftReference<AllDetailData>> assembly() {
        // Keys each previous AllDetailData row by getO().getS(); on duplicate keys the later row
        // wins. SoftReference lets memory pressure reclaim old rows.
        ArrayMap<Integer, SoftReference<AllDetailData>> oldMap = new ArrayMap<>();
        try {
            int n = newList.size();
            for (int i = 0; i < n; i++) {
                MultiItemEntity entity = newList.get(i);
                if (entity instanceof AllDetailData) {
                    AllDetailData oldData = (AllDetailData) entity;
                    oldMap.put(oldData.getO().getS(), new SoftReference<AllDetailData>(oldData));
                }
            }
            newList.clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return oldMap;
    }

    public static GameDetailFragment newInstance() {
        GameDetailFragment fragment = new GameDetailFragment();
        return fragment;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {


        super.initViewsAndEvents(savedInstanceState);

        LogUtil.e(" detail fff " );
        Intent intent = getActivity().getIntent();
        sid = intent.getIntExtra("sid", 0);
        gameDate = intent.getIntExtra("gamedate", 0);
        eid = intent.getIntExtra("eid", 0);
        gameScore = intent.getStringExtra("score");
        gameid = intent.getStringExtra("gameid");
        playType = intent.getIntExtra("corner_kick", 0);
        // Reads the same 666 rule as getData, so the adapter knows the mode before the first reply
        // arrives.
        flag = gameDate == 666 ? true : false;
        allPlayMethod = new ArrayList<>();

        String title = getActivity().getIntent().getStringExtra("game_name");
        toolbar.setMainTitleLeftText(TextUtils.isEmpty(title) ? getActivity().getResources().getString(R.string.back) : title);

        toolbar.setLeftBack();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setFocusableInTouchMode(false);
        // When scrolling stops, any reply held back during the scroll is applied at once.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    isScroll = false;
                } else {
                    isScroll = true;
                }
                isRcyViewScolling = newState != RecyclerView.SCROLL_STATE_IDLE;
                if (!isRcyViewScolling)
                    updateAdatper();
            }
        });

        // Starts with no rows; the first 1004 reply fills it through setNewData.
        adapter = new GameDetailItemAdapter(getActivity(), null);
        adapter.setPoGameId(eid);
        adapter.setScore(gameScore);
        adapter.setPlayingStr(flag + "");
        adapter.setFootballRoll(gameDate == 666 ? true : false);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    isScroll = false;
                } else {
                    isScroll = true;
                }
                isRcyViewScolling = newState != RecyclerView.SCROLL_STATE_IDLE;
                if (!isRcyViewScolling)
                    updateAdatper();
            }
        });

        swipe_layout.setOnRefreshListener(this);
        // The indicator stays on until updateAdatper stops it after the first reply or error.
        swipe_layout.setRefreshing(true);

    }

    /**
     * 添加webView事件
     */
    @SuppressWarnings("ResourceType")
    private void addAction() {
        // Builds the video WebView for this match and puts it in the list header; nothing happens
        // if WebViewActionUtil returns null.
        webViewLayout = WebViewActionUtil.getWebView(getActivity(), sid, eid, gameid);
        if (webViewLayout != null) {
            webView = (WebView) webViewLayout.findViewById(R.id.webView);
            imgBtnBerth = (ImageButton) webViewLayout.findViewById(R.id.imgBtnBerth);
            imgBtnBerth.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // No header means the view sits in the fixed layout, so a click moves it into
                    // the list header; otherwise it moves back to the fixed layout.
                    if (adapter.getHeaderLayoutCount() == 0) {//停靠
                        // A View can have only one parent, so it is removed from one container
                        // before it is added to the other.
                        llayStopWebViewLayout.removeAllViews();
                        adapter.addHeaderView(webViewLayout);
                        imgBtnBerth.setImageResource(R.drawable.icon_ontop_normal);
                    } else {
                        adapter.removeAllHeaderView();
                        llayStopWebViewLayout.addView(webViewLayout);
                        imgBtnBerth.setImageResource(R.drawable.icon_ontop_sel);
                    }
                    adapter.notifyDataSetChanged();
                    recyclerView.scrollTo(0, 0);
                }
            });
            llayStopWebViewLayout.removeAllViews();
            adapter.addHeaderView(webViewLayout);
        }
    }
    /**
     * Set in initViewsAndEvents and again on each getData call from the date value.
     */
    boolean flag;//true 走地

    private void getData(int eid, final int date) {
        flag = (date == 666 ? true : false);//666 走地
        // Requests during a scroll are skipped rather than queued; the next timer tick or refresh
        // tries again.
        if (!isScroll) {
            DataRequest.getSingleton().getTodayOrZaopanGameDetailsData(handler, eid, flag, 1004,playType,AppApplication.ot+"");
        }
    }

    @Override
    public void onRefresh() {
        getData(eid, gameDate);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both null means no timer is running, which avoids a second timer if onResume runs twice;
        // the first tick fires at once, then every AppApplication.recycle milliseconds.
        if (timer == null && task == null && AppApplication.getApplication().userIsLogin) {
            timer = new Timer();
            task = new MyTimerTask(this);
            timer.schedule(task, 0, AppApplication.recycle);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // A cancelled Timer cannot be scheduled again, so both fields are nulled so that onResume
        // builds fresh ones.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (task != null) {
            task.cancel();
            task = null;
        }
    }

    @Override
    public void onDestroy() {
        // Drops replies still queued so that none reach views after destruction.
        handler.removeCallbacksAndMessages(null);

        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (task != null) {
            task.cancel();
            task = null;
        }

        // Exceptions during WebView teardown are swallowed so that super.onDestroy still runs.
        try {
            if (webView != null) {
                webView.stopLoading();
                webView.getSettings().setJavaScriptEnabled(false);
                webView.clearHistory();
                webView.clearView();
                webView.removeAllViews();

                ((ViewGroup) webView.getParent()).removeView(webView);
                webView.destroy();
                webView = null;
            }
        } catch (Exception e) {

        }
        super.onDestroy();
    }

    MyTimerTask task;


    /**
     * Timer task that polls the detail data through the fragment given to SportTimerTask.
     */
    public static class MyTimerTask extends SportTimerTask<GameDetailFragment> {

        public MyTimerTask(GameDetailFragment iview) {
            super(iview);
        }

        @Override
        public void runTask(GameDetailFragment fragment) {
            // runTask may receive null, in which case the tick does nothing.
            if (fragment != null) {
                fragment.getData(fragment.eid, fragment.gameDate);
            }
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.game_detail_fragment;
    }


}
