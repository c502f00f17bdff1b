/*
 * Shows a paged, date-tabbed list of matches and keeps the betting toolbar, the pending-bet data
 * and the balance text in step with it. initData turns the launch type into a second id, then
 * sends three requests (match list, bets, payment list) that all answer through one Handler. Each
 * reply is copied into waitUpdateDataMessage and applied by updateAdatper at once, or, if the list
 * is scrolling, when the scroll goes idle. Match replies rebuild the date tabs and the adapter
 * data. Tapping a tab, pulling to refresh or paging changes dc or currentPage and calls initData
 * again.
 */
package sports.tianyu.com.sportslottery_android.ui.gameList.GameListWeek;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentManager;
import android.support.v4.util.ArrayMap;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.solvelor.sportlibrary.Model.BetsEntity;
import com.solvelor.sportlibrary.Model.SelectedLsResultEntity;
import com.solvelor.sportlibrary.Model.UpdateAmountEntity;
import com.solvelor.sportlibrary.Model.sports.TodaySportEntity;
import com.solvelor.sportlibrary.Model.zaopan.DataEntity;
import com.solvelor.sportlibrary.request.DataRequest;

import java.io.Serializable;
import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import sports.tianyu.com.sportslottery_android.AppApplication;
import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.data.source.entity.app.GlobalParams;
import sports.tianyu.com.sportslottery_android.data.source.entity.personcenter.ApiBalanceResponse;
import sports.tianyu.com.sportslottery_android.sportsdata.NetRequest.PaymentListRequest;
import sports.tianyu.com.sportslottery_android.ui.base.BaseActivity;
import sports.tianyu.com.sportslottery_android.ui.gameList.BaseGameListFragment;
import sports.tianyu.com.sportslottery_android.ui.gameList.gunqiu.GunQiuGameListParentAdapter;
import sports.tianyu.com.sportslottery_android.ui.payment.PaymentActivity;
import sports.tianyu.com.sportslottery_android.ui.unpayment_bet_24.UnPaymentBetFragment;
import sports.tianyu.com.sportslottery_android.utils.AesEncodeUtil;
import sports.tianyu.com.sportslottery_android.utils.ToastTool;
import sports.tianyu.com.sportslottery_android.view.CustomToolbar;
import sports.tianyu.com.sportslottery_android.view.GameLinearLayoutManager;
import sports.tianyu.com.sportslottery_android.view.ObservableScrollView;
import sports.tianyu.com.sportslottery_android.view.UIBettingToolBarLayout;

/**
 * Serves as the swipe layout's refresh listener and the adapter's load-more listener; both paths
 * adjust currentPage and end in initData.
 */
public class GameListWeekFragment extends BaseGameListFragment implements SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener {


    @BindView(R.id.discount_list)
    protected RecyclerView recyclerView;
    @BindView(R.id.swipe_layout)
    protected SwipeRefreshLayout mSwipeRefreshLayout;

    protected GunQiuGameListParentAdapter adapter;
    /**
     * Overwritten in initViewsAndEvents from the launching intent, so this default of 4 only holds
     * until then; it is passed as the request type and picks vars in initData.
     */
    protected int type = 4;
    protected LinearLayoutManager linearLayoutManager;
    @BindView(R.id.toobar)
    protected CustomToolbar toolbar;
    @BindView(R.id.bettingToolbarLayout)
    UIBettingToolBarLayout bettingToolbarLayout;
    @BindView(R.id.scrollView_layout)
    LinearLayout scrollView_layout;
    @BindView(R.id.horizontal_scrollview)
    ObservableScrollView horizontal_scrollview;

    List<View> titleViews = new ArrayList<>();
    TextView tv;
    /**
     * Day value sent as a string as the first argument of getTodaySports; it is -2 until a date
     * tab is tapped, then it holds that tab's d.
     */
    int dc = -2;
    /**
     * Index of the highlighted date tab; it survives reloads so setData can highlight the same tab
     * after initTitle rebuilds the row.
     */
    int selected = 0;
    /**
     * Zero-based page sent with the request; paging goes on while currentPage < totalPage - 1, so
     * totalPage 3 allows pages 0, 1 and 2.
     */
    int currentPage = 0;
    int totalPage = 0;
    /**
     * Sort position from the toolbar, sent with every list request.
     */
    int sb = 1;
    /**
     * Copy of the latest handler reply; only one is held, so a newer reply that arrives during a
     * scroll replaces an older one that was never applied.
     */
    private Message waitUpdateDataMessage;
    View view;
    private boolean isRcyViewScolling = false;
    /**
     * Soft references may be cleared under memory pressure, so each reader checks get() for null
     * before use.
     */
    private SoftReference<List<BetsEntity.AulBean>> aulBean;
    private SoftReference<List<MultiItemEntity>> paymentList;
    /**
     * Pending-bet count from the previous 1244 reply; a drop from it triggers a balance request.
     */
    private int unPaymentCount = 0;

    public static GameListWeekFragment newInstance() {
        return new GameListWeekFragment();
    }

    List<String> lssList;

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        super.initViewsAndEvents(savedInstanceState);
        // A missing extra gives 0, which matches no branch in initData, so vars stays 0.
        type = getActivity().getIntent().getIntExtra("type", 0);

        toolbar.setMainTitle("早盘");
        toolbar.setMainTitleRightText("¥ " + GlobalParams.getSingleton().getSportBalance());
        toolbar.setMainTitleLeftText(getActivity().getResources().getString(R.string.back));
        toolbar.setMainTitleLeftDrawable(R.drawable.icon_back);
        toolbar.setMainTitleLeftOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });

        linearLayoutManager = new GameLinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        adapter = new GunQiuGameListParentAdapter(getActivity(), linearLayoutManager);
        adapter.setOnLoadMoreListener(this, recyclerView);
        // One empty view is inflated here and reused for both the no-data and the error state;
        // only tv's text changes between them.
        view = LayoutInflater.from(getContext()).inflate(R.layout.nodata_default_layout, null);
        tv = view.findViewById(R.id.tv_default);
        tv.setText(getResources().getString(R.string.list_default));
        recyclerView.setAdapter(adapter);

        //设置recycler view滚动监听
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // When scrolling stops, the reply held back during the scroll is applied.
                isRcyViewScolling = newState != RecyclerView.SCROLL_STATE_IDLE;
                if (!isRcyViewScolling) {
                    updateAdatper();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        // The spinner is shown before the first replies arrive; setData and the error cases turn
        // it off.
        mSwipeRefreshLayout.setRefreshing(true);

        adapter.setOnLoadMoreListener(this, recyclerView);
        // The actions map is requested only while it is null or empty; the 1235 reply fills it in
        // updateAdatper.
        if (GlobalParams.actions == null || GlobalParams.actions.size() == 0)
            DataRequest.getSingleton().getAction(handler, 1235);

        bettingToolbarLayout.setBettingToolbarListener(new UIBettingToolBarLayout.IBettingToolbarListener() {
            @Override
            public void refresh() {
                // Besides reloading the list, a toolbar refresh also asks for the balance.
                initData();
                mSwipeRefreshLayout.setRefreshing(true);
                requestSportBlacne();
            }

            @Override
            public void selectedPk(int position) {
                initData();
                mSwipeRefreshLayout.setRefreshing(true);
            }

            @Override
            public void selectedSorted(int position) {
                // The new sort position only takes effect through the initData call that follows.
                sb = position;
                initData();
                mSwipeRefreshLayout.setRefreshing(true);
            }

            @Override
            public void toUnPayment() {
                // The dialog needs a live activity, so nothing is shown once it is finishing or
                // detached.
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                UnPaymentBetFragment unPaymentBetFragment = UnPaymentBetFragment.newInstance();
                Bundle data = new Bundle();
                // Pending bets are attached only if the soft reference still holds the list from
                // the last 1244 reply.
                if (aulBean != null && aulBean.get() != null) {
                    data.putSerializable("data", (Serializable) aulBean.get());
                }
                unPaymentBetFragment.setArguments(data);

                // The cast assumes the host context is a BaseActivity.
                FragmentManager fragmentManager = ((BaseActivity) getContext())
                        .getSupportFragmentManager();

                unPaymentBetFragment.setCancelable(false);
                unPaymentBetFragment
                        .show(fragmentManager, "unpaymentBet");
            }

            @Override
            public void toPayment() {
                Intent intent = PaymentActivity.getCallingIntent(getContext());
                intent.putExtra("daysinput", 10086);
                // Passes the payment list from the last 1216 reply, when it has not been cleared.
                if (paymentList != null && paymentList.get() != null) {
                    intent.putExtra("data", (Serializable) paymentList.get());
                }
                startActivity(intent);
            }
        });
        initData();
    }

    /**
     * Stores the filter items for the next request; reloading here sends them at once.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventLSResult(SelectedLsResultEntity data) {

        lssList = data.getItems();

        initData();
        mSwipeRefreshLayout.setRefreshing(true);
    }

    /**
     * Holds vars for the delayed toolbar update below.
     */
    int varsid = 0;

    /**
     * Builds and sends the three requests; every reply returns through handler.
     */
    public void initData() {
        int vars = 0;
        // Maps each known type to its id, e.g. type 1015 gives vars 23 and type 1013 gives 1; any
        // other type leaves 0.
        if (type == 1014) {
            vars = 2;
        } else if (type == 1013) {
            vars = 1;
        } else if (type == 1016) {
            vars = 3;
        } else if (type == 1015) {
            vars = 23;
        } else if (type == 1017) {
            vars = 4;
        } else if (type == 1018) {
            vars = 21;
        } else if (type == 1019) {
            vars = 7;
        } else if (type == 1020) {
            vars = 9;
        } else if (type == 1021) {
            vars = 19;
        } else if (type == 1022) {
            vars = 16;
        } else if (type == 1023) {
            vars = 26;
        } else if (type == 1024) {
            vars = 17;
        } else if (type == 1025) {
            vars = 8;
        } else if (type == 1026) {
            vars = 30;
        } else if (type == 1027) {
            vars = 10;
        } else if (type == 1028) {
            vars = 5;
        } else if (type == 1029) {
            vars = 6;
        } else if (type == 1030) {
            vars = 15;
        } else if (type == 1031) {
            vars = 13;
        } else if (type == 1032) {
            vars = 32;
        }
        // If the toolbar is not bound yet, the update is retried once after 1000 ms using varsid.
        if (bettingToolbarLayout != null) {
            varsid = vars;
            bettingToolbarLayout.setLSParams(vars, 2);
        } else {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (bettingToolbarLayout != null) {
                        bettingToolbarLayout.setLSParams(varsid, 2);
                    }
                }
            }, 1000);
        }
        // Uses the current dc, currentPage, sb, type, lssList and vars, so any of these changed
        // beforehand shapes this request.
        DataRequest.getSingleton().getTodaySports(handler, dc + "", "2", currentPage, sb, type, lssList, vars, "" + AppApplication.ot);

        DataRequest.getSingleton().getBets(handler,false);

        PaymentListRequest.getSingleton().getIframe(handler, true, 0, false);
    }

    @Override
    public void onDestroy() {

        // Pending replies and posted runnables are dropped so none reaches views after destroy.
        handler.removeCallbacksAndMessages(null);

        super.onDestroy();
    }

    /**
     * Receives every reply; it always returns false, and exceptions thrown while handling are
     * swallowed.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            try {
                // Replies that arrive after the fragment detaches are ignored.
                if (getContext() == null) {
                    return false;
                }
                // A copy is kept because the dispatched Message is recycled by the Looper once
                // this callback returns.
                waitUpdateDataMessage = Message.obtain(message);
                // During a scroll only the spinner is stopped; the saved copy is applied by
                // onScrollStateChanged when the list is idle.
                if (isRcyViewScolling) {
                    mSwipeRefreshLayout.setRefreshing(false);
                    return false;
                }
                hideLoading();
                updateAdatper();
            } catch (Exception e) {

            }

            return false;
        }
    });

    /**
     * Applies the saved reply by its what code. The message is never cleared, so each scroll that
     * ends idle applies the latest reply again.
     */
    private void updateAdatper() {
        if (waitUpdateDataMessage == null) {
            return;
        }
        switch (waitUpdateDataMessage.what) {

            // An empty or non-list payment reply keeps the previous list.
            case 1216:
                if (waitUpdateDataMessage.obj instanceof List) {
                    List data = ((List) waitUpdateDataMessage.obj);
                    if (data != null && data.size() > 0) {
                        paymentList = new SoftReference<>(data);
                    }
                }
                break;

            // Match-list replies are all handled by setData.
            case 1014:
            case 1013:
            case 1016:
            case 1015:
            case 1017:
            case 1018:
            case 1019:
            case 1020:
            case 1021:
            case 1022:
            case 1023:
            case 1024:
            case 1025:
            case 1026:
            case 1027:
            case 1028:
            case 1029:
            case 1030:
            case 1031:
            case 1032:
                setData();
                break;
            // Error replies stop the spinner, but the error view and toast appear only when the
            // list is empty and arg1 is 1246; otherwise existing rows stay shown.
            case 1218:
            case 1219:
            case 1224:
            {
                mSwipeRefreshLayout.setRefreshing(false);
                if ((adapter.getData() == null || adapter.getData().size() == 0) && waitUpdateDataMessage.arg1 == 1246) {
                    tv.setText(getContext().getResources().getString(R.string.data_error));
                    adapter.setNewData(null);
                    adapter.setEmptyView(view);
                    if (waitUpdateDataMessage.obj instanceof Integer) {
                        // A numeric obj is shown transformed, e.g. obj 3 gives (3 + 5) * 2 = 16,
                        // appended in parentheses.
                        int value = ((Integer) waitUpdateDataMessage.obj + 5) * 2;
                        String msg = getContext().getResources().getString(R.string.data_error_188)
                                + "（" + value + "）";
                        ToastTool.showToast(getContext(), msg);
                    } else {
                        ToastTool.showToast(getContext(), getContext().getResources().getString(R.string.data_error_188));
                    }
                }
            }
            break;
            // Same gating as the error case: the toast appears only with an empty list and arg1
            // 1246.
            case 1300:
                mSwipeRefreshLayout.setRefreshing(false);

                if (adapter.getData().size() == 0 && waitUpdateDataMessage.arg1 == 1246) {
                    ToastTool.showToast(getContext(), getContext().getResources().getString(R.string.long_station));
                }

                break;
            // The reply text has newlines removed, is decrypted and parsed into the global actions
            // map; on failure the error is printed and actions stays as it was, so the next
            // initViewsAndEvents requests it again.
            case 1235:
                String cipherText = waitUpdateDataMessage.obj.toString();

                try {
                    cipherText = cipherText.replace("\n", "");
                    String jsonStr = AesEncodeUtil.decrypt("YOUR_AES_KEY", cipherText, true);

                    GlobalParams.actions = JSONObject.parseObject(jsonStr, new TypeReference<ArrayMap<String, String>>() {
                    });

                } catch (Exception err) {
                    err.printStackTrace();

                }
                break;
            // Non-BetsEntity replies are ignored.
            case 1244:
                if (waitUpdateDataMessage.obj == null || !(waitUpdateDataMessage.obj instanceof BetsEntity)) {
                    break;
                }
                BetsEntity betsEntity = (BetsEntity) waitUpdateDataMessage.obj;
                List<BetsEntity.AulBean> aul = betsEntity.getAul();
                aulBean = new SoftReference<>(aul);
                // A shrinking pending list refreshes the balance, e.g. 3 pending then 2; the first
                // reply compares against 0 and never triggers it.
                if (aul != null && aul.size() < unPaymentCount) {
                    requestSportBlacne();
                }
                unPaymentCount = aul == null ? 0 : aul.size();

                break;
        }
    }

    /**
     * Redraws the balance from GlobalParams whenever an amount update event is posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUpdateAmount(UpdateAmountEntity data) {
        toolbar.setMainTitleRightText("¥ " + GlobalParams.getSingleton().getSportBalance());
    }

    /**
     * Reads the saved match reply, updates totalPage, the date tabs and the adapter, and stops the
     * spinner.
     */
    private void setData() {
        if (waitUpdateDataMessage.obj != null && waitUpdateDataMessage.obj instanceof TodaySportEntity) {
            TodaySportEntity todaySportEntity = (TodaySportEntity) waitUpdateDataMessage.obj;
            totalPage = todaySportEntity.getTotalPage();
            List<DataEntity> datelist = todaySportEntity.getDatelist();
            // Tabs are rebuilt on each reply; initTitle highlights index 0, so changeTitleState
            // then moves the highlight back to selected.
            if (datelist != null && datelist.size() > 0) {
                initTitle(datelist);
                changeTitleState(selected);
            }
            List<MultiItemEntity> d = todaySportEntity.getNewList();
            // getNewList is used without a null check.
            if (d.size() > 0) {
                horizontal_scrollview.setVisibility(View.VISIBLE);
                // Both branches replace the adapter data with this page; a later page also ends
                // the load-more spinner.
                if (currentPage == 0) {
                    adapter.setNewData(d);
                } else {
                    adapter.setNewData(d);
                    adapter.loadMoreComplete();
                }
                // E.g. totalPage 3 and currentPage 2 fails the test, so load-more is disabled and
                // marked ended.
                if (currentPage < (totalPage - 1)) {
                    adapter.setEnableLoadMore(true);
                } else {
                    adapter.setEnableLoadMore(false);
                    adapter.loadMoreEnd();
                }
            } else {
                // An empty page clears the list, shows the empty view, hides the tab row and
                // returns before the posted spinner stop.
                adapter.setNewData(null);
                adapter.setEmptyView(view);
                mSwipeRefreshLayout.setRefreshing(false);
                horizontal_scrollview.setVisibility(View.GONE);
                return;
            }
        }
        // Posting stops the spinner after pending layout work on the view has run.
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.post(new Runnable() {
                @Override
                public void run() {
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            });
        }

    }

    /**
     * Rebuilds the horizontal tab row from list, one inflated item per entry, and records the
     * items in titleViews for changeTitleState.
     */
    private void initTitle(List<DataEntity> list) {
        if (scrollView_layout != null) {
            scrollView_layout.removeAllViews();
        }
        titleViews.clear();
        if (list != null && list.size() > 0) {
            int len = list.size();
            for (int i = 0; i < len; i++) {

                View itemView = LayoutInflater.from(getContext()).inflate(R.layout.game_list_week_horizontal_scrollview, null);
                DataEntity data = list.get(i);
                // The index stored as the tag is read back in the click handler to pick the tab.
                itemView.setTag(i);
                TextView dateTv = itemView.findViewById(R.id.date);
                try {
                    // n is split on runs of whitespace; the first part goes to the week text and
                    // the second to the date. With fewer than two parts dates[1] throws, and the
                    // catch shows the whole n as the week with a blank date.
                    String[] dates = data.n.split("\\s{1,}");
                    dateTv.setText(dates[1]);
                    TextView weekTv = itemView.findViewById(R.id.week);

                    weekTv.setText(dates[0]);
                    if (i == 0) {
                        dateTv.setTextColor(getActivity().getResources().getColor(R.color.yellow_fbc64a));
                        weekTv.setTextColor(getActivity().getResources().getColor(R.color.yellow_fbc64a));
                        itemView.findViewById(R.id.title_line).setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {

                    dateTv.setText("");
                    TextView weekTv = itemView.findViewById(R.id.week);
                    weekTv.setText(data.n);
                    if (i == 0) {
                        dateTv.setTextColor(getActivity().getResources().getColor(R.color.yellow_fbc64a));
                        weekTv.setTextColor(getActivity().getResources().getColor(R.color.yellow_fbc64a));
                        itemView.findViewById(R.id.title_line).setVisibility(View.VISIBLE);
                    }
                }
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a date drops the current filter items, so the new day is
                        // requested without them.
                        if (lssList != null && lssList.size() > 0) {
                            lssList.clear();
                        }

                        mSwipeRefreshLayout.setRefreshing(true);
                        selected = (int) v.getTag();
                        changeTitleState(selected);
                        changeData(selected, list);
                    }
                });
                scrollView_layout.addView(itemView);
                titleViews.add(itemView);
            }
            horizontal_scrollview.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Highlights the tab at position and greys every other tab; an out-of-range position greys
     * them all.
     */
    private void changeTitleState(int position) {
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
     * Ignores a position outside datas, otherwise restarts at page 0 for the tab's d and reloads.
     */
    private void changeData(int position, List<DataEntity> datas) {
        if (datas == null || datas.size() <= position)
            return;
        currentPage = 0;
        dc = datas.get(position).d;
        initData();
    }


    /**
     * The response argument is not read; the shown balance comes from GlobalParams.
     */
    public void getapiBalanceSuc(ApiBalanceResponse balanceResponse) {
        if (toolbar != null) {
            toolbar.setMainTitleRightText("¥ " + GlobalParams.getSingleton().getSportBalance());
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.game_list_week_fragment;
    }

    /**
     * Pulling to refresh steps back one page, e.g. from 2 to 1, and stays at 0 on the first page,
     * then reloads and asks for the balance.
     */
    @Override
    public void onRefresh() {
        if (currentPage > 0) {
            currentPage--;
        } else {
            currentPage = 0;
        }
        initData();
        requestSportBlacne();
    }

    /**
     * Requests the next page while one remains; otherwise shows a toast and marks load-more ended.
     */
    @Override
    public void onLoadMoreRequested() {
        if (currentPage < (totalPage - 1)) {
            currentPage++;
            initData();
        } else {
            ToastTool.showToast(getApp().getApplicationContext(), getContext().getResources().getString(R.string.no_more_data));
            adapter.loadMoreEnd();
        }
    }

    /**
     * Shows the given balance text as is, without reading GlobalParams.
     */
    public void getapiBalanceSuc(String balance) {
        if (toolbar != null) {
            toolbar.setMainTitleRightText("¥ " + balance);
        }
    }
}
