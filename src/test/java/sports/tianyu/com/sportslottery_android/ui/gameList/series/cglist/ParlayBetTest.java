/*
 * Drives a parlay bet through the app's screens against the local server the driver starts, then
 * checks both what the screens show and what the server recorded. Each test opens the lobby's
 * parlay tab, picks matches, opens the slip and presses bet. The first test expects a placed
 * two-fold bet with the matching stake and balance. The second expects a slip with one pick to be
 * refused, leaving the server's bets and balance unchanged.
 */
package sports.tianyu.com.sportslottery_android.ui.gameList.series.cglist;

import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import server.StandInServer;
import server.State;
import sports.tianyu.com.sportslottery_android.AppDriver;
import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.ui.common.BetSteps;
import sports.tianyu.com.sportslottery_android.ui.gameList.series.cglist.result.CGBetResultActivity;
import sports.tianyu.com.sportslottery_android.ui.gameList.seriesNew.SeriesGameListFragmentNew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sports.tianyu.com.sportslottery_android.AppDriver.awaitScreen;
import static sports.tianyu.com.sportslottery_android.AppDriver.click;
import static sports.tianyu.com.sportslottery_android.AppDriver.idle;
import static sports.tianyu.com.sportslottery_android.AppDriver.texts;
import static sports.tianyu.com.sportslottery_android.AppDriver.toastText;
import static sports.tianyu.com.sportslottery_android.AppDriver.type;
import static sports.tianyu.com.sportslottery_android.AppDriver.waitUntil;

/** A parlay from the lobby's parlay tab, through the slip to the result. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class ParlayBetTest {
    private StandInServer server;

    @Before
    public void setUp() {
        server = AppDriver.startServer();
    }

    @Test
    public void picksFromTwoMatchesArePlacedAsATwoFoldParlay() {
        View parlay = BetSteps.tab(BetSteps.lobby(), R.id.tv_cg_top, SeriesGameListFragmentNew.class);
        BetSteps.pickMatches(parlay, 2);
        // The slip lists each pick as team, market and odds, and shows the parlay type with its
        // limit of ¥50000.0.
        CGGameListActivity slip = BetSteps.openSlip(parlay);
        String shown = texts(slip);
        assertTrue(shown, shown.contains("阿森纳  独赢  @2.15"));
        assertTrue(shown, shown.contains("热刺  独赢  @2.2"));
        assertTrue(shown, shown.contains("2串1 | 限额：¥50000.0"));

        type(slip, R.id.bet_editText, "50");
        // The slip shows the winnings net of the stake: 50 × 2.15 × 2.2 = 236.50 returned, minus
        // the 50 staked, gives 186.50.
        assertTrue(texts(slip), texts(slip).contains("可赢金额： | 186.50 | 注单： | 50.00"));
        click(slip, R.id.go_bet);
        CGBetResultActivity result = awaitScreen(CGBetResultActivity.class);
        // The result screen shows the full return instead, 236.5 for the same 50 at combined odds
        // of 4.73.
        assertTrue(texts(result), texts(result).contains("2串1 | 投注时间： | 投注金额： | 50.00 | 可赢金额： | 236.5元"));

        List<State.Bet> bets = server.bets("test001");
        // The newest bet is last in the list, so it is the one this test just placed.
        State.Bet bet = bets.get(bets.size() - 1);
        assertEquals("2串1", bet.type);
        assertEquals(2, bet.legs.size());
        assertEquals(50, bet.stake, 0.001);
        // The sport balance falls by the 50 stake, from 2152.20 to 2102.20; 2152.20 is the figure
        // the other test finds unchanged.
        assertEquals(2102.20, server.account("test001").sport(), 0.001);
    }

    @Test
    public void aParlayOfOneSelectionIsNotPlaced() {
        View parlay = BetSteps.tab(BetSteps.lobby(), R.id.tv_cg_top, SeriesGameListFragmentNew.class);
        BetSteps.pickMatches(parlay, 1);
        CGGameListActivity slip = BetSteps.openSlip(parlay);
        // Waiting for the pick to render keeps the bet tap from landing on an empty slip.
        waitUntil("the slip", () -> texts(slip).contains("阿森纳  独赢  @2.15"));
        click(slip, R.id.go_bet);
        // The refusal is shown as a toast with the app's chuanguan_bet_item string.
        assertEquals(slip.getString(R.string.chuanguan_bet_item), toastText());
        // A second passes, so any request the tap might have sent would reach the server before
        // its bet count and balance are read.
        idle(1000);
        // Three is the count the server already holds for the account, so no new bet was added.
        assertEquals(3, server.bets("test001").size());
        assertEquals(2152.20, server.account("test001").sport(), 0.001);
    }
}
