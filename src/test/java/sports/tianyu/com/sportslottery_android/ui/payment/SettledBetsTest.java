/*
 * Places an in-play bet through BetSteps and settles its event on the server. It then checks the
 * settled-bets screen opened from the betting toolbar. The 48-hour and week tabs must show totals
 * and rows matching the server's settled bets, including the new one once its period covers it.
 * Clicking a single row, a two-digit-score row and a parlay row must each open the matching detail
 * screen.
 */
package sports.tianyu.com.sportslottery_android.ui.payment;

import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.StandInServer;
import server.State;
import sports.tianyu.com.sportslottery_android.AppDriver;
import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.ui.common.BetSteps;
import sports.tianyu.com.sportslottery_android.ui.gameList.gunqiuNew.GunqiuGameListFragmentNew;
import sports.tianyu.com.sportslottery_android.ui.paymentinfo.PaymentGunQiuInfoActivity;
import sports.tianyu.com.sportslottery_android.ui.paymentinfo.PaymentInfoActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sports.tianyu.com.sportslottery_android.AppDriver.click;
import static sports.tianyu.com.sportslottery_android.AppDriver.follow;
import static sports.tianyu.com.sportslottery_android.AppDriver.idle;
import static sports.tianyu.com.sportslottery_android.AppDriver.rowWith;
import static sports.tianyu.com.sportslottery_android.AppDriver.texts;
import static sports.tianyu.com.sportslottery_android.AppDriver.waitUntil;

/** The toolbar's settled bets, their three periods and a row's detail. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class SettledBetsTest {
    private StandInServer server;

    @Before
    public void setUp() {
        server = AppDriver.startServer();
    }

    @Test
    public void settledBetsShowTheirWinOrLossByPeriodAndOpenTheirDetail() {
        View inPlay = BetSteps.tab(BetSteps.lobby(), R.id.tv_run_ball_top, GunqiuGameListFragmentNew.class);
        View dialog = BetSteps.openBet(BetSteps.oddsCells(inPlay).get(0));
        BetSteps.stakeAndSlide(dialog, "100");
        waitUntil("the confirmation", () -> texts(dialog).startsWith("投注成功"));
        dialog.findViewById(R.id.close).performClick();
        idle(0);
        // The new bet sits at index 3 in the server's list of test001's bets; its wn is the bet
        // number the single's detail must show.
        State.Bet bet = server.bets("test001").get(3);
        // Settles the 曼城 event 2:0. The sport balance goes from 2152.20, less the 100 stake, plus
        // 100 at odds 2.10, giving 2152.20 - 100 + 210 = 2262.20.
        server.settle(server.event("曼城").id, 2, 0);
        assertEquals(2262.20, server.account("test001").sport(), 0.001);

        inPlay.findViewById(R.id.rb_payment).performClick();
        PaymentActivity settled = follow(PaymentActivity.class);
        // The default view shows the three period tabs before the total label.
        assertTrue(texts(settled), texts(settled).contains("24小时 | 48小时 | 一周 | 投注总额："));

        click(settled, R.id.tab_48hour);
        // The 48-hour totals are 150.00 staked and 352.20 won. The week adds the new 曼城 bet (stake
        // 100, win 110) and the 雄鹿 bet (stake 200, loss 200): 150 + 100 + 200 = 450.00 staked, and
        // 352.20 + 110 - 200 = 262.20 won.
        waitUntil("the bets settled yesterday", () -> texts(settled).contains("投注总额： | 150.00元 | 输赢： | 352.20元"));
        assertTrue(texts(settled), texts(settled).contains("2串1 | 投注金额： | 50.00 元 | 可赢金额： | 257.20 元"
                + " | 利物浦 | vs | 埃弗顿 | 投注项：让球  利物浦  全场 2 : 1"));

        click(settled, R.id.tab_week);
        waitUntil("the week's bets", () -> texts(settled).contains("投注总额： | 450.00元 | 输赢： | 262.20元"));
        String week = texts(settled);
        assertTrue(week, week.contains("曼城 | vs | 利物浦 | 投注项：独赢  曼城  全场 2 : 0 | 投注盘口： 欧洲盘 英超 | 投注金额： | 100.00 元 | 可赢金额： | 110.00 元"));
        assertTrue(week, week.contains("雄鹿 | vs | 尼克斯 | 投注项：总分大小  大  全场 101 : 99 | 投注盘口： 欧洲盘 NBA | 投注金额： | 200.00 元 | 可赢金额： | -200.00 元"));

        // rowWith searches the settled screen's whole window. The detail screens open on top of
        // it, so each later row is found on the same screen.
        rowWith(settled.getWindow().getDecorView(), "曼城").performClick();
        PaymentInfoActivity single = follow(PaymentInfoActivity.class);
        assertTrue(texts(single), texts(single).contains("投注金额： | 100.00 | 输赢金额 | 110.00元 | 状态： | 赢 | 注单号： | " + bet.wn));
        rowWith(settled.getWindow().getDecorView(), "雄鹿").performClick();
        PaymentInfoActivity twoDigits = follow(PaymentInfoActivity.class);
        // A score of two digits on each side must show in full on the detail screen.
        assertTrue(texts(twoDigits), texts(twoDigits).contains("雄鹿 | 101 | 尼克斯 | 99"));
        rowWith(settled.getWindow().getDecorView(), "2串1").performClick();
        PaymentGunQiuInfoActivity parlay = follow(PaymentGunQiuInfoActivity.class);
        assertTrue(texts(parlay), texts(parlay).contains("状态： | 赢 | 投注金额： | 50.00 | 输赢金额 | 257.20元 | 瓦伦西亚 | vs | 比利亚雷亚尔 | 独赢  和局  全场 1 : 1"));
    }
}
