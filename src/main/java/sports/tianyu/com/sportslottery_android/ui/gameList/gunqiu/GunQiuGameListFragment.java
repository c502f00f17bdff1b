/*
 * Shows a paged, grouped list of matches for one or all sport ids, reloads it on a timer, and
 * keeps a floating copy of the top group header pinned over the list while it scrolls. initData
 * builds the sport-id list from curBallType and sends the list, bets and payment requests, all of
 * which reply to handler. handler copies each reply into waitUpdateDataMessage, and updateAdatper
 * then acts on it by its what code: list replies reach setData, while other replies store bets,
 * payments or actions. Filter, sort and paging callbacks change the shared fields (curBallType,
 * dc, sb, currentPage, totalPage, lssList) before calling initData. Polling starts in onResume
 * only for a logged-in user and stops in onDestroyView and onDestroy.
 */
package sports.tianyu.com.sportslottery_android.ui.gameList.gunqiu;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentManager;
import android.support.v4.util.ArrayMap;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.solvelor.sportlibrary.Model.AllData;
import com.solvelor.sportlibrary.Model.BetsEntity;
import com.solvelor.sportlibrary.Model.SelectedLsResultEntity;
import com.solvelor.sportlibrary.Model.UpdateAmountEntity;
import com.solvelor.sportlibrary.Model.realSport.EgsBean;
import com.solvelor.sportlibrary.Model.sports.EntityHead;
import com.solvelor.sportlibrary.Model.sports.TodaySportEntity;
import com.solvelor.sportlibrary.request.DataRequest;

import java.io.Serializable;
import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import sports.tianyu.com.sportslottery_android.AppApplication;
import sports.tianyu.com.sportslottery_android.ConstantParams.ConstantParams;
import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.adapter.MatchChoseAdapter;
import sports.tianyu.com.sportslottery_android.data.source.entity.app.GlobalParams;
import sports.tianyu.com.sportslottery_android.sportsdata.NetRequest.PaymentListRequest;
import sports.tianyu.com.sportslottery_android.sportsdata.NetRequest.SportTimerTask;
import sports.tianyu.com.sportslottery_android.ui.base.BaseActivity;
import sports.tianyu.com.sportslottery_android.ui.gameList.BaseGameListFragment;
import sports.tianyu.com.sportslottery_android.ui.payment.PaymentActivity;
import sports.tianyu.com.sportslottery_android.ui.unpayment_bet_24.UnPaymentBetFragment;
import sports.tianyu.com.sportslottery_android.utils.AesEncodeUtil;
import sports.tianyu.com.sportslottery_android.utils.LogUtil;
import sports.tianyu.com.sportslottery_android.utils.ScreenUtils;
import sports.tianyu.com.sportslottery_android.utils.SportUtils;
import sports.tianyu.com.sportslottery_android.utils.ToastTool;
import sports.tianyu.com.sportslottery_android.view.BasePopupWindow;
import sports.tianyu.com.sportslottery_android.view.CustomToolbar;
import sports.tianyu.com.sportslottery_android.view.GameLinearLayoutManager;
import sports.tianyu.com.sportslottery_android.view.UIBettingToolBarLayout;

/**
 * Acts as the swipe-refresh listener, the load-more listener of the list adapter, and the chooser
 * callback that scrolls to a chosen row.
 */
public class GunQiuGameListFragment extends BaseGameListFragment
        implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, MatchChoseAdapter.ChoseClickListener {
    /**
     * initData sends the bets and payment-list requests only on calls where recycleCount % 7 == 0.
     * Counting from 0, the first call sends them and resets the counter, calls 2 to 7 skip them,
     * and the 8th call sends them again.
     */
    private static final int PAYMENT_COUNT = 7;
    @BindView(R.id.discount_list)
    protected RecyclerView recyclerView;
    @BindView(R.id.swipe_layout)
    protected SwipeRefreshLayout mSwipeRefreshLayout;
    protected GunQiuGameListParentAdapter adapter;

    /**
     * timer and task are created together in onResume and cleared together, so both being null
     * means no polling is running.
     */
    private Timer timer;
    MyIimerTask task;
    public static GunQiuGameListFragment newInstance() {
        GunQiuGameListFragment args = new GunQiuGameListFragment();
        return args;
    }

    @BindView(R.id.toobar)
    protected CustomToolbar toolbar;
    @BindView(R.id.hsv_ball_type)
    HorizontalScrollView mHsvBallType;
    @BindView(R.id.ll_ball_type)
    LinearLayout mLlBallType;
    @BindView(R.id.layout_tmp)
    RelativeLayout mRlTmpTitle;
    @BindView(R.id.tmp_discount_item_title)
    TextView mTvTmpTitle;
    @BindView(R.id.tmp_image)
    ImageView mImgTmpArrow;
    /**
     * Cached once so setTmpTitle can change topMargin and reapply the same params object on each
     * scroll.
     */
    private FrameLayout.LayoutParams mTmpTitleLp;
    /**
     * dp8 is the resting top offset of the floating header, and dp30 is the header height used to
     * push it up; both are converted to pixels in initViewsAndEvents.
     */
    private int dp8;
    private int dp30;
    View view;
    /**
     * Written by the scroll listener and read by handler to decide whether a list reply waits
     * until scrolling stops.
     */
    private boolean isRcyViewScolling = false;

    private SportTypeAdapter sportTypeAdapter;
    BasePopupWindow popupWindow;
    private GameLinearLayoutManager linearLayoutManager;
    /**
     * Period in milliseconds passed to Timer.schedule in onResume.
     */
    long recycle = AppApplication.recycle; // 定时刷新的间隔
    /**
     * Sent as a string in the first argument of getAllBallPlaying; every filter change sets it
     * back to -2.
     */
    int dc = -2;
    long recycleCount = 0;

    /**
     * Reused buffers for getLocationOnScreen, so setTmpTitle allocates nothing per scroll frame.
     */
    private int[] mTitleXY = new int[2];
    private int[] mTitleNextXY = new int[2];
    private int[] mRvXY = new int[2];

    @BindView(R.id.bettingToolbarLayout)
    UIBettingToolBarLayout bettingToolbarLayout;
    TextView tv;
    /**
     * Size of the last bets list received; a drop in it triggers a balance request in
     * updateAdatper.
     */
    private int unPaymentCount;
    /**
     * Soft references can be cleared under memory pressure, so toPayment and toUnPayment check
     * get() and leave out the "data" extra when it is gone.
     */
    private SoftReference<List<MultiItemEntity>> paymentList;
    private SoftReference<List<BetsEntity.AulBean>> aulBean;

    int selected = 0; //选择玩法
    /**
     * Zero-based page sent with each list request; totalPage comes from the last TodaySportEntity.
     */
    int currentPage = 0;
    int totalPage = 0;

    /**
     * Sort option set by the betting toolbar and sent with every list request.
     */
    int sb = 1;
    List<String> lssList;
    /**
     * Rows currently shown; setData passes them to assembly before replacing them with the new
     * page.
     */
    ArrayList<MultiItemEntity> newList = new ArrayList<>();
    /**
     * Ball-type strip views; each tag holds an Integer sport id, with -1 for the "all" entry.
     */
    ArrayList<TextView> mTvBallTypeViews = new ArrayList<>();

    /**
     * -1 makes initData request every id in ConstantParams.BALL_TYPES; any other value requests
     * that single id.
     */
    private int curBallType = -1;
    List<String> gidList;

    /**
     * Filter ids from the first list reply; the popup grid is built from them.
     */
    List<String> filterTypeList;

    /**
     * Marks as selected only the strip view whose Integer tag unboxes to curBallType, so exactly
     * one view is highlighted when the ids are distinct.
     */
    private void resetBallType() {
        for (int i = 0; i < mTvBallTypeViews.size(); i++) {
            TextView tv = mTvBallTypeViews.get(i);
            tv.setSelected((Integer) tv.getTag() == curBallType);
        }
    }

    /**
     * Changing sport starts over from page 0 with dc reset, so stale paging from the previous
     * sport is never requested.
     */
    private View.OnClickListener onBallTypeClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            curBallType = (int) v.getTag();
            resetBallType();
            dc = -2;
            selected = 0;
            currentPage = 0;
            totalPage = 0;
            mSwipeRefreshLayout.setRefreshing(true);
            initData();
        }
    };
    private int curBottomMargin;

    /**
     * May run before the views are bound; the margin is saved in curBottomMargin and applied again
     * in initViewsAndEvents.
     */
    public void setBottomViewMargin(int margin) {
        curBottomMargin = margin;
        if (bettingToolbarLayout != null) {
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) bettingToolbarLayout.getLayoutParams();
            lp.bottomMargin = margin;
            bettingToolbarLayout.setLayoutParams(lp);
        }
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        super.initViewsAndEvents(savedInstanceState);
        mTmpTitleLp = (FrameLayout.LayoutParams) mRlTmpTitle.getLayoutParams();
        dp8 = ScreenUtils.dp2px(8);
        dp30 = ScreenUtils.dp2px(30);
        popupWindow = new BasePopupWindow(getActivity());

        // The extra defaults to true, which shows the toolbar with the popup filter; false hides
        // the toolbar and shows the horizontal ball-type strip instead.
        boolean hasToolbar = getActivity().getIntent().getBooleanExtra("hasToolbar", true);
        toolbar.setVisibility(hasToolbar ? View.VISIBLE : View.GONE);
        mHsvBallType.setVisibility(hasToolbar ? View.GONE : View.VISIBLE);

        toolbar.setMainTitleDrawable(R.drawable.ico_arrow_down);
        toolbar.setMainTitle("滚球（全部） ");
        setBottomViewMargin(curBottomMargin);
        toolbar.setMainTitleOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                } else {
                    // The showAsDropDown overload that takes a gravity exists from API 19, so
                    // older devices use the overload without gravity.
                    if (Build.VERSION.SDK_INT > 18) {
                        popupWindow.showAsDropDown(toolbar, 0, 0, Gravity.FILL);
                    } else {
                        popupWindow.showAsDropDown(toolbar, 0, 0);
                    }
                }
            }
        });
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

        // The floating header's tag is the real header row that setTmpTitle last saved. Its title
        // TextView's tag is its adapter position, so a tap scrolls that row to the top and
        // forwards the click to it.
        mRlTmpTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RelativeLayout rl = (RelativeLayout) v.getTag();
                if (rl != null) {
                    TextView tv = rl.findViewById(R.id.discount_item_title);
                    int position = (int) tv.getTag();
                    linearLayoutManager.scrollToPositionWithOffset(position, 0);
                    mRlTmpTitle.setVisibility(View.INVISIBLE);
                    rl.performClick();
                    rl.setVisibility(View.VISIBLE);
                }
            }
        });

        // Kept as a field because setTmpTitle and the floating-header tap need its
        // visible-position queries and its offset scrolling.
        linearLayoutManager = new GameLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);

        mSwipeRefreshLayout.setOnRefreshListener(this);
        adapter = new GunQiuGameListParentAdapter(getActivity(), linearLayoutManager);
        adapter.setOnLoadMoreListener(this, recyclerView);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView rcyView, int newState) {
                super.onScrollStateChanged(rcyView, newState);
                // List updates are held back during a scroll and applied here on idle, so the adapter
                // does not rebuild rows that are moving.
                isRcyViewScolling = newState != RecyclerView.SCROLL_STATE_IDLE;
                if (!isRcyViewScolling) {
                    updateAdatper();
                }
            }

            @Override
            public void onScrolled(RecyclerView rcyView, int dx, int dy) { // 监听滑动
                super.onScrolled(rcyView, dx, dy);

                setTmpTitle();
            }
        });
        // The empty view is inflated once and reused; updateAdatper switches its text to the error
        // message when a load fails.
        view = LayoutInflater.from(this.getContext()).inflate(R.layout.nodata_default_layout, null);
        tv = view.findViewById(R.id.tv_default);
        tv.setText(getResources().getString(R.string.list_default));
        // The spinner shows from the start; the timer scheduled in onResume with zero delay sends
        // the first request once the fragment resumes with a logged-in user.
        mSwipeRefreshLayout.setRefreshing(true);

        bettingToolbarLayout.setBettingToolbarListener(new UIBettingToolBarLayout.IBettingToolbarListener() {

            @Override
            public void refresh() {
                initData();
                mSwipeRefreshLayout.setRefreshing(true);
            }

            @Override
            public void selectedPk(int selected) {
                // Clearing newList makes the next setData pass an empty old map, so rows from the
                // previous option are not carried over.
                adapter.clearOldMap();
                newList.clear();
                initData();
                mSwipeRefreshLayout.setRefreshing(true);
            }

            @Override
            public void selectedSorted(int selected) {
                sb = selected;
                initData();
                mSwipeRefreshLayout.setRefreshing(true);
            }

            @Override
            public void toUnPayment() {

                // The dialog needs a live activity's fragment manager, so nothing happens while
                // the activity is missing or finishing.
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                UnPaymentBetFragment unPaymentBetFragment = UnPaymentBetFragment.newInstance();
                Bundle bundle = new Bundle();
                if (aulBean != null && aulBean.get() != null) {
                    bundle.putSerializable("data", (Serializable) aulBean.get());
                }
                unPaymentBetFragment.setArguments(bundle);
                // The host context is cast to BaseActivity to reach its support fragment manager;
                // the dialog cannot be cancelled by tapping outside or pressing back.
                BaseActivity activity = (BaseActivity) GunQiuGameListFragment.this.getContext();
                FragmentManager fm = activity.getSupportFragmentManager();
                unPaymentBetFragment.setCancelable(false);
                unPaymentBetFragment.show(fm, "unpaymentBet");
            }

            @Override
            public void toPayment() {
                Intent intent = PaymentActivity.getCallingIntent(GunQiuGameListFragment.this.getContext());
                intent.putExtra("daysinput", 10086);
                if (paymentList != null && paymentList.get() != null) {
                    intent.putExtra("data", (Serializable) paymentList.get());
                }
                startActivity(intent);
            }
        });

        // Must exist before the first initData, which clears it and fills it in place.
        gidList = new ArrayList<>();
    }

    /**
     * Group header titles are tagged with their adapter positions, so findViewWithTag(i) finds a
     * header only where position i is a laid-out header row. The descending loop makes every
     * visible header below the first one visible and leaves nextTv at the nearest one. If the
     * first visible row is not a header, firstTv is null and the floating header keeps its
     * previous state.
     */
    private void setTmpTitle() {
        if (adapter.getData() == null || adapter.getData().size() == 0) {
            mRlTmpTitle.setVisibility(View.INVISIBLE);
            return;
        }
        int firstPosition = linearLayoutManager.findFirstVisibleItemPosition();
        int lastPosition = linearLayoutManager.findLastVisibleItemPosition();
        TextView firstTv = recyclerView.findViewWithTag(firstPosition);
        TextView nextTv = null;
        for (int i = lastPosition; i > firstPosition; i--) {
            TextView tv = recyclerView.findViewWithTag(i);
            if (tv != null) {
                RelativeLayout rl = (RelativeLayout) tv.getParent();
                rl.setVisibility(View.VISIBLE);
                nextTv = tv;
            }
        }
        if (firstTv != null) {
            mTvTmpTitle.setText(firstTv.getText().toString());
            mImgTmpArrow.setImageResource(firstTv.isSelected() ? R.drawable.ico_arrow_down_gunqiu : R.drawable.ico_arrow_right_gunqiu);
            RelativeLayout firstRt = (RelativeLayout) firstTv.getParent();
            firstRt.getLocationOnScreen(mTitleXY);
            recyclerView.getLocationOnScreen(mRvXY);
            int rvTop = mRvXY[1] + dp8;
            int rvTopThird = rvTop + dp30;
            mRlTmpTitle.setTag(firstRt);
            if (nextTv != null) {
                nextTv.setVisibility(View.VISIBLE);
                RelativeLayout nextRt = (RelativeLayout) nextTv.getParent();
                nextRt.getLocationOnScreen(mTitleNextXY);
                // Push-up case. With rvY=200, dp8=24 and dp30=90, a next header at y=260 lies
                // inside (200, 314), so topMargin = 260-200-90 = -30 and the floating copy slides
                // 30px up ahead of it.
                if (mTitleNextXY[1] < rvTopThird && mTitleNextXY[1] > mRvXY[1]) {
                    mRlTmpTitle.setVisibility(View.VISIBLE);
                    mTmpTitleLp.topMargin = mTitleNextXY[1] - mRvXY[1] - dp30;
                    mRlTmpTitle.setLayoutParams(mTmpTitleLp);
                    return;
                }
            }
            // While the first header sits above rvY+dp8, the real header is hidden under the
            // floating copy. Once it has moved more than dp30 above the list top, it is made
            // visible again because it is off screen anyway.
            if (mTitleXY[1] < rvTop) {
                firstRt.setVisibility(View.INVISIBLE);
                if (mTitleXY[1] < mRvXY[1] - dp30) {
                    firstRt.setVisibility(View.VISIBLE);
                }
                mRlTmpTitle.setVisibility(View.VISIBLE);
                mTmpTitleLp.topMargin = dp8;
                mRlTmpTitle.setLayoutParams(mTmpTitleLp);
            } else {
                firstRt.setVisibility(View.VISIBLE);
                mRlTmpTitle.setVisibility(View.INVISIBLE);
            }
            // The later headers are made visible again so that none stays hidden after the list
            // scrolls past it.
            for (int i = lastPosition; i > firstPosition; i--) {
                TextView tv = recyclerView.findViewWithTag(i);
                if (tv != null) {
                    RelativeLayout rl = (RelativeLayout) tv.getParent();
                    rl.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Adds an "all" entry tagged -1, then one entry per BALL_TYPES id in order, and highlights the
     * one matching curBallType.
     */
    private void initBallType() {
        TextView tv = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.item_chuan_guan_ball_type_layout, null);
        tv.setText("所有");
        tv.setTag(-1);
        tv.setOnClickListener(onBallTypeClick);
        mLlBallType.addView(tv, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        mTvBallTypeViews.add(tv);
        for (int i = 0; i < ConstantParams.BALL_TYPES.length; i++) {
            tv = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.item_chuan_guan_ball_type_layout, null);
            tv.setText(SportUtils.getTitleBySid(ConstantParams.BALL_TYPES[i], getContext()));
            tv.setTag(ConstantParams.BALL_TYPES[i]);
            tv.setOnClickListener(onBallTypeClick);
            mLlBallType.addView(tv, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
            mTvBallTypeViews.add(tv);
        }
        resetBallType();
    }

    //玩法结果，返回玩法 gidList != null
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventLSResult(SelectedLsResultEntity list) {
        // gidList is replaced only when the event carries sids, and it only drives the title and
        // popup highlight here, because initData rebuilds it from curBallType. Sids must be
        // numeric strings, since they go through Integer.parseInt.
        lssList = list.getItems();
        if (list.getSid() != null && list.getSid().size() > 0) {
            gidList = new ArrayList<>(list.getSid());
        }
        if (gidList != null && gidList.size() > 0 && sportTypeAdapter != null) { //这权宜之际的做法 为了处理 返回不带sid的情况
            if (gidList.size() > 1) {
                toolbar.setMainTitle("滚球（全部） ");
                sportTypeAdapter.setSid(-1);
            } else {
                sportTypeAdapter.setSid(Integer.parseInt(gidList.get(0)));
                toolbar.setMainTitle("滚球（" + SportUtils.getTitleBySid(Integer.parseInt(gidList.get(0)), getActivity()) + "） ");
            }
        }
        mSwipeRefreshLayout.setRefreshing(true);
        initData();
    }

    /**
     * Scrolls the chosen row so that it lands 36dp below the top of the list.
     */
    @Override
    public void onChoseClick(int item) {
        LinearLayoutManager mgr = (LinearLayoutManager) recyclerView.getLayoutManager();
        mgr.scrollToPositionWithOffset(item, ScreenUtils.dp2px(36));
    }

    /*加载数据三件套*/
    public void initData() {
        // Requests are skipped once the fragment is detached, because the timer can still post a
        // call.
        if (getContext() == null) {
            return;
        }
        // With curBallType -1 and BALL_TYPES {a, b}, gidList becomes ["a", "b"]; with curBallType
        // b, it becomes ["b"].
        gidList.clear();
        if (curBallType == -1) {
            for (int i = 0; i < ConstantParams.BALL_TYPES.length; i++) {
                gidList.add("" + ConstantParams.BALL_TYPES[i]);
            }
        } else {
            gidList.add("" + curBallType);
        }
        DataRequest.getSingleton().getAllBallPlaying(handler, dc + "", 4 + "", currentPage, sb, gidList, lssList, AppApplication.ot + "");
        // Bets and payment lists refresh less often than the match list; see PAYMENT_COUNT.
        if (recycleCount % PAYMENT_COUNT == 0) {
            recycleCount = 0;
            DataRequest.getSingleton().getBets(handler, false);
            PaymentListRequest.getSingleton().getIframe(handler, true, 0, false);
        }
        recycleCount++;
    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            LogUtil.e("getdata", " fuc gunqiu initdata suc ");
            try {
                hideLoading();
                if (getContext() == null) {
                    return false;
                }
                // The message is copied because the looper reuses the original after dispatch.
                // While the list scrolls, only the newest message that touches the list is kept
                // and applied when scrolling stops; bets, actions and payments apply at once.
                if (isRcyViewScolling && msg.what != 1244 && msg.what != 1235 && msg.what != 1216) {
                    waitUpdateDataMessage = Message.obtain(msg);
                    return false;
                }
                // A list reply deferred during a scroll is saved and put back after an immediate
                // reply is applied, because updateAdatper clears waitUpdateDataMessage.
                Message pending = waitUpdateDataMessage;
                waitUpdateDataMessage = Message.obtain(msg);
                updateAdatper();
                waitUpdateDataMessage = pending;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;
        }
    });

    private Message waitUpdateDataMessage;

    @Override
    public void onDestroy() {
        // Removes queued replies and the initData runnables that MyIimerTask posted to this
        // handler, so none run after destruction.
        this.handler.removeCallbacksAndMessages(null);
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
    public void onResume() {
        super.onResume();
        // Starts polling only when none is running and the user is logged in; the first run has
        // zero delay, and later runs follow every recycle ms.
        if (timer == null && task == null && AppApplication.getApplication().userIsLogin) {
            timer = new Timer();
            task = new MyIimerTask(this);
            timer.schedule(task, 0, recycle);
        }
    }

    @Override
    public void onDestroyView() {
        // Stopping here and clearing both fields lets onResume start a fresh timer when the view
        // is created again.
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
    public void onEventUpdateAmount(UpdateAmountEntity balance) {
        toolbar.setMainTitleRightText("¥ " + GlobalParams.getSingleton().getSportBalance());
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Acts on the stored message once and always clears it at the end, so scroll-idle calls with
     * nothing pending do nothing.
     */
    private void updateAdatper() {
        if (waitUpdateDataMessage == null) return;
        switch (waitUpdateDataMessage.what) {
            case 1230:
                setData();
                break;
            case 1224:
            case 1218:
            // These codes stop the spinner; only when the list is already empty and arg1 is 1246
            // does it show the error view and toast, so rows already shown are kept.
            case 1219: {
                mSwipeRefreshLayout.setRefreshing(false);
                if (adapter.getData() == null || adapter.getData().size() == 0) {
                    if (waitUpdateDataMessage.arg1 == 1246) {
                        tv.setText(getContext().getResources().getString(R.string.data_error));
                        adapter.setNewData(null);
                        setTmpTitle();
                        adapter.setEmptyView(view);
                        if (waitUpdateDataMessage.obj instanceof Integer) {
                            int errorCode = (int) waitUpdateDataMessage.obj;
                            // An obj of 3 becomes (3+5)*2 = 16, and the toast ends with "（16）".
                            errorCode = (errorCode + 5) * 2; // 错误码
                            String err = getContext().getResources().getString(R.string.data_error_188);
                            err = err + "（" + errorCode + "）";
                            ToastTool.showToast(getContext(), err);
                        } else {
                            ToastTool.showToast(getContext(), getContext().getResources().getString(R.string.data_error_188));
                        }
                    }
                }
            }
            break;
            case 1244:
                if (waitUpdateDataMessage.obj != null && waitUpdateDataMessage.obj instanceof BetsEntity) {
                    BetsEntity bet = (BetsEntity) waitUpdateDataMessage.obj;
                    List<BetsEntity.AulBean> list = bet.getAul();
                    aulBean = new SoftReference<>(list);
                    // The balance is refreshed only when the bets list shrinks; for example 5 to 3
                    // triggers it, while 0 to 2 does not. A null list resets the count to 0.
                    if (list != null && list.size() < unPaymentCount) {// 注单数量少了则更新余额
                        requestSportBlacne();
                    }
                    unPaymentCount = list != null ? list.size() : 0;
                }
                break;
            case 1235:
                // The reply string has newlines removed, is decrypted, and is parsed into a string
                // map that replaces GlobalParams.actions; any failure is printed and the previous
                // actions stay.
                String actionStr = waitUpdateDataMessage.obj.toString();
                try {
                    ArrayMap<String, String> jsonObj = null;
                    String jk = AesEncodeUtil.decrypt("YOUR_AES_KEY", actionStr.replace("\n", ""), true);
                    jsonObj = JSONObject.parseObject(jk, new TypeReference<ArrayMap<String, String>>() {
                    });
                    GlobalParams.actions = jsonObj;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 1216: {
                // Only a non-empty list replaces the saved payment list, so an empty reply keeps
                // the last one.
                if (waitUpdateDataMessage.obj instanceof List) {
                    List<MultiItemEntity> pmlist = (List<MultiItemEntity>) waitUpdateDataMessage.obj;
                    if (pmlist != null && pmlist.size() > 0) {
                        paymentList = new SoftReference<>(pmlist);
                    }
                }
                break;
            }
            case 1300: {
                mSwipeRefreshLayout.setRefreshing(false);
                // Shows the toast only when nothing is listed and arg1 is 1246.
                if (adapter.getData().size() == 0) {
                    if (waitUpdateDataMessage.arg1 == 1246) {
                        ToastTool.showToast(getContext(), getContext().getResources().getString(R.string.long_station));
                    }
                }
                break;
            }
        }
        waitUpdateDataMessage = null;
    }

    /**
     * Maps the k of each AllData row inside the group heads of the current newList to a soft
     * reference to its o; a repeated k keeps the later row. Any exception is printed, and the map
     * built so far is returned.
     */
    private ArrayMap<Integer, SoftReference<EgsBean.EsBean.OBean>> assembly() {
        ArrayMap map = new ArrayMap<>();
        try {
            if (newList != null && newList.size() > 0) {
                for (int i = 0; i < newList.size(); i++) {
                    if (newList.get(i) instanceof EntityHead) {
                        ArrayList<MultiItemEntity> ls = ((EntityHead) newList.get(i)).item;

                        for (int i1 = 0; i1 < ls.size(); i1++) {
                            MultiItemEntity multiItemEntity = ls.get(i1);
                            if (multiItemEntity instanceof AllData) {
                                AllData allData = (AllData) multiItemEntity;
                                int kind = allData.k;
                                EgsBean.EsBean.OBean oBean = allData.o;
                                if (oBean != null) {
                                    map.put(kind, new SoftReference<EgsBean.EsBean.OBean>(oBean));
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return map;
    }

    /**
     * Ignores obj values that are not a TodaySportEntity, but still stops the spinner at the end.
     */
    private void setData() {
        if (waitUpdateDataMessage.obj != null && waitUpdateDataMessage.obj instanceof TodaySportEntity) {
            TodaySportEntity te = (TodaySportEntity) waitUpdateDataMessage.obj;
            // The old map is taken only when the new reply has rows, so an empty reply leaves the
            // adapter's previous old map in place.
            if (te.getNewList().size() > 0) {//保存上一画面入口值
                adapter.setOldMap(assembly());
            }
            // Since initData rebuilds gidList from curBallType, size > 1 holds only for the "all"
            // filter with several BALL_TYPES, so a single-sport view keeps its popup choices.
            if (filterTypeList == null || gidList.size() > 1) { //单个筛选时，就不再更新了
                filterTypeList = te.getFilterTypeList();
                initPopupWindow();
            }
            newList = (ArrayList<MultiItemEntity>) te.getNewList();
            totalPage = te.getTotalPage();
            bettingToolbarLayout.setLSParams(ConstantParams.BALL_TYPES, 4);

            if (newList.size() <= 0) {
                adapter.setNewData(null);
                setTmpTitle();
                adapter.setEmptyView(view);
                mSwipeRefreshLayout.setRefreshing(false);
                return;
            }
            // Both branches replace the whole data set with the reply's page; a later page also
            // ends the adapter's load-more state.
            if (currentPage == 0) {
                adapter.setNewData(newList);
                setTmpTitle();
            } else {
                adapter.setNewData(newList);
                setTmpTitle();
                adapter.loadMoreComplete();
            }
            // With totalPage 3, pages 0 and 1 leave load-more on, and page 2 turns it off and
            // shows the end footer.
            if (currentPage < totalPage - 1) {
                adapter.setEnableLoadMore(true);
            } else {
                adapter.setEnableLoadMore(false);
                adapter.loadMoreEnd();
            }
        }
        if (mSwipeRefreshLayout != null) {
            // Posted so the spinner is stopped after pending UI work in the message queue.
            mSwipeRefreshLayout.post(new Runnable() {
                @Override
                public void run() {
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            });
        }
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh() {
        // Pulling down steps back one page instead of returning to the first: page 2 reloads page
        // 1, and page 0 stays 0.
        if (currentPage > 0) {
            currentPage--;
        } else {
            currentPage = 0;
        }
        initData();
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadMoreRequested() {

        // With totalPage 3, currentPage 1 requests page 2; at page 2 the toast shows and the end
        // footer appears.
        if (currentPage + 1 < totalPage) {
            currentPage++;
            initData();
        } else {
            ToastTool.showToast(getApp().getApplicationContext(), getContext().getResources().getString(R.string.no_more_data));
            adapter.loadMoreEnd();
        }
    }

    /**
     * 初始化球类筛选
     */
    private void initPopupWindow() {
        // Rebuilds the popup grid from filterTypeList with "-1" as the first "all" cell, and
        // replaces sportTypeAdapter each time setData calls this.
        View view = LayoutInflater.from(this.getContext()).inflate(R.layout.game_list_popupwindow3, null);
        RecyclerView rvSportTypeView = view.findViewById(R.id.rvSportTypeView);
        rvSportTypeView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        sportTypeAdapter = new SportTypeAdapter();
        List<String> list = new ArrayList<>();
        list.add(0, -1 + "");
        list.addAll(filterTypeList);
        sportTypeAdapter.setSid(-1);
        sportTypeAdapter.setNewData(list);
        setTmpTitle();

        sportTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String str = sportTypeAdapter.getData().get(position);
                // curBallType is what initData reads, so the gidList changes below only last until
                // initData rebuilds the list.
                curBallType = Integer.parseInt(str);
                gidList.clear();
                if (Integer.parseInt(str) == -1) {
                    gidList.addAll(filterTypeList);
                    toolbar.setMainTitle("滚球（全部） ");
                    sportTypeAdapter.setSid(-1);
                } else {
                    sportTypeAdapter.setSid(Integer.parseInt(str));
                    gidList.add(str);
                    toolbar.setMainTitle("滚球（" + SportUtils.getTitleBySid(Integer.parseInt(str), getActivity()) + "） ");
                }
                dc = -2;
                currentPage = 0;
                totalPage = 0;
                // Clearing lssList stops the earlier play selection from being sent with the new
                // sport.
                if (lssList != null) {
                    lssList.clear();
                }
                popupWindow.dismiss();
                mSwipeRefreshLayout.setRefreshing(true);
                initData();
            }
        });

        rvSportTypeView.setAdapter(sportTypeAdapter);
        // -1 and -2 are the MATCH_PARENT and WRAP_CONTENT layout constants; the transparent
        // ColorDrawable gives the popup a background without any visible color.
        popupWindow.setWidth(-1);
        popupWindow.setHeight(-2);
        popupWindow.setContentView(view);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(true);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.game_list_fragment;
    }

    /**
     * Holds the fragment through SportTimerTask, which hands it to runTask; runTask can receive
     * null and checks for it.
     */
    public static class MyIimerTask extends SportTimerTask<GunQiuGameListFragment> {

        public MyIimerTask(GunQiuGameListFragment activity) {
            super(activity);
        }

        @Override
        public void runTask(final GunQiuGameListFragment activity) {
            if (activity != null) {
                LogUtil.e("getdata", " fuc gunqiu initdata ");
                // Timer runs tasks on its own thread, so the call is posted to the fragment's
                // handler to run initData there.
                activity.handler.post(new Runnable() {
                    @Override
                    public void run() {
                        activity.initData();
                    }
                });
            }
        }
    }
}
