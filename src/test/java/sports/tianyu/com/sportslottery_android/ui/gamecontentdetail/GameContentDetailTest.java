/*
 * Checks a match's detail page and a helper that formats odds text. The first test logs in and
 * opens the lobby's in-play tab. It finds the 曼城 match row and opens that match's detail page. It
 * then compares the score line and every market with the server's feed, waits for the live web
 * page fragment and checks the address that page loaded. The second test calls
 * StringUtils.replaceZero directly with texts that are not numbers.
 */
package sports.tianyu.com.sportslottery_android.ui.gamecontentdetail;

import android.support.v4.app.Fragment;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import server.StandInServer;
import sports.tianyu.com.sportslottery_android.AppDriver;
import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.ui.gamelobby.GameLobbyActivity;
import sports.tianyu.com.sportslottery_android.ui.webview.WebViewFragment;
import sports.tianyu.com.sportslottery_android.utils.StringUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sports.tianyu.com.sportslottery_android.AppDriver.click;
import static sports.tianyu.com.sportslottery_android.AppDriver.follow;
import static sports.tianyu.com.sportslottery_android.AppDriver.idle;
import static sports.tianyu.com.sportslottery_android.AppDriver.loginToLobby;
import static sports.tianyu.com.sportslottery_android.AppDriver.rowWith;
import static sports.tianyu.com.sportslottery_android.AppDriver.texts;
import static sports.tianyu.com.sportslottery_android.AppDriver.waitUntil;

/** A match's page: its markets from the feed and its live page from getSportLive. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class GameContentDetailTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = AppDriver.startServer();
        AppDriver.freshProcess();
    }

    @After
    public void tearDown() {
        AppDriver.closeFront();
    }

    @Test
    public void liveMatchPageShowsItsMarketsAndLivePage() {
        GameLobbyActivity lobby = loginToLobby();
        click(lobby, R.id.tv_run_ball_top);
        waitUntil("live matches", () -> texts(lobby).contains("曼城"));
        // The row is found by the home team's name, so the detail page belongs to that same match.
        View row = rowWith(lobby.getWindow().getDecorView(), "曼城");
        row.findViewById(R.id.cl_more_match).performClick();
        // idle(0) runs the work the click posted, so the screen it starts can be followed.
        idle(0);
        GameContentDetailActivity page = follow(GameContentDetailActivity.class);
        waitUntil("the markets", () -> texts(page).contains("独赢"));
        String shown = texts(page);
        assertTrue(shown, shown.contains("曼城 | 1 : 0 | 利物浦"));
        // The four markets are read in screen order, each as its name, its choices, then its lines
        // and odds, so a change in order or number format fails this check.
        assertTrue(shown, shown.contains("让球 | 曼城 | 利物浦 | -0.5 | 1.95 | 0.5 | 1.90 | 大小 | 大 | 小 | 2.5 | 1.92 | 2.5 | 1.93"
                + " | 独赢 | 曼城 | 平局 | 利物浦 | 2.10 | 3.20 | 3.40 | 单双 | 单 | 双 | 1.95 | 1.95"));

        // The live page fragment appears after the markets, so the test waits for it in the
        // webview_root container rather than reading it at once.
        waitUntil("the live page", () -> page.getSupportFragmentManager().findFragmentById(R.id.webview_root) != null);
        Fragment live = page.getSupportFragmentManager().findFragmentById(R.id.webview_root);
        idle(0);
        // The web view must load the server's /live/ address followed by the match's event id,
        // which ties it to the row that was tapped.
        assertEquals(server.url() + "/live/" + server.event("曼城").id,
                Shadows.shadowOf(((WebViewFragment) live).getWebView()).getLastLoadedUrl());
        // The container holding the live page must also be visible, not only filled.
        assertEquals(View.VISIBLE, page.findViewById(R.id.webview_root).getVisibility());
    }

    /** An odds text that is only a sign or a dot is no number: it is shown as it came, not parsed. */
    @Test
    public void aSignOrADotAloneIsShownAsItCame() {
        for (String odds : new String[]{"-", "+", "."}) {
            assertEquals(odds, StringUtils.replaceZero(odds));
        }
        // A zero value with a sign, "-0.00", is replaced by "--" rather than kept.
        assertEquals("--", StringUtils.replaceZero("-0.00"));
    }
}
