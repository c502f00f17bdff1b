package sports.tianyu.com.sportslottery_android.allSportUi.login;

import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;
import sports.tianyu.com.sportslottery_android.AppDriver;
import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.ui.gensture.GestureActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static sports.tianyu.com.sportslottery_android.AppDriver.awaitScreen;
import static sports.tianyu.com.sportslottery_android.AppDriver.click;
import static sports.tianyu.com.sportslottery_android.AppDriver.idle;
import static sports.tianyu.com.sportslottery_android.AppDriver.laterStart;
import static sports.tianyu.com.sportslottery_android.AppDriver.toastText;
import static sports.tianyu.com.sportslottery_android.AppDriver.nextStarted;
import static sports.tianyu.com.sportslottery_android.AppDriver.texts;
import static sports.tianyu.com.sportslottery_android.AppDriver.type;
import static sports.tianyu.com.sportslottery_android.AppDriver.waitUntil;

/** Logging in on the login screen of later starts. */
@RunWith(RobolectricTestRunner.class)
public class AllSportLoginTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = AppDriver.startServer();
        AppDriver.freshProcess();
    }

    @Test
    public void logsInAndTheNextStartRefillsTheRememberedPassword() {
        AllSportLoginActivity login = laterStart();
        type(login, R.id.ed_login_name, "test001");
        type(login, R.id.ed_login_psw, "abc123456");
        // Ticking remember is what makes the next start refill the name and the password.
        click(login, R.id.tv_remember);
        idle(1000);
        click(login, R.id.tv_login);
        GestureActivity gesture = awaitScreen(GestureActivity.class);
        // setNewPass is true because no gesture is saved yet, so the screen asks for a new one.
        assertTrue(gesture.getIntent().getBooleanExtra("setNewPass", false));
        assertTrue(texts(gesture), texts(gesture).contains("请滑动设置新密码"));
        // Exactly one session: the single click logged in once.
        assertEquals(1, server.state.sessions.size());

        login = laterStart();
        assertEquals("test001", ((EditText) login.findViewById(R.id.ed_login_name)).getText().toString());
        assertEquals("abc123456", ((EditText) login.findViewById(R.id.ed_login_psw)).getText().toString());
    }

    @Test
    public void anEmptyFieldOrAWrongPasswordDoesNotLogIn() {
        AllSportLoginActivity login = laterStart();
        type(login, R.id.ed_login_name, "test001");
        click(login, R.id.tv_login);
        // With the password empty the screen shows 请输入密码 straight away, before the server is
        // asked.
        assertEquals("请输入密码", toastText());

        type(login, R.id.ed_login_psw, "abc999999");
        idle(1000);
        click(login, R.id.tv_login);
        waitUntil("the server's answer", () -> "用户名或密码错误".equals(toastText()));
        // After the refused login no screen has been started and the server holds no session.
        assertNull(nextStarted());
        assertTrue(server.state.sessions.isEmpty());
    }
}
