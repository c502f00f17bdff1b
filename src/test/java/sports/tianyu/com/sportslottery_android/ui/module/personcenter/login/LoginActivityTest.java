/*
 * Tests login on the screen reached after the guide, against the server from AppDriver. A good
 * login must reach the gesture screen set to take a new gesture password. It must also set the
 * sport URLs from the server's address, open one sport session and fill in the centre and sport
 * balances. Back from the gesture screen must return to the login screen, with the name and
 * remembered password filled in. An empty name or a wrong password must stop at a toast, with no
 * session made. The data source's login is also called directly to keep the password out of URLs.
 */
package sports.tianyu.com.sportslottery_android.ui.module.personcenter.login;

import android.view.KeyEvent;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StandInServer;
import sports.tianyu.com.sportslottery_android.AppDriver;
import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.data.source.entity.app.GlobalParams;
import sports.tianyu.com.sportslottery_android.data.source.remote.LoginDialogRemoteDataSource;
import sports.tianyu.com.sportslottery_android.net.RestApiInterfaceFactory;
import sports.tianyu.com.sportslottery_android.ui.gensture.GestureActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static sports.tianyu.com.sportslottery_android.AppDriver.assertNoPasswordInAUrl;
import static sports.tianyu.com.sportslottery_android.AppDriver.awaitScreen;
import static sports.tianyu.com.sportslottery_android.AppDriver.click;
import static sports.tianyu.com.sportslottery_android.AppDriver.follow;
import static sports.tianyu.com.sportslottery_android.AppDriver.idle;
import static sports.tianyu.com.sportslottery_android.AppDriver.loginAfterTheGuide;
import static sports.tianyu.com.sportslottery_android.AppDriver.nextStarted;
import static sports.tianyu.com.sportslottery_android.AppDriver.toastText;
import static sports.tianyu.com.sportslottery_android.AppDriver.type;
import static sports.tianyu.com.sportslottery_android.AppDriver.waitUntil;

/** Logging in on the login screen the guide opens (LoginNewFragment). */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = AppDriver.startServer();
        AppDriver.freshProcess();
    }

    /**
     * Reads an EditText's current text by view id; the cast fails if the id names another kind of
     * view.
     */
    private static String field(LoginActivity screen, int id) {
        return ((EditText) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void logInRunsTheSportAuthorisationAndBackRefillsTheRememberedPassword() {
        LoginActivity login = loginAfterTheGuide();
        type(login, R.id.ed_login_name, "test001");
        type(login, R.id.ed_login_psw, "abc123456");
        // Ticks remember-password; the refill after back depends on this tick.
        click(login, R.id.img_remember);
        // Lets a second of queued main-thread work run before the login click.
        idle(1000);
        click(login, R.id.tv_login);
        GestureActivity gesture = awaitScreen(GestureActivity.class);
        // setNewPass true means the gesture screen was opened to set a new gesture password rather
        // than check one.
        assertTrue(gesture.getIntent().getBooleanExtra("setNewPass", false));
        // The sport login URL is built on the server's address and carries a token.
        assertTrue(RestApiInterfaceFactory.getGetSportUrl().startsWith(server.url() + "/sports/login?token="));
        assertEquals(server.url() + "/zh-cn/sports", RestApiInterfaceFactory.getSportHomeUrl());
        // The sport authorisation must have opened exactly one sport session on the server.
        assertEquals(1, server.state.sportSessions.size());
        // The balances arrive after the gesture screen shows, hence the wait. 5000.0 and 2152.20
        // are the centre and sport amounts the server holds for test001.
        waitUntil("the balances", () -> "5000.0".equals(GlobalParams.getSingleton().getNumberCenterBalance()));
        assertEquals("5000.0", GlobalParams.getSingleton().getNumberCenterBalance());
        assertEquals("2152.20", GlobalParams.getSingleton().getNumberSportBalance());

        // Back on the gesture screen goes to the login screen again, filled in.
        gesture.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        login = follow(LoginActivity.class);
        assertEquals("test001", field(login, R.id.ed_login_name));
        assertEquals("abc123456", field(login, R.id.ed_login_psw));
    }

    @Test
    public void anEmptyFieldOrAWrongPasswordDoesNotLogIn() {
        LoginActivity login = loginAfterTheGuide();
        type(login, R.id.ed_login_psw, "abc123456");
        idle(1000);
        click(login, R.id.tv_login);
        // With the name empty, the screen refuses before any request, so the toast is there at
        // once.
        assertEquals("请输入用户名", toastText());

        type(login, R.id.ed_login_name, "test001");
        type(login, R.id.ed_login_psw, "abc999999");
        idle(1000);
        click(login, R.id.tv_login);
        // The wrong password does reach the server, so its message arrives later as a toast.
        waitUntil("the server's answer", () -> "用户名或密码错误".equals(toastText()));
        assertNull(nextStarted());
        assertTrue(server.state.sessions.isEmpty());
    }

    /** The data source's login sends the password in the form body, not in the URL that logs keep. */
    @Test
    public void theWapLoginPostsThePasswordInItsBody() {
        // Called with the application context, outside any screen. Its effect is seen only on the
        // server, hence the wait for one session.
        new LoginDialogRemoteDataSource(RuntimeEnvironment.getApplication()).login("test001", "abc123456");
        waitUntil("the login", () -> server.state.sessions.size() == 1);
        assertNoPasswordInAUrl();
    }
}
