/*
 * Shows a paged list of sport events for the category named by the launching intent's "type"
 * extra, and reloads it on a timer while the screen is resumed. initData sends requests that carry
 * the shared handler. Every reply arrives in handleMessage, which stores it in
 * waitUpdateDataMessage and applies it through updateAdatper, either at once or when the list
 * stops scrolling. Event replies reach the adapter through setData. Other message codes update the
 * action map, the cached payment list, the unsettled-bet list and the error display.
 * Pull-to-refresh, load-more, toolbar actions and the timer all share currentPage and totalPage,
 * and all of them lead into initData.
 */
package sports.tianyu.com.sportslottery_android.ui.gameList;

import android.annotation.SuppressLint;
import android.app.Activity;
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
import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.data.source.entity.app.GlobalParams;
import sports.tianyu.com.sportslottery_android.data.source.entity.personcenter.ApiBalanceResponse;
import sports.tianyu.com.sportslottery_android.sportsdata.NetRequest.PaymentListRequest;
import sports.tianyu.com.sportslottery_android.sportsdata.NetRequest.SportTimerTask;
import sports.tianyu.com.sportslottery_android.ui.base.BaseActivity;
import sports.tianyu.com.sportslottery_android.ui.gamecontentdetail.GameContentDetailActivity;
import sports.tianyu.com.sportslottery_android.ui.payment.PaymentActivity;
import sports.tianyu.com.sportslottery_android.ui.unpayment_bet_24.UnPaymentBetFragment;
import sports.tianyu.com.sportslottery_android.utils.AesEncodeUtil;
import sports.tianyu.com.sportslottery_android.utils.ToastTool;
import sports.tianyu.com.sportslottery_android.view.CustomToolbar;
import sports.tianyu.com.sportslottery_android.view.GameLinearLayoutManager;
import sports.tianyu.com.sportslottery_android.view.UIBettingToolBarLayout;

/**
 * Acts as the swipe-refresh listener and the adapter's load-more listener, so gestures and the
 * timer end up in the same request path.
 */
public class GameListFragment extends BaseGameListFragment implements
        SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener
{
    /**
     * Replaced in initViewsAndEvents by the intent extra, which defaults to 0 there. Only the
     * codes 1005 to 1515 listed in initData send an event request; any other value still sends the
     * periodic bet and payment requests.
     */
    protected int type = 4;
    /**
     * True while the RecyclerView is dragging or settling; handleMessage then holds replies back
     * so the adapter is not changed mid-scroll.
     */
    private boolean isRcyViewScolling = false;
    /**
     * Period between timer runs, passed as the period argument of Timer.schedule, so it is in
     * milliseconds.
     */
    long recycle = AppApplication.recycle;
    /**
     * Counts calls to initData, so the bet and payment requests go out only on every
     * PAYMENT_COUNT-th call.
     */
    long recycleCount = 0;
    int gunqiuLastPostion = 0;
    /**
     * Zero-based page index sent with each event request; paging keeps it below totalPage.
     */
    int currentPage = 0;
    int totalPage  = 0;
    /**
     * Sort value sent with each event request; selectedSorted replaces it.
     */
    int sb = 1;
    /**
     * The list most recently applied to the adapter; assembly reads it before a new reply replaces
     * it, so it holds the previous odds.
     */
    ArrayList<MultiItemEntity> newList=new ArrayList<>();
    LinearLayoutManager linearLayoutManager;

    @BindView(R.id.toobar)
    protected CustomToolbar toolbar;
    @BindView(R.id.swipe_layout)
    protected SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.discount_list)
    protected RecyclerView recyclerView;


    /**
     * With 7, the bet and payment requests are sent on the 1st, 8th, 15th and so on call of
     * initData.
     */
    private static final int  PAYMENT_COUNT= 7;
    @BindView(R.id.bettingToolbarLayout)
    UIBettingToolBarLayout bettingToolbarLayout;

    protected GameListParentAdapter adapter;
    /**
     * League selection received through onEventLSResult and sent with every event request; it
     * stays null until the first such event.
     */
    List<String> lssList;
    /**
     * Size of the previous unsettled-bet list; a drop below it triggers a balance request in the
     * 1244 case.
     */
    private int unPaymentCount=0;
    /**
     * Both caches are soft references, so the garbage collector may clear them under memory
     * pressure; the readers check get() for null before use.
     */
    private SoftReference<List<BetsEntity.AulBean>> aulBean;
    private SoftReference<List<MultiItemEntity>> paymentList;

    public static GameListFragment newInstance()
    {
        return new GameListFragment();

    }

    /**
     * Sets up the toolbar, list, adapter, listeners and timer. The first load is not started here:
     * the spinner is shown and the timer scheduled in resume sends the first request.
     */
    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState)
    {
        super.initViewsAndEvents(savedInstanceState);

        type = getActivity().getIntent().getIntExtra("type",0);
        toolbar.setVisibility(View.VISIBLE);
        //今日赛事的显示
        toolbar.setMainTitle(getActivity().getResources().getString(R.string.text_today) + " ");
        toolbar.setMainTitleRightText("¥ " + GlobalParams.getSingleton().getSportBalance());
        toolbar.setMainTitleLeftText(getActivity().getResources().getString(R.string.back));
        toolbar.setMainTitleLeftDrawable(R.drawable.icon_back);
        toolbar.setMainTitleLeftOnClick(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                getActivity().finish();
            }
        });
        linearLayoutManager = new GameLinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);

        mSwipeRefreshLayout.setOnRefreshListener(this);
        adapter = new GameListParentAdapter(getActivity(),linearLayoutManager);
        adapter.setOnLoadMoreListener(this,recyclerView);
        recyclerView.setAdapter(adapter);
        // One empty-state view, inflated once and reused both for "no data" and for load errors,
        // which only change its text.
        view = LayoutInflater.from(getContext()).inflate(R.layout.nodata_default_layout,null);
        tv = view.findViewById(R.id.tv_default);
        tv.setText(getResources().getString(R.string.list_default));
        // When scrolling returns to idle, any reply held back during the scroll is applied now.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener()
        {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState)
            {
                super.onScrollStateChanged(recyclerView, newState);
                isRcyViewScolling = newState != RecyclerView.SCROLL_STATE_IDLE;
                if ( ! isRcyViewScolling)
                    updateAdatper();
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy)
            {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        // Only AllData rows open the detail screen; other row kinds in the list ignore clicks.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener()
        {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position)
            {
                if (adapter.getData() == null || adapter.getData().isEmpty())
                    return;
                MultiItemEntity multiItemEntity = (MultiItemEntity) adapter.getData().get(position);
                if (multiItemEntity instanceof AllData)
                {
                    AllData data = (AllData) multiItemEntity;
                    Intent intent = GameContentDetailActivity.getCallingIntent(getActivity());
                    intent.putExtra("eid", data.k);
                    intent.putExtra("sid", data.sid);
                    intent.putExtra("sid", data.sid);
                    intent.putExtra("GAME_TYPE", type);
                    // realItemType is used as an index into STR_BALL_NAME, so it must lie within
                    // that array's bounds.
                    intent.putExtra("game_name",  GameListAdapter.STR_BALL_NAME[data.realItemType]);
                    // Sends 666 for rows flagged isGunqiu and 777 for all others.
                    intent.putExtra("gamedate",  (data.isGunqiu ?  666 : 777));
                    intent.putExtra("gameid",data.gameId);
                    intent.putExtra("corner_kick",data.playType);
                    startActivity(intent);
                }

            }
        });

        // The action map is fetched only while it is missing or empty; its reply comes back as
        // code 1235 and is decoded in updateAdatper.
        if (GlobalParams.actions == null || GlobalParams.actions.size() == 0)
            DataRequest.getSingleton().getAction(handler,1235);

        bettingToolbarLayout.setBettingToolbarListener(new UIBettingToolBarLayout.IBettingToolbarListener()
        {

            // A manual refresh reloads the current page and the balance without resetting paging.
            @Override
            public void refresh()
            {
                initData();
                showRefreshing();
                requestSportBlacne();
            }

            // kn is not read here. Clearing the adapter's old map and emptying newList means the
            // next reply's comparison map, built by assembly, starts empty instead of carrying
            // odds from the previous choice.
            @Override
            public void selectedPk(int kn)
            {
                adapter.clearOldMap();
                newList = new ArrayList<>();
                initData();
                showRefreshing();
            }

            @Override
            public void selectedSorted(int sb)
            {
                GameListFragment.this.sb = sb;
                initData();
                showRefreshing();
            }

            // Opens the unsettled-bet dialog with the last cached bet list, or with no "data"
            // argument if the cache was cleared.
            @Override
            public void toUnPayment()
            {
                Activity activity = getActivity();
                if (activity!= null && ! getActivity().isFinishing())
                {
                    UnPaymentBetFragment unPaymentBetFragment = UnPaymentBetFragment.newInstance();
                    Bundle bundle = new Bundle();
                    if (aulBean != null && aulBean.get() != null)
                        bundle.putSerializable("data",(Serializable) aulBean.get());
                    unPaymentBetFragment.setArguments(bundle);
                    // Casts the context to BaseActivity, so the host activity must be a
                    // BaseActivity or this throws ClassCastException.
                    FragmentManager fm = ((BaseActivity)getContext()).getSupportFragmentManager();
                    unPaymentBetFragment.setCancelable(false);
                    unPaymentBetFragment.show(fm, "unpaymentBet");
                }
            }

            @Override
            public void toPayment()
            {
                // Attaches the cached payment list only while the soft reference still holds it.
                Intent intent = PaymentActivity.getCallingIntent(getContext());
                intent.putExtra("daysinput",10086);
                if (paymentList != null && paymentList.get() != null)
                    intent.putExtra("data",(Serializable) paymentList.get());
                startActivity(intent);
            }
        });

        // Created here, but tasks are scheduled only in resume; pause cancels this timer and
        // resume builds a new one.
        timer = new Timer();
        showRefreshing();
    }

    /**
     * A league filter result replaces lssList and reloads the current page with it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventLSResult(SelectedLsResultEntity entity)
    {
        this.lssList = entity.getItems();
        initData();
        showRefreshing();
    }

    private void showRefreshing()
    {
        if ( mSwipeRefreshLayout != null)
        {
            mSwipeRefreshLayout.setRefreshing(true);
        }
    }

    /**
     * The reset is posted to the view's queue, and the null check is repeated inside run because
     * the view may be gone by the time the Runnable runs.
     */
    private void hidenRefreshing()
    {
        if ( mSwipeRefreshLayout != null)
        {
            mSwipeRefreshLayout.post(new Runnable()
            {
                @Override
                public void run()
                {
                    if (mSwipeRefreshLayout != null)
                        mSwipeRefreshLayout.setRefreshing(false);
                }
            });

        }
    }

    public void getapiBalanceSuc(String balance)
    {
        if (toolbar!= null)
            toolbar.setMainTitleRightText("¥ " +balance );
    }

    /**
     * Ignores the response object and shows the balance held in GlobalParams.
     */
    public void getapiBalanceSuc(ApiBalanceResponse apiBalanceResponse)
    {
        if (toolbar!= null)
            toolbar.setMainTitleRightText("¥ " +GlobalParams.getSingleton().getSportBalance() );
    }

    private void initTitle(String[] title)
    {
    }

    /**
     * Each type code maps to one parameter value, used both as the first argument of setLSParams
     * and as the eighth argument of getTodaySports. For example, type 1008 sends 1 and type 1515
     * sends 32. The page argument is always the string "1", while currentPage carries the page
     * index.
     */
    public void initData()
    {
        if (type== 1005)
        {
            bettingToolbarLayout.setLSParams(2,1);
            DataRequest.getSingleton().getTodaySports(handler,null,"1",currentPage,sb,type,lssList,2,
                    AppApplication.ot+"");
        }
        else if (type== 1008)
        {
            bettingToolbarLayout.setLSParams(1,1);
            DataRequest.getSingleton().getTodaySports(handler,null,"1",currentPage,sb,type,lssList,1,
                    AppApplication.ot+"");
        }
        else if (type== 1010)
        {
            bettingToolbarLayout.setLSParams(3,1);
            DataRequest.getSingleton().getTodaySports(handler,null,"1",currentPage,sb,type,lssList,3,
                    AppApplication.ot+"");
        }
        else if (type== 1011)
        {
            bettingToolbarLayout.setLSParams(23,1);
            DataRequest.getSingleton().getTodaySports(handler,null,"1",currentPage,sb,type,lssList,23,
                    AppApplication.ot+"");
        }
        else if (type== 1500)
        {
            bettingToolbarLayout.setLSParams(4,1);
            DataRequest.getSingleton().getTodaySports(handler,null,"1",currentPage,sb,type,lssList,4,
                    AppApplication.ot+"");
        }
        else if (type== 1501)
        {
            bettingToolbarLayout.setLSParams(21,1);
            DataRequest.getSingleton().getTodaySports(handler,null,"1",currentPage,sb,type,lssList,21,
                    AppApplication.ot+"");
        }
        else if (type== 1504)
        {
            bettingToolbarLayout.setLSParams(7,1);
            DataRequest.getSingleton().getTodaySports(handler,null,"1",currentPage,sb,type,lssList,7,
                    AppApplication.ot+"");
        }
        else if (type== 1503)
        {
            bettingToolbarLayout.setLSParams(9,1);
            DataRequest.getSingleton().getTodaySports(handler,null,"1",currentPage,sb,type,lssList,9,
                    AppApplication.ot+"");
        }
        else if (type== 1502)
        {
            bettingToolbarLayout.setLSParams(19,1);
            DataRequest.getSingleton().getTodaySports(handler,null,"1",currentPage,sb,type,lssList,19,
                    AppApplication.ot+"");
        }
        else if (type== 1505)
        {
            bettingToolbarLayout.setLSParams(16,1);
            DataRequest.getSingleton().getTodaySports(handler,null,"1",currentPage,sb,type,lssList,16,
                    AppApplication.ot+"");
        }
        else if (type== 1506)
        {
            bettingToolbarLayout.setLSParams(26,1);
            DataRequest.getSingleton().getTodaySports(handler,null,"1",currentPage,sb,type,lssList,26,
                    AppApplication.ot+"");
        }
        else if (type== 1507)
        {
            bettingToolbarLayout.setLSParams(17,1);
            DataRequest.getSingleton().getTodaySports(handler,null,"1",currentPage,sb,type,lssList,17,
                    AppApplication.ot+"");
        }
        else if (type== 1508)
        {
            bettingToolbarLayout.setLSParams(8,1);
            DataRequest.getSingleton().getTodaySports(handler,null,"1",currentPage,sb,type,lssList,8,
                    AppApplication.ot+"");
        }
        else if (type== 1509)
        {
            bettingToolbarLayout.setLSParams(30,1);
            DataRequest.getSingleton().getTodaySports(handler,null,"1",currentPage,sb,type,lssList,30,
                    AppApplication.ot+"");
        }
        else if (type== 1510)
        {
            bettingToolbarLayout.setLSParams(10,1);
            DataRequest.getSingleton().getTodaySports(handler,null,"1",currentPage,sb,type,lssList,10,
                    AppApplication.ot+"");
        }
        else if (type== 1511)
        {
            bettingToolbarLayout.setLSParams(5,1);
            DataRequest.getSingleton().getTodaySports(handler,null,"1",currentPage,sb,type,lssList,5,
                    AppApplication.ot+"");
        }
        else if (type== 1512)
        {
            bettingToolbarLayout.setLSParams(6,1);
            DataRequest.getSingleton().getTodaySports(handler,null,"1",currentPage,sb,type,lssList,6,
                    AppApplication.ot+"");
        }
        else if (type== 1513)
        {
            bettingToolbarLayout.setLSParams(15,1);
            DataRequest.getSingleton().getTodaySports(handler,null,"1",currentPage,sb,type,lssList,15,
                    AppApplication.ot+"");
        }
        else if (type== 1514)
        {
            bettingToolbarLayout.setLSParams(13,1);
            DataRequest.getSingleton().getTodaySports(handler,null,"1",currentPage,sb,type,lssList,13,
                    AppApplication.ot+"");
        }
        else if (type== 1515)
        {
            bettingToolbarLayout.setLSParams(32,1);
            DataRequest.getSingleton().getTodaySports(handler,null,"1",currentPage,sb,type,lssList,32,
                    AppApplication.ot+"");
        }

        // Worked trace: recycleCount starts at 0, so the first call sends both requests and leaves
        // the count at 1. Calls with counts 1 through 6 skip them. When the count reaches 7, it is
        // reset to 0, the requests are sent, and the count becomes 1 again.
        if (recycleCount%PAYMENT_COUNT == 0)
        {
            recycleCount = 0;
            DataRequest.getSingleton().getBets(handler,false);
            PaymentListRequest.getSingleton().getIframe(handler,true,0,false);
        }
        recycleCount++;
    }



    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler(new Handler.Callback()
    {
        @Override
        public boolean handleMessage(Message msg)
        {
            // Exceptions while applying a message only stop the refresh spinner, and messages
            // arriving without a context are ignored.
            try
            {
                if (getContext() == null)
                    return false;
                hideLoading();
                // Copied with Message.obtain because the original message is recycled once
                // handleMessage returns. Only one copy is kept, so a newer reply that arrives
                // during a scroll replaces an older held one.
                waitUpdateDataMessage = Message.obtain(msg);
                // Applying is deferred to the scroll listener, which calls updateAdatper once the
                // list is idle.
                if (isRcyViewScolling)
                    return false;
                updateAdatper();

            } catch (Exception e)
            {
                if (mSwipeRefreshLayout != null)
                    mSwipeRefreshLayout.setRefreshing(false);
            }
            return false;
        }
    });
    /**
     * Dispatches the held reply by its what code, then clears it at the end so each reply is
     * applied only once, whether it came from the handler or from the scroll listener.
     */
    private void updateAdatper()
    {
        if (waitUpdateDataMessage == null) return;
        switch (waitUpdateDataMessage.what)
        {
            // These codes are the same category codes initData sends as type, so every event reply
            // goes through setData.
            case 1005:
            case 1008:
            case 1010:
            case 1011:
            case 1500:
            case 1501:
            case 1502:
            case 1503:
            case 1504:
            case 1505:
            case 1506:
            case 1507:
            case 1508:
            case 1509:
            case 1510:
            case 1511:
            case 1512:
            case 1513:
            case 1514:
            case 1515:
                setData();
                break;

            // The toast appears only when nothing is listed and arg1 equals 1246; otherwise this
            // code only stops the spinner.
            case 1300:
                hidenRefreshing();
                if (adapter.getData().size() == 0 && waitUpdateDataMessage.arg1 == 1246)
                {
                    ToastTool.showToast(getContext(),getContext().getResources().getString(R.string.long_station));
                }
                break;

            // The error empty view replaces the list only when nothing is displayed, so a failed
            // timer refresh leaves rows already on screen in place.
            case 1218:
            case 1219:
            case 1224:
                hidenRefreshing();
                if ((adapter.getData() == null || adapter.getData().size() == 0)
                        &&  waitUpdateDataMessage.arg1 == 1246)
                {
                    tv.setText(getContext().getResources().getString(R.string.data_error));
                    adapter.setNewData(null);
                    adapter.setEmptyView(view);
                    if (waitUpdateDataMessage.obj instanceof Integer)
                    {
                        // Worked example: an obj of 3 gives err = 8, and the toast shows the error
                        // text followed by (16).
                        int err =(int) waitUpdateDataMessage.obj + 5;
                        String error = getContext().getResources().getString(R.string.data_error_188);
                        String text  = error+"（"+err*2 +"）";
                        ToastTool.showToast(getContext(),text);
                    }else
                    ToastTool.showToast(getContext(),getContext().getResources().getString(R.string.data_error_188));
                }
                break;

            case 1235:
                String response = waitUpdateDataMessage.obj.toString();
                try
                {
                    // Newlines are removed before decrypting. On any failure the exception is
                    // printed and GlobalParams.actions keeps its previous value.
                    response =  AesEncodeUtil.decrypt("REPLACE_WITH_AES_KEY",response.replace("\n",""),true);
                    GlobalParams.actions = JSONObject.parseObject(response, new TypeReference<ArrayMap<String, String>>() {});
                } catch (Exception e)
                {
                    e.printStackTrace();
                }
                break;
            case 1216:
                // The payment cache is replaced only by a non-empty list, so an empty reply keeps
                // the previous cached list.
                if (waitUpdateDataMessage.obj != null && waitUpdateDataMessage.obj instanceof List)
                {
                    List<MultiItemEntity> list = (List<MultiItemEntity>) waitUpdateDataMessage.obj;
                    if (list != null && list.size() > 0)
                    {
                        paymentList = new SoftReference<>(list);
                    }
                }
                break;
            // Example: with 3 unsettled bets before and 2 now, the balance is requested and
            // unPaymentCount becomes 2. A null list stores 0 and triggers no request. The first
            // reply never triggers one, because the count starts at 0.
            case 1244:
                if (waitUpdateDataMessage.obj != null && waitUpdateDataMessage.obj instanceof BetsEntity)
                {
                    BetsEntity betsEntity = (BetsEntity) waitUpdateDataMessage.obj;
                    List<BetsEntity.AulBean> list = betsEntity.getAul();
                    aulBean = new SoftReference<>(list);
                    if (list!= null && list.size() < unPaymentCount)
                    {
                        requestSportBlacne();
                    }
                    unPaymentCount =  list != null ? list.size() : 0;
                }
        }

        waitUpdateDataMessage = null;
    }
    /**
     * Maps each AllData row's k to a soft reference of its odds object o. Rows without o are
     * skipped, and when two rows share the same k the later row wins. An empty or null newList
     * yields an empty map.
     */
    private ArrayMap<Integer,SoftReference<EgsBean.EsBean.OBean>> assembly()
    {
        ArrayMap<Integer,SoftReference<EgsBean.EsBean.OBean>> map = new ArrayMap<>();
        try
        {
            if (newList != null && newList.size() > 0)
            {
                for (int i=0;i< newList.size();i++)
                {
                    if (newList.get(i) instanceof AllData)
                    {
                        AllData allData = (AllData) newList.get(i);
                        int lineid = allData.k;
                        if (allData.o != null)
                            map.put(lineid,new SoftReference<EgsBean.EsBean.OBean>(allData.o));
                    }
                }
            }

        }catch (Exception e){
            e.printStackTrace();
        }
        return map;
    }

    /**
     * A reply that is not a TodaySportEntity only stops the spinner.
     */
    private void setData()
    {
        if ( waitUpdateDataMessage.obj != null && waitUpdateDataMessage.obj instanceof TodaySportEntity)
        {
            TodaySportEntity bean = (TodaySportEntity) waitUpdateDataMessage.obj;
             // The old-odds map is built from the previous newList before the field is replaced,
             // and only when the new reply has rows.
             if (bean.getNewList().size()>0)
                adapter.setOldMap(assembly());
            newList =(ArrayList) bean.getNewList();
            totalPage = bean.getTotalPage();
            gunqiuLastPostion =  bean.getGunqiuLastPostion();
            if ( newList.size() > 0)
            {
                if (currentPage == 0)
                {
                    // Both branches replace the whole data set; only a page reached through
                    // load-more also ends the load-more footer.
                    adapter.setNewData(newList);
                }else
                {
                    adapter.setNewData(newList);
                    adapter.loadMoreComplete();
                }
                // Example with totalPage 3: on pages 0 and 1 load-more stays on, and on page 2 it
                // is switched off and marked ended.
                if (currentPage < (totalPage - 1))
                {
                    adapter.setEnableLoadMore(true);
                }else
                {
                    adapter.setEnableLoadMore(false);
                    adapter.loadMoreEnd();
                }

            }
            else
            {
                // An empty reply clears the list and shows the empty view, then returns early
                // after stopping the spinner.
                adapter.setNewData(null);
                adapter.setEmptyView(view);
                hidenRefreshing();
                return;
            }
        }
        hidenRefreshing();
    }


    /**
     * Removes pending replies and stops the timer, so no reply or timer run reaches the fragment
     * after it is destroyed.
     */
    @Override
    public void onDestroy()
    {
        handler.removeCallbacksAndMessages(null);
        if (timer != null)
        {
            timer.cancel();
            timer = null;
        }
        if (task != null)
        {
            task.cancel();
            task = null;
        }
        super.onDestroy();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        resume();
    }

    /**
     * Schedules reloads only for a logged-in user and only when no task is active. A delay of 0
     * makes the first run send a request immediately. A cancelled Timer or TimerTask cannot be
     * scheduled again, so a fresh task is made each time, and a fresh timer whenever pause has
     * dropped the old one.
     */
    private void resume()
    {
        toolbar.setMainTitleRightText("¥ " + GlobalParams.getSingleton().getSportBalance() );
        if (task == null && AppApplication.getApplication().userIsLogin )
        {
            task = new MyIimerTask(this);
            if (timer == null)
                timer = new Timer();
            timer.schedule(task, 0, recycle);
        }
    }

    /**
     * Cancels and drops both the task and the timer so the next resume starts cleanly; nothing is
     * cancelled when no task exists.
     */
    private void pause()
    {
        if (task != null)
        {
            task.cancel();
            task = null;
            if (timer != null)
                timer.cancel();
            timer = null;
        }
    }
    @Override
    public void onPause()
    {
        super.onPause();
        pause();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUpdateAmount(UpdateAmountEntity entity)
    {
        toolbar.setMainTitleRightText("¥ " + GlobalParams.getSingleton().getSportBalance() );
    }

    MyIimerTask task;
    private Timer timer;
    private Message waitUpdateDataMessage;
    @Override
    protected int getContentViewLayoutID() {
        return R.layout.game_list_fragment;
    }

    /**
     * The timer task does not call initData directly. It posts the call to the fragment's handler,
     * so the requests and the adapter work run on the handler's thread.
     */
    public static class MyIimerTask extends SportTimerTask<GameListFragment>
    {
        public MyIimerTask(GameListFragment target)
        {
            super(target);
        }

        @Override
        public void runTask(final GameListFragment target)
        {
            if (target != null  )
                target.handler.post(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        target.initData();
                    }
                });
        }
    }

/**
 * Empty-state view and its text, set in initViewsAndEvents and reused by setData and by the error
 * cases.
 */
View view;
    TextView tv;
    /**
     * Pull-to-refresh steps back one page instead of resetting: page 2 reloads page 1, and page 0
     * stays at 0. The balance is refreshed as well.
     */
    @Override
    public void onRefresh()
    {
        if (currentPage >0 )
        {
            currentPage-=1;
        }else
        {
            currentPage = 0;
        }
        initData();
        requestSportBlacne();
    }

    /**
     * Example with totalPage 3: from page 1 this moves to page 2 and requests it; from page 2 it
     * shows the no-more-data toast and ends load-more.
     */
    @Override
    public void onLoadMoreRequested()
    {
        if ((currentPage+1) < totalPage)
        {
            currentPage +=1;
            initData();
        }else
        {
            ToastTool.showToast(getApp().getApplicationContext(),getContext().getResources().getString(R.string.no_more_data));
            adapter.loadMoreEnd();
        }
    }
}
