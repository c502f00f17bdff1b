/*
 * Shows one match's detail screen: a two-page pager that splits fetched detail entries into
 * full-match and second-half lists, a toolbar with score, team names and red cards, and an
 * optional live or video stream. On creation it reads the match keys from the intent, builds both
 * page fragments and starts the stream-address request, whose answer drives loadUrl to pick a web
 * or video fragment. While resumed with a logged-in user, a timer repeatedly asks DataRequest for
 * detail data, which comes back as Messages on handler and is split in updateAdatper. onPause and
 * onDestroy stop the timer, so polling runs only while the screen is in front.
 */
package sports.tianyu.com.sportslottery_android.ui.gamecontentdetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.solvelor.sportlibrary.Model.DetailListEntity;
import com.solvelor.sportlibrary.Model.sports.AllDetailData;
import com.solvelor.sportlibrary.request.DataRequest;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Timer;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import sports.tianyu.com.sportslottery_android.AppApplication;
import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.data.source.newModel.UserMoneyModel;
import sports.tianyu.com.sportslottery_android.net.JsonUtil;
import sports.tianyu.com.sportslottery_android.net.RestApiInterfaceFactory;
import sports.tianyu.com.sportslottery_android.sportsdata.NetRequest.SportTimerTask;
import sports.tianyu.com.sportslottery_android.ui.gameList.BaseTryAuth188Activity;
import sports.tianyu.com.sportslottery_android.ui.gamecontentdetail.presenter.GameDetailPresenter;
import sports.tianyu.com.sportslottery_android.ui.gamecontentdetail.view.IGameDetailView;
import sports.tianyu.com.sportslottery_android.ui.webview.WebViewFragment;
import sports.tianyu.com.sportslottery_android.utils.ActivityUtils;
import sports.tianyu.com.sportslottery_android.utils.ToastTool;
import sports.tianyu.com.sportslottery_android.view.CustomToolbar;
import sports.tianyu.com.sportslottery_android.view.ScrollAbleViewPager.ScrollAbleViewPager;

public class GameContentDetailActivity extends BaseTryAuth188Activity implements IGameDetailView {
    @BindView(R.id.toobar)
    CustomToolbar toolbar;

    @BindView(R.id.slide_view)
    View slideView;
    @BindView(R.id.tv_all)
    TextView mTvAllMatch;
    @BindView(R.id.tv_up_half)
    TextView mTvHalf;
    @BindView(R.id.vp)
    ScrollAbleViewPager viewPager;

    @BindView(R.id.webview_root)
    FrameLayout webViewRoot;

    @BindView(R.id.sport_live_change)
    CheckBox liveChange;

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, GameContentDetailActivity.class);
    }

    /**
     * Home team name at index 0 and away at index 1, refilled on every detail response that
     * carries data.
     */
    private String[] teamNames = new String[2];
    private GameDetailPresenter gameDetailPresenter;

    private int sid;
    private int gameDate;
    private int eid;
    private String gameScore;
    /**
     * List from the latest detail response; while it is null or empty, error and slow-load
     * messages raise toasts, and once data has arrived they stay silent.
     */
    private ArrayList<MultiItemEntity> saveData;
    String gameid;
    /**
     * Page fragments by pager position: 0 holds the full-match entries, 1 the second-half entries.
     */
    private ArrayList<NewGameDetailFragment> allGameDetailFragments;
    int playType;
    /**
     * True only when gameDate is 666; passed to the detail request as its flag argument.
     */
    boolean flag;
    private WebViewFragment webViewFragment;
    VideoViewFragment fragment;
    private Timer timer;

    private Message waitUpdateDataMessage;

    /**
     * Built during activity construction, so its callback runs on the main thread; DataRequest
     * receives this handler in getData. A null context drops the message unprocessed, and
     * returning false also lets the Handler's own handleMessage run.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            if (getContext() == null)
                return false;
            waitUpdateDataMessage = message;
            updateAdatper(waitUpdateDataMessage);
            return false;
        }
    });
    MyTimerTask task;

    /**
     * Empty until the stream request succeeds; loadUrl prefers this address over mVideoUrlStr.
     */
    String mLiveUrlStr = "";
    String mVideoUrlStr;


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_game_detail;
    }

    @Override
    public void initViewsAndEvents(Bundle savedInstanceState) {
        super.initViewsAndEvents(savedInstanceState);
        gameDetailPresenter = new GameDetailPresenter(this);
        setTab(0);
        viewPager.setScanScroll(false);
        Intent intent = getIntent();
        sid = intent.getIntExtra("sid", 0);
        gameDate = intent.getIntExtra("gamedate", 0);
        eid = intent.getIntExtra("eid", 0);
        gameScore = intent.getStringExtra("score");
        gameid = intent.getStringExtra("gameid");
        playType = intent.getIntExtra("corner_kick", 0);
        if (gameDate == 666) {
            flag = true;
        } else {
            flag = false;
        }
        isM3u8 = true;
        getSportLiveUrl();
        String myTitle = getIntent().getStringExtra("game_name");
        // With no game_name extra, the back string is shown as the left title.
        toolbar.setMainTitleLeftText(TextUtils.isEmpty(myTitle) ? getResources().getString(R.string.back) : myTitle);
        toolbar.setLeftBack();

        allGameDetailFragments = new ArrayList<>();

        allGameDetailFragments.add(NewGameDetailFragment.newInstance());
        allGameDetailFragments.add(NewGameDetailFragment.newInstance());

        viewPager.setAdapter(new fragAdapter(getSupportFragmentManager()));
    }

    /**
     * Passes handler so replies reach updateAdatper. 1004 is the same value updateAdatper treats
     * as detail data and checks in arg1 of slow-load messages. The current playType and
     * AppApplication.ot are sent along with it.
     */
    private void getData(int sid, int gamedate) {
        if (gamedate == 666) {
            flag = true;
        } else {
            flag = false;
        }
        DataRequest.getSingleton().getTodayOrZaopanGameDetailsData(handler, sid, flag, 1004, playType, AppApplication.ot + "");
    }

    /**
     * Runs on the handler's thread, always hides loading first, then dispatches on message.what.
     */
    private void updateAdatper(Message message) {
        hideLoading();
        int what = message.what;
        switch (what) {
            case 1004://详情列表数据
                // Bindings are cleared once the activity goes away, so stop before touching any
                // view.
                if (toolbar == null) return;
                if (message.obj instanceof DetailListEntity) {
                    DetailListEntity entity = (DetailListEntity) message.obj;
                    List iList = entity.iList;
                    saveData = entity.list;
                    ArrayList<MultiItemEntity> allDs = new ArrayList<>();//全场
                    ArrayList<MultiItemEntity> fsDs = new ArrayList<>();//下半场
                    ArrayList<MultiItemEntity> ts = entity.list;
                    if (iList != null && iList.size() > 0) {//有数据展示
                        if (saveData != null && saveData.size() > 0) {
                            // iList is read by position: index 2 is the match id, 3 the home
                            // score, 4 the away score. A numeric text such as 12345.0 becomes
                            // gameid 12345.
                            String matchId = iList.get(2).toString();//game list 进入详情页的gameId
                            gameid = ((int) Double.parseDouble(matchId)) + "";
                            int homeScore = 0;
                            int awayScore = 0;
                            // Example: texts 2.0 and 1.0 give 2 : 1, and an empty text counts as
                            // 0. If either entry is null, the toolbar shows VS and gameScore keeps
                            // its old value.
                            if (iList.get(3) != null && iList.get(4) != null) {
                                if (!TextUtils.isEmpty(iList.get(3).toString()))
                                    homeScore = (int) (Double.parseDouble(iList.get(3).toString()));
                                if (!TextUtils.isEmpty(iList.get(4).toString()))
                                    awayScore = (int) (Double.parseDouble(iList.get(4).toString()));
                                toolbar.setVsText(homeScore + " : " + awayScore);
                                gameScore = homeScore + " : " + awayScore;
                            } else {
                                toolbar.setVsText("VS");
                            }
                            String homeName = entity.mainTeamName;
                            String awayName = entity.guestTeamName;
                            teamNames[0] = homeName;
                            teamNames[1] = awayName;
                            toolbar.setBattleTeamName(homeName, awayName);
                            // Red cards are handled only when both counts are present; a count of
                            // 0 hides that side's badge, and a positive count shows it.
                            if (!TextUtils.isEmpty(entity.mainRedCard) && !TextUtils.isEmpty(entity.guestRedCard)) {
                                int myRedCard = Integer.parseInt(entity.mainRedCard);
                                int otherRedCard = Integer.parseInt(entity.guestRedCard);
                                if (myRedCard > 0) {
                                    toolbar.setLeftRedCard(entity.mainRedCard);
                                } else {
                                    toolbar.getLeftRedCard().setVisibility(View.GONE);
                                }

                                if (otherRedCard > 0) {
                                    toolbar.setRightRedCard(entity.guestRedCard);
                                } else {
                                    toolbar.getRightRedCard().setVisibility(View.GONE);
                                }
                            }
                            if (ts != null) {
                                for (int i = 0; i < ts.size(); i++) {
                                    // Each entry is cast to AllDetailData. Its name comes from
                                    // getPo() when present, else getO(). A name containing the
                                    // second-half marker sends the entry to fsDs, otherwise to
                                    // allDs.
                                    AllDetailData data = (AllDetailData) ts.get(i);
                                    String movies_v2 = "";
                                    if (data.getPo() != null) {
                                        movies_v2 = data.getPo().getN();
                                    } else {
                                        movies_v2 = data.getO().getN();
                                    }
                                    if (movies_v2.contains("下半场")) {
                                        //下半场
                                        fsDs.add(data);
                                    } else {
                                        //全场
                                        allDs.add(data);
                                    }
                                }
                            }
                        }
                    }
                    // The same entity and message are reused for both pages, so list is set to
                    // each page's share right before that page's updateRvData call. When no data
                    // arrived, both pages still receive empty lists.
                    entity.list = allDs;
                    message.obj = entity;
                    if (allGameDetailFragments.get(0) != null) {
                        allGameDetailFragments.get(0).updateRvData(message);
                    }

                    //重新组建list
                    entity.list = fsDs;
                    message.obj = entity;
                    if (allGameDetailFragments.get(1) != null) {
                        allGameDetailFragments.get(1).updateRvData(message);
                    }
                }
                break;

            case 1218:
            case 1219:
            case 1224://数据或连接出错
                // Errors toast only while nothing has been shown yet. With an Integer payload n,
                // the toast appends (n + 5) * 2, so 3 gives 16.
                if (saveData == null || saveData.size() == 0) {
                    if (message.obj instanceof Integer) {
                        int reStation = ((int) message.obj + 5) * 2;
                        String data_error = getContext().getResources().getString(R.string.data_error_188) + "（" + reStation + "）";
                        ToastTool.showToast(getContext(), data_error);
                    } else {
                        String data_error = getContext().getResources().getString(R.string.data_error_188);
                        ToastTool.showToast(getContext(), data_error);
                    }
                }
                break;
            case 1300://长时间加载
                if (saveData == null || saveData.size() == 0) {
                    // Only slow loads of request 1004 are reported.
                    if (message.arg1 == 1004) {
                        String data_error = getContext().getResources().getString(R.string.long_station);
                        ToastTool.showToast(getContext(), data_error);
                    }
                }
                break;
        }
    }

    @Override
    public void getUserMoneySuc(UserMoneyModel userMoney) {
    }

    @Override
    public void getUserMoneyFailed(String msg) {
    }

    @Override
    public void hasMLiveSuc(String url) {
    }


    public void onTabClick(View v) {
        // The clicked view's tag must be the page index as a numeric String, or parsing throws.
        // The page is switched without smooth scrolling.
        int position = Integer.valueOf((String) v.getTag());
        setTab(position);
        viewPager.setCurrentItem(position, false);
    }

    private void setTab(int position) {
        mTvAllMatch.setSelected(position == 0);
        mTvHalf.setSelected(position == 1);

        // 0 is ConstraintLayout's parent id and -1 its unset value, so the indicator is pinned to
        // the parent's left edge for page 0 and to its right edge otherwise.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) slideView.getLayoutParams();
        if (position == 0) {
            layoutParams.leftToLeft = 0;
            layoutParams.rightToRight = -1;
        } else {
            layoutParams.leftToLeft = -1;
            layoutParams.rightToRight = 0;
        }
        slideView.setLayoutParams(layoutParams);
    }

    /**
     * Serves the fragments in allGameDetailFragments, so the pager has as many pages as that list
     * holds.
     */
    class fragAdapter extends FragmentPagerAdapter {

        public fragAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return allGameDetailFragments.get(position);
        }

        @Override
        public int getCount() {
            return allGameDetailFragments.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // After recreation the pager reuses restored fragments, so keep the list in step.
            Object fragment = super.instantiateItem(container, position);
            allGameDetailFragments.set(position, (NewGameDetailFragment) fragment);
            return fragment;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both being null means no poll is running, which keeps repeated onResume calls from
        // starting a second timer. Polling starts at once and repeats every AppApplication.recycle
        // milliseconds.
        if (timer == null && task == null) {
            if (AppApplication.getApplication().userIsLogin) {
                timer = new Timer();
                task = new MyTimerTask(this);
                timer.schedule(task, 0, AppApplication.recycle);
            }
        }
    }

    /**
     * Timer job that calls getData on the activity at each tick.
     */
    public static class MyTimerTask extends SportTimerTask<GameContentDetailActivity> {

        public MyTimerTask(GameContentDetailActivity activity) {
            super(activity);
        }

        @Override
        public void runTask(GameContentDetailActivity activity) {
            if (activity != null) {
                // eid and gameDate are passed as getData's sid and gamedate arguments.
                activity.getData(activity.eid, activity.gameDate);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Timer and task are both cancelled and cleared so that the next onResume can start fresh
        // ones.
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
        // Drops messages already queued so they are not processed after destruction.
        handler.removeCallbacksAndMessages(null);
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (task != null) {
            task.cancel();
            task = null;
        }
        super.onDestroy();
    }

    @Override
    protected void tryAuchConnSuccess() {
        super.tryAuchConnSuccess();
    }


    /**
     * Uses the addresses set by getSportLiveUrl. With both present, the checkbox switches between
     * them. Checked adds a web fragment for the live address and stops any video fragment.
     * Unchecked plays the video address in a web fragment when isM3u8 is false, or in a new
     * VideoViewFragment when it is true. With at most one address, the checkbox is hidden.
     */
    private void loadUrl() {
        if (mVideoUrlStr != null && !TextUtils.isEmpty(mVideoUrlStr)
                && mLiveUrlStr != null && !TextUtils.isEmpty(mLiveUrlStr)) {
            //两个都存在显示切换开关
            if (liveChange == null)
                return;
            liveChange.setVisibility(View.VISIBLE);
            liveChange.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b) {
                        webViewFragment = WebViewFragment.newInstance(mLiveUrlStr);
                        webViewFragment.setCoBar(true);
                        ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), webViewFragment, R.id.webview_root);
                        if (fragment != null)
                            fragment.stopVideo();
                    } else {
                        if (!isM3u8) {
                            if (webViewFragment == null) {
                                webViewFragment = WebViewFragment.newInstance(mVideoUrlStr);
                                webViewFragment.setCoBar(true);
                                ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), webViewFragment, R.id.webview_root);
                            } else {
                                webViewFragment.loadUrl(mVideoUrlStr);
                            }
                        } else {
                            fragment = VideoViewFragment.newInstance(mVideoUrlStr);
                            fragment.setCoBar(true);
                            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), fragment, R.id.webview_root);
                        }
                    }
                }
            });
        } else {
            // A null checkbox means the bindings are gone, and the method returns before loading
            // any stream.
            if (liveChange == null)
                return;
            liveChange.setVisibility(View.GONE);
        }

        // The first load prefers the live address. The video address is used only when the live
        // one is empty, either reusing an existing web fragment or adding a new video fragment.
        if (!TextUtils.isEmpty(mLiveUrlStr)) {
            if (webViewFragment == null) {
                webViewFragment = WebViewFragment.newInstance(mLiveUrlStr);
                webViewFragment.setCoBar(true);
                ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), webViewFragment, R.id.webview_root);
            } else {
                webViewFragment.loadUrl(mLiveUrlStr);
            }


        } else {
            if (mVideoUrlStr != null) {
                if (!isM3u8) {
                    if (webViewFragment == null) {
                        webViewFragment = WebViewFragment.newInstance(mVideoUrlStr);
                        webViewFragment.setCoBar(true);
                        ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), webViewFragment, R.id.webview_root);
                    } else {
                        webViewFragment.loadUrl(mVideoUrlStr);
                    }
                } else {
                    fragment = VideoViewFragment.newInstance(mVideoUrlStr);
                    fragment.setCoBar(true);
                    ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), fragment, R.id.webview_root);
                }

            }
        }
        // The container is shown even when neither address was set.
        webViewRoot.setVisibility(View.VISIBLE);
    }


    /**
     * Set from the response; true sends the video address to VideoViewFragment, false to a web
     * fragment.
     */
    boolean isM3u8 = false;//是否为m3u8转码地址

    /**
     * Posts gameid as the sid form field through the shared REST client, with Firebase performance
     * tracing. OkHttp runs the callback off the main thread, so loadUrl is posted to the UI thread
     * after the fields are set. A failure shows a toast, an empty code returns silently, and only
     * code 0000 is acted on. A missing data map or isM3u8 value, or values of the wrong type,
     * throw and are caught and printed, leaving the stream unloaded.
     */
    public void getSportLiveUrl() {
        OkHttpClient okHttpClient = RestApiInterfaceFactory.getRestApiInstance().getRestClient();
        FormBody formBody = new FormBody.Builder()
                .add("sid", String.valueOf(gameid))
                .build();
        Request request = new Request.Builder()
                .url("https://www.sports.example/api/game/getSportLive?version=2.4.0")
                .post(formBody)
                .build();
        Call call = okHttpClient.newCall(request);
        FirebasePerfOkHttpClient.enqueue(call, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                ToastTool.show(GameContentDetailActivity.this, "视频通道关闭中...");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String res = response.body().string();
                    Map<String, Object> map = JsonUtil.paserToListMap(res);
                    String code = (String) map.get("code");
                    if (TextUtils.isEmpty(code)) {
                        return;
                    }
                    if (code.equals("0000")) {
                        Map<String, Object> dataMap = (Map<String, Object>) map.get("data");
                        mLiveUrlStr = (String) dataMap.get("MliveUrl");
                        mVideoUrlStr = (String) dataMap.get("VideoUrl");
                        isM3u8 = (Boolean) dataMap.get("isM3u8");
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                loadUrl();
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
