package sports.tianyu.com.sportslottery_android;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.view.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;
import sports.tianyu.com.sportslottery_android.allSportUi.AllSplashActivity;
import sports.tianyu.com.sportslottery_android.allSportUi.SportMainActivity;
import sports.tianyu.com.sportslottery_android.ui.gamelobby.GameLobbyActivity;
import sports.tianyu.com.sportslottery_android.ui.gensture.GestureActivity;
import sports.tianyu.com.sportslottery_android.ui.module.personcenter.login.LoginActivity;

import static sports.tianyu.com.sportslottery_android.AppDriver.awaitScreen;
import static sports.tianyu.com.sportslottery_android.AppDriver.click;
import static sports.tianyu.com.sportslottery_android.AppDriver.follow;
import static sports.tianyu.com.sportslottery_android.AppDriver.idle;
import static sports.tianyu.com.sportslottery_android.AppDriver.lastDialog;
import static sports.tianyu.com.sportslottery_android.AppDriver.lastToast;
import static sports.tianyu.com.sportslottery_android.AppDriver.signIn;
import static sports.tianyu.com.sportslottery_android.AppDriver.start;
import static sports.tianyu.com.sportslottery_android.AppDriver.texts;
import static sports.tianyu.com.sportslottery_android.AppDriver.waitUntil;

/**
 * The start command (see README): runs the app under Robolectric from SportMainActivity against the
 * server stand-in, as on a first start, and prints each screen it reaches with the texts it shows.
 * Left out of the plain test run; run it with -Dtest=StartApp.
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
