/*
 * Places a single in-play bet through the lobby against StandInServer, using BetSteps to log in,
 * open the in-play tab and open the bet dialog of its first odds cell. The first test checks the
 * dialog's selection and limits, the wager the server records, the lowered balance in both the
 * dialog and the tab, and the later confirmation of the pending bet. The second test checks that
 * stakes outside the limits or above the balance place nothing and leave the balance as it was.
 */
package sports.tianyu.com.sportslottery_android.ui.common;

import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;
import server.State;
import sports.tianyu.com.sportslottery_android.AppDriver;
import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.ui.gameList.gunqiuNew.GunqiuGameListFragmentNew;
import sports.tianyu.com.sportslottery_android.ui.gamelobby.GameLobbyActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sports.tianyu.com.sportslottery_android.AppDriver.idle;
import static sports.tianyu.com.sportslottery_android.AppDriver.texts;
import static sports.tianyu.com.sportslottery_android.AppDriver.toastText;
import static sports.tianyu.com.sportslottery_android.AppDriver.waitUntil;

/** A single bet from an in-play odds cell of the lobby. */
@RunWith(RobolectricTestRunner.class)
public class SingleBetTest {
    /**
     * Kept so the tests can read the bets, bet logs and balances the server recorded.
     */
    private StandInServer server;

    @Before
    public void setUp() {
        // Each test gets a new server, so the account starts from the seeded balance of 2,152.20.
        server = AppDriver.startServer();
    }

    @Test
    public void aStakeIsPlacedAndThePendingBetIsFollowedUntilConfirmed() {
        GameLobbyActivity lobby = BetSteps.lobby();
        View inPlay = BetSteps.tab(lobby, R.id.tv_run_ball_top, GunqiuGameListFragmentNew.class);
        TextView cell = BetSteps.oddsCells(inPlay).get(0);
        View dialog = BetSteps.openBet(cell);
        String shown = texts(dialog);
        assertTrue(shown, shown.contains("曼城 | VS | 利物浦 | 独赢"));
        assertTrue(shown, shown.contains("曼城     @ 2.1"));
        // The balance 2,152.20 and the single-bet maximum 20000.0 are the figures the stake checks
        // below rely on.
        assertTrue(shown, shown.contains("2,152.20元 | 单注最高： | 20000.0元"));

        BetSteps.stakeAndSlide(dialog, "100");
        // The pending text appears once the server has taken the wager.
        waitUntil("the bet result", () -> texts(dialog).contains("注单确认中"));
        // The newest bet of test001 is the one just placed.
        State.Bet bet = server.bets("test001").get(server.bets("test001").size() - 1);
        // Possible win 110.00 comes from the stake times the odds minus one: 100 × (2.1 − 1) =
        // 110.
        assertTrue(texts(dialog), texts(dialog).contains("注单号： | " + bet.wn + " | 投注额： | 100 | 可赢金额： | 110.00"));
        assertEquals(100, bet.stake, 0.001);
        assertEquals("pending", bet.status);
        // the bet's log names the account that placed it
        waitUntil("the bet log", () -> !server.state.betLogs.isEmpty());
        // The server thread writes betLogs, so the read holds the same lock as the server's state.
        synchronized (server.state) {
            assertEquals("test001", server.state.betLogs.get(0)[0]);
        }
        // 2152.20 − 100 = 2052.20; the tab must show the same lowered figure.
        assertEquals(2052.20, server.account("test001").sport(), 0.001);
        assertTrue(texts(inPlay), texts(inPlay).contains("¥ 2,052.20"));

        // The dialog polls the wager status until the stand-in confirms the in-play bet.
        waitUntil("the confirmation", () -> texts(dialog).startsWith("投注成功"));
        assertEquals("confirmed", server.bets("test001").get(3).status);
    }

    @Test
    public void stakesBelowTheMinimumAboveTheMaximumOrAboveTheBalanceAreRefused() {
        GameLobbyActivity lobby = BetSteps.lobby();
        View inPlay = BetSteps.tab(lobby, R.id.tv_run_ball_top, GunqiuGameListFragmentNew.class);
        View dialog = BetSteps.openBet(BetSteps.oddsCells(inPlay).get(0));
        // Count before any attempt, to prove no attempt added a bet.
        int before = server.bets("test001").size();

        // Outside the limits the slide bar stays locked.
        BetSteps.stakeAndSlide(dialog, "5");
        // 5 is below the minimum and 30000 is above the 20000 maximum; the slide label still
        // showing after the idle means neither was submitted.
        BetSteps.stakeAndSlide(dialog, "30000");
        idle(1000);
        assertTrue(texts(dialog).contains("滑动投注"));

        // 3000 is within the limits but above the 2152.20 balance, so it is refused with a toast
        // instead.
        BetSteps.stakeAndSlide(dialog, "3000");
        assertEquals("投注额超出余额范围", toastText());
        idle(1000);
        assertEquals(before, server.bets("test001").size());
        // The balance is untouched by all three attempts.
        assertEquals(2152.20, server.account("test001").sport(), 0.001);
    }
}
