/*
 * Shows the bet items for one match, read from the host activity's intent, and lets the user
 * collect selections for a combined bet. Every DataRequest reply reaches one Handler, which keeps
 * a copy in waitUpdateDataMessage. updateAdatper applies that copy straight away, or, while the
 * RecyclerView scrolls, the scroll listener applies it once scrolling goes idle. Adding a
 * selection requests combined info, which updates the order counter and
 * GlobalParams.chuanguanEntity. go_bet opens CGGameListActivity. An optional WebView can sit as a
 * list header or be pinned above the list.
 */
package sports.tianyu.com.sportslottery_android.ui.gameList.series.gamecgdetail;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.solvelor.sportlibrary.Model.DetailListEntity;
import com.solvelor.sportlibrary.Model.realSport.ChuanguanEntity;
import com.solvelor.sportlibrary.request.DataRequest;
import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import sports.tianyu.com.sportslottery_android.AppApplication;
import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.data.source.entity.app.GlobalParams;
import sports.tianyu.com.sportslottery_android.ui.base.BaseFragment;
import sports.tianyu.com.sportslottery_android.ui.gameList.series.SeriesGameListAdapter;
import sports.tianyu.com.sportslottery_android.ui.gameList.series.cglist.CGGameListActivity;
import sports.tianyu.com.sportslottery_android.utils.ToastTool;
import sports.tianyu.com.sportslottery_android.utils.WebViewActionUtil;
import sports.tianyu.com.sportslottery_android.view.CustomToolbar;

public class GameCGDetailFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    public static GameCGDetailFragment newInstance() {
        return new GameCGDetailFragment();
    }

    /**
     * Starts as the gameid extra and is replaced by item 2 of each detail reply's iList.
     */
    String gameid;
    private int sid;
    private int gameDate;
    private int eid;
    @BindView(R.id.toobar)
    CustomToolbar toolbar;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout swipe_layout;
    @BindView(R.id.cg_list)
    RecyclerView recyclerView;
    @BindView(R.id.order_count)
    TextView order_count;
    @BindView(R.id.go_bet)
    TextView go_bet;

    /**
     * True only when the gamedate extra equals 666. It is passed both to the detail request and to
     * the adapter.
     */
    boolean flag;
    /**
     * Taken from the corner_kick extra, default 0, and forwarded as a parameter of every detail
     * request.
     */
    int itemType;
    private String gameScore;
    GameCGDetailItemAdapter adapter;
    @BindView(R.id.llayStopWebViewLayout)
    LinearLayout llayStopWebViewLayout;
    /**
     * Holds only the latest reply, so a newer message that arrives during a scroll replaces an
     * older one not yet applied.
     */
    private Message waitUpdateDataMessage;
    @Override
    protected int getContentViewLayoutID() {
        return R.layout.game_detail_cg_fragment;
    }

    /**
     * One array is reused for every reply: index 0 is the main team and index 1 the guest team.
     * The same instance goes to the adapter each time.
     */
    private String[] teamNames = new String[2];
    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        super.initViewsAndEvents(savedInstanceState);

        Intent i = getActivity().getIntent();

        sid = i.getIntExtra("sid", 0);
        gameDate = i.getIntExtra("gamedate",0);
        eid = i.getIntExtra("eid",0);
        gameScore = i.getStringExtra("score");
        gameid = i.getStringExtra("gameid");
        itemType = i.getIntExtra("corner_kick",0);
        toolbar.setMainTitleLeftText("返回");
        toolbar.setLeftBack();
        if(gameDate == 666){
            flag = true;
        }else{
            flag = false;
        }
        getData(eid);
        adapter = new GameCGDetailItemAdapter(getActivity(),null);
        adapter.setPogameId(eid);
        adapter.setScore(gameScore);
        // The adapter receives the text "true" or "false".
        adapter.setPlayingStr(""+flag);
        adapter.setFootballRoll(gameDate == 666);
        recyclerView.setAdapter(adapter);
        // With selections in the shared map, this shows loading and requests combined info, and
        // the reply is handled under code 1234. With no selections it resets the counter and the
        // shared entity without sending any request.
        adapter.setAddChuanguanBet(new SeriesGameListAdapter.AddChuanguanBet() {
            @Override
            public void onClick() {
                if(GlobalParams.chuanGuanMap!=null&&GlobalParams.chuanGuanMap.size()>0) {
                    showLoading();
                    DataRequest.getSingleton().getChuanguanInfo(handler, GlobalParams.chuanGuanMap, 1234);
                }else{
                    order_count.setText("0");
                    GlobalParams.chuanguanEntity = null;
                }
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setNestedScrollingEnabled(false);
        // Both flags track "not idle". isScroll makes getData skip requests. Reaching idle applies
        // any reply held back during the scroll.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if(newState == RecyclerView.SCROLL_STATE_IDLE){
                    isScroll = false;
                }else{
                    isScroll = true;
                }
                isRcyViewScolling = newState!=RecyclerView.SCROLL_STATE_IDLE;
                if(!isRcyViewScolling) {
                    updateAdatper();
                }
            }
        });
        swipe_layout.setOnRefreshListener(this);
        // The indicator stays on until updateAdatper handles a reply.
        swipe_layout.setRefreshing(true);
        addAction();
    }

    WebView webView;
    private View webViewLayout;
    private ImageButton imgBtnBerth;

    /**
     * WebViewActionUtil may return null, and then there is no web view and no toggle. Otherwise
     * the layout starts as the list header. Each tap on imgBtnBerth moves it between that header
     * and llayStopWebViewLayout, swapping the icon. removeAllViews runs before addHeaderView
     * because an Android view can have only one parent.
     */
    private void addAction(){
        webViewLayout = WebViewActionUtil.getWebView(getActivity(), sid, eid, gameid);
        if(webViewLayout != null) {
            webView = webViewLayout.findViewById(R.id.webView);
            imgBtnBerth = webViewLayout.findViewById(R.id.imgBtnBerth);
            imgBtnBerth.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (adapter.getHeaderLayoutCount() == 0) {
                        llayStopWebViewLayout.removeAllViews();
                        adapter.addHeaderView(webViewLayout);
                        imgBtnBerth.setImageResource(R.drawable.icon_ontop_normal);
                    } else {
                        adapter.removeAllHeaderView();
                        llayStopWebViewLayout.addView(webViewLayout);
                        imgBtnBerth.setImageResource(R.drawable.icon_ontop_sel);
                    }
                    adapter.notifyDataSetChanged();
                    recyclerView.scrollTo(0,0);
                }
            });
            llayStopWebViewLayout.removeAllViews();
            adapter.addHeaderView(webViewLayout);
        }
    }

    /**
     * Does nothing while no selection has been collected.
     */
    @OnClick(R.id.go_bet)
    public void click() {
        if(GlobalParams.chuanGuanMap!=null&&GlobalParams.chuanGuanMap.size()>0) {
            Intent i = CGGameListActivity.getCallingIntent(getContext());
            startActivity(i);
        }
    }

    /**
     * While the list scrolls no request is sent. The reply comes back under code 1004, and flag,
     * itemType and AppApplication.ot as text go with it.
     */
    private void getData(int id){
        if(!isScroll)
            DataRequest.getSingleton().getTodayOrZaopanGameDetailsData(handler,id,flag,1004,itemType, "" + AppApplication.ot);
    }

    @Override
    public void onRefresh() {
        getData(eid);
    }
    private boolean isScroll = false;
    private boolean isRcyViewScolling = false;
    // Keeps the latest message; it is applied once the list stops scrolling.
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Once the fragment is detached, replies are dropped.
            if(getContext() == null){
                return false;
            }
            // The copy is needed because the looper recycles msg after handleMessage returns,
            // while this one may be applied later.
            waitUpdateDataMessage = Message.obtain(msg);
            if(isRcyViewScolling){
                return false;
            }
            updateAdatper();
            return false;
        }
    });

    /**
     * Applies the stored message and then clears it, so a later stop of scrolling does not apply
     * it again.
     */
    private void updateAdatper(){
        // Runs on every call, including idle-scroll calls with nothing pending.
        hideLoading();
        if(waitUpdateDataMessage == null ){
            if(null!=swipe_layout)
                swipe_layout.setRefreshing(false);
            return;
        }
        switch (waitUpdateDataMessage.what){
            // obj.toString() is parsed leniently, and a parse failure leaves the entity null. The
            // counter shows the map size only when the entity has a non-null ss; otherwise it
            // shows "0". The entity, even null, is stored in both branches.
            case 1234:
                ChuanguanEntity chuanguanEntity = null;
                try {
                    String json = waitUpdateDataMessage.obj.toString();
                    JsonReader reader = new JsonReader(new StringReader(json));
                    reader.setLenient(true);
                    Gson gson = new Gson();
                    chuanguanEntity = gson.fromJson(reader, ChuanguanEntity.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if(chuanguanEntity != null && chuanguanEntity.getSs() != null){
                    order_count.setText(""+GlobalParams.chuanGuanMap.size());
                    GlobalParams.chuanguanEntity = chuanguanEntity;
                }else{
                    order_count.setText("0");
                    GlobalParams.chuanguanEntity = chuanguanEntity;
                }
                break;
            // A toast appears only when the list is still empty and arg1 is 1234 or 1004.
            case 1300:
                if(null != swipe_layout){
                    swipe_layout.setRefreshing(false);
                }
                if((adapter.getData() == null || adapter.getData().size() == 0) && (waitUpdateDataMessage.arg1 == 1234 || waitUpdateDataMessage.arg1 == 1004)){
                    ToastTool.showToast(getContext(),getContext().getResources().getString(R.string.long_station));
                }
                break;
            // These codes toast only while the list is empty. An Integer obj adds a number
            // computed as (5 + obj) * 2: for example obj 3 gives 16, shown in full-width
            // parentheses.
            case 1218:
            case 1219:
            case 1224:
                if(null != swipe_layout){
                    swipe_layout.setRefreshing(false);
                }
                if (adapter.getData() == null || adapter.getData().size() == 0 ){
                    if(waitUpdateDataMessage.obj instanceof Integer) {
                        int errorCode = 5;
                        errorCode += (Integer) waitUpdateDataMessage.obj;
                        errorCode *= 2;
                        String errorMsg = getContext().getResources().getString(R.string.data_error_188) + "（" + errorCode + "）";
                        ToastTool.showToast(getContext(), errorMsg);
                    }else {
                        ToastTool.showToast(getContext(), getContext().getResources().getString(R.string.data_error_188));
                    }
                }
                break;
            // Item 2 of iList is parsed as a double and truncated, so "12345.0" becomes gameid
            // "12345". Items 3 and 4 are the main and guest scores, with empty text counting as 0:
            // "2.0" and "1.0" give "2 : 1". The adapter data is replaced only when both iList and
            // list are non-empty.
            case 1004:
                if(waitUpdateDataMessage.obj instanceof DetailListEntity) {
                    final DetailListEntity detailListEntity = (DetailListEntity) waitUpdateDataMessage.obj;
                    List iList = ((DetailListEntity) waitUpdateDataMessage.obj).iList;
                    final ArrayList<MultiItemEntity> list = ((DetailListEntity) waitUpdateDataMessage.obj).list;
                    if (iList != null && iList.size() > 0) {
                        if(list!=null && list.size()>0) {
                            gameid = ""+(int)Double.parseDouble(iList.get(2).toString());
                            if(iList.get(3)!=null&&iList.get(4)!=null){
                                int mScore = 0;
                                if(!TextUtils.isEmpty(iList.get(3).toString())&&iList.get(3)!=null)
                                {
                                    mScore = (int) Double.parseDouble(iList.get(3).toString());
                                }
                                int gScore = 0;
                                if(!TextUtils.isEmpty(iList.get(4).toString())&&iList.get(4)!=null)
                                {
                                    gScore =(int) Double.parseDouble(iList.get(4).toString());
                                }

                                toolbar.setVsText(mScore+" : "+gScore);
                                gameScore = mScore+" : "+gScore;
                                adapter.setScore(gameScore);
                            }else{
                                toolbar.setVsText("VS");
                                adapter.setScore("0:0");
                            }
                            String mName = detailListEntity.mainTeamName;
                            String gName = detailListEntity.guestTeamName;
                            teamNames[0] = mName;
                            teamNames[1] = gName;
                            adapter.setTeamNames(teamNames);
                            adapter.setId((int)Double.parseDouble(iList.get(2).toString()));
                            adapter.setNewData(list);
                            toolbar.setBattleTeamName(mName,gName);
                        }
                    }
                    if(null != swipe_layout){
                        // Stopping the indicator is posted to the layout's queue instead of being
                        // done inline.
                        swipe_layout.post(new Runnable() {
                            @Override
                            public void run() {
                                swipe_layout.setRefreshing(false);
                            }
                        });
                    }
                    break;
                }
        }
        // Cleared after any case, so a later idle-scroll call finds nothing and only stops the
        // indicator.
        waitUpdateDataMessage = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // An entity with a null or empty ss also empties the shared selection map, so the map and
        // the counter agree.
        if( GlobalParams.chuanguanEntity !=null && (GlobalParams.chuanguanEntity.getSs() == null || GlobalParams.chuanguanEntity.getSs().size() == 0)){
            if(GlobalParams.chuanguanEntity.getSs() != null){
                GlobalParams.chuanguanEntity.getSs().clear();
            }
            GlobalParams.chuanGuanMap.clear();
        }
        if(GlobalParams.chuanguanEntity != null && GlobalParams.chuanguanEntity.getSs() != null){
            order_count.setText(""+ GlobalParams.chuanguanEntity.getSs().size());
        }else{
            order_count.setText("0");
        }
        // Redraws the items so they reflect the shared selections, which another screen may have
        // changed.
        if(null!=adapter)
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        // Pending replies are removed first, so none is handled after destruction. The WebView is
        // then stopped, destroyed and released.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
        if (webView != null) {
            webView.stopLoading();
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }
    }
}
