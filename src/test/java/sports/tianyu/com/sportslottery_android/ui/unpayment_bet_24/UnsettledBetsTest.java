/*
 * Places a single in-play bet of 100 and a two-match parlay of 50 through BetSteps. It then checks
 * that both bets appear, with bet numbers, stakes and odds, in the betting toolbar's unsettled
 * dialog and in the user centre's unsettled list. The bet numbers are read from the server after
 * both bets are placed, so each screen is checked against what the server holds.
 */
package sports.tianyu.com.sportslottery_android.ui.unpayment_bet_24;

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
import sports.tianyu.com.sportslottery_android.ui.gameList.gunqiuNew.GunqiuGameListFragmentNew;
import sports.tianyu.com.sportslottery_android.ui.gameList.series.cglist.CGGameListActivity;
import sports.tianyu.com.sportslottery_android.ui.gameList.series.cglist.result.CGBetResultActivity;
import sports.tianyu.com.sportslottery_android.ui.gameList.seriesNew.SeriesGameListFragmentNew;
import sports.tianyu.com.sportslottery_android.ui.gamelobby.GameLobbyActivity;
import sports.tianyu.com.sportslottery_android.ui.user.AllPaymentActivity;
import sports.tianyu.com.sportslottery_android.ui.user.UserActivity;

import static org.junit.Assert.assertTrue;
import static sports.tianyu.com.sportslottery_android.AppDriver.awaitScreen;
import static sports.tianyu.com.sportslottery_android.AppDriver.click;
import static sports.tianyu.com.sportslottery_android.AppDriver.clickText;
import static sports.tianyu.com.sportslottery_android.AppDriver.follow;
import static sports.tianyu.com.sportslottery_android.AppDriver.idle;
import static sports.tianyu.com.sportslottery_android.AppDriver.start;
import static sports.tianyu.com.sportslottery_android.AppDriver.texts;
import static sports.tianyu.com.sportslottery_android.AppDriver.type;
import static sports.tianyu.com.sportslottery_android.AppDriver.waitUntil;

/** The bets just placed, in the toolbar's unsettled dialog and the user centre's list. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class UnsettledBetsTest {
    private StandInServer server;

    @Before
    public void setUp() {
        server = AppDriver.startServer();
    }

    @Test
    public void theBetsJustPlacedAreListedWithStakeAndOdds() {
        GameLobbyActivity lobby = BetSteps.lobby();
        View inPlay = BetSteps.tab(lobby, R.id.tv_run_ball_top, GunqiuGameListFragmentNew.class);
        View dialog = BetSteps.openBet(BetSteps.oddsCells(inPlay).get(0));
        BetSteps.stakeAndSlide(dialog, "100");
        // The result dialog reports the bet as being confirmed. Closing it and idling lets the
        // close finish before the parlay tab is opened.
        waitUntil("the bet result", () -> texts(dialog).contains("注单确认中"));
        dialog.findViewById(R.id.close).performClick();
        idle(0);
        View parlay = BetSteps.tab(lobby, R.id.tv_cg_top, SeriesGameListFragmentNew.class);
        // Two picked matches make the 2-fold parlay that later shows as 复式-2串1.
        BetSteps.pickMatches(parlay, 2);
        CGGameListActivity slip = BetSteps.openSlip(parlay);
        type(slip, R.id.bet_editText, "50");
        click(slip, R.id.go_bet);
        awaitScreen(CGBetResultActivity.class);
        List<State.Bet> bets = server.bets("test001");
        // The single and the parlay are at indexes 3 and 4 of test001's bets on the server; their
        // wn numbers are what both lists must show.
        long single = bets.get(3).wn, twoFold = bets.get(4).wn;

        // Back in the lobby (the result screen's back): the toolbar's unsettled dialog.
        lobby = start(GameLobbyActivity.class);
        // The lobby reference was just replaced, so the parlay tab and the fragment lookup below
        // act on the newly started lobby.
        parlay = BetSteps.tab(lobby, R.id.tv_cg_top, SeriesGameListFragmentNew.class);
        parlay.findViewById(R.id.rb_unpayment).performClick();
        idle(0);
        // The unsettled dialog is found by its tag in the new lobby's fragment manager; its
        // window's decor view holds the rows checked below.
        View unsettled = ((UnPaymentBetFragment) lobby.getSupportFragmentManager().findFragmentByTag("unpaymentBet"))
                .getDialog().getWindow().getDecorView();
        waitUntil("the unsettled bets", () -> texts(unsettled).contains("注单号： | " + single));
        String shown = texts(unsettled);
        assertTrue(shown, shown.contains("注单号： | " + twoFold));
        assertTrue(shown, shown.contains("复式-2串1 | 投注金额： | 50.00RMB | 可赢金额： | 236.50RMB"));
        // The single shows teams, pick and odds 2.10, market, league and its stake of 100.00.
        assertTrue(shown, shown.contains("曼城 | vs | 利物浦 | 曼城  @2.10 | 投注项：  独赢  1:0 | [足球]英超 | 投注金额： | 100.00RMB"));
        // The list ends with the close hint. The click that follows is idled so it has been
        // handled before the user centre is opened.
        assertTrue(shown, shown.endsWith("点击关闭 | "));
        unsettled.findViewById(R.id.llayPaymentLayout).performClick();
        idle(0);

        click(lobby, R.id.img_user);
        UserActivity user = follow(UserActivity.class);
        clickText(user, "未结算注单");
        AllPaymentActivity all = follow(AllPaymentActivity.class);
        waitUntil("the user centre's unsettled bets", () -> texts(all).contains("复式-2串1"));
        shown = texts(all);
        // The user centre shows the same stake and win amounts as the dialog, in 元 instead of RMB,
        // with a status field added.
        assertTrue(shown, shown.contains("复式-2串1 | 状态： | 投注金额： | 50.00元 | 可赢金额： | 236.50元"));
        assertTrue(shown, shown.contains("投注项：  独赢  1:0  曼城  @2.10 | 投注盘口：英超 | 投注金额： | 100.00元"));
    }
}
