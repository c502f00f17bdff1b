/*
 * Shows a refreshing list of live matches, grouped under collapsible sport/league title rows, with
 * a header pinned over the list for the group currently at the top. initData sends the list
 * request and, on some rounds, the bets and payment-list requests. Every response comes back as a
 * Message on the fragment's handler, is stored in waitUpdateDataMessage and is applied by
 * updateAdatper according to its what code. Match data lands in realRunballEsModels. dealDataClose
 * then filters it into finalRunballEsModels, which the adapter displays, dropping rows of the
 * groups whose ids are kept in closeRunData. A Timer runs polling only while the fragment is
 * visible or resumed and the user is logged in.
 */
package sports.tianyu.com.sportslottery_android.ui.gameList.gunqiuNew;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.util.ArrayMap;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.solvelor.sportlibrary.Model.AllData;
import com.solvelor.sportlibrary.Model.BetsEntity;
import com.solvelor.sportlibrary.Model.SelectedLsResultEntity;
import com.solvelor.sportlibrary.Model.UpdateAmountEntity;
import com.solvelor.sportlibrary.Model.realSport.AllBallListEntity;
import com.solvelor.sportlibrary.Model.realSport.EgsBean;
import com.solvelor.sportlibrary.Model.sports.NewAllData;
import com.solvelor.sportlibrary.Model.sports.TodaySportEntity;
import com.solvelor.sportlibrary.request.DataRequest;

import java.io.Serializable;
import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import sports.tianyu.com.sportslottery_android.AppApplication;
import sports.tianyu.com.sportslottery_android.ConstantParams.ConstantParams;
import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.data.source.entity.app.GlobalParams;
import sports.tianyu.com.sportslottery_android.sportsdata.NetRequest.PaymentListRequest;
import sports.tianyu.com.sportslottery_android.sportsdata.NetRequest.SportTimerTask;
import sports.tianyu.com.sportslottery_android.ui.base.BaseActivity;
import sports.tianyu.com.sportslottery_android.ui.base.BaseFragment;
import sports.tianyu.com.sportslottery_android.ui.gameList.gunqiuNew.adapter.RunBallAdapter;
import sports.tianyu.com.sportslottery_android.ui.payment.PaymentActivity;
import sports.tianyu.com.sportslottery_android.ui.unpayment_bet_24.UnPaymentBetFragment;
import sports.tianyu.com.sportslottery_android.utils.AesEncodeUtil;
import sports.tianyu.com.sportslottery_android.utils.LogUtil;
import sports.tianyu.com.sportslottery_android.utils.ScreenUtils;
import sports.tianyu.com.sportslottery_android.utils.SportUtils;
import sports.tianyu.com.sportslottery_android.utils.ToastTool;
import sports.tianyu.com.sportslottery_android.view.CustomToolbar;
import sports.tianyu.com.sportslottery_android.view.GameLinearLayoutManager;
import sports.tianyu.com.sportslottery_android.view.UIBettingToolBarLayout;

public class GunqiuGameListFragmentNew extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, RunBallAdapter.FullDataGetter {


    /**
     * initData sends the bets and payment-list requests only when recycleCount is a multiple of
     * this. The count starts at 0, so the first call sends them and the counter becomes 1. Calls
     * at counts 1 to 6 skip them. At count 7 the requests go out, the counter is reset to 0 and
     * then incremented, so the next six calls skip again.
     */
    private static final int PAYMENT_COUNT = 7;
    //缓存投注列表
    private SoftReference<List<BetsEntity.AulBean>> aulBean;

    @BindView(R.id.discount_list)
    protected RecyclerView recyclerView;
    @BindView(R.id.toobar)
    protected CustomToolbar toolbar;
    @BindView(R.id.swipe_layout)
    protected SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.bettingToolbarLayout)
    UIBettingToolBarLayout bettingToolbarLayout;
    @BindView(R.id.hsv_ball_type)
    HorizontalScrollView mHsvBallType;
    @BindView(R.id.ll_ball_type)
    LinearLayout mLlBallType;
    @BindView(R.id.layout_tmp)
    ConstraintLayout mRlTmpTitle;
    @BindView(R.id.tmp_image)
    ImageView mImgTmpArrow;
    @BindView(R.id.tmp_discount_item_title)
    TextView mTvTmpTitle;
    private FrameLayout.LayoutParams mTmpTitleLp;

    /**
     * Remembered so that a margin set before views are bound is still applied when
     * initViewsAndEvents calls setBottomViewMargin.
     */
    private int curBottomMargin;
    private int dp8;
    private int dp30;
    /**
     * dp38 is subtracted from the next title's offset in setTmpTitle to decide how far the pinned
     * header is pushed up.
     */
    private int dp38;
    private GameLinearLayoutManager linearLayoutManager;

    private Timer timer;

    private static final String WHO = "gunqiu";
    /**
     * Last response received by the handler. It is held here while the list is scrolling, and
     * updateAdatper nulls it after applying it, so each message is applied at most once.
     */
    private Message waitUpdateDataMessage;
    private RunBallAdapter runBallAdapter;
    private AllBallListEntity fullData;
    /**
     * Odds objects of the previously shown match rows, keyed by allData.k. setData rebuilds it
     * through assembly() before new data replaces the list, and the adapter reads it through
     * getOldMap.
     */
    private ArrayMap<Integer, SoftReference<EgsBean.EsBean.OBean>> oldMap = new ArrayMap<>();
    private boolean isRcyViewScolling = false;
    /**
     * List from message 1216, forwarded to PaymentActivity as "data" if it is still held.
     */
    private SoftReference<List<MultiItemEntity>> paymentList;
    private int unPaymentCount;
    /**
     * Timer period, in milliseconds, for the polling task.
     */
    long recycle = AppApplication.recycle;
    /**
     * Sent as the first request argument; a ball-type change resets it to -2.
     */
    int sequenceNo = -2;
    /**
     * Full server list, holding both title rows and match rows; only setData replaces its
     * contents.
     */
    private List<NewAllData> realRunballEsModels = new ArrayList<>();
    /**
     * The adapter keeps this exact instance, so it is only ever cleared and refilled in place by
     * dealDataClose.
     */
    private List<NewAllData> finalRunballEsModels = new ArrayList<>();
    /**
     * Ids of collapsed groups. It survives refreshes, so a group the user closed stays closed when
     * new data arrives.
     */
    private List<Integer> closeRunData = new ArrayList<>();
    /**
     * Reused screen-location buffers, so that setTmpTitle allocates nothing per scroll event.
     */
    private int[] mTitleXY = new int[2];
    private int[] mTitleNextXY = new int[2];
    private int[] mRvXY = new int[2];

    public static GunqiuGameListFragmentNew newInstance() {
        return new GunqiuGameListFragmentNew();
    }


    int selected = 0;
    /**
     * currentPage is sent with each list request; totalPage is taken from the response in setData.
     */
    int currentPage = 0;
    int totalPage = 0;
    /**
     * Sort order sent with each request, changed by the betting toolbar's sort selector.
     */
    int sortType = 1;
    ArrayList<MultiItemEntity> newList = new ArrayList<>();
    /**
     * Tabs built by initBallType; each tag is an Integer sport id, or -1 for the "all" tab.
     */
    ArrayList<TextView> mTvBallTypeViews = new ArrayList<>();
    /**
     * Marks as selected only the tab whose tag equals curBallType. The cast requires every tag to
     * be an Integer.
     */
    private void resetBallType() {
        for (int i = 0; i < mTvBallTypeViews.size(); i++) {
            TextView tv = mTvBallTypeViews.get(i);
            tv.setSelected((int) tv.getTag() == curBallType);
        }
    }

    //默认全部
    private int curBallType = -1;
    /**
     * A tab click reads the sport id from the tag and resets sequenceNo and the paging counters,
     * so the new filter starts from a fresh request rather than from the previous page.
     */
    private View.OnClickListener onBallTypeClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            curBallType = (int) view.getTag();
            resetBallType();
            sequenceNo = -2;
            selected = 0;
            currentPage = 0;
            totalPage = 0;
            mSwipeRefreshLayout.setRefreshing(true);
            initData();
        }
    };

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_gunqiu_game_list;
    }

    /**
     * May be called before view binding, when bettingToolbarLayout is still null. In that case
     * only curBottomMargin is stored, and initViewsAndEvents applies it later. The cast assumes
     * the toolbar sits in a FrameLayout.
     */
    public void setBottomViewMargin(int margin) {
        curBottomMargin = margin;
        if (bettingToolbarLayout != null) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) bettingToolbarLayout.getLayoutParams();
            layoutParams.bottomMargin = margin;
            bettingToolbarLayout.setLayoutParams(layoutParams);
        }
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        super.initViewsAndEvents(savedInstanceState);
        // Paired with the unregister in onDestroy. EventBus rejects registering the same
        // subscriber twice, so this must run only once per instance.
        EventBus.getDefault().register(this);
        bettingToolbarLayout.setWho(WHO);
        mTmpTitleLp = (FrameLayout.LayoutParams) mRlTmpTitle.getLayoutParams();

        dp8 = ScreenUtils.dp2px(8);
        dp30 = ScreenUtils.dp2px(30);
        dp38 = ScreenUtils.dp2px(38);

        // When the activity asks for a toolbar (the default), the sport-type tab strip is hidden;
        // otherwise the toolbar is hidden and the tabs are built instead.
        boolean hasToolbar = getActivity().getIntent().getBooleanExtra("hasToolbar", true);
        toolbar.setVisibility(hasToolbar ? View.VISIBLE : View.GONE);
        mHsvBallType.setVisibility(hasToolbar ? View.GONE : View.VISIBLE);

        toolbar.setMainTitleDrawable(R.drawable.ico_arrow_down);
        toolbar.setMainTitle("滚球（全部） ");
        setBottomViewMargin(curBottomMargin);
        toolbar.setMainTitleLeftText(getActivity().getResources().getString(R.string.back));
        toolbar.setMainTitleLeftDrawable(R.drawable.icon_back);
        toolbar.setMainTitleLeftOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });

        if (!hasToolbar) {
            initBallType();
        }

        // Clicking the pinned header toggles the group stored in its tag. It rebuilds the visible
        // list, scrolls that group's title row (itemType 1) to the top and then repositions the
        // header.
        mRlTmpTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewAllData allData = (NewAllData) v.getTag();
                // The closed set is updated from the state before the flip, so an open group is
                // added to closeRunData and a closed one is removed.
                if (allData.isItemOpen) {
                    if (!closeRunData.contains(allData.id)) {
                        closeRunData.add(allData.id);
                    }
                } else {
                    closeRunData.remove((Integer) allData.id);
                }
                allData.isItemOpen = !allData.isItemOpen;
                dealDataClose();
                runBallAdapter.notifyDataSetChanged();
                int index = -1;
                for (int i = 0; i < finalRunballEsModels.size(); i++) {
                    NewAllData newData = finalRunballEsModels.get(i);
                    if (newData.id == allData.id && newData.itemType == 1) {
                        index = i;
                        break;
                    }
                }
                if (index != -1) {
                    linearLayoutManager.scrollToPositionWithOffset(index, 0);
                }
                setTmpTitle();
            }
        });

        // The adapter is given finalRunballEsModels itself. The in-place rebuilds in
        // dealDataClose, followed by notifyDataSetChanged, are what update the screen.
        runBallAdapter = new RunBallAdapter(getContext(), finalRunballEsModels, this);
        linearLayoutManager = new GameLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        recyclerView.setAdapter(runBallAdapter);
        // Every scroll recomputes the pinned header's text, arrow and offset.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                setTmpTitle();
            }
        });
        view = LayoutInflater.from(getContext()).inflate(R.layout.nodata_default_layout, null);
        defaultEmptyText = (TextView) view.findViewById(R.id.tv_default);
        defaultEmptyText.setText(getResources().getString(R.string.list_default));
        // The spinner stays on until a response message stops it.
        mSwipeRefreshLayout.setRefreshing(true);
        // Each toolbar action that changes the query shows the spinner and calls initData again
        // with the current filters.
        bettingToolbarLayout.setBettingToolbarListener(new UIBettingToolBarLayout.IBettingToolbarListener() {
            @Override
            public void refresh() {
                initData();
                mSwipeRefreshLayout.setRefreshing(true);

            }

            @Override
            public void selectedPk(int pk) {
                newList.clear();
                initData();
                mSwipeRefreshLayout.setRefreshing(true);
            }

            @Override
            public void selectedSorted(int sort) {
                sortType = sort;
                initData();
                mSwipeRefreshLayout.setRefreshing(true);
            }

            @Override
            public void toUnPayment() {
                // The dialog is shown only while the activity is alive. The context must be a
                // BaseActivity to reach its fragment manager.
                if (getActivity() != null && getActivity().isFinishing() == false) {
                    UnPaymentBetFragment fragment = UnPaymentBetFragment.newInstance();
                    Bundle args = new Bundle();
                    if (aulBean != null && aulBean.get() != null) {
                        args.putSerializable("data", (Serializable) aulBean.get());
                    }
                    fragment.setArguments(args);
                    FragmentManager fragmentManager = ((BaseActivity) getContext()).getSupportFragmentManager();
                    fragment.setCancelable(false);
                    fragment.show(fragmentManager, "unpaymentBet");
                }
            }

            @Override
            public void toPayment() {
                Intent intent = PaymentActivity.getCallingIntent(getContext());
                intent.putExtra("daysinput", 10086);
                if (paymentList != null && paymentList.get() != null) {
                    intent.putExtra("data", (Serializable) paymentList.get());
                }
                startActivity(intent);
            }
        });
        // Created here because initData clears and refills it, so initData depends on this method
        // having run first.
        gidList = new ArrayList<>();

    }

    /**
     * Keeps a floating copy of the current group title pinned at the list top. The first visible
     * row supplies the text "type●game●count场" and the arrow angle. If that row is a title still
     * inside the list, the real row shows and the copy hides. Once it scrolls above, they swap,
     * and a following title pushes the copy up. Example: list top at y=200, next title at y=220
     * and dp38=114 px give a top of 220-200-114=-94, so the copy moves up 94 px. Rows must carry
     * their NewAllData under R.id.view_data.
     */
    private void setTmpTitle() {
        int first = linearLayoutManager.findFirstVisibleItemPosition();
        int last = linearLayoutManager.findLastVisibleItemPosition();
        int top = 0;
        // Restores any title row that an earlier pass made INVISIBLE, because recycled views would
        // otherwise stay hidden at new positions.
        for (int i = first; i <= last; i++) {
            View item = linearLayoutManager.findViewByPosition(i);
            if (item != null) {
                item.setVisibility(View.VISIBLE);
            }
        }
        View view = linearLayoutManager.findViewByPosition(first);
        recyclerView.getLocationOnScreen(mRvXY);
        int listTop = mRvXY[1];
        View nextView = null;
        if (last > first) {
            nextView = linearLayoutManager.findViewByPosition(first + 1);
        }
        if (view != null) {
            NewAllData allData = (NewAllData) view.getTag(R.id.view_data);
            mRlTmpTitle.setTag(allData);
            String title = allData.sportTypeName.concat("●").concat(allData.sportGameName).concat("●")
                    .concat(String.valueOf(allData.sportGameCount).concat("场"));
            mTvTmpTitle.setText(title);
            mImgTmpArrow.setRotation(allData.isItemOpen ? 90 : 0);

            NewAllData nextData = null;
            view.getLocationOnScreen(mTitleXY);
            if (nextView != null) {
                nextData = (NewAllData) nextView.getTag(R.id.view_data);
                nextView.getLocationOnScreen(mTitleNextXY);
            }
            if (allData.itemType == 1) {
                if (mTitleXY[1] >= listTop) {
                    view.setVisibility(View.VISIBLE);
                    mRlTmpTitle.setVisibility(View.INVISIBLE);
                } else {
                    view.setVisibility(View.INVISIBLE);
                    mRlTmpTitle.setVisibility(View.VISIBLE);
                    if (nextView != null && nextData.itemType == 1) {
                        top = mTitleNextXY[1] - mRvXY[1] - dp38;
                    }
                }
                mRlTmpTitle.setTranslationY(top);
            } else if (nextView != null && nextData.itemType == 1) {
                top = mTitleNextXY[1] - mRvXY[1] - dp38;
                if (top > 0)
                    top = 0;
                mRlTmpTitle.setTranslationY(top);
            } else {
                mRlTmpTitle.setTranslationY(0);
            }
        }
    }

    /**
     * Builds the "所有" tab with tag -1, then one tab per BALL_TYPES entry tagged with its sport id.
     * The addView sizes -2 and -1 are WRAP_CONTENT width and MATCH_PARENT height.
     */
    private void initBallType() {
        TextView tv = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.item_chuan_guan_ball_type_layout, null);
        tv.setText("所有");
        tv.setTag(-1);
        tv.setOnClickListener(onBallTypeClick);
        mLlBallType.addView(tv, -2, -1);
        mTvBallTypeViews.add(tv);
        for (int i = 0; i < ConstantParams.BALL_TYPES.length; i++) {
            tv = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.item_chuan_guan_ball_type_layout, null);
            tv.setText(SportUtils.getTitleBySid(ConstantParams.BALL_TYPES[i], getContext()));
            tv.setTag(ConstantParams.BALL_TYPES[i]);
            tv.setOnClickListener(onBallTypeClick);
            mLlBallType.addView(tv, -2, -1);
            mTvBallTypeViews.add(tv);
        }
        resetBallType();
    }

    /**
     * Only events whose who equals "gunqiu", ignoring case, are handled. gidList is replaced only
     * when the event carries a non-empty sid list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventLSResult(SelectedLsResultEntity event) {
        if (WHO.equalsIgnoreCase(event.who)) {
            lssList = event.getItems();
            if (event.getSid() != null&&event.getSid().size()>0) {
                gidList = new ArrayList<>(event.getSid());
            }
            mSwipeRefreshLayout.setRefreshing(true);
            initData();
        }
    }

    @Override
    public AllBallListEntity getFullData() {
        return fullData;
    }

    @Override
    public ArrayMap<Integer, SoftReference<EgsBean.EsBean.OBean>> getOldMap() {
        return oldMap;
    }

    /**
     * Called by the adapter when a title row is tapped. Unlike the header click, it flips the
     * state first, updates closeRunData from the new value, and does not scroll.
     */
    @Override
    public void onTitleToggle(NewAllData newAllData) {
        newAllData.isItemOpen = !newAllData.isItemOpen;
        if (!newAllData.isItemOpen) {
            if (!closeRunData.contains(newAllData.id)) {
                closeRunData.add(newAllData.id);
            }
        } else {
            closeRunData.remove((Integer) newAllData.id);
        }
        dealDataClose();
        runBallAdapter.notifyDataSetChanged();
    }

    /**
     * Rebuilds finalRunballEsModels from the full list. For a match row, realItemType keeps
     * getItemType() unless that already reports 20, and any itemType above 1 is rewritten to 20.
     * The row is kept only if its group id is not in closeRunData. Title rows (no allData) are
     * always kept, and their isItemOpen is resynced. Example: with closeRunData=[5], the title
     * with id 5 stays with isItemOpen false, and every match row with id 5 is dropped.
     */
    private void dealDataClose() {
        finalRunballEsModels.clear();
        for (int i = 0; i < realRunballEsModels.size(); i++) {
            NewAllData newAllData = realRunballEsModels.get(i);
            AllData allData = newAllData.allData;
            if (allData != null) {
                if (allData.getItemType() != 20) {
                    allData.realItemType = allData.getItemType();
                }
                if (allData.itemType > 1) {
                    allData.itemType = 20;
                }
                if (!closeRunData.contains(newAllData.id)) {
                    finalRunballEsModels.add(newAllData);
                }
            } else {
                newAllData.isItemOpen = !closeRunData.contains(newAllData.id);
                finalRunballEsModels.add(newAllData);
            }
        }
    }

    /**
     * Runs on the Timer's thread, so it posts initData to the fragment's handler. The request and
     * view code then run on the handler's looper thread.
     */
    public static class MyIimerTask extends SportTimerTask<GunqiuGameListFragmentNew> {

        public MyIimerTask(GunqiuGameListFragmentNew gunqiuGameListViewModel) {
            super(gunqiuGameListViewModel);
        }

        @Override
        public void runTask(final GunqiuGameListFragmentNew fragment) {
            if (fragment != null) {
                LogUtil.e("getdata", " fuc gunqiu initdata ");
                fragment.handler.post(new Runnable() {
                    @Override
                    public void run() {
                        fragment.initData();
                    }
                });
            }

        }
    }

    TextView defaultEmptyText;

    View view;

    List<String> filterTypeList;

    List<String> gidList;

    List<String> lssList;


    /**
     * Set once the fragment has first been visible to the user. Only after that does onResume
     * restart polling.
     */
    private boolean isResumed = false;
    private boolean isLoaded = false;
    long recycleCount = 0;

    /**
     * Every request result arrives here. Messages are ignored once the fragment is detached, and
     * are only stored while the list scrolls. Exceptions are logged, so one bad response does not
     * crash the screen.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            try {

                hideLoading();
                if (getContext() == null) {
                    return false;
                }
                GunqiuGameListFragmentNew.this.waitUpdateDataMessage = msg;
                if (isRcyViewScolling) {
                    return false;
                }
                updateAdatper();
            } catch (Exception ex) {
                LogUtil.e(" ex " + ex.getMessage());
                ex.printStackTrace();
            }


            return false;
        }
    });

    /**
     * Sends the list request. With curBallType -1 it covers every BALL_TYPES id as a string;
     * otherwise it covers the single chosen id. It also sends the current page, sort, league
     * filter and AppApplication.ot. It returns early once the fragment has no context.
     */
    public void initData() {
        if (getContext() == null) {
            return;
        }
        gidList.clear();
        if (curBallType == -1) {
            for (int i = 0; i < ConstantParams.BALL_TYPES.length; i++) {
                gidList.add(ConstantParams.BALL_TYPES[i] + "");
            }
        } else {
            gidList.add(curBallType + "");
        }
        DataRequest.getSingleton().getAllBallPlaying(handler, sequenceNo + "", "4", currentPage, sortType, gidList, lssList, AppApplication.ot + "");
        if (recycleCount % PAYMENT_COUNT == 0) {
            recycleCount = 0L;
            DataRequest.getSingleton().getBets(handler, false);
            PaymentListRequest.getSingleton().getIframe(handler, true, 0, false);
        }
        recycleCount++;
    }

    /**
     * Pending messages are removed first, so no response touches views after destruction; then the
     * timer and task are cancelled.
     */
    @Override
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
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

    MyIimerTask task;

    /**
     * Polling restarts only after a first visible period, with no timer running and a logged-in
     * user. A delay of 0 refreshes at once, then every recycle ms.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (isResumed && timer == null && task == null && AppApplication.getApplication().userIsLogin) {
            timer = new Timer();
            task = new MyIimerTask(this);
            timer.schedule(task, 0, recycle);
        }
    }

    /**
     * Timer.cancel discards its scheduled task, so dropping both references lets onResume or
     * setUserVisibleHint start a fresh pair.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (timer != null) {
            timer.cancel();
            timer = null;
            task = null;
        }
    }

    /**
     * ViewPager-style visibility hint. Becoming visible starts polling under the same conditions
     * as onResume and enables the onResume restart.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (timer == null && task == null && AppApplication.getApplication().userIsLogin) {
                timer = new Timer();
                task = new MyIimerTask(this);
                timer.schedule(task, 0, recycle);
            }
            isResumed = true;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (task != null) {
            task.cancel();
            task = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUpdateAmount(UpdateAmountEntity amountEntity) {
        toolbar.setMainTitleRightText("¥ " + GlobalParams.getSingleton().getSportBalance());
    }

    private void updateAdatper() {
        if (waitUpdateDataMessage == null) return;
        // The what code selects how the stored message is applied.
        switch (waitUpdateDataMessage.what) {
            // A non-empty list is cached for the payment screen; an empty one keeps the previous
            // cache.
            case 1216:
                if (waitUpdateDataMessage.obj instanceof List) {
                    List<MultiItemEntity> list = (List<MultiItemEntity>) waitUpdateDataMessage.obj;
                    if (list != null && list.size() > 0) {
                        paymentList = new SoftReference<>(list);
                    }
                }
                break;
            // Stops the spinner, and shows a toast only when arg1 is 1246.
            case 1218:
            case 1219:
            case 1224:
                mSwipeRefreshLayout.setRefreshing(false);
                if (waitUpdateDataMessage.arg1 == 1246) {
                    int dataSize = runBallAdapter.getItemCount();
                    if (waitUpdateDataMessage.obj instanceof Integer) {
                        int times = (Integer) waitUpdateDataMessage.obj;
                        // Example: obj 3 shows the message followed by （16）, since (3+5)*2=16.
                        int waitSecond = (times + 5) * 2;
                        String prefixStr = getContext().getResources().getString(R.string.data_error_188);
                        String result = prefixStr + "（" + waitSecond + "）";
                        ToastTool.showToast(getContext(), result);
                    } else {
                        ToastTool.showToast(getContext(), getContext().getResources().getString(R.string.data_error_188));
                    }

                }
                break;
            case 1230:
                setData();
                break;
            // The decrypted text is parsed into a string map stored in GlobalParams.actions. A
            // decrypt or parse failure is swallowed and leaves the previous value.
            case 1235:
                String result = waitUpdateDataMessage.obj.toString();
                try {
                    ArrayMap<String, String> enco = JSONObject.parseObject(AesEncodeUtil.decrypt("AES_KEY_PLACEHOLDER", result.replace("\n", ""), true), new TypeReference<ArrayMap<String, String>>() {
                    });
                    GlobalParams.actions = enco;
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                break;
            // The toast appears only when the list is still empty and arg1 is 1246.
            case 1300:
                mSwipeRefreshLayout.setRefreshing(false);
                if (runBallAdapter.getItemCount() == 0 && waitUpdateDataMessage.arg1 == 1246) {
                    ToastTool.showToast(getContext(), getContext().getResources().getString(R.string.long_station));
                }
                break;
            // The cached list and unPaymentCount both come from the entity's getAul().
            case 1244:
                if (waitUpdateDataMessage.obj != null && waitUpdateDataMessage.obj instanceof BetsEntity) {
                    //投注记录
                    List<BetsEntity.AulBean> list;
                    BetsEntity entity = (BetsEntity) waitUpdateDataMessage.obj;
                    list = entity.getAul();
                    //未开奖投注总数
                    aulBean = new SoftReference<>(list);
                    unPaymentCount = list.size();
                }
                break;
        }
        waitUpdateDataMessage = null;
    }

    /**
     * Snapshots the odds objects of the displayed match rows (itemType 0), keyed by allData.k.
     * Rows of collapsed groups are absent from the final list, so they are not included. Rows with
     * a null o are skipped, and on a duplicate k the later row wins.
     */
    private ArrayMap<Integer, SoftReference<EgsBean.EsBean.OBean>> assembly() {

        ArrayMap<Integer, SoftReference<EgsBean.EsBean.OBean>> js = new ArrayMap<>();
        try {

            if (finalRunballEsModels != null && finalRunballEsModels.size() > 0) {
                for (int i = 0; i < finalRunballEsModels.size(); i++) {
                    NewAllData realNewAllData = finalRunballEsModels.get(i);
                    if (realNewAllData.itemType == 0) {

                        AllData allData = realNewAllData.allData;

                        int id = allData.k;
                        if (allData.o != null) {
                            SoftReference<EgsBean.EsBean.OBean> alJon = new SoftReference<>(allData.o);
                            js.put(id, alJon);
                        }
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }


        return js;
    }

    /**
     * On a TodaySportEntity, the old odds are captured before the list is replaced. The new rows
     * are then filtered through the kept closeRunData, the adapter is refreshed and the pinned
     * header is recomputed. Any other payload leaves the list unchanged.
     */
    private void setData() {
        if (waitUpdateDataMessage.obj != null && waitUpdateDataMessage.obj instanceof TodaySportEntity) {
            TodaySportEntity playingList = (TodaySportEntity) waitUpdateDataMessage.obj;
            oldMap = assembly();
            realRunballEsModels.clear();
            realRunballEsModels.addAll(playingList.newAllData);
            dealDataClose();
            totalPage = playingList.getTotalPage();

            bettingToolbarLayout.setLSParams(ConstantParams.BALL_TYPES, 4);

            int size = finalRunballEsModels.size();

            runBallAdapter.notifyDataSetChanged();

            setTmpTitle();
        }

        // The spinner is stopped whether or not the payload was usable.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mSwipeRefreshLayout != null) {
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            }
        });

    }

    /**
     * Pull-to-refresh repeats the current query; unlike a tab click, it does not reset sequenceNo
     * or the page counters.
     */
    @Override
    public void onRefresh() {
        initData();
    }
}
