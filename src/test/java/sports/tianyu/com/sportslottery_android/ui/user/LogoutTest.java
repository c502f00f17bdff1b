/*
 * Checks both logout paths. Each test logs in through `logInAndSetThePattern`, which stores a
 * gesture login, and opens the user centre. It then leaves either from the centre's logout entry
 * or from the user info screen's logout button. Both paths end in the shared `loggedOut` check,
 * which looks at the screen, the server's sessions and the locally stored gesture login.
 */
package sports.tianyu.com.sportslottery_android.ui.user;

import android.text.TextUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;
import sports.tianyu.com.sportslottery_android.AppDriver;
import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.ui.module.personcenter.login.LoginActivity;
import sports.tianyu.com.sportslottery_android.utils.SharedPreferencesUtil;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static sports.tianyu.com.sportslottery_android.AppDriver.awaitScreen;
import static sports.tianyu.com.sportslottery_android.AppDriver.click;
import static sports.tianyu.com.sportslottery_android.AppDriver.clickText;
import static sports.tianyu.com.sportslottery_android.AppDriver.follow;
import static sports.tianyu.com.sportslottery_android.AppDriver.logInAndSetThePattern;
import static sports.tianyu.com.sportslottery_android.AppDriver.nextStarted;
import static sports.tianyu.com.sportslottery_android.AppDriver.texts;

/** Log out from the user centre and from the user info screen. */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest {

    private StandInServer server;

    @Before
    public void setUp() {
        // A fresh server is started for each test, so the session set checked in `loggedOut` only
        // holds this test's login.
        server = AppDriver.startServer();
        AppDriver.freshProcess();
    }

    /** Logs in, skips to the lobby through the gesture screen and opens the user centre. */
    private static UserActivity userCentre() {
        click(logInAndSetThePattern(), R.id.img_user);
        return follow(UserActivity.class);
    }

    /** After logging out: the session is gone, the gesture login is cleared, the login screen shows. */
    private void loggedOut() {
        LoginActivity login = awaitScreen(LoginActivity.class);
        assertTrue(texts(login), texts(login).contains("登录"));
        // Nothing may be started after the login screen, so logout lands there and stays.
        assertNull(nextStarted());
        // An empty session set shows that the logout request reached the server, not only that the
        // screen changed.
        assertTrue(server.state.sessions.isEmpty());
        // The "userinfo" store is read through the login screen as context. `TextUtils.isEmpty`
        // accepts both null and "", so either a removed or a blanked gesture name or password
        // passes.
        SharedPreferencesUtil userinfo = new SharedPreferencesUtil(login, "userinfo");
        assertTrue(TextUtils.isEmpty(userinfo.getString("lock_name")));
        assertTrue(TextUtils.isEmpty(userinfo.getString("pass")));
    }

    @Test
    public void logOutFromTheUserCentre() {
        clickText(userCentre(), "退出登录");
        loggedOut();
    }

    @Test
    public void logOutFromTheUserInfoScreen() {
        // Tapping the account name opens the user info screen that holds the second logout button.
        clickText(userCentre(), "test001");
        UserInfoActivity info = follow(UserInfoActivity.class);
        click(info, R.id.tv_logout);
        loggedOut();
    }
}
