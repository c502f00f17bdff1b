package sports.tianyu.com.sportslottery_android;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.view.ViewPager;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import server.StandInServer;
import sports.tianyu.com.sportslottery_android.allSportUi.AllSplashActivity;
import sports.tianyu.com.sportslottery_android.allSportUi.SportMainActivity;
import sports.tianyu.com.sportslottery_android.allSportUi.home.AllGameListActivity;
import sports.tianyu.com.sportslottery_android.allSportUi.home.ChoseMenuActivity;
import sports.tianyu.com.sportslottery_android.ui.gamelobby.GameLobbyActivity;
import sports.tianyu.com.sportslottery_android.ui.gensture.GestureActivity;
import sports.tianyu.com.sportslottery_android.ui.module.personcenter.login.LoginActivity;

import static sports.tianyu.com.sportslottery_android.AppDriver.awaitScreen;
import static sports.tianyu.com.sportslottery_android.AppDriver.click;
import static sports.tianyu.com.sportslottery_android.AppDriver.clickText;
import static sports.tianyu.com.sportslottery_android.AppDriver.follow;
import static sports.tianyu.com.sportslottery_android.AppDriver.idle;
import static sports.tianyu.com.sportslottery_android.AppDriver.lastDialog;
import static sports.tianyu.com.sportslottery_android.AppDriver.lastToast;
import static sports.tianyu.com.sportslottery_android.AppDriver.launch;
import static sports.tianyu.com.sportslottery_android.AppDriver.signIn;
import static sports.tianyu.com.sportslottery_android.AppDriver.start;
import static sports.tianyu.com.sportslottery_android.AppDriver.texts;
import static sports.tianyu.com.sportslottery_android.AppDriver.waitUntil;

/**
 * The start command (see README): runs the app under Robolectric from SportMainActivity against the
 * server stand-in, as on a first start, and prints each screen it reaches with the texts it shows.
 * Left out of the plain test run; run it with -Dtest=StartApp#run.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void run() {
        StandInServer server = AppDriver.startServer();
        System.out.println("server stand-in at " + server.url() + " (seeded account test001 / abc123456)");
        show(start(SportMainActivity.class));
        idle(1000);
        AllSplashActivity guide = follow(AllSplashActivity.class);
        show(guide);
        ((ViewPager) guide.findViewById(R.id.viewpager)).setCurrentItem(3);
        show(guide);
        click(guide, R.id.tv_loginnow);
        LoginActivity login = follow(LoginActivity.class);
        show(login);
        signIn(login);
        GestureActivity gesture = awaitScreen(GestureActivity.class);
        show(gesture);
        click(gesture, R.id.no_set);
        GameLobbyActivity lobby = follow(GameLobbyActivity.class);
        waitUntil("the lobby's match counts", () -> texts(lobby).contains("串关"));
        idle(1000);
        show(lobby);
        AppDriver.closeFront();
        server.stop();
    }

    /**
     * The second start command (-Dtest=StartApp#allSite): the all-site home from its launcher
     * entry, its tabs, a hall as a new user (the session requests open the login) and, logged in,
     * a hall through its transfer dialog to the hall's game menu and list.
     */
    @Test
    public void allSite() {
        StandInServer server = AppDriver.startServer();
        System.out.println("server stand-in at " + server.url() + " (seeded account test001 / abc123456)");
        Activity home = launch("星辰娱乐");
        waitUntil("the halls", () -> texts(home).contains("彩票游戏"));
        show(home);
        // each tab, and what shows once its page has loaded
        for (String[] tab : new String[][]{{"优惠活动", "体育优惠"}, {"进球红包", "进球红包 | 首页"}, {"首页", "星辰娱乐"}}) {
            clickText(home, tab[0]);
            waitUntil(tab[0], () -> texts(home).contains(tab[1]));
            System.out.println("-- tab " + tab[0]);
            show(home);
        }
        WebView redBag = AppDriver.find(home.getWindow().getDecorView(), WebView.class);
        System.out.println("   进球红包 page: " + Shadows.shadowOf(redBag).getLastLoadedUrl());
        clickText(home, "真人视讯");
        AppDriver.awaitReplies();
        // both balance requests answer "not logged in", and each opens the login screen
        AppDriver.nextStarted();
        LoginActivity login = follow(LoginActivity.class);
        show(login);
        signIn(login);
        click(awaitScreen(GestureActivity.class), R.id.no_set);
        follow(GameLobbyActivity.class);
        Activity again = launch("星辰娱乐");
        waitUntil("the halls", () -> texts(again).contains("彩票游戏"));
        clickText(again, "真人视讯");
        waitUntil("the balances", () -> texts(lastDialog().getWindow().getDecorView()).contains("¥ 5000.00"));
        show(again);
        clickText(lastDialog().getWindow().getDecorView(), "直接进入");
        ChoseMenuActivity menu = follow(ChoseMenuActivity.class);
        waitUntil("the hall's menu", () -> texts(menu).contains("真人视讯列表"));
        show(menu);
        clickText(menu, "真人视讯列表");
        AllGameListActivity games = follow(AllGameListActivity.class);
        waitUntil("the games", () -> texts(games).contains("百家乐"));
        show(games);
        AppDriver.closeFront();
        server.stop();
    }

    private static void show(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName() + " ==");
        System.out.println("   " + texts(activity));
        Dialog dialog = lastDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("   dialog: " + texts(dialog.getWindow().getDecorView()));
        }
        if (lastToast() != null) {
            System.out.println("   toast: " + lastToast());
        }
    }
}
