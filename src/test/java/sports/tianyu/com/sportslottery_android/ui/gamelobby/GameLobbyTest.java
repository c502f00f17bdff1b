/*
 * Checks the lobby shown after login against the menu and match feeds of the local server. setUp
 * shortens two static refresh periods on AppApplication to 1000 ms, so the menu and list timers
 * run within a test; tearDown puts the saved periods back. The tests change server state, such as
 * settling a match or changing a score, and wait for a timer refresh to show the change. One test
 * sorts the in-play list by time. The last builds the today fragment alone in a bare activity,
 * with no login.
 */
package sports.tianyu.com.sportslottery_android.ui.gamelobby;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.StandInServer;
import sports.tianyu.com.sportslottery_android.AppApplication;
import sports.tianyu.com.sportslottery_android.AppDriver;
import sports.tianyu.com.sportslottery_android.ConstantParams.ConstantParams;
import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.ui.gameList.gunqiuNew.GunqiuGameListFragmentNew;
import sports.tianyu.com.sportslottery_android.ui.home_new.TodayFragment;
import sports.tianyu.com.sportslottery_android.ui.home_new.TodaySportHomeListFragment;
import sports.tianyu.com.sportslottery_android.view.AutoBannerView.AutoBannerView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sports.tianyu.com.sportslottery_android.AppDriver.click;
import static sports.tianyu.com.sportslottery_android.AppDriver.clickText;
import static sports.tianyu.com.sportslottery_android.AppDriver.lastDialog;
import static sports.tianyu.com.sportslottery_android.AppDriver.lobbyPage;
import static sports.tianyu.com.sportslottery_android.AppDriver.loginToLobby;
import static sports.tianyu.com.sportslottery_android.AppDriver.text;
import static sports.tianyu.com.sportslottery_android.AppDriver.texts;
import static sports.tianyu.com.sportslottery_android.AppDriver.waitUntil;

/** The lobby after login: banner, the four tabs with their counts, and the in-play tab. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class GameLobbyTest {

    private StandInServer server;
    /**
     * Both periods are static fields, so they are saved when the test object is made and put back
     * in tearDown; otherwise the 1000 ms periods would carry over into later tests run in the same
     * process.
     */
    private final long menuPeriod = AppApplication.CGRecycle, listPeriod = AppApplication.recycle;

    @Before
    public void setUp() {
        server = AppDriver.startServer();
        AppDriver.freshProcess();
        // the screens' own timers, with periods short enough for a test to see them run
        AppApplication.CGRecycle = 1000;
        AppApplication.recycle = 1000;
    }

    @After
    public void tearDown() {
        AppDriver.closeFront();
        AppApplication.CGRecycle = menuPeriod;
        AppApplication.recycle = listPeriod;
    }

    @Test
    public void lobbyShowsBannerAndTabCountsFromTheMenuAndRefreshesThem() {
        GameLobbyActivity lobby = loginToLobby();
        // The tab counts arrive with the menu request, so the test waits for the first one before
        // reading the rest.
        waitUntil("tab counts", () -> "5".equals(text(lobby, R.id.tv_today_bottom)));
        assertEquals("5", text(lobby, R.id.tv_morning_bottom));
        assertEquals("4", text(lobby, R.id.tv_run_ball_bottom));
        assertEquals("10", text(lobby, R.id.tv_cg_bottom));
        // The football row is found by its tag "1" in the today list; its text is the sport name
        // with its count of 2.
        View football = lobbyPage(lobby, TodaySportHomeListFragment.class).getView().findViewWithTag("1");
        assertEquals("足球 | 2 | ", texts(football));
        AutoBannerView banner = lobby.findViewById(R.id.vp_home);
        // The banner's adapter count is checked against a multiple of
        // AutoBannerView.DEFAULT_REUSE_SIZE.
        assertEquals(2 * AutoBannerView.DEFAULT_REUSE_SIZE * 2, banner.getAdapter().getCount());

        // Settling the 阿森纳 match removes one of today's matches. Only a refetch by the menu timer
        // can lower today's count from 5 to 4 and football's from 2 to 1.
        server.settle(server.event("阿森纳").id, 1, 0);
        waitUntil("the menu timer", () -> "4".equals(text(lobby, R.id.tv_today_bottom)));
        assertEquals("足球 | 1 | ", texts(football));

        // with no match in play the menu leaves that period out, and 滚球 counts 0
        for (String home : new String[]{"曼城", "湖人", "德约科维奇", "JDG"}) {
            server.settle(server.event(home).id, 1, 0);
        }
        waitUntil("the menu without live matches", () -> "0".equals(text(lobby, R.id.tv_run_ball_bottom)));
    }

    @Test
    public void inPlayTabListsLiveMatchesWithScoresAndOddsAndFollowsTheScore() {
        GameLobbyActivity lobby = loginToLobby();
        click(lobby, R.id.tv_run_ball_top);
        View list = lobbyPage(lobby, GunqiuGameListFragmentNew.class).getView();
        waitUntil("live matches", () -> texts(list).contains("曼城"));
        // the match clock runs on from the feed's 35:00
        waitUntil("the match clock", () -> texts(list).matches("(?s).*足球●英超●1场 \\| 曼城 \\| 1-0 \\| 35:0[1-9] \\| 利物浦 \\| 独赢 \\| 2\\.10 \\| 3\\.20 \\| 3\\.40.*"));
        assertTrue(texts(list), texts(list).contains("篮球●NBA●1场 | 湖人 | 55:50 | 05:12 | 勇士 | 独赢 | 1.80 | 2.00"));
        assertTrue(texts(list), texts(list).contains("BLG | 独赢 | 1.70 | 2.10 | 让球 | 1.5 | 2.40 | 1.55"));
        assertTrue(texts(list), texts(list).contains("德约科维奇 | 1-0 | 第二盘 | 纳达尔 | 独赢 | 1.60 | 2.30"));

        // Locking server.state before changing the score keeps the change from interleaving with
        // the server's own use of that state.
        synchronized (server.state) {
            server.event("曼城").hs = 2;
        }
        // The new score can only appear after the list timer refetches.
        waitUntil("the list timer", () -> texts(list).contains("曼城 | 2-0"));
    }

    @Test
    public void sortByTimePutsTheEarliestLiveMatchFirst() {
        GameLobbyActivity lobby = loginToLobby();
        click(lobby, R.id.tv_run_ball_top);
        View list = lobbyPage(lobby, GunqiuGameListFragmentNew.class).getView();
        waitUntil("live matches", () -> texts(list).contains("德约科维奇"));
        // In the default order, 曼城 comes before the tennis match.
        assertTrue(texts(list).indexOf("曼城") < texts(list).indexOf("德约科维奇"));

        list.findViewById(R.id.rb_menu).performClick();
        list.findViewById(R.id.llaySelectedSorted).performClick();
        // The sort choices open in a dialog, and the dialog's window is searched for the
        // time-order option.
        clickText(lastDialog().getWindow().getDecorView(), "按时间排序");
        // After sorting by time, both the tennis and the basketball matches come ahead of 曼城.
        waitUntil("time order", () -> texts(list).indexOf("德约科维奇") < texts(list).indexOf("曼城"));
        assertTrue(texts(list).indexOf("湖人") < texts(list).indexOf("曼城"));
    }

    /** The today tab sets up a row for each sport, with no count until the menu's arrive. */
    @Test
    public void todayTabSetsUpARowPerSport() {
        // A plain host activity is enough, because this test needs no login and no server data.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TodayFragment today = new TodayFragment();
        // commitNow builds the fragment's view before the next line reads it.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, today).commitNow();
        RecyclerView rows = today.getView().findViewById(R.id.rv_today);
        // The list has one row for each entry of BALL_TYPES.
        assertEquals(ConstantParams.BALL_TYPES.length, rows.getAdapter().getItemCount());
    }
}
