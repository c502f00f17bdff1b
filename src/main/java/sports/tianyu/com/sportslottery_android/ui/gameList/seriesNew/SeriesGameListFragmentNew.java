/*
 * Shows a pull-to-refresh list of games for the screen tagged "series", with ball-type tabs, date
 * tabs, collapsible groups, a pinned group header and a betting toolbar. initData and setPt send
 * requests through DataRequest and PaymentListRequest, all with one Handler. That handler keeps
 * the latest Message in waitUpdateDataMessage, and updateAdatper dispatches on msg.what. List
 * replies go to setData, which replaces realRunballEsModels, has dealDataClose rebuild
 * finalRunballEsModels (the list the adapter reads) using the collapsed ids in closeRunData, and
 * then realigns the pinned header in setTmpTitle. Selections are shared through the static
 * GlobalParams.chuanGuanMap and GlobalParams.chuanguanEntity, and initViewsAndEvents registers
 * with EventBus while onDestroy unregisters and drops queued messages.
 */
package sports.tianyu.com.sportslottery_android.ui.gameList.seriesNew;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.util.ArrayMap;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.solvelor.sportlibrary.Model.AllData;
import com.solvelor.sportlibrary.Model.BetsEntity;
import com.solvelor.sportlibrary.Model.SelectedLsResultEntity;
import com.solvelor.sportlibrary.Model.realSport.AllBallListEntity;
import com.solvelor.sportlibrary.Model.realSport.ChuanguanEntity;
import com.solvelor.sportlibrary.Model.realSport.EgsBean;
import com.solvelor.sportlibrary.Model.sports.NewAllData;
import com.solvelor.sportlibrary.Model.sports.TodaySportEntity;
import com.solvelor.sportlibrary.Model.zaopan.DataEntity;
import com.solvelor.sportlibrary.request.DataRequest;
import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;

import java.io.Serializable;
import java.io.StringReader;
import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import sports.tianyu.com.sportslottery_android.AppApplication;
import sports.tianyu.com.sportslottery_android.ConstantParams.ConstantParams;
import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.data.source.entity.app.GlobalParams;
import sports.tianyu.com.sportslottery_android.di.PresenterInjection;
import sports.tianyu.com.sportslottery_android.sportsdata.NetRequest.PaymentListRequest;
import sports.tianyu.com.sportslottery_android.ui.base.BaseActivity;
import sports.tianyu.com.sportslottery_android.ui.base.BaseFragment;
import sports.tianyu.com.sportslottery_android.ui.base.Presenter;
import sports.tianyu.com.sportslottery_android.ui.gameList.gunqiuNew.adapter.RunBallAdapter;
import sports.tianyu.com.sportslottery_android.ui.gameList.series.cglist.CGGameListActivity;
import sports.tianyu.com.sportslottery_android.ui.gameList.seriesNew.adapter.ChuanguanAdapter;
import sports.tianyu.com.sportslottery_android.ui.gameList.seriesNew.adapter.holder.ChunaguanHolderHelper;
import sports.tianyu.com.sportslottery_android.ui.payment.PaymentActivity;
import sports.tianyu.com.sportslottery_android.ui.unpayment_bet_24.UnPaymentBetFragment;
import sports.tianyu.com.sportslottery_android.utils.ScreenUtils;
import sports.tianyu.com.sportslottery_android.utils.SportUtils;
import sports.tianyu.com.sportslottery_android.utils.ToastTool;
import sports.tianyu.com.sportslottery_android.view.CustomToolbar;
import sports.tianyu.com.sportslottery_android.view.GameLinearLayoutManager;
import sports.tianyu.com.sportslottery_android.view.ObservableScrollView;
import sports.tianyu.com.sportslottery_android.view.UIBettingToolBarLayout;

/**
 * Acts as the pull-to-refresh listener and as the adapter's FullDataGetter, so ChuanguanAdapter
 * calls back into getOldMap, onTitleToggle and getFullData.
 */
public class SeriesGameListFragmentNew extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, RunBallAdapter.FullDataGetter {
    /**
     * Overwritten in initViewsAndEvents by the intent extra "type" (default 1236), then passed
     * unchanged to every getTodaySports request.
     */
    protected int type = 4;
    /**
     * Handed to the adapter through getOldMap; cleared when the toolbar reports a new selectedPk
     * so entries from before the change are not reused. Values are soft references, so any of them
     * may already be cleared when read.
     */
    private ArrayMap<Integer, SoftReference<EgsBean.EsBean.OBean>> oldMap = new ArrayMap<>();
    @BindView(R.id.swipe_layout)
    protected SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.discount_list)
    protected RecyclerView recyclerView;
    /**
     * One tab per ConstantParams.BALL_TYPES entry, each tagged with its ball type id;
     * resetBallType walks this list to mark the selected one.
     */
    ArrayList<TextView> mTvBallTypeViews = new ArrayList<>();
    @BindView(R.id.hsv_ball_type)
    HorizontalScrollView mHsvBallType;
    @BindView(R.id.ll_ball_type)
    LinearLayout mLlBallType;
    @BindView(R.id.order_count)
    TextView order_count;
    @BindView(R.id.toobar)
    protected CustomToolbar toolbar;
    @BindView(R.id.bettingToolbarLayout)
    UIBettingToolBarLayout bettingToolbarLayout;
    @BindView(R.id.horizontal_scrollview)
    ObservableScrollView horizontal_scrollview;
    @BindView(R.id.scrollView_layout)
    LinearLayout scrollView_layout;

    /**
     * Title of the inflated empty-state layout; error replies in updateAdatper switch its text to
     * data_error.
     */
    TextView emptyStateTitle;
    View view;
    @BindView(R.id.rl_touzhu)
    RelativeLayout mRlTouzhu;
    @BindView(R.id.go_bet)
    TextView go_bet;
    /**
     * League filter from the last matching SelectedLsResultEntity; null until such an event
     * arrives. Sent with every list request and cleared when the ball type or the date tab
     * changes.
     */
    List<String> lssList;
    @BindView(R.id.layout_tmp)
    ConstraintLayout mRlTmpTitle;
    @BindView(R.id.tmp_image)
    ImageView mImgTmpArrow;
    @BindView(R.id.tmp_discount_item_title)
    TextView mTvTmpTitle;
    /**
     * Date tabs in display order; the index in this list equals the tag set on each tab, which is
     * what changeTitleState compares against.
     */
    List<View> titleViews = new ArrayList<>();
    /**
     * Sent as a string in initData; -2 until a date tab sets it from DataEntity.d, and reset to -2
     * when the ball type changes.
     */
    int dateCode = -2;
    /**
     * Index of the chosen date tab. Index 1 is special: refreshes for it go through setPt(7)
     * instead of initData.
     */
    int selected = 0;

    /**
     * Reset to 0 before each reload in the shown paths; totalPage is only stored from replies.
     */
    int currentPage = 0;
    int totalPage = 0;
    int sortType = 1;

    private static final String WHO = "series";
    /**
     * Latest unpaid bets and payment list, kept as soft references; the toolbar callbacks pass
     * them on only if they have not been cleared.
     */
    private SoftReference<List<BetsEntity.AulBean>> aulBean;
    private SoftReference<List<MultiItemEntity>> paymentList;
    /**
     * While true, the handler only stops the refresh spinner and leaves the message stored in
     * waitUpdateDataMessage without applying it.
     */
    private boolean isRcyViewScolling = false;
    /**
     * Remembered so a margin set before the views are bound is applied again in
     * initViewsAndEvents.
     */
    private int curBottomMargin = 0;

    /**
     * 未完成订单数
     */
    private int unPaymentCount = 0;

    /**
     * Full row list from the last list reply; finalRunballEsModels is the same-instance list the
     * adapter was built with, so it must be refilled in place (clear/add) and never reassigned.
     */
    private List<NewAllData> realRunballEsModels = new ArrayList<>();
    private List<NewAllData> finalRunballEsModels = new ArrayList<>();

    /**
     * Ids of collapsed groups. It outlives reloads, so a group collapsed by the user stays
     * collapsed when fresh data arrives.
     */
    private List<Integer> closeRunData = new ArrayList<>();
    private ChuanguanAdapter chuanguanAdapter;

    @Override
    public ArrayMap<Integer, SoftReference<EgsBean.EsBean.OBean>> getOldMap() {
        return oldMap;
    }

    @Override
    public void onTitleToggle(NewAllData data) {
        data.isItemOpen = !data.isItemOpen;
        if (!data.isItemOpen) {
            // The contains check keeps each id at most once, so one remove is enough to reopen the
            // group.
            if (!closeRunData.contains(data.id))
                closeRunData.add(data.id);
        } else {
            // Integer.valueOf makes this List.remove(Object); passing the int would remove by
            // index instead.
            closeRunData.remove(Integer.valueOf(data.id));
        }
        dealDataClose();
        chuanguanAdapter.notifyDataSetChanged();
    }

    @Override
    public AllBallListEntity getFullData() {
        return null;
    }

    public static SeriesGameListFragmentNew newInstance() {
        return new SeriesGameListFragmentNew();
    }

    /**
     * The betting toolbar gets the margin as is, and the bet bar mRlTouzhu is raised by the
     * toolbar height on top of it; e.g. margin 100 and betLayoutHeight 150 give 250. Null checks
     * let this run before binding; the value is replayed once views exist.
     */
    public void setBottomViewMargin(int margin) {
        curBottomMargin = margin;
        if (bettingToolbarLayout != null) {
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) bettingToolbarLayout.getLayoutParams();
            lp.bottomMargin = margin;
            bettingToolbarLayout.setLayoutParams(lp);

        }
        if (mRlTouzhu != null) {
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mRlTouzhu.getLayoutParams();
            lp.bottomMargin = margin + betLayoutHeight;
            mRlTouzhu.setLayoutParams(lp);
        }
    }

    @Override
    protected Presenter getPresenter() {
        return myPresenter;
    }

    @Override
    protected void initializeInject() {
        super.initializeInject();
        myPresenter = PresenterInjection.provideGameList(getActivity());
    }

    private int dp38;
    private int betLayoutHeight;


    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        super.initViewsAndEvents(savedInstanceState);

        // Required for onEventLSResult; the matching unregister is in onDestroy.
        EventBus.getDefault().register(this);

        bettingToolbarLayout.setWho(WHO);

        // 38dp in pixels, used in setTmpTitle as the height of the pinned header when computing
        // how far a following header pushes it up. Both this and betLayoutHeight stay 0 until this
        // point.
        dp38 = ScreenUtils.dp2px(38);
        betLayoutHeight = getContext().getResources().getDimensionPixelSize(R.dimen.betting_toolbar_height);

        // Each tab is tagged with its ball type id, which onBallTypeClick reads back as
        // curBallType.
        for (int i = 0; i < ConstantParams.BALL_TYPES.length; i++) {
            TextView tvBallType = (TextView) LayoutInflater.from(getContext())
                    .inflate(R.layout.item_chuan_guan_ball_type_layout, null);
            String title = SportUtils.getTitleBySid(ConstantParams.BALL_TYPES[i], getContext());
            tvBallType.setText(title);
            tvBallType.setTag(ConstantParams.BALL_TYPES[i]);
            tvBallType.setOnClickListener(onBallTypeClick);
            mLlBallType.addView(tvBallType, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            mTvBallTypeViews.add(tvBallType);
        }
        // Marks the tab whose tag equals curBallType (initially 1) as selected.
        resetBallType();

        type = getActivity().getIntent().getIntExtra("type", 1236);
        boolean hasToolbar = getActivity().getIntent().getBooleanExtra("hasToolbar", true);
        if (!hasToolbar) {
            toolbar.setVisibility(View.GONE);
        } else {
            toolbar.setVisibility(View.VISIBLE);
        }

        initBallType();

        // Runs after betLayoutHeight is known, so a margin stored earlier is now applied with the
        // correct toolbar offset.
        setBottomViewMargin(curBottomMargin);

        // Tapping the pinned header toggles the group stored in its tag by setTmpTitle.
        // closeRunData is updated from the state before the flip, then the list is rebuilt,
        // scrolled so that group's real header row sits at the top, and the pinned header is
        // recomputed.
        mRlTmpTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewAllData newAllData = (NewAllData) v.getTag();
                if (newAllData.isItemOpen) {
                    if (!closeRunData.contains(newAllData.id))
                        closeRunData.add(newAllData.id);
                } else {
                    closeRunData.remove(Integer.valueOf(newAllData.id));
                }
                newAllData.isItemOpen = !newAllData.isItemOpen;
                dealDataClose();
                chuanguanAdapter.notifyDataSetChanged();

                // Looks for the header row (itemType 1) of the same group; -1 means it is not in
                // the visible list and no scroll happens.
                int pos = -1;
                for (int i = 0; i < finalRunballEsModels.size(); i++) {
                    NewAllData tmp = finalRunballEsModels.get(i);
                    if (tmp.id == newAllData.id && tmp.itemType == 1) {
                        pos = i;
                        break;
                    }
                }
                if (pos != -1)
                    linearLayoutManager.scrollToPositionWithOffset(pos, 0);
                setTmpTitle();
            }
        });
        toolbar.setMainTitleRightText("¥ " + GlobalParams.getSingleton().getSportBalance());
        toolbar.setMainTitleLeftText(getActivity().getResources().getString(R.string.back));
        toolbar.setMainTitleLeftDrawable(R.drawable.icon_back);
        toolbar.setMainTitleLeftOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });

        // Must exist before setTmpTitle runs, since both the scroll listener and setData call it.
        linearLayoutManager = new GameLinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        mSwipeRefreshLayout.setOnRefreshListener(this);

        // The adapter reads finalRunballEsModels directly and calls back through this fragment.
        // When a bet is added, a non-empty GlobalParams.chuanGuanMap triggers getChuanguanInfo;
        // updateAdatper parses what 1234 as the selection reply and treats arg1 1234 in its error
        // cases as a failure that always toasts. An empty map resets the badge and the global
        // entity.
        chuanguanAdapter = new ChuanguanAdapter(getContext(), finalRunballEsModels, this,
                new ChunaguanHolderHelper.AddChuanguanBet() {
                    @Override
                    public void onClick() {
                        if (GlobalParams.chuanGuanMap != null && GlobalParams.chuanGuanMap.size() > 0) {
                            showLoading();
                            DataRequest.getSingleton().getChuanguanInfo(handler, GlobalParams.chuanGuanMap, 1234);
                        } else {
                            order_count.setText("0");
                            GlobalParams.chuanguanEntity = null;
                        }


                    }
                });

        view = LayoutInflater.from(getContext()).inflate(R.layout.nodata_default_layout, null);

        emptyStateTitle = view.findViewById(R.id.tv_default);
        emptyStateTitle.setText(getResources().getString(R.string.list_default));

        recyclerView.setAdapter(chuanguanAdapter);
        // Restores the badge count from a global entity carried over from an earlier screen.
        if (GlobalParams.chuanguanEntity != null && GlobalParams.chuanguanEntity.getSs() != null) {
            order_count.setText(GlobalParams.chuanguanEntity.getSs().size() + "");
        }

        // Every scroll step recomputes the pinned header position and contents.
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

        // Initial load; the spinner is shown until a reply stops it.
        initData();
        mSwipeRefreshLayout.setRefreshing(true);

        bettingToolbarLayout.setBettingToolbarListener(new UIBettingToolBarLayout.IBettingToolbarListener() {
            @Override
            public void refresh() {
                initData();
                mSwipeRefreshLayout.setRefreshing(true);
            }

            @Override
            public void selectedPk(int p) {
                // Clears the adapter's old map before reloading so entries from the previous
                // selection are not reused.
                oldMap.clear();
                initData();
                mSwipeRefreshLayout.setRefreshing(true);
            }

            @Override
            public void selectedSorted(int s) {
                sortType = s;
                initData();
                mSwipeRefreshLayout.setRefreshing(true);
            }

            @Override
            public void toUnPayment() {
                // Skipped when the activity is gone or finishing. The dialog gets a "data"
                // argument only if the soft reference still holds the unpaid bets, and it cannot
                // be cancelled by the user.
                if (getActivity() != null && !getActivity().isFinishing()) {
                    UnPaymentBetFragment fragment = UnPaymentBetFragment.newInstance();
                    Bundle bundle = new Bundle();
                    if (aulBean != null && aulBean.get() != null) {
                        bundle.putSerializable("data", (Serializable) aulBean.get());
                    }
                    fragment.setArguments(bundle);
                    // Casts the context to BaseActivity to reach its support FragmentManager, so
                    // the host must be a BaseActivity.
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
    }

    /**
     * Reused buffers for getLocationOnScreen so setTmpTitle allocates nothing on each scroll
     * event.
     */
    private int[] mTitleXY = new int[2];
    private int[] mTitleNextXY = new int[2];
    private int[] mRvXY = new int[2];
    private GameLinearLayoutManager linearLayoutManager;

    /**
     * Positions the pinned header. Visibility of the visible rows is reset first, because an
     * earlier pass may have hidden a header row that is now reused. The last visible row is
     * included in this reset.
     */
    private void setTmpTitle() {
        int firstVisibleItemPos = linearLayoutManager.findFirstVisibleItemPosition();
        int lastVisibleItemPos = linearLayoutManager.findLastVisibleItemPosition();
        for (int i = firstVisibleItemPos; i <= lastVisibleItemPos; i++) {
            View child = linearLayoutManager.findViewByPosition(i);
            if (child != null) {
                child.setVisibility(View.VISIBLE);
            }
        }
        // When the list is empty the first position is -1 and findViewByPosition returns null, so
        // the whole update is skipped.
        View currentView = linearLayoutManager.findViewByPosition(firstVisibleItemPos);
        recyclerView.getLocationOnScreen(mRvXY);
        int headerTouchYTop = mRvXY[1];
        // A next row is only looked up when more than one row is visible.
        View nextView = firstVisibleItemPos < lastVisibleItemPos ? linearLayoutManager.findViewByPosition(firstVisibleItemPos + 1) : null;
        if (currentView != null) {
            // Expects each row view to carry its NewAllData under R.id.view_data; the same object
            // becomes the pinned header's tag for its click handler.
            NewAllData currrentData = (NewAllData) currentView.getTag(R.id.view_data);
            mRlTmpTitle.setTag(currrentData);
            String title;
            // Example: sportTypeName "A", sportGameName "B" and sportGameCount 3 give "A●B●3场".
            title = currrentData.sportTypeName
                    .concat("●")
                    .concat(currrentData.sportGameName)
                    .concat("●")
                    .concat(String.valueOf(currrentData.sportGameCount).concat("场"));
            mTvTmpTitle.setText(title);
            // The arrow is turned 90 degrees for an open group and left at 0 for a collapsed one.
            mImgTmpArrow.setRotation(currrentData.isItemOpen ? 90.0F : 0.0F);

            currentView.getLocationOnScreen(mTitleXY);

            NewAllData nextData = null;
            if (nextView != null) {
                nextData = (NewAllData) nextView.getTag(R.id.view_data);
                nextView.getLocationOnScreen(mTitleNextXY);
            }

            // The first visible row is a header. If its top is at or below the list top, the real
            // row shows and the pinned copy hides; otherwise the real row hides behind the pinned
            // copy.
            if (currrentData.itemType == 1) {// 标题
                float translationY = 0;
                if (mTitleXY[1] >= headerTouchYTop) {// 普通头关闭
                    currentView.setVisibility(View.VISIBLE);
                    mRlTmpTitle.setVisibility(View.INVISIBLE);
                } else {
                    mRlTmpTitle.setVisibility(View.VISIBLE);
                    currentView.setVisibility(View.INVISIBLE);
                    // When the row after a partly hidden header is another header, the pinned copy
                    // is shifted by that header's offset minus dp38; e.g. next header 30px below
                    // the list top with dp38 = 114 gives -84, pushing the pinned header up.
                    if (nextView != null && nextData.itemType == 1) {
                        translationY = (mTitleNextXY[1]
                                - mRvXY[1]
                                - dp38);
                    }
                }
                mRlTmpTitle.setTranslationY(translationY);
            } else {
                mRlTmpTitle.setTranslationY(0);
                if (nextView != null) {
                    if (nextData.itemType == 1) {
                        float dis = (mTitleNextXY[1]
                                - mRvXY[1]
                                - dp38);
                        if (dis <= 0) {
                            mRlTmpTitle.setTranslationY(dis);
                        }
                    }
                }
            }
        }
    }

    /**
     * Time of the last full reload, checked by onResume for the 15-second auto refresh.
     */
    private long chuanCurTime = 0;

    /**
     * Current ball type, also used as the sid in every list request.
     */
    private int curBallType = 1;
    /**
     * Switching ball type clears the league filter, resets date, tab and paging state, then
     * reloads; initData itself shows the spinner.
     */
    private View.OnClickListener onBallTypeClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            curBallType = (int) v.getTag();
            //初始化联赛赛事数据
            if (lssList != null && lssList.size() > 0)
                lssList.clear();
            resetBallType();

            dateCode = -2;
            selected = 0;
            currentPage = 0;
            totalPage = 0;

            initData();
        }
    };

    private void resetBallType() {
        for (int i = 0; i < mTvBallTypeViews.size(); i++) {
            TextView tv = mTvBallTypeViews.get(i);
            tv.setSelected((int) tv.getTag() == curBallType);
        }
    }

    /**
     * Delivered on the main thread. Events whose who differs from WHO (case-insensitive) are
     * ignored; a match replaces the league filter and reloads.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventLSResult(SelectedLsResultEntity entity) {
        if (WHO.equalsIgnoreCase(entity.who)) {
            lssList = entity.getItems();
            initData();
            mSwipeRefreshLayout.setRefreshing(true);
        }
    }

    /**
     * Opens CGGameListActivity only when the global entity holds at least one item; otherwise only
     * a toast appears.
     */
    @OnClick({R.id.go_bet})
    public void click() {
        if (GlobalParams.chuanguanEntity != null && GlobalParams.chuanguanEntity.getSs() != null
                && GlobalParams.chuanguanEntity.getSs().size() > 0) {
            startActivity(CGGameListActivity.getCallingIntent(getContext()));
        } else {
            ToastTool.showToast(getActivity(), getActivity().getResources().getString(R.string.no_bet_item));
        }

    }

    /**
     * Only this request and result code pair with a non-null Intent replaces the global entity
     * from its "data" extra.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10011) {
            if (resultCode == 10012) {
                if (data != null) {
                    GlobalParams.chuanguanEntity = (ChuanguanEntity) data.getSerializableExtra("data");
                }
            }
        }
    }

    /**
     * Returns early when detached. Sends the list request for the current date, page, sort, type,
     * leagues and sid, stamps chuanCurTime, and also requests unpaid bets and the payment list;
     * all replies come back through handler.
     */
    public void initData() {
        if (getContext() == null)
            return;
        mSwipeRefreshLayout.setRefreshing(true);
        int sid = getSid();
        DataRequest.getSingleton().getTodaySports(handler, dateCode + "", "3", currentPage, sortType,
                type, lssList, sid, AppApplication.ot + "");
        bettingToolbarLayout.setLSParams(sid, 3);
        chuanCurTime = System.currentTimeMillis();
        DataRequest.getSingleton().getBets(handler, false);
        PaymentListRequest.getSingleton().getIframe(handler, true, 0, false);
    }

    private int getSid() {
        return curBallType;
    }

    /**
     * Updates the balance and reconciles the badge with the shared map. If the entity's item count
     * differs from GlobalParams.chuanGuanMap's size, e.g. 3 against 2, both are cleared and the
     * badge shows 0.
     */
    @Override
    public void onResume() {
        super.onResume();
        toolbar.setMainTitleRightText("¥ " + GlobalParams.getSingleton().getSportBalance());
        int count = GlobalParams.chuanguanEntity != null &&
                GlobalParams.chuanguanEntity.getSs() != null ? GlobalParams.chuanguanEntity.getSs().size() : 0;

        if (count != GlobalParams.chuanGuanMap.size()) {
            //判断串关界面是否有数据，如果串关界面没有删除，这里就删除
            if (GlobalParams.chuanguanEntity != null && GlobalParams.chuanguanEntity.getSs() != null)
                GlobalParams.chuanguanEntity.getSs().clear();
            GlobalParams.chuanGuanMap.clear();
            count = 0;
        }
        order_count.setText(count + "");

        // 15 * 1000 = 15000 ms since the last reload.
        if (System.currentTimeMillis() - chuanCurTime > 15 * 1000) {
            // setPt does not stamp the time itself, so it is stamped here to keep the 15-second
            // window working on the date tab with index 1.
            if (selected == 1) {
                chuanCurTime = System.currentTimeMillis();
                setPt(7);
            } else {
                initData();
            }
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.game_list_chuanguan_fragment;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

    }

    /**
     * Every response arrives here. Only the latest message is kept, so one deferred while
     * isRcyViewScolling is set is replaced by the next. Exceptions thrown during handling are
     * logged and stop the refresh.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // A detached fragment drops the message without touching views.
            try {
                if (getContext() == null) {
                    return false;
                }

                // These two codes first trigger a reload, then the message is stored and
                // dispatched like any other.
                if (msg.what == 1000000) {
                    setPt(7);
                } else if (msg.what == 2000000) {
                    initData();
                }

                // The loading dialog is hidden for every message.
                hideLoading();

                waitUpdateDataMessage = msg;
                if (isRcyViewScolling) {
                    mSwipeRefreshLayout.setRefreshing(false);
                } else {
                    updateAdatper();
                }
            } catch (Exception e) {
                e.printStackTrace();
                if (mSwipeRefreshLayout != null)
                    mSwipeRefreshLayout.setRefreshing(false);
            }
            // Returning false also lets the Handler run its own handleMessage.
            return false;
        }
    });
    private Message waitUpdateDataMessage;

    private void updateAdatper() {
        // Null until the first message arrives.
        if (waitUpdateDataMessage == null) {
            return;
        }

        switch (waitUpdateDataMessage.what) {
            // Error replies stop the spinner. A toast appears when the list is empty and arg1 is
            // 1246, or whenever arg1 is 1234. An Integer obj adds a derived code (code + 5) * 2,
            // so 10 is shown as "（30）".
            case 1218:
            case 1219:
            case 1224: {
                if (mSwipeRefreshLayout != null)
                    mSwipeRefreshLayout.setRefreshing(false);
                if ((chuanguanAdapter.getItemCount() == 0 && waitUpdateDataMessage.arg1 == 1246)
                        || waitUpdateDataMessage.arg1 == 1234) {
                    emptyStateTitle.setText(getContext().getResources().getString(R.string.data_error));
                    if (waitUpdateDataMessage.obj instanceof Integer) {
                        int code = (int) waitUpdateDataMessage.obj;
                        code = (code + 5) * 2;
                        String content = getContext().getResources().getString(R.string.data_error_188);
                        content += "（" + code + "）";
                        ToastTool.showToast(getContext(), content);
                    } else {
                        ToastTool.showToast(getContext(), getContext().getResources().getString(R.string.data_error_188));
                    }
                }
            }
            break;
            // The long_station toast follows the same arg1 rule; for arg1 1234 the shared map is
            // also cleared and the rows redraw without those entries.
            case 1300: {
                if (mSwipeRefreshLayout != null)
                    mSwipeRefreshLayout.setRefreshing(false);
                if ((chuanguanAdapter.getItemCount() == 0 && waitUpdateDataMessage.arg1 == 1246)
                        || waitUpdateDataMessage.arg1 == 1234) {
                    ToastTool.showToast(getContext(), getContext().getResources().getString(R.string.long_station));
                    if (waitUpdateDataMessage.arg1 == 1234) {
                        GlobalParams.chuanGuanMap.clear();
                        chuanguanAdapter.notifyDataSetChanged();
                    }

                }
            }
            break;
            // All these codes carry list data and share setData.
            case 1236:
            case 1237:
            case 1238:
            case 1239:
            case 1240:
            case 1241:
            case 1242:
            case 1243:
            case 1247:
            case 1248:
            case 1249:
            case 1250:
            case 1251:
            case 1252:
            case 1253:
            case 1254:
            case 1255:
            case 1256:
            case 1257:
            case 1258: {
                setData();
            }
            break;
            // Keeps the unpaid bets softly for toUnPayment and records how many there are.
            case 1244: {//获取未完成投注
                if (waitUpdateDataMessage.obj != null && waitUpdateDataMessage.obj instanceof BetsEntity) {
                    List<BetsEntity.AulBean> aul = ((BetsEntity) waitUpdateDataMessage.obj).getAul();
                    aulBean = new SoftReference<>(aul);
                    unPaymentCount = aul.size();
                }
            }
            break;
            // Only a non-empty list replaces paymentList; an empty reply keeps the previous one.
            case 1216: {
                if (waitUpdateDataMessage.obj instanceof List) {
                    List<MultiItemEntity> rs = (List<MultiItemEntity>) waitUpdateDataMessage.obj;
                    if (rs != null && rs.size() > 0)
                        paymentList = new SoftReference<>(rs);

                }
                break;
            }
            // Parses the reply text leniently with Gson. The badge shows the item count or 0, and
            // GlobalParams.chuanguanEntity is replaced in both branches, even with null.
            case 1234: {
                hideLoading();
                String str = waitUpdateDataMessage.obj.toString();
                JsonReader reader = new JsonReader(new StringReader(str));
                reader.setLenient(true);
                Gson gson = new Gson();
                ChuanguanEntity chuanguanEntity = gson.fromJson(reader, ChuanguanEntity.class);
                if (chuanguanEntity != null && chuanguanEntity.getSs() != null) {
                    order_count.setText(chuanguanEntity.getSs().size() + "");

                    GlobalParams.chuanguanEntity = chuanguanEntity;
                } else {
                    order_count.setText("0");

                    GlobalParams.chuanguanEntity = chuanguanEntity;
                }
            }
            break;

        }

    }

    /**
     * Only TodaySportEntity replies update the list; any other object just stops the spinner. Date
     * tabs are rebuilt when the reply has dates and hidden when it has none, then the rows are
     * replaced, filtered, redrawn and the pinned header realigned.
     */
    private void setData() {
        if (waitUpdateDataMessage.obj != null && waitUpdateDataMessage.obj instanceof TodaySportEntity) {
            TodaySportEntity data = (TodaySportEntity) waitUpdateDataMessage.obj;

            totalPage = data.getTotalPage();
            List<DataEntity> datelist = data.getDatelist();
            if (datelist != null && datelist.size() > 0) {
                initTitle(datelist);
                changeTitleState(selected);
                horizontal_scrollview.setVisibility(View.VISIBLE);
            } else {
                horizontal_scrollview.setVisibility(View.GONE);
            }

            realRunballEsModels.clear();
            realRunballEsModels.addAll(data.newAllData);
            dealDataClose();

            totalPage = data.getTotalPage();

            int curSize = finalRunballEsModels.size();

            chuanguanAdapter.notifyDataSetChanged();

            setTmpTitle();

            // When getNewList is empty the spinner stops immediately and the method returns before
            // the posted stop below.
            if (data.getNewList().size() <= 0) {
                if (mSwipeRefreshLayout != null) {
                    mSwipeRefreshLayout.setRefreshing(false);
                }
                return;
            }
        }

        if (mSwipeRefreshLayout != null) {
            // Posted to the view's queue, so the spinner stops after the current message handling
            // ends.
            mSwipeRefreshLayout.post(new Runnable() {
                @Override
                public void run() {
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            });
        }
    }

    private void initBallType() {
    }

    /**
     * Rebuilds all date tabs from scratch; each tab's tag is its index. The first tab is styled as
     * chosen here, then setData calls changeTitleState with the real selection.
     */
    private void initTitle(List<DataEntity> list) {
        if (scrollView_layout != null) {
            scrollView_layout.removeAllViews();
        }

        titleViews.clear();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                View tab = LayoutInflater.from(getContext()).inflate(R.layout.game_list_week_horizontal_scrollview, null);
                DataEntity data = list.get(i);
                tab.setTag(i);
                TextView dateTextView = (TextView) tab.findViewById(R.id.date);
                try {
                    // Splits the name on runs of whitespace; e.g. "X Y" puts "X" in the week field
                    // and "Y" in the date field.
                    String str[] = data.n.split("\\s{1,}");

                    dateTextView.setText(str[1]);
                    TextView weekTextView = (TextView) tab.findViewById(R.id.week);
                    weekTextView.setText(str[0]);
                    if (i == 0) {
                        dateTextView.setTextColor(getActivity().getResources().getColor(R.color.yellow_fbc64a));
                        weekTextView.setTextColor(getActivity().getResources().getColor(R.color.yellow_fbc64a));
                        tab.findViewById(R.id.title_line).setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    dateTextView.setText("");
                    TextView weekTextView = (TextView) tab.findViewById(R.id.week);
                    weekTextView.setText(data.n);
                    if (i == 0) {
                        dateTextView.setTextColor(getActivity().getResources().getColor(R.color.yellow_fbc64a));
                        weekTextView.setTextColor(getActivity().getResources().getColor(R.color.yellow_fbc64a));
                        tab.findViewById(R.id.title_line).setVisibility(View.VISIBLE);
                    }
                }

                // A tab click shows the spinner, clears the league filter and highlights the tab;
                // index 1 loads through setPt(7), every other index through changeData with this
                // list.
                tab.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mSwipeRefreshLayout.setRefreshing(true);
                        if (lssList != null && lssList.size() > 0) {
                            lssList.clear();
                        }
                        selected = Integer.parseInt(view.getTag().toString());
                        changeTitleState(selected);
                        if (selected == 1) {
                            setPt(7);
                        } else {

                            changeData(selected, list);
                        }
                    }
                });
                scrollView_layout.addView(tab);
                titleViews.add(tab);
            }
        }
    }

    /**
     * Sends the list request with a null date code and the given value in place of "3". Unlike
     * initData it does not stamp chuanCurTime or fetch bets and payments.
     */
    private void setPt(int sout) {
        int sid = getSid();
        DataRequest.getSingleton().getTodaySports(handler, null, sout + "", currentPage, sortType, type, lssList, sid, AppApplication.ot + "");
    }

    /**
     * Highlights the tab at the given index and greys all others; an index past the end leaves
     * every tab grey.
     */
    private void changeTitleState(int selected) {
        for (int i = 0; i < titleViews.size(); i++) {
            View tab = titleViews.get(i);
            if (i == selected) {
                ((TextView) tab.findViewById(R.id.date)).setTextColor(getActivity().getResources().getColor(R.color.yellow_fbc64a));
                ((TextView) tab.findViewById(R.id.week)).setTextColor(getActivity().getResources().getColor(R.color.yellow_fbc64a));
                tab.findViewById(R.id.title_line).setVisibility(View.VISIBLE);
            } else {
                ((TextView) tab.findViewById(R.id.date)).setTextColor(getActivity().getResources().getColor(R.color.text_999999));
                ((TextView) tab.findViewById(R.id.week)).setTextColor(getActivity().getResources().getColor(R.color.text_999999));
                tab.findViewById(R.id.title_line).setVisibility(View.GONE);
            }
        }

    }

    /**
     * Out-of-range positions are ignored; otherwise paging restarts and the tab's d value becomes
     * dateCode for the reload.
     */
    private void changeData(int position, List<DataEntity> list) {
        if (list != null && list.size() > position) {
            currentPage = 0;
            dateCode = list.get(position).d;
            initData();
        }

    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh restarts paging and follows the same index-1 rule as the date tabs.
        currentPage = 0;
        if (selected == 1) {
            setPt(7);
        } else {
            initData();
        }

    }

    @Override
    public void onDestroy() {
        // Drops queued messages before unregistering from EventBus so no queued reply reaches a
        // destroyed view.
        handler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Rebuilds the visible list from the full one. For rows with allData, realItemType is
     * refreshed from getItemType() unless it reports 20, then itemType above 1 becomes 20; e.g. 5
     * gives realItemType 5 and itemType 20.
     */
    private void dealDataClose() {
        finalRunballEsModels.clear();
        for (int i = 0; i < realRunballEsModels.size(); i++) {
            NewAllData item = realRunballEsModels.get(i);
            if (item.allData != null) {
                if (item.allData.getItemType() != 20) {
                    item.allData.realItemType = item.allData.getItemType();
                }

                if (item.allData.itemType > 1) {
                    item.allData.itemType = 20;
                }
            }

            // Rows with allData belong to a group and are dropped while its id is collapsed. Rows
            // without allData always stay, and their open flag is reset from closeRunData, so new
            // objects from a reload keep the user's collapse state.
            if (item.allData != null) {
                if (!closeRunData.contains(item.id)) {
                    finalRunballEsModels.add(item);
                }
            } else {
                item.isItemOpen = !closeRunData.contains(item.id);
                finalRunballEsModels.add(item);
            }
        }
    }

    /**
     * Maps each k of rows with itemType 0 to a soft reference of that row's o; rows with a null o
     * are skipped. Any exception is printed and the entries gathered so far are returned.
     */
    private ArrayMap<Integer, SoftReference<EgsBean.EsBean.OBean>> assembly() {
        ArrayMap<Integer, SoftReference<EgsBean.EsBean.OBean>> m = new ArrayMap<>();
        try {
            if (finalRunballEsModels != null && finalRunballEsModels.size() > 0) {
                for (int i = 0; i < finalRunballEsModels.size(); i++) {
                    NewAllData item = finalRunballEsModels.get(i);
                    if (item.itemType != 0)
                        continue;
                    AllData e = (AllData) item.allData;
                    int kind = e.k;
                    if (e.o != null) {
                        m.put(kind, new SoftReference<>(e.o));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return m;
    }
}
