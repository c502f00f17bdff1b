/*
 * Checks the football match lists reached from the lobby's today and early tabs against
 * StandInServer, on a screen 400dp wide and 2400dp tall. The helpers chain the navigation:
 * lobbyWithCounts waits for the lobby's today count, openToday and openEarly tap the football card
 * of a tab and wait for a known match, and openFilter and tick drive the league filter. Some tests
 * settle events on the server to empty a day or a league, others switch the odds type from the
 * list's toolbar or from settings. tearDown closes the front screen and sets AppApplication.ot
 * back to 1 after every test.
 */
package sports.tianyu.com.sportslottery_android.ui.gameList;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.StandInServer;
import sports.tianyu.com.sportslottery_android.AppApplication;
import sports.tianyu.com.sportslottery_android.AppDriver;
import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.ui.gameList.GameListWeek.GameListWeekActivity;
import sports.tianyu.com.sportslottery_android.ui.gamelobby.GameLobbyActivity;
import sports.tianyu.com.sportslottery_android.ui.module.personcenter.change_pankou.ChangePanKouActivity;
import sports.tianyu.com.sportslottery_android.ui.user.SettingActivity;
import sports.tianyu.com.sportslottery_android.ui.user.UserActivity;
import sports.tianyu.com.sportslottery_android.view.CustomToolbar;
import sports.tianyu.com.sportslottery_android.view.HomeRvView.HomeRvView;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sports.tianyu.com.sportslottery_android.AppDriver.click;
import static sports.tianyu.com.sportslottery_android.AppDriver.clickText;
import static sports.tianyu.com.sportslottery_android.AppDriver.follow;
import static sports.tianyu.com.sportslottery_android.AppDriver.idle;
import static sports.tianyu.com.sportslottery_android.AppDriver.lastDialog;
import static sports.tianyu.com.sportslottery_android.AppDriver.loginToLobby;
import static sports.tianyu.com.sportslottery_android.AppDriver.nextStarted;
import static sports.tianyu.com.sportslottery_android.AppDriver.openSettings;
import static sports.tianyu.com.sportslottery_android.AppDriver.texts;
import static sports.tianyu.com.sportslottery_android.AppDriver.views;
import static sports.tianyu.com.sportslottery_android.AppDriver.waitUntil;

/** Today's and early matches of one sport, their league filter and odds type. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class GameListTest {

    /**
     * Kept so tests can settle events while a list is open.
     */
    private StandInServer server;

    @Before
    public void setUp() {
        server = AppDriver.startServer();
        AppDriver.freshProcess();
    }

    @After
    public void tearDown() {
        // Closing the front screen and resetting the static value keeps one test's state out of
        // the next.
        AppDriver.closeFront();
        AppApplication.ot = 1;
    }

    @Test
    public void footballCardOfTodayListsItsLeaguesMatchesAndOdds() {
        GameListActivity list = openToday(lobbyWithCounts());
        // the match clock runs on from the feed's 35:00
        waitUntil("the match clock", () -> texts(list).matches("(?s).*足球●英超●1场 \\| 曼城 \\| 1-0 \\| 35:0[1-9] \\| 利物浦.*"));
        String shown = texts(list);
        assertTrue(shown, shown.contains("今日 | 足球●英超●1场 | 阿森纳"));
        assertTrue(shown, shown.contains("切尔西 | 独赢 | 2.15 | 3.20 | 3.35 | 让球 | 0.5 | 2.00 | 1.85 | 大小 | 2.5 | 1.92 | 1.93"));
        assertTrue(shown, shown.contains("足球●西甲●1场 | 皇家马德里"));
        // 热刺 plays only in the early market, so it must not show among today's matches.
        assertFalse(shown, shown.contains("热刺"));
    }

    @Test
    public void earlyMarketListsLaterDaysAndTheDateListSwitchesTheDay() {
        GameListWeekActivity week = openEarly(lobbyWithCounts());
        // The early list opens on its first day, which holds both of these matches.
        assertTrue(texts(week), texts(week).contains("热刺") && texts(week).contains("马德里竞技"));
        // The date strip's child 1 is the second day.
        ViewGroup dates = week.findViewById(R.id.scrollView_layout);
        dates.getChildAt(1).performClick();
        // The first day's match 热刺 dropping out shows the switch took effect.
        waitUntil("the second day", () -> !texts(week).contains("热刺"));
        assertTrue(texts(week), texts(week).contains("足球●西甲●1场 | 马德里竞技"));
    }

    @Test
    public void aDayWhoseMatchesAreGoneShowsNoMatches() {
        GameListWeekActivity week = openEarly(lobbyWithCounts());
        // Settling the second day's only match before switching leaves that day empty.
        server.settle(server.event("马德里竞技").id, 0, 0);
        ((ViewGroup) week.findViewById(R.id.scrollView_layout)).getChildAt(1).performClick();
        waitUntil("the empty day", () -> texts(week).contains("暂无赛事"));
        assertFalse(texts(week).contains("热刺"));
    }

    @Test
    public void leagueFilterNarrowsTheListToTheChosenLeague() {
        GameListActivity list = openToday(lobbyWithCounts());
        LSSelectedListActivity filter = openFilter(list);
        assertTrue(texts(filter), texts(filter).contains("足球 | 英超 | 西甲"));
        // Ticks 西甲 among the listed leagues 英超 and 西甲, so only that league should remain.
        tick(filter, "西甲");
        ((CustomToolbar) filter.findViewById(R.id.toobar)).getMainTitleLeftView().performClick();
        // The toolbar's left view returns to the list, which is then expected to drop the 英超
        // matches.
        waitUntil("the filtered list", () -> !texts(list).contains("阿森纳"));
        assertTrue(texts(list), texts(list).contains("足球●西甲●1场 | 皇家马德里"));
        assertFalse(texts(list).contains("曼城"));
    }

    /** Today's athletics list asks the league filter for athletics (sport 32), as it asks the feed. */
    @Test
    public void athleticsListFiltersAthleticsLeagues() {
        Activity lobby = loginToLobby();
        // The list is started directly with the type extra rather than from a lobby card.
        lobby.startActivity(GameListActivity.getCallingIntent(lobby).putExtra("type", 1515));
        GameListActivity list = follow(GameListActivity.class);
        waitUntil("the empty list", () -> texts(list).contains("暂无赛事"));
        click(list, R.id.rb_menu);
        click(list, R.id.llaySelectedLs);
        // The filter screen is not followed; only the sport ids in the intent it was started with
        // are checked.
        assertArrayEquals(new int[]{32}, nextStarted().getIntArrayExtra("sid"));
    }

    @Test
    public void aFilterThatLeavesNoLeagueShowsNoMatches() {
        GameListActivity list = openToday(lobbyWithCounts());
        LSSelectedListActivity filter = openFilter(list);
        tick(filter, "西甲");
        // Settling the only 西甲 match after ticking leaves the chosen league with nothing to show.
        server.settle(server.event("皇家马德里").id, 2, 0);
        ((CustomToolbar) filter.findViewById(R.id.toobar)).getMainTitleLeftView().performClick();
        waitUntil("the empty list", () -> texts(list).contains("暂无赛事"));
        assertFalse(texts(list).contains("阿森纳"));
    }

    @Test
    public void oddsTypeFromTheToolbarAsksForAndShowsHongKongOdds() {
        GameListActivity list = openToday(lobbyWithCounts());
        click(list, R.id.rb_menu);
        click(list, R.id.llaySelectedPk);
        clickText(lastDialog().getWindow().getDecorView(), "香港盘");
        // Hong Kong odds are the decimal odds minus 1: 2.15 → 1.15, 3.20 → 2.20, 2.00 → 1.00, 1.85
        // → 0.85, while the 0.5 handicap line stays the same.
        waitUntil("Hong Kong odds", () -> texts(list).contains("切尔西 | 独赢 | 1.15 | 2.20 | 2.35 | 让球 | 0.5 | 1.00 | 0.85"));
        assertEquals("香港盘", ((TextView) list.findViewById(R.id.tvSelectPk)).getText().toString());
    }

    @Test
    public void oddsTypeFromSettingsIsUsedByTheLists() {
        GameLobbyActivity lobby = lobbyWithCounts();
        click(lobby, R.id.img_user);
        UserActivity user = follow(UserActivity.class);
        SettingActivity settings = openSettings(user);
        ((View) settings.findViewById(R.id.pankou_name).getParent()).performClick();
        ChangePanKouActivity change = follow(ChangePanKouActivity.class);
        click(change, R.id.rl_hk);
        // right_img1 being shown marks the Hong Kong choice as selected.
        assertEquals(View.VISIBLE, change.findViewById(R.id.right_img1).getVisibility());

        // A list opened after the setting changed uses the Hong Kong odds without any toolbar
        // choice.
        GameListActivity list = openToday(lobby);
        assertTrue(texts(list), texts(list).contains("切尔西 | 独赢 | 1.15 | 2.20 | 2.35"));

        // Indonesian odds: from 1 up the Hong Kong odds, below 1 minus their inverse, which the list shows as "-".
        click(change, R.id.rl_indopk);
        // A new list is opened so it reads the changed setting; the settings screen is still
        // reachable underneath.
        GameListActivity indonesian = openToday(lobby);
        assertTrue(texts(indonesian), texts(indonesian).contains("切尔西 | 独赢 | 1.15 | 2.20 | 2.35 | 让球 | 0.5 | 1.00 | - |"));
    }

    /** The lobby after login, once its tab counts are in. */
    private GameLobbyActivity lobbyWithCounts() {
        GameLobbyActivity lobby = loginToLobby();
        // Today's tab count reaches 5 only once the lobby's counts have loaded from the server.
        waitUntil("the match counts", () -> "5".equals(((TextView) lobby.findViewById(R.id.tv_today_bottom)).getText()));
        return lobby;
    }

    /** The football card of the lobby's today (0) or early (1) tab. */
    private static void clickFootball(Activity lobby, int tab) {
        // HomeRvView 0 belongs to the today tab and 1 to the early tab; the football card is the
        // view tagged "1".
        views(lobby.getWindow().getDecorView(), HomeRvView.class).get(tab).findViewWithTag("1").performClick();
        // Lets the click start its activity before follow looks for it.
        idle(0);
    }

    private static GameListActivity openToday(Activity lobby) {
        clickFootball(lobby, 0);
        GameListActivity list = follow(GameListActivity.class);
        // The 英超 match 阿森纳 showing marks the list as loaded.
        waitUntil("today's matches", () -> texts(list).contains("阿森纳"));
        return list;
    }

    private static GameListWeekActivity openEarly(GameLobbyActivity lobby) {
        // The early tab is selected first so its HomeRvView holds the card to tap.
        click(lobby, R.id.tv_morning_top);
        clickFootball(lobby, 1);
        GameListWeekActivity week = follow(GameListWeekActivity.class);
        waitUntil("early matches", () -> texts(week).contains("热刺"));
        return week;
    }

    private static LSSelectedListActivity openFilter(Activity list) {
        click(list, R.id.rb_menu);
        click(list, R.id.llaySelectedLs);
        LSSelectedListActivity filter = follow(LSSelectedListActivity.class);
        waitUntil("the leagues", () -> texts(filter).contains("西甲"));
        return filter;
    }

    private static void tick(LSSelectedListActivity filter, String league) {
        // Walks only the child views currently in the list; rows without a tvChildName are
        // skipped, and every row whose name matches the league gets its tick tapped.
        ViewGroup rows = filter.findViewById(R.id.expandableListView);
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView name = rows.getChildAt(i).findViewById(R.id.tvChildName);
            if (name != null && league.equals(name.getText().toString())) {
                rows.getChildAt(i).findViewById(R.id.ivSelected).performClick();
            }
        }
        idle(0);
    }
}
