package sports.tianyu.com.sportslottery_android.allSportUi.home;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import server.StandInServer;
import sports.tianyu.com.sportslottery_android.AppDriver;
import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.allSportUi.AllSportWebHeadActivity;
import sports.tianyu.com.sportslottery_android.allSportUi.benifit.fragment.AllBenifitFragment;
import sports.tianyu.com.sportslottery_android.allSportUi.dialog.UpdateDialog;
import sports.tianyu.com.sportslottery_android.data.source.newModel.BenifitTypeModel;
import sports.tianyu.com.sportslottery_android.data.source.newModel.HomeMenuModel;
import sports.tianyu.com.sportslottery_android.net.RestApiInterfaceFactory;
import sports.tianyu.com.sportslottery_android.net.netInterface.User;
import sports.tianyu.com.sportslottery_android.ui.record.TradeRecordActivity;
import sports.tianyu.com.sportslottery_android.ui.record.fragment.WithDrawRecordListFragment;
import sports.tianyu.com.sportslottery_android.view.AutoBannerView.AutoBannerView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sports.tianyu.com.sportslottery_android.AppDriver.*;

/**
 * The all-site screens against the server stand-in: the home from its launcher entry, and the
 * screens behind it, each started with the intent its code reads.
 */
@RunWith(RobolectricTestRunner.class)
public class AllSiteScreensTest {
    /**
     * Set fresh by setUp for each test; tests seed or change its state (an extra account, the
     * latest version) and read balances back from it.
     */
    private StandInServer server;

    @Before
    public void setUp() {
        server = AppDriver.startServer();
        AppDriver.freshProcess();
        // Each test begins logged in as test001, so balance and session requests answer with that
        // account's data.
        loginToLobby();
    }

    /** The home's notices scroll without end: none of its replies may land in the next test. */
    @After
    public void tearDown() {
        awaitReplies();
    }

    @Test
    public void menuMemberTransferMovesMoneyToTheNamedAccount() {
        // The second account receives the transfer, and test001 pays it from its 5000 centre
        // wallet.
        server.state.addAccount("test002", "abc123456", "李四", "13800138001");
        ActionActivity menu = start(ActionActivity.class);
        clickText(menu, "会员转账");
        MemberTransActivity form = follow(MemberTransActivity.class);
        type(form, R.id.et_name, "test002");
        type(form, R.id.et_money, "100");
        // The money password typed here must not turn up in any request URL, which
        // assertNoPasswordInAUrl checks once the transfer is done.
        type(form, R.id.et_money_psw, "123456");
        clickText(form, "确认转账");
        // A successful transfer opens the trade records, and the row is looked for in the
        // withdrawals fragment's list.
        TradeRecordActivity records = awaitScreen(TradeRecordActivity.class);
        RecyclerView withdrawals = fragment(records.getSupportFragmentManager(), WithDrawRecordListFragment.class).rv;
        waitUntil("the transfer on the opened withdrawals tab", () -> texts(withdrawals).contains("提至 ****test002 | 100.00"));
        // 5000 - 100 = 4900 stays with test001, and the new account ends holding exactly the 100.
        assertEquals(4900.0, server.account("test001").centre, 0.001);
        assertEquals(100.0, server.account("test002").centre, 0.001);
        assertNoPasswordInAUrl();
    }

    @Test
    public void betHistoryListsTheBetsOfThePeriod() throws Exception {
        ActionActivity menu = start(ActionActivity.class);
        clickText(menu, "投注记录");
        TouZhuRecordActivity history = follow(TouZhuRecordActivity.class);
        // The first load covers today only, which holds none of the seeded bets, so the total
        // reads 0.00.
        waitUntil("today's bets", () -> !history.refreshLayout.isRefreshing());
        assertEquals("0.00", history.tv11.getText().toString());

        // 筛选: the last five days, which hold the three seeded bets (100 + 200 + 50).
        clickText(history, "筛选");
        Dialog dialog = lastDialog();
        // The begin picker is found from its label: the label's grandparent row keeps the pickers
        // in its second child, and the first of them is the begin date.
        NumberPicker begin = (NumberPicker) ((LinearLayout) ((LinearLayout) shownText(dialog.getWindow().getDecorView(),
                "开始时间").getParent().getParent()).getChildAt(1)).getChildAt(0);
        begin.setValue(begin.getMaxValue() - 5);
        clickText(dialog.getWindow().getDecorView(), "确定");
        // The three seeded bets in the period sum to 350.00, which tv11 and tv12 both show while
        // tv21 stays at 0.00.
        waitUntil("the period's bets", () -> "350.00".equals(history.tv11.getText().toString()));
        assertEquals("350.00", history.tv12.getText().toString());
        assertEquals("0.00", history.tv21.getText().toString());

        // pulling to refresh asks for the chosen period again
        Field pull = SwipeRefreshLayout.class.getDeclaredField("mListener");
        pull.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) pull.get(history.refreshLayout)).onRefresh();
        awaitReplies();
        // The total is still 350.00 and not today's 0.00, so the refresh asked again for the
        // chosen period.
        assertEquals("350.00", history.tv11.getText().toString());
    }

    @Test
    public void gameMenuListsTheGamesAndOpensTheirLaunchUrls() throws Exception {
        // The menu of the live-casino hall, as /api/website/home/list gives it to AllTransferDialog.
        List<HomeMenuModel> halls = RestApiInterfaceFactory.getRestApiInstance()
                .createRetrofitInterface(User.class).getHomeMenu().execute().body().getData();
        // Index 1 of the home list is the hall used here, and the screen lists the menu of its
        // first child.
        ArrayList<HomeMenuModel.ChildListBean.MenuBean> hall = new ArrayList<>(halls.get(1).getChildList().get(0).getMenu());
        ChoseMenuActivity menu = open(ChoseMenuActivity.class, new Intent().putParcelableArrayListExtra(ChoseMenuActivity.MODELS, hall));
        assertTrue(texts(menu), texts(menu).contains("真人视讯大厅 | 真人视讯列表"));
        clickText(menu, "真人视讯列表");
        AllGameListActivity list = follow(AllGameListActivity.class);
        RecyclerView games = list.findViewById(R.id.rv);
        // The adapter is null until the games reply is in, so the wait checks for an adapter with
        // at least three rows.
        waitUntil("the games", () -> games.getAdapter() != null && games.getAdapter().getItemCount() >= 3);
        assertTrue(texts(games), texts(games).startsWith("百家乐 | 轮盘 | 龙虎斗"));
        // Another hall lists its own games.
        ArrayList<HomeMenuModel.ChildListBean.MenuBean> slots = new ArrayList<>(halls.get(2).getChildList().get(0).getMenu());
        // A second menu screen, for the hall at index 2, shows that the list follows the hall it
        // was given.
        clickText(open(ChoseMenuActivity.class, new Intent().putParcelableArrayListExtra(ChoseMenuActivity.MODELS, slots)), "电子游艺列表");
        RecyclerView slotGames = follow(AllGameListActivity.class).findViewById(R.id.rv);
        waitUntil("the hall's games", () -> texts(slotGames).startsWith("水果机 | 黄金矿工"));
        // The first list still exists behind the second, and a game tapped there asks for its
        // launch URL and opens it as an ACTION_VIEW intent.
        clickText(list, "百家乐");
        // A peek leaves the started intent in place, so nextStarted below can still take it.
        waitUntil("the launch URL", () -> Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent launch = nextStarted();
        assertEquals(Intent.ACTION_VIEW, launch.getAction());
        assertEquals(server.url() + "/page/game?gameId=3&code=bjl", launch.getDataString());

        // The hall's lobby entry asks for its launch URL and opens it in the all-site web screen.
        menu = open(ChoseMenuActivity.class, new Intent().putParcelableArrayListExtra(ChoseMenuActivity.MODELS, hall));
        clickText(menu, "真人视讯大厅");
        AllSportWebHeadActivity web = awaitScreen(AllSportWebHeadActivity.class);
        // The lobby's URL carries mobile=true, which the single game's URL above does not.
        String url = server.url() + "/page/game?gameId=3&code=lobby&mobile=true";
        assertEquals(url, web.getIntent().getStringExtra("goto_url"));
        // Two things are checked: the URL reaches the screen as its goto_url extra, and the screen
        // then loads it in its WebView.
        waitUntil("the game page", () -> url.equals(Shadows.shadowOf(find(web.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl()));
    }

    @Test
    public void allSiteWebScreensLoadTheirUrl() {
        String url = server.url() + "/page/game?gameId=4&code=lobby";
        // Both web screens read the same url, title and hasTitle extras.
        for (Class<? extends Activity> screen : new Class[]{AllSportWebViewActivity.class, AllPSportWebViewActivity.class}) {
            Activity web = open(screen, new Intent().putExtra("url", url).putExtra("title", "").putExtra("hasTitle", false));
            waitUntil(screen.getSimpleName(), () -> url.equals(Shadows.shadowOf(find(web.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl()));
        }
    }

    @Test
    public void transferScreenMovesTheCentreWalletIntoAGame() {
        AllTransferActivity transfer = start(AllTransferActivity.class);
        LinearLayout rows = transfer.findViewById(R.id.ll_content);
        // Each row reads balance, name, action: the centre wallet leads with 转出, then each game
        // wallet with 转入, so the row at index 2 is 真人视讯 at 0.00.
        waitUntil("the wallets", () -> texts(rows).equals("5000.00 | 全部游戏 | 转出 | 2152.20 | 体育 | 转入 | 0.00 | 真人视讯 | 转入 | "
                + "0.00 | 电子游艺 | 转入 | 0.00 | 彩票游戏 | 转入 | "));
        ViewGroup live = (ViewGroup) rows.getChildAt(2);
        View arrow = live.findViewById(R.id.tv_arrow_right);
        // from the arrow's middle to the row's right end
        dragBy(live, arrow, live.getWidth() - (arrow.getLeft() + arrow.getWidth() / 2f));
        waitUntil("the transfer", () -> "转账成功".equals(toastText()));
        assertEquals(0.0, server.account("test001").centre, 0.001);
        // The whole 5000 leaves the centre wallet, and wallet(3) gets all of it.
        assertEquals(5000.0, server.account("test001").wallet(3), 0.001);
        waitUntil("the new balances", () -> texts(rows).contains("5000.00 | 真人视讯"));
    }

    @Test
    public void allSiteHomeShowsTheHallsAndLeadsToTransferAndMenu() {
        Activity home = launch("星辰娱乐");
        RecyclerView halls = home.findViewById(R.id.rv_list);
        // The halls list is filled from the home reply, so the wait lasts until all five names
        // show.
        waitUntil("the halls", () -> texts(halls).equals("体育 | 真人视讯 | 电子游艺 | 彩票游戏 | 进球红包 | "));
        // two banners, looped
        assertEquals(2 * 2 * AutoBannerView.DEFAULT_REUSE_SIZE, ((ViewPager) home.findViewById(R.id.vp_home)).getAdapter().getCount());
        assertTrue(texts(home.findViewById(R.id.notice_view)).startsWith("存款通道更新 | 系统维护通知"));
        clickText(home, "存款通道更新");
        // Tapping a notice opens a dialog titled with it, and it is dismissed so the later clicks
        // reach the home.
        assertEquals("存款通道更新", ((TextView) lastDialog().findViewById(R.id.tv_title)).getText().toString());
        lastDialog().dismiss();
        clickText(home, "优惠活动");
        waitUntil("the promotions tab", () -> texts(home).startsWith("优惠活动 | 全部活动 | 体育优惠"));
        clickText(home, "进球红包");
        waitUntil("the red-bag tab", () -> texts(home).startsWith("进球红包 | ") && (server.url() + "/page/hongbao")
                .equals(Shadows.shadowOf(find(home.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl()));
        clickText(home, "首页");

        // Tapping a hall opens the transfer dialog, which shows the centre balance 5000.00 beside
        // the hall's 2152.20.
        clickText(halls, "体育");
        View transfer = lastDialog().getWindow().getDecorView();
        waitUntil("both balances", () -> texts(transfer).contains("¥ 5000.00 | 去充值 | 体育 | ¥ 2152.20"));
        clickText(transfer, "直接进入");
        // 直接进入 opens a second dialog, and its 网页版 choice opens the web screen.
        clickText(lastDialog().getWindow().getDecorView(), "网页版");
        AllSportWebHeadActivity sports = awaitScreen(AllSportWebHeadActivity.class);
        // The web screen gets a sports login URL that carries the session token.
        assertTrue(sports.getIntent().getStringExtra("goto_url").startsWith(server.url() + "/sports/login?token="));
        clickText(home, "菜单");
        follow(ActionActivity.class);
    }

    /** A promotion-types reply that comes after the page was left is dropped. */
    @Test
    public void aLatePromotionTypesReplyIsDropped() {
        BenifitTypeModel type = new BenifitTypeModel();
        type.setTypeId(5);
        type.setName("新春优惠");
        // The fragment is never attached, as with a page already left; the test passes only if
        // both callbacks return without throwing.
        AllBenifitFragment left = new AllBenifitFragment();
        left.loadDataComplete(Collections.singletonList(type));
        left.loadDataEmpty();
    }

    @Test
    public void allSiteHomeOffersOnlyANewerVersion() {
        launch("星辰娱乐");
        awaitReplies();
        // The count runs over every dialog shown so far, not only the last one, so an offer that
        // was already closed is still caught.
        assertEquals(0, ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof UpdateDialog).count());

        // With the latest version raised, the next launch finds a newer version to offer.
        server.state.latestVersion = "2.5.0";
        launch("星辰娱乐");
        waitUntil("the update dialog", () -> lastDialog() instanceof UpdateDialog);
        assertEquals("更多精彩尽在新版本星辰娱乐2.5.0", ((TextView) lastDialog().findViewById(R.id.tv_version)).getText().toString());
    }

    /** Starts a screen with the extras its code reads, as its callers would. */
    private static <T extends Activity> T open(Class<T> screen, Intent extras) {
        // new Intent(extras) carries the extras into an intent aimed at the screen, and
        // FLAG_ACTIVITY_NEW_TASK is needed because the start comes from the application context
        // rather than an activity.
        RuntimeEnvironment.getApplication().startActivity(new Intent(extras)
                .setClass(RuntimeEnvironment.getApplication(), screen).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return follow(screen);
    }
}
