/*
 * Shows a paged, date-tabbed list of parlay matches for one sport and ball type, and keeps the
 * shared parlay selection in GlobalParams in step with it. initData, setPt and the popup,
 * ball-type and date-tab handlers send DataRequest calls that answer through the handler. The
 * handler copies each reply into waitUpdateDataMessage, and updateAdatper acts on its what code,
 * waiting while the RecyclerView is scrolling. setData fills the adapter and the date tabs, and
 * setTmpTitle draws a floating copy of the topmost section header on every scroll. Every reload
 * reads its filters from fields (type, curBallType, dateCode, selected, currentPage, sortType,
 * lssList), so each handler sets those fields before it calls initData.
 */
package sports.tianyu.com.sportslottery_android.ui.gameList.series;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.feng.skin.manage.loader.SkinManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.solvelor.sportlibrary.Model.AllData;
import com.solvelor.sportlibrary.Model.BetsEntity;
import com.solvelor.sportlibrary.Model.SelectedLsResultEntity;
import com.solvelor.sportlibrary.Model.realSport.ChuanguanEntity;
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

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import sports.tianyu.com.sportslottery_android.AppApplication;
import sports.tianyu.com.sportslottery_android.ConstantParams.ConstantParams;
import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.data.source.entity.app.GlobalParams;
import sports.tianyu.com.sportslottery_android.di.PresenterInjection;
import sports.tianyu.com.sportslottery_android.sportsdata.NetRequest.PaymentListRequest;
import sports.tianyu.com.sportslottery_android.ui.base.BaseActivity;
import sports.tianyu.com.sportslottery_android.ui.base.Presenter;
import sports.tianyu.com.sportslottery_android.ui.gameList.BaseGameListFragment;
import sports.tianyu.com.sportslottery_android.ui.gameList.series.cglist.CGGameListActivity;
import sports.tianyu.com.sportslottery_android.ui.gameList.series.gamecgdetail.GameCGDetailActivity;
import sports.tianyu.com.sportslottery_android.ui.payment.PaymentActivity;
import sports.tianyu.com.sportslottery_android.ui.unpayment_bet_24.UnPaymentBetFragment;
import sports.tianyu.com.sportslottery_android.utils.ScreenUtils;
import sports.tianyu.com.sportslottery_android.utils.SportUtils;
import sports.tianyu.com.sportslottery_android.utils.ToastTool;
import sports.tianyu.com.sportslottery_android.view.BasePopupWindow;
import sports.tianyu.com.sportslottery_android.view.CustomToolbar;
import sports.tianyu.com.sportslottery_android.view.GameLinearLayoutManager;
import sports.tianyu.com.sportslottery_android.view.ObservableScrollView;
import sports.tianyu.com.sportslottery_android.view.UIBettingToolBarLayout;

/**
 * 串关列表
 */

public class SeriesGameListFragment extends BaseGameListFragment
        implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Sport code sent with every list request. The 4 here is replaced in initViewsAndEvents by the
     * intent's "type" extra (1236 when that extra is absent), and later by the popup entries.
     * initPopupWindow also reads it to choose which entry starts highlighted.
     */
    protected int type = 4;
    /**
     * Set to 0 by the football popup entry and to 1 by every other popup entry.
     */
    protected int orderByType = 0;
    @BindView(R.id.discount_list)
    protected RecyclerView recyclerView;
    /**
     * Built in initViewsAndEvents with the same layout manager the RecyclerView uses. Its header
     * title views carry an Integer position tag, which setTmpTitle looks up with findViewWithTag
     * and the floating header click scrolls to.
     */
    protected SeriesGameListParentAdapter adapter;
    @BindView(R.id.swipe_layout)
    protected SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.toobar)
    protected CustomToolbar toolbar;
    @BindView(R.id.bettingToolbarLayout)
    UIBettingToolBarLayout bettingToolbarLayout;

    @BindView(R.id.ll_ball_type)
    LinearLayout mLlBallType; // 球类型
    @BindView(R.id.hsv_ball_type)
    HorizontalScrollView mHsvBallType; // 球类型
    /**
     * Floating header drawn over the top of the list. Its tag holds the real header row it
     * currently mirrors; setTmpTitle sets that tag and the click listener in initViewsAndEvents
     * reads it.
     */
    @BindView(R.id.layout_tmp)
    ConstraintLayout mRlTmpTitle; // 固定tmp
    @BindView(R.id.tmp_discount_item_title)
    TextView mTvTmpTitle; // 固定tmp文本
    @BindView(R.id.tmp_image)
    ImageView mImgTmpArrow; // 固定tmp箭头

    /**
     * Sport chooser popup. initPopupWindow fills it; it is dismissed from each entry's click
     * handler.
     */
    BasePopupWindow popupWindow;
    /**
     * One TextView per ConstantParams.BALL_TYPES entry, in that order. resetBallType walks this
     * list to mark the one whose tag equals curBallType.
     */
    ArrayList<TextView> mTvBallTypeViews = new ArrayList<>();

    /**
     * tv and view form a single empty-state layout, inflated once and reused. tv shows
     * list_default when a page has no matches, and data_error after an error reply.
     */
    TextView tv;
    View view;
    @BindView(R.id.go_bet)
    TextView go_bet;
    @BindView(R.id.order_count)
    TextView order_count;
    @BindView(R.id.rl_touzhu)
    RelativeLayout mRlTouzhu;
    @BindView(R.id.horizontal_scrollview)
    ObservableScrollView horizontal_scrollview;
    /**
     * Date tab views in datelist order. A view's index here equals its Integer tag, and that index
     * is what selected and changeTitleState use.
     */
    List<View> titleViews = new ArrayList<>();
    /**
     * Date code sent by initData. -2 is the starting value and the value every sport or ball-type
     * switch resets to; changeData replaces it with the tapped tab's d field.
     */
    int dateCode = -2;
    /**
     * Index of the highlighted date tab. Tab 1 is handled apart: tapping it or refreshing while it
     * is selected loads through setPt(7), with no date, and leaves dateCode untouched.
     */
    int selected = 0;
    /**
     * Zero-based page sent with each request. totalPage comes from the last TodaySportEntity, and
     * onLoadMoreRequested only moves currentPage forward while it is below totalPage - 1.
     */
    int currentPage = 0;
    int totalPage = 0;
    /**
     * Sort order set by the betting toolbar's selectedSorted callback and sent with every list and
     * setPt request.
     */
    int sortType = 1;
    @BindView(R.id.scrollView_layout)
    LinearLayout scrollView_layout;
    private GameLinearLayoutManager linearLayoutManager;
    /**
     * True from the first non-idle scroll state until the list is idle again. While it is true,
     * the handler stores replies without applying them.
     */
    private boolean isRcyViewScolling = false;
    /**
     * Remembered so that a margin set before the views are bound is applied again in
     * initViewsAndEvents.
     */
    private int curBottomMargin = 0;
    private FrameLayout.LayoutParams mTmpTitleLp;
    /**
     * Pixel sizes computed once in initViewsAndEvents. setTmpTitle uses dp8 as the floating
     * header's resting offset and dp30 as its height. betLayoutHeight raises the bet-count bar
     * above the betting toolbar.
     */
    private int dp8, dp30, betLayoutHeight;
    /**
     * Size of the previous unsettled-bet list. Case 1244 compares it with the new size to decide
     * whether to refresh the balance.
     */
    private int unPaymentCount = 0;


    /**
     * Items from the latest SelectedLsResultEntity event, sent with each request. It is null until
     * such an event arrives, and a date tab tap empties it.
     */
    List<String> lssList;


    /**
     * Takes no arguments. All start-up values are read from the host activity's intent in
     * initViewsAndEvents.
     */
    public static SeriesGameListFragment newInstance() {
        SeriesGameListFragment fragment = new SeriesGameListFragment();


        return fragment;
    }


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.game_list_chuanguan_fragment;
    }

    /**
     * The betting toolbar gets the margin as is, and the bet-count bar sits betLayoutHeight above
     * it. Example: margin 100 and betLayoutHeight 120 give the toolbar 100 and the bar 220. The
     * null checks let this run before views are bound; the stored value is then applied again from
     * initViewsAndEvents.
     */
    public void setBottomViewMargin(int margin) {
        this.curBottomMargin = margin;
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
        // getPresenter returns the instance built here, so it must be assigned before the base
        // class asks for it.
        myPresenter = PresenterInjection.provideGameList(getActivity());
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        super.initViewsAndEvents(savedInstanceState);
        // Kept so that setTmpTitle can shift the floating header through topMargin on each scroll
        // without fetching the params again.
        mTmpTitleLp = (FrameLayout.LayoutParams) mRlTmpTitle.getLayoutParams();
        dp8 = ScreenUtils.dp2px(8);
        dp30 = ScreenUtils.dp2px(30);
        // Must be read before the setBottomViewMargin call below, or the bet-count bar would be
        // offset by 0 instead of the toolbar height.
        betLayoutHeight = getContext().getResources().getDimensionPixelSize(R.dimen.betting_toolbar_height);

        // Builds the ball-type strip and selects the entry matching curBallType, the sid that
        // getSid supplies to every request.
        initBallType();

        popupWindow = new BasePopupWindow(getActivity());

        // type must be set before initPopupWindow runs, because the popup highlights the entry
        // that matches it.
        type = getActivity().getIntent().getIntExtra("type", 1236);
        boolean isHasToolbar = getActivity().getIntent().getBooleanExtra("hasToolbar", true);
        if (isHasToolbar) {
            toolbar.setVisibility(View.VISIBLE);
        } else {
            toolbar.setVisibility(View.GONE);
        }
        initPopupWindow();


        // Applies any margin that setBottomViewMargin stored before the views existed.
        setBottomViewMargin(curBottomMargin);

        // The floating header stands in for a real header row. A tap scrolls that row to the top,
        // hides the copy, forwards the click to the real row and shows the row again. Until
        // setTmpTitle has tagged a row, the tag is null and the tap does nothing.
        mRlTmpTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RelativeLayout rlRealTitle = (RelativeLayout) v.getTag();
                if (rlRealTitle != null) {
                    TextView tvTitle = rlRealTitle.findViewById(R.id.discount_item_title);
                    Integer position = (Integer) tvTitle.getTag();
                    linearLayoutManager.scrollToPositionWithOffset(position, 0);
                    mRlTmpTitle.setVisibility(View.INVISIBLE);
                    rlRealTitle.performClick();
                    rlRealTitle.setVisibility(View.VISIBLE);
                }
            }
        });

        // Balance is shown here at start-up and written again in onResume.
        toolbar.setMainTitleRightText("¥ " + GlobalParams.getSingleton().getSportBalance());
        toolbar.setMainTitleLeftText(getActivity().getResources().getString(R.string.back));
        toolbar.setMainTitleLeftDrawable(R.drawable.icon_back);
        toolbar.setMainTitleLeftOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });

        // The same manager is given to the adapter and used by setTmpTitle to find the visible
        // positions, so all three agree on what is on screen.
        linearLayoutManager = new GameLinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        mSwipeRefreshLayout.setOnRefreshListener(this);

        adapter = new SeriesGameListParentAdapter(getActivity(), linearLayoutManager);

        // Inflated once with no parent. It is handed to adapter.setEmptyView whenever a page is
        // empty or an error reply arrives.
        view = LayoutInflater.from(getContext()).inflate(R.layout.nodata_default_layout, null);
        tv = view.findViewById(R.id.tv_default);
        tv.setText(getResources().getString(R.string.list_default));
        recyclerView.setAdapter(adapter);

        // Only AllData rows open the detail screen; clicks on other row types are ignored. The
        // result returns through the activity with request code 10011, which onActivityResult here
        // checks for.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MultiItemEntity entity = (MultiItemEntity) adapter.getData().get(position);
                if (entity instanceof AllData) {
                    AllData allData = (AllData) entity;
                    Intent intent = GameCGDetailActivity.getCallingIntent(getActivity());
                    intent.putExtra("position", position);
                    intent.putExtra("eid", allData.k);
                    intent.putExtra("sid", allData.sid);
                    intent.putExtra("gamedate", 777);
                    intent.putExtra("gameid", allData.gameId);
                    intent.putExtra("corner_kick", allData.playType);
                    getActivity().startActivityForResult(intent, 10011);
                }
            }
        });

        // When GlobalParams.chuanGuanMap has selections, their details are fetched with reply code
        // 1234, and case 1234 in updateAdatper parses the answer. An empty or null map resets the
        // count to 0 and drops the stored entity.
        adapter.setAddChuanguanBet(new SeriesGameListAdapter.AddChuanguanBet() {
            @Override
            public void onClick() {
                if (null != GlobalParams.chuanGuanMap && GlobalParams.chuanGuanMap.size() > 0) {
                    showLoading();
                    DataRequest.getSingleton().getChuanguanInfo(handler, GlobalParams.chuanGuanMap, 1234);
                } else {
                    order_count.setText("0");
                    GlobalParams.chuanguanEntity = null;
                }
            }
        });

        // Restores the bet count from a ChuanguanEntity left by an earlier screen before any reply
        // arrives.
        if (GlobalParams.chuanguanEntity != null && GlobalParams.chuanguanEntity.getSs() != null) {
            order_count.setText(GlobalParams.chuanguanEntity.getSs().size() + "");
        }

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Any state other than idle counts as scrolling. Going back to idle flushes the
                // reply the handler held back during the scroll.
                isRcyViewScolling = newState != RecyclerView.SCROLL_STATE_IDLE;

                if (!isRcyViewScolling) {
                    updateAdatper(); // 顶部title的position丢失，需要重新绑定位置
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Runs on every scroll step so the floating header follows the real headers.
                setTmpTitle();
            }
        });

        // First load for the intent's type. The refresh indicator is turned on here and turned off
        // by setData or by the error cases.
        initData();
        mSwipeRefreshLayout.setRefreshing(true);
        // Registers this fragment as the paging callback; onLoadMoreRequested then reads
        // currentPage and totalPage.
        adapter.setOnLoadMoreListener(this, recyclerView);

        bettingToolbarLayout.setBettingToolbarListener(new UIBettingToolBarLayout.IBettingToolbarListener() {
            @Override
            public void refresh() {//刷新
                // Reloads the list with the current filters and also asks for the balance, which
                // initData alone does not do.
                initData();
                mSwipeRefreshLayout.setRefreshing(true);
                requestSportBlacne();
            }

            @Override
            public void selectedPk(int i) {
                // Clears the adapter's stored map before reloading, so the new request starts from
                // an empty map.
                adapter.clearOldMap();
                initData();
                mSwipeRefreshLayout.setRefreshing(true);
            }

            @Override
            public void selectedSorted(int i) {//赛事排序
                // The new order takes effect on this reload and on every later one, including
                // setPt and paging requests.
                sortType = i;
                initData();
                mSwipeRefreshLayout.setRefreshing(true);
            }

            @Override
            public void toUnPayment() {//未结算
                // Returns if the host is gone or closing, because the dialog needs that activity's
                // fragment manager.
                if (null == getActivity() || getActivity().isFinishing()) {
                    return;
                }
                UnPaymentBetFragment unPaymentBetFragment = UnPaymentBetFragment.newInstance();
                Bundle bundle = new Bundle();
                // The unsettled list is held only through a SoftReference, so it may have been
                // reclaimed. The dialog then gets no "data" argument.
                if (null != aulBean && null != aulBean.get()) {
                    bundle.putSerializable("data", (Serializable) aulBean.get());
                }
                unPaymentBetFragment.setArguments(bundle);
                FragmentManager fragmentManager = ((BaseActivity) getContext()).getSupportFragmentManager();
                unPaymentBetFragment.setCancelable(false);
                unPaymentBetFragment.show(fragmentManager, "unpaymentBet");
            }

            @Override
            public void toPayment() {//已结算
                Intent intent = PaymentActivity.getCallingIntent(getContext());
                intent.putExtra("daysinput", 10086);
                // Same as above for the settled list: if the soft reference was cleared, the
                // screen opens without the "data" extra.
                if (null != paymentList && null != paymentList.get()) {
                    intent.putExtra("data", (Serializable) paymentList.get());
                }
                startActivity(intent);
            }
        });
    }

    /**
     * 设置模拟的title
     */
    private void setTmpTitle() {
        // Keeps a floating copy of the topmost visible header pinned at the list top. When the
        // next header reaches it, the copy is pushed up by it. With no data the copy is hidden and
        // the method returns.
        if (adapter.getData() == null || adapter.getData().size() == 0) {
            mRlTmpTitle.setVisibility(View.INVISIBLE);
            return;
        }

        int firstVisiblePosition = linearLayoutManager.findFirstVisibleItemPosition();
        int lastVisiblePosition = linearLayoutManager.findLastVisibleItemPosition();
        // Header title views carry their adapter position as an Integer tag, so a lookup finds a
        // header only when that position is a header row and is attached.
        TextView firstTitle = (TextView) recyclerView.findViewWithTag(firstVisiblePosition);
        TextView nextTitle = null;

        // Walks down from the last visible position and leaves nextTitle at the lowest found
        // header below the first. Example: first 3, last 7, headers at 5 and 7 give nextTitle 5.
        // Each header row found is also made visible again.
        for (int i = lastVisiblePosition; i > firstVisiblePosition; i--) {
            TextView title = (TextView) recyclerView.findViewWithTag(i);
            if (title != null) {
                ((RelativeLayout) title.getParent()).setVisibility(View.VISIBLE);
                nextTitle = title;
            }
        }

        if (firstTitle != null) {
            mTvTmpTitle.setText(firstTitle.getText().toString());
            mImgTmpArrow.setImageResource(firstTitle.isSelected() ? R.drawable.ico_arrow_down_gunqiu : R.drawable.ico_arrow_right_gunqiu);

            RelativeLayout rlRealTitle = (RelativeLayout) firstTitle.getParent();
            rlRealTitle.getLocationOnScreen(mTitleXY);
            recyclerView.getLocationOnScreen(mRvXY);
            // titleTop is where the floating header rests, dp8 below the list's top edge.
            // titleBottom is that plus dp30, its bottom edge.
            int titleTop = mRvXY[1] + dp8;
            int titleBottom = dp30 + titleTop;

            mRlTmpTitle.setTag(rlRealTitle);

            if (nextTitle != null) {
                nextTitle.setVisibility(View.VISIBLE);
                ((RelativeLayout) nextTitle.getParent()).getLocationOnScreen(mTitleNextXY);
                // If the next header's top lies between the list top and titleBottom, the copy is
                // moved up so that its bottom touches that header. Example: list top 200 px, dp30
                // 60 px, next header at 250 gives topMargin 250 - 200 - 60 = -10, so the copy sits
                // 10 px above the list top.
                if (mTitleNextXY[1] < titleBottom) {
                    if (mTitleNextXY[1] > mRvXY[1]) {
                        mRlTmpTitle.setVisibility(View.VISIBLE);
                        mTmpTitleLp.topMargin = mTitleNextXY[1] - mRvXY[1] - dp30;
                        mRlTmpTitle.setLayoutParams(mTmpTitleLp);
                        return;
                    }
                }
            }

            // The real header has scrolled above the resting line. It is hidden while it still
            // shows under the copy, made visible again once it is more than dp30 above the list
            // top, and the copy is shown at its resting place.
            if (mTitleXY[1] < titleTop) {
                rlRealTitle.setVisibility(View.INVISIBLE);
                if (mTitleXY[1] < mRvXY[1] - dp30) {
                    rlRealTitle.setVisibility(View.VISIBLE);
                }
                mRlTmpTitle.setVisibility(View.VISIBLE);
                mTmpTitleLp.topMargin = dp8;
                mRlTmpTitle.setLayoutParams(mTmpTitleLp);
            } else {
                // The real header is still at or below the resting line, so it shows itself and
                // the copy is hidden.
                rlRealTitle.setVisibility(View.VISIBLE);
                mRlTmpTitle.setVisibility(View.INVISIBLE);
            }

            // Header rows below the first are made visible again after the branches above have
            // run.
            for (int i = lastVisiblePosition; i > firstVisiblePosition; i--) {
                TextView title = (TextView) recyclerView.findViewWithTag(i);
                if (title != null) {
                    ((RelativeLayout) title.getParent()).setVisibility(View.VISIBLE);
                }
            }
        }
    }

    public void initData() {
        // Returns when the fragment is detached, since the calls below need the context.
        if (getContext() == null) {
            return;
        }
        mSwipeRefreshLayout.setRefreshing(true);
        int sid = getSid();
        // Sends the list request with the current dateCode and pt "3", together with page, sort,
        // type, lssList items and sid. Replies arrive through the handler as TodaySportEntity or
        // as error codes.
        DataRequest.getSingleton().getTodaySports(handler, dateCode + "", "3", currentPage, sortType, type,
                lssList, sid, AppApplication.ot + "");

        // Passes the same sid to the betting toolbar. getBets and getIframe also reply through the
        // handler; updateAdatper handles a BetsEntity in case 1244 and a List in case 1216.
        bettingToolbarLayout.setLSParams(sid, 3);
        DataRequest.getSingleton().getBets(handler, false);
        PaymentListRequest.getSingleton().getIframe(handler, true, 0, false);
    }

    private void resetBallType() {
        for (int i = 0; i < mTvBallTypeViews.size(); i++) {
            TextView view = mTvBallTypeViews.get(i);
            // Tags are BALL_TYPES values, so only the view whose tag equals curBallType ends up
            // selected.
            view.setSelected(((Integer) view.getTag()) == curBallType);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventLSResult(SelectedLsResultEntity resultEntity) {
        lssList = resultEntity.getItems();
        initData();
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @OnClick(R.id.rl_touzhu)
    public void click() {
        // Opens the parlay slip only when the stored entity has at least one selection; otherwise
        // a no_bet_item toast is shown.
        if (GlobalParams.chuanguanEntity != null && GlobalParams.chuanguanEntity.getSs() != null && GlobalParams.chuanguanEntity.getSs().size() > 0) {
            startActivity(CGGameListActivity.getCallingIntent(getContext()));
        } else
            ToastTool.showToast(getActivity(), getActivity().getResources().getString(R.string.no_bet_item));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the detail screen started with 10011 counts, and only when it returns 10012 with
        // data; then its ChuanguanEntity replaces the shared one. onResume checks that entity
        // against chuanGuanMap afterwards.
        if (requestCode == 10011) {
            if (resultCode == 10012 && data != null) {
                GlobalParams.chuanguanEntity = (ChuanguanEntity) data.getSerializableExtra("data");
            }
        }
    }

    private int getSid() {
        // The selected ball type is the sid sent in every request.
        return curBallType;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws rows, which may have changed while another screen edited the shared selection.
        adapter.notifyDataSetChanged();
        toolbar.setMainTitleRightText("¥ " + GlobalParams.getSingleton().getSportBalance());
        int orderCount = 0;
        if (GlobalParams.chuanguanEntity != null && GlobalParams.chuanguanEntity.getSs() != null) {
            orderCount = GlobalParams.chuanguanEntity.getSs().size();
        }
        // If the entity's selection count differs from chuanGuanMap, both are cleared and the
        // count shows 0. Example: an entity with 3 selections and a map with 2 entries end up as 0
        // and 0.
        if (orderCount != GlobalParams.chuanGuanMap.size()) {
            if (GlobalParams.chuanguanEntity != null && GlobalParams.chuanguanEntity.getSs() != null) {
                GlobalParams.chuanguanEntity.getSs().clear();
            }
            GlobalParams.chuanGuanMap.clear();
            orderCount = 0;
        }
        order_count.setText(orderCount + "");
    }

    /**
     * Lists kept only through soft references. The dialog and payment screen pass them on when
     * they are still reachable and go without them once they have been reclaimed.
     */
    private SoftReference<List<BetsEntity.AulBean>> aulBean;
    private SoftReference<List<MultiItemEntity>> paymentList;

    private void updateAdatper() {
        // Null when there is nothing new. This happens when the idle scroll callback fires after
        // the handler has already applied the reply.
        if (null == waitUpdateDataMessage) {
            return;
        }

        switch (waitUpdateDataMessage.what) {
            case 1216:
                if (null != waitUpdateDataMessage.obj && waitUpdateDataMessage.obj instanceof List) {
                    List<MultiItemEntity> data = (List<MultiItemEntity>) waitUpdateDataMessage.obj;
                    if (null != data && data.size() > 0) {
                        // An empty or null list leaves the previous soft reference in place.
                        paymentList = new SoftReference<>(data);
                    }
                }
                break;
            // All these codes carry a list page, so they share setData, which still checks for a
            // TodaySportEntity.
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
            case 1258:
                setData();
                break;
// 单个串关
            case 1234:
                // Reply to the getChuanguanInfo request sent with code 1234. The JSON text is
                // parsed in lenient mode, and a null result, or one with no selections, shows a
                // count of 0.
                hideLoading();
                String str = waitUpdateDataMessage.obj.toString();
                JsonReader reader = new JsonReader(new StringReader(str));
                reader.setLenient(true);
                ChuanguanEntity data = new Gson().fromJson(reader, ChuanguanEntity.class);

                if (data != null && data.getSs() != null) {
                    order_count.setText(data.getSs().size() + "");
                    GlobalParams.chuanguanEntity = data;
                } else {
                    order_count.setText("0");
                    GlobalParams.chuanguanEntity = data;
                }
                break;
            //未结算信息
            case 1244:
                // An unsettled list shorter than the previous one triggers a balance request.
                // Since unPaymentCount starts at 0, the first reply never does. Example: 4 earlier
                // and 3 now requests the balance; a null list counts as 0.
                if (null != waitUpdateDataMessage.obj && waitUpdateDataMessage.obj instanceof BetsEntity) {
                    List<BetsEntity.AulBean> list = ((BetsEntity) waitUpdateDataMessage.obj).getAul();
                    aulBean = new SoftReference<>(list);
                    if (null != list && list.size() < unPaymentCount) {
                        requestSportBlacne();
                    }
                    unPaymentCount = null != list ? list.size() : 0;
                }
                break;
            case 1300:
                // arg1 tells which request failed. The toast appears only when a 1246 request
                // failed with an empty list, or when a 1234 request failed; the second case also
                // clears chuanGuanMap and redraws.
                mSwipeRefreshLayout.setRefreshing(false);
                if ((adapter.getData().size() == 0 && waitUpdateDataMessage.arg1 == 1246) ||
                        waitUpdateDataMessage.arg1 == 1234) {
                    ToastTool.showToast(getContext(), getContext().getResources().getString(R.string.long_station));
                    if (waitUpdateDataMessage.arg1 == 1234) {
                        GlobalParams.chuanGuanMap.clear();
                        adapter.notifyDataSetChanged();
                    }

                }
                break;
            case 1218:
            case 1219:
            case 1224:
                // Same arg1 filter as above, but here the list is emptied and the error empty view
                // is shown.
                mSwipeRefreshLayout.setRefreshing(false);
                if ((adapter.getData().size() == 0 && waitUpdateDataMessage.arg1 == 1246) ||
                        waitUpdateDataMessage.arg1 == 1234) {
                    tv.setText(getContext().getResources().getString(R.string.data_error));
                    adapter.setNewData(null);
                    adapter.setEmptyView(view);
                    if (waitUpdateDataMessage.obj instanceof Integer) {
                        // Numeric errors are shown as (code + 5) * 2 in brackets. Example: an obj
                        // of 3 shows 16.
                        int code = ((int) waitUpdateDataMessage.obj) + 5;
                        code = code * 2;
                        String errorCode = getContext().getResources().getString(R.string.data_error_188) + "（" + code + "）";
                        ToastTool.showToast(getContext(), errorCode);
                    } else {
                        ToastTool.showToast(getContext(), getContext().getResources().getString(R.string.data_error_188));
                    }
                }
                break;
        }
        // Cleared after each run, so the same reply is never applied twice.
        waitUpdateDataMessage = null;
    }

    private void setData() {
        if (null != waitUpdateDataMessage.obj && waitUpdateDataMessage.obj instanceof TodaySportEntity) {
            TodaySportEntity data = (TodaySportEntity) waitUpdateDataMessage.obj;
            // totalPage is taken from every reply, which keeps paging in step even when newList is
            // empty.
            totalPage = data.getTotalPage();

            List<DataEntity> datelist = data.getDatelist();

            if (null != datelist && datelist.size() > 0) {
                // Rebuilds the date tabs from each reply and highlights the tab in selected again.
                // A reply with no dates hides the tab strip.
                initTitle(datelist);
                changeTitleState(selected);
                horizontal_scrollview.setVisibility(View.VISIBLE);
            } else {
                horizontal_scrollview.setVisibility(View.GONE);
            }
            List<MultiItemEntity> newList = data.getNewList();
            if (newList.size() > 0) {
                if (currentPage == 0) {
                    // Both branches replace the adapter data with the page just received. A later
                    // page only adds a loadMoreComplete call.
                    adapter.setNewData(newList);
                } else {
                    adapter.setNewData(newList);
                    adapter.loadMoreComplete();
                }
                // Paging stays on while pages remain after the current one. Example: with
                // totalPage 3, pages 0 and 1 keep it on and page 2 ends it; totalPage 0 ends it at
                // once.
                if (currentPage < totalPage - 1) {
                    adapter.setEnableLoadMore(true);
                } else {
                    adapter.setEnableLoadMore(false);
                    adapter.loadMoreEnd();
                }
            } else {
                adapter.setNewData(null);
                adapter.setEmptyView(view);
                mSwipeRefreshLayout.setRefreshing(false);
            }
        }
        if (null != mSwipeRefreshLayout) {
            // Turned off through post so that it runs after the current layout pass; this also
            // covers the case where the reply was not a TodaySportEntity.
            mSwipeRefreshLayout.post(new Runnable() {
                @Override
                public void run() {
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            });
        }

    }

    /**
     * 处理顶部时间
     *
     * @param datelist
     */
    private void initTitle(final List<DataEntity> datelist) {
        // Rebuilds the date tab strip from the reply. Each tab's index is stored as its tag and in
        // titleViews, and tab 0 is highlighted from the start.
        if (null != scrollView_layout) {
            scrollView_layout.removeAllViews();
        }
        titleViews.clear();
        if (null != datelist && datelist.size() > 0) {
            for (int i = 0; i < datelist.size(); i++) {
                View view = LayoutInflater.from(getContext()).inflate(R.layout.game_list_week_horizontal_scrollview, null);
                DataEntity entity = datelist.get(i);
                view.setTag(i);
                TextView date = view.findViewById(R.id.date);
                try {
                    // The label is split on runs of whitespace, the first part shown as the week
                    // and the second as the date. Example: "X Y" gives week X and date Y. A label
                    // with one part throws on str[1], and the catch shows the whole label as the
                    // week with an empty date.
                    String str[] = entity.n.split("\\s{1,}");
                    date.setText(str[1]);
                    TextView week = view.findViewById(R.id.week);
                    week.setText(str[0]);
                    if (i == 0) {
                        date.setTextColor(getActivity().getResources().getColor(R.color.yellow_fbc64a));
                        week.setTextColor(getActivity().getResources().getColor(R.color.yellow_fbc64a));
                        view.findViewById(R.id.title_line).setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    date.setText("");
                    TextView week = view.findViewById(R.id.week);
                    week.setText(entity.n);
                    if (i == 0) {
                        date.setTextColor(getActivity().getResources().getColor(R.color.yellow_fbc64a));
                        week.setTextColor(getActivity().getResources().getColor(R.color.yellow_fbc64a));
                        view.findViewById(R.id.title_line).setVisibility(View.VISIBLE);
                    }
                }
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tab tap clears the lssList items, highlights the tab and loads it. Tab
                        // 1 loads through setPt(7) with no date; any other tab goes through
                        // changeData with that tab's d code.
                        mSwipeRefreshLayout.setRefreshing(true);
                        if (null != lssList && lssList.size() > 0) {
                            lssList.clear();
                        }
                        int position = (int) v.getTag();
                        selected = position;
                        changeTitleState(selected);
                        if (selected == 1) {
                            setPt(7);
                        } else {
                            changeData(selected, datelist);
                        }
                    }
                });
                scrollView_layout.addView(view);
                titleViews.add(view);
            }
        }
    }

    /**
     * 请求不带日期的赛事数据
     */
    private void setPt(int pt) {
        // Unlike initData, this sends a null date and the given pt. It does not refresh the
        // betting toolbar, bets or payment data.
        DataRequest.getSingleton().getTodaySports(handler, null, pt + "", currentPage, sortType, type, lssList, getSid(), AppApplication.ot + "");
    }

    /**
     * 改变当前title状态
     *
     * @param position
     */
    private void changeTitleState(int position) {
        // Every tab is redrawn, so exactly one is highlighted when position is in range, and none
        // when it is out of range.
        for (int i = 0; i < titleViews.size(); i++) {
            View view = titleViews.get(i);
            if (i == position) {
                ((TextView) view.findViewById(R.id.date)).setTextColor(getActivity().getResources().getColor(R.color.yellow_fbc64a));
                ((TextView) view.findViewById(R.id.week)).setTextColor(getActivity().getResources().getColor(R.color.yellow_fbc64a));
                view.findViewById(R.id.title_line).setVisibility(View.VISIBLE);
            } else {
                ((TextView) view.findViewById(R.id.date)).setTextColor(getActivity().getResources().getColor(R.color.text_999999));
                ((TextView) view.findViewById(R.id.week)).setTextColor(getActivity().getResources().getColor(R.color.text_999999));
                view.findViewById(R.id.title_line).setVisibility(View.GONE);
            }
        }
    }

    /**
     * 切换数据
     *
     * @param position
     * @param datelist
     */
    private void changeData(int position, List<DataEntity> datelist) {
        // Ignores a position past the list. Otherwise it restarts at page 0 with the tab's d as
        // the dateCode and reloads.
        if (null != datelist && datelist.size() > position) {
            currentPage = 0;
            DataEntity entity = datelist.get(position);
            dateCode = entity.d;
            initData();
        }
    }


    @Override
    public void onRefresh() {
        // Pull to refresh restarts at page 0, reloads the current tab the same way a tab tap does,
        // and also asks for the balance.
        currentPage = 0;
        if (selected == 1) {
            setPt(7);
        } else {
            initData();
        }
        requestSportBlacne();
    }

    private void initPopupWindow() {
        // Fills the sport chooser. Every entry is drawn unselected with skin colours, then the one
        // that matches type is highlighted; a type with no matching entry leaves them all
        // unselected.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.game_list_popupwindow2, null);

        final TextView football = view.findViewById(R.id.football);
        final TextView basketball = view.findViewById(R.id.basketball);
        final TextView e_sports = view.findViewById(R.id.e_sports);
        final TextView tennis = view.findViewById(R.id.tennis);
        final TextView baseball = view.findViewById(R.id.baseball);
        final TextView snooker = view.findViewById(R.id.snooker);
        final TextView beach_football = view.findViewById(R.id.beach_football);
        final TextView bandminton = view.findViewById(R.id.badminton);
        final TextView us_football = view.findViewById(R.id.us_football);

        final View football_layout = view.findViewById(R.id.football_layout);
        final View basketball_layout = view.findViewById(R.id.basketball_layout);
        final View e_sports_layout = view.findViewById(R.id.e_sports_layout);
        final View tennis_layout = view.findViewById(R.id.tennis_layout);
        final View baseball_layout = view.findViewById(R.id.baseball_layout);
        final View snooker_layout = view.findViewById(R.id.snooker_layout);
        final View beach_football_layout = view.findViewById(R.id.beach_football_layout);
        final View badminton_layout = view.findViewById(R.id.badminton_layout);
        final View us_football_layout = view.findViewById(R.id.us_football_layout);

        football.setTextColor(SkinManager.getInstance().getColor(R.color.text_43494d));
        basketball.setTextColor(SkinManager.getInstance().getColor(R.color.text_43494d));
        e_sports.setTextColor(SkinManager.getInstance().getColor(R.color.text_43494d));
        tennis.setTextColor(SkinManager.getInstance().getColor(R.color.text_43494d));
        baseball.setTextColor(SkinManager.getInstance().getColor(R.color.text_43494d));
        beach_football.setTextColor(SkinManager.getInstance().getColor(R.color.text_43494d));
        snooker.setTextColor(SkinManager.getInstance().getColor(R.color.text_43494d));
        bandminton.setTextColor(SkinManager.getInstance().getColor(R.color.text_43494d));
        us_football.setTextColor(SkinManager.getInstance().getColor(R.color.text_43494d));


        football_layout.setBackgroundDrawable(SkinManager.getInstance().getDrawable(R.drawable.dropdown_normal));
        basketball_layout.setBackgroundDrawable(SkinManager.getInstance().getDrawable(R.drawable.dropdown_normal));
        e_sports_layout.setBackgroundDrawable(SkinManager.getInstance().getDrawable(R.drawable.dropdown_normal));
        tennis_layout.setBackgroundDrawable(SkinManager.getInstance().getDrawable(R.drawable.dropdown_normal));
        baseball_layout.setBackgroundDrawable(SkinManager.getInstance().getDrawable(R.drawable.dropdown_normal));
        beach_football_layout.setBackgroundDrawable(SkinManager.getInstance().getDrawable(R.drawable.dropdown_normal));
        snooker_layout.setBackgroundDrawable(SkinManager.getInstance().getDrawable(R.drawable.dropdown_normal));
        badminton_layout.setBackgroundDrawable(SkinManager.getInstance().getDrawable(R.drawable.dropdown_normal));
        us_football_layout.setBackgroundDrawable(SkinManager.getInstance().getDrawable(R.drawable.dropdown_normal));


        if(type==1237){
            basketball_layout.setBackgroundDrawable(SkinManager.getInstance().getDrawable(R.drawable.dropdown_sel));
        }else if(type==1236){
            football_layout.setBackgroundDrawable(SkinManager.getInstance().getDrawable(R.drawable.dropdown_sel));
        }else if(type==1239){
            tennis_layout.setBackgroundDrawable(SkinManager.getInstance().getDrawable(R.drawable.dropdown_sel));
        }else if(type==1238){
            e_sports_layout.setBackgroundDrawable(SkinManager.getInstance().getDrawable(R.drawable.dropdown_sel));
        }else if(type==1240){
            baseball_layout.setBackgroundDrawable(SkinManager.getInstance().getDrawable(R.drawable.dropdown_sel));
        }else if(type==1241){
            snooker_layout.setBackgroundDrawable(SkinManager.getInstance().getDrawable(R.drawable.dropdown_sel));
        }else if(type==1242){
            us_football_layout.setBackgroundDrawable(SkinManager.getInstance().getDrawable(R.drawable.dropdown_sel));
        }else if(type==1243){
            badminton_layout.setBackgroundDrawable(SkinManager.getInstance().getDrawable(R.drawable.dropdown_sel));
        }else if(type==1247){
            beach_football_layout.setBackgroundDrawable(SkinManager.getInstance().getDrawable(R.drawable.dropdown_sel));
        }

        // Each handler highlights only its own entry, retitles the toolbar, sets type and reloads.
        // The date code, tab and page are reset before initData, so the request starts from the
        // first date tab and page 0.
        view.findViewById(R.id.football_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orderByType = 0;
                football_layout.setBackgroundDrawable(SkinManager.getInstance().getDrawable(R.drawable.dropdown_sel));
                basketball_layout.setBackgroundDrawable(SkinManager.getInstance().getDrawable(R.drawable.dropdown_normal));
                e_sports_layout.setBackgroundDrawable(SkinManager.getInstance().getDrawable(R.drawable.dropdown_normal));
                tennis_layout.setBackgroundDrawable(SkinManager.getInstance().getDrawable(R.drawable.dropdown_normal));
                baseball_layout.setBackgroundDrawable(SkinManager.getInstance().getDrawable(R.drawable.dropdown_normal));
                beach_football_layout.setBackgroundDrawable(SkinManager.getInstance().getDrawable(R.drawable.dropdown_normal));
                snooker_layout.setBackgroundDrawable(SkinManager.getInstance().getDrawable(R.drawable.dropdown_normal));
                badminton_layout.setBackgroundDrawable(SkinManager.getInstance().getDrawable(R.drawable.dropdown_normal));
                us_football_layout.setBackgroundDrawable(SkinManager.getInstance().getDrawable(R.drawable.dropdown_normal));
                popupWindow.dismiss();
                toolbar.setMainTitle("串关（" + getActivity().getResources().getString(R.string.soccer) + "）");
                type = 1236;
                dateCode = -2;
                selected = 0;
                currentPage = 0;
                totalPage = 0;
                initData();
            }
        });
        view.findViewById(R.id.basketball_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orderByType = 1;
                football_layout.setBackgroundDrawable(SkinManager.getInstance().getDrawable(R.drawable.dropdown_normal));
                basketball_layout.setBackgroundDrawable(SkinManager.getInstance().getDrawable(R.drawable.dropdown_sel));
                e_sports_layout.setBackgroundDrawable(SkinManager.getInstance().getDrawable(R.drawable.dropdown_normal));
                tennis_layout.setBackgroundDrawable(SkinManager.getInstance().getDrawable(R.drawable.dropdown_normal));
                baseball_layout.setBackgroundDrawable(SkinManager.getInstance().getDrawable(R.drawable.dropdown_normal));
                beach_football_layout.setBackgroundDrawable(SkinManager.getInstance().getDrawable(R.drawable.dropdown_normal));
                snooker_layout.setBackgroundDrawable(SkinManager.getInstance().getDrawable(R.drawable.dropdown_normal));
                badminton_layout.setBackgroundDrawable(SkinManager.getInstance().getDrawable(R.drawable.dropdown_normal));
                us_football_layout.setBackgroundDrawable(SkinManager.getInstance().getDrawable(R.drawable.dropdown_normal));
                popupWindow.dismiss();
                toolbar.setMainTitle("串关（" + getActivity().getResources().getString(R.string.basketball) + "）");

                type = 1237;
                dateCode = -2;
                selected = 0;
                currentPage = 0;
                totalPage = 0;
                initData();
            }
        });
        view.findViewById(R.id.e_sports_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orderByType = 1;
                football_layout.setBackgroundDrawable(SkinManager.getInstance().getDrawable(R.drawable.dropdown_normal));
                basketball_layout.setBackgroundDrawable(SkinManager.getInstance().getDrawable(R.drawable.dropdown_normal));
                e_sports_layout.setBackgroundDrawable(SkinManager.getInstance().getDrawable(R.drawable.dropdown_sel));
                tennis_layout.setBackgroundDrawable(SkinManager.getInstance().getDrawable(R.drawable.dropdown_normal));
                baseball_layout.setBackgroundDrawable(SkinManager.getInstance().getDrawable(R.drawable.dropdown_normal));
                beach_football_layout.setBackgroundDrawable(SkinManager.getInstance().getDrawable(R.drawable.dropdown_normal));
                snooker_layout.setBackgroundDrawable(SkinManager.getInstance().getDrawable(R.drawable.dropdown_normal));
                badminton_layout.setBackgroundDrawable(SkinManager.getInstance().getDrawable(R.drawable.dropdown_normal));
                us_football_layout.setBackgroundDrawable(SkinManager.getInstance().getDrawable(R.drawable.dropdown_normal));
                popupWindow.dismiss();
                toolbar.setMainTitle("串关（" + getActivity().getResources().getString(R.string.e_sports) + "）");

                type = 1238;
                dateCode = -2;
                selected = 0;
                currentPage = 0;
                totalPage = 0;
                initData();
            }
        });
        view.findViewById(R.id.tennis_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orderByType = 1;
                football_layout.setBackgroundDrawable(SkinManager.getInstance().getDrawable(R.drawable.dropdown_normal));
                basketball_layout.setBackgroundDrawable(SkinManager.getInstance().getDrawable(R.drawable.dropdown_normal));
                e_sports_layout.setBackgroundDrawable(SkinManager.getInstance().getDrawable(R.drawable.dropdown_normal));
                tennis_layout.setBackgroundDrawable(SkinManager.getInstance().getDrawable(R.drawable.dropdown_sel));
                baseball_layout.setBackgroundDrawable(SkinManager.getInstance().getDrawable(R.drawable.dropdown_normal));
                beach_football_layout.setBackgroundDrawable(SkinManager.getInstance().getDrawable(R.drawable.dropdown_normal));
                snooker_layout.setBackgroundDrawable(SkinManager.getInstance().getDrawable(R.drawable.dropdown_normal));
                badminton_layout.setBackgroundDrawable(SkinManager.getInstance().getDrawable(R.drawable.dropdown_normal));
                us_football_layout.setBackgroundDrawable(SkinManager.getInstance().getDrawable(R.drawable.dropdown_normal));
                popupWindow.dismiss();
                toolbar.setMainTitle("串关（" + getActivity().getResources().getString(R.string.tennis) + "）");

                type = 1239;
                dateCode = -2;
                selected = 0;
                currentPage = 0;
                totalPage = 0;
                initData();
            }
        });
        view.findViewById(R.id.baseball_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orderByType = 1;
                football_layout.setBackgroundDrawable(SkinManager.getInstance().getDrawable(R.drawable.dropdown_normal));
                basketball_layout.setBackgroundDrawable(SkinManager.getInstance().getDrawable(R.drawable.dropdown_normal));
                e_sports_layout.setBackgroundDrawable(SkinManager.getInstance().getDrawable(R.drawable.dropdown_normal));
                tennis_layout.setBackgroundDrawable(SkinManager.getInstance().getDrawable(R.drawable.dropdown_normal));
                baseball_layout.setBackgroundDrawable(SkinManager.getInstance().getDrawable(R.drawable.dropdown_sel));
                beach_football_layout.setBackgroundDrawable(SkinManager.getInstance().getDrawable(R.drawable.dropdown_normal));
                snooker_layout.setBackgroundDrawable(SkinManager.getInstance().getDrawable(R.drawable.dropdown_normal));
                badminton_layout.setBackgroundDrawable(SkinManager.getInstance().getDrawable(R.drawable.dropdown_normal));
                us_football_layout.setBackgroundDrawable(SkinManager.getInstance().getDrawable(R.drawable.dropdown_normal));
                popupWindow.dismiss();
                toolbar.setMainTitle("串关（" + getActivity().getResources().getString(R.string.baseball) + "）");

                type = 1240;
                dateCode = -2;
                selected = 0;
                currentPage = 0;
                totalPage = 0;
                initData();
            }
        });
        view.findViewById(R.id.snooker_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orderByType = 1;
                football_layout.setBackgroundDrawable(SkinManager.getInstance().getDrawable(R.drawable.dropdown_normal));
                basketball_layout.setBackgroundDrawable(SkinManager.getInstance().getDrawable(R.drawable.dropdown_normal));
                e_sports_layout.setBackgroundDrawable(SkinManager.getInstance().getDrawable(R.drawable.dropdown_normal));
                tennis_layout.setBackgroundDrawable(SkinManager.getInstance().getDrawable(R.drawable.dropdown_normal));
                baseball_layout.setBackgroundDrawable(SkinManager.getInstance().getDrawable(R.drawable.dropdown_normal));
                beach_football_layout.setBackgroundDrawable(SkinManager.getInstance().getDrawable(R.drawable.dropdown_normal));
                snooker_layout.setBackgroundDrawable(SkinManager.getInstance().getDrawable(R.drawable.dropdown_sel));
                badminton_layout.setBackgroundDrawable(SkinManager.getInstance().getDrawable(R.drawable.dropdown_normal));
                us_football_layout.setBackgroundDrawable(SkinManager.getInstance().getDrawable(R.drawable.dropdown_normal));
                popupWindow.dismiss();
                toolbar.setMainTitle("串关（" + getActivity().getResources().getString(R.string.snooker) + "）");

                type = 1241;
                dateCode = -2;
                selected = 0;
                currentPage = 0;
                totalPage = 0;
                initData();
            }
        });
        view.findViewById(R.id.us_football_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orderByType = 1;
                football_layout.setBackgroundDrawable(SkinManager.getInstance().getDrawable(R.drawable.dropdown_normal));
                basketball_layout.setBackgroundDrawable(SkinManager.getInstance().getDrawable(R.drawable.dropdown_normal));
                e_sports_layout.setBackgroundDrawable(SkinManager.getInstance().getDrawable(R.drawable.dropdown_normal));
                tennis_layout.setBackgroundDrawable(SkinManager.getInstance().getDrawable(R.drawable.dropdown_normal));
                baseball_layout.setBackgroundDrawable(SkinManager.getInstance().getDrawable(R.drawable.dropdown_normal));
                beach_football_layout.setBackgroundDrawable(SkinManager.getInstance().getDrawable(R.drawable.dropdown_normal));
                snooker_layout.setBackgroundDrawable(SkinManager.getInstance().getDrawable(R.drawable.dropdown_normal));
                badminton_layout.setBackgroundDrawable(SkinManager.getInstance().getDrawable(R.drawable.dropdown_normal));
                us_football_layout.setBackgroundDrawable(SkinManager.getInstance().getDrawable(R.drawable.dropdown_sel));
                popupWindow.dismiss();
                toolbar.setMainTitle("串关（" + getActivity().getResources().getString(R.string.us_football) + "）");

                type = 1242;
                dateCode = -2;
                selected = 0;
                currentPage = 0;
                totalPage = 0;
                initData();
            }
        });
        view.findViewById(R.id.badminton_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orderByType = 1;
                football_layout.setBackgroundDrawable(SkinManager.getInstance().getDrawable(R.drawable.dropdown_normal));
                basketball_layout.setBackgroundDrawable(SkinManager.getInstance().getDrawable(R.drawable.dropdown_normal));
                e_sports_layout.setBackgroundDrawable(SkinManager.getInstance().getDrawable(R.drawable.dropdown_normal));
                tennis_layout.setBackgroundDrawable(SkinManager.getInstance().getDrawable(R.drawable.dropdown_normal));
                baseball_layout.setBackgroundDrawable(SkinManager.getInstance().getDrawable(R.drawable.dropdown_normal));
                beach_football_layout.setBackgroundDrawable(SkinManager.getInstance().getDrawable(R.drawable.dropdown_normal));
                snooker_layout.setBackgroundDrawable(SkinManager.getInstance().getDrawable(R.drawable.dropdown_normal));
                badminton_layout.setBackgroundDrawable(SkinManager.getInstance().getDrawable(R.drawable.dropdown_sel));
                us_football_layout.setBackgroundDrawable(SkinManager.getInstance().getDrawable(R.drawable.dropdown_normal));
                popupWindow.dismiss();
                toolbar.setMainTitle("串关（" + getActivity().getResources().getString(R.string.badminton) + "）");

                type = 1243;
                dateCode = -2;
                selected = 0;
                currentPage = 0;
                totalPage = 0;
                initData();
            }
        });
        view.findViewById(R.id.beach_football_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orderByType = 1;
                football_layout.setBackgroundDrawable(SkinManager.getInstance().getDrawable(R.drawable.dropdown_normal));
                basketball_layout.setBackgroundDrawable(SkinManager.getInstance().getDrawable(R.drawable.dropdown_normal));
                e_sports_layout.setBackgroundDrawable(SkinManager.getInstance().getDrawable(R.drawable.dropdown_normal));
                tennis_layout.setBackgroundDrawable(SkinManager.getInstance().getDrawable(R.drawable.dropdown_normal));
                baseball_layout.setBackgroundDrawable(SkinManager.getInstance().getDrawable(R.drawable.dropdown_normal));
                beach_football_layout.setBackgroundDrawable(SkinManager.getInstance().getDrawable(R.drawable.dropdown_sel));
                snooker_layout.setBackgroundDrawable(SkinManager.getInstance().getDrawable(R.drawable.dropdown_normal));
                badminton_layout.setBackgroundDrawable(SkinManager.getInstance().getDrawable(R.drawable.dropdown_normal));
                us_football_layout.setBackgroundDrawable(SkinManager.getInstance().getDrawable(R.drawable.dropdown_normal));
                popupWindow.dismiss();
                toolbar.setMainTitle("串关（" + getActivity().getResources().getString(R.string.beach_football) + "）");

                type = 1247;
                dateCode = -2;
                selected = 0;
                currentPage = 0;
                totalPage = 0;
                initData();
            }
        });
        // Full width, with a transparent background. Focusable with outside touches off, so the
        // popup keeps input until an entry is chosen or it is dismissed.
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(view);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(true);

    }

    @Override
    public void onLoadMoreRequested() {//加载下一页

        // Moves to the next page only while one remains, and reuses all current filters. At the
        // end it shows no_more_data and stops paging.
        if (currentPage < totalPage - 1) {
            currentPage++;
            initData();
        } else {
            ToastTool.showToast(getApp().getApplicationContext(), getContext().getResources().getString(R.string.no_more_data));
            adapter.loadMoreEnd();
        }

    }

    @Override
    public void onDestroy() {
        // Drops queued replies so that no handler callback runs after the fragment is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }


    /**
     * Screen-position buffers reused by setTmpTitle on every scroll instead of new arrays each
     * time.
     */
    private int[] mTitleXY = new int[2];
    private int[] mTitleNextXY = new int[2];
    private int[] mRvXY = new int[2];

    /**
     * Selected ball type. It is 1 until a strip entry is tapped, and getSid sends it with each
     * request.
     */
    private int curBallType = 1;

    private void initBallType() {
        // Adds one strip entry per BALL_TYPES value, with its title from SportUtils and the value
        // as its tag, then marks the entry matching curBallType.
        for (int i = 0; i < ConstantParams.BALL_TYPES.length; i++) {
            final TextView tvType = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.item_chuan_guan_ball_type_layout, null);
            tvType.setText(SportUtils.getTitleBySid(ConstantParams.BALL_TYPES[i], getContext()));
            tvType.setTag(ConstantParams.BALL_TYPES[i]);
            tvType.setOnClickListener(onBallTypeClick);
            mLlBallType.addView(tvType, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
            mTvBallTypeViews.add(tvType);
        }

        resetBallType();
    }

    private View.OnClickListener onBallTypeClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The tapped entry's tag becomes the sid. Date, tab and paging go back to their
            // starting values so the request starts fresh.
            curBallType = (int) v.getTag();
            resetBallType();
            dateCode = -2;
            selected = 0;
            currentPage = 0;
            totalPage = 0;
            initData();
        }
    };

    /**
     * Latest reply waiting to be applied. A reply that arrives during a scroll replaces any
     * earlier one still waiting.
     */
    private Message waitUpdateDataMessage;
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {

            try{
                // A detached fragment has no context to apply a reply to, so the message is
                // dropped.
                if (getContext() == null) {
                    return false;
                }
                // These two codes only start a new request (setPt(7) or initData) and match no
                // case in updateAdatper.
                if(message.what==1000000){
                    setPt(7);

                }else if(message.what==2000000){
                    initData();
                }

                hideLoading();
                // The handler recycles the message after handleMessage returns, so a copy is kept
                // for applying later.
                waitUpdateDataMessage=Message.obtain(message);

                //滚动中暂不刷新，滚动停止刷新界面
                if (isRcyViewScolling) {
                    mSwipeRefreshLayout.setRefreshing(false);
                    return false;
                }

                // Any exception thrown while applying a reply is caught and ignored, and the
                // message is still reported as unhandled.
                updateAdatper();
            }catch (Exception e){

            }

            return false;
        }
    });
}
