/*
 * Drives registration end to end against the server from AppDriver. Each test opens the register
 * screen from the login screen, has an SMS code sent to PHONE, and fills in the real name and
 * password before submitting. The first test submits with the server's own code and follows the
 * app through the login screen to the gesture screen. It then checks that the server holds the new
 * account and a session for it. The second test checks that the server's refusals reach the user
 * as toasts and that nothing is created or started.
 */
package sports.tianyu.com.sportslottery_android.ui.login;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;
import sports.tianyu.com.sportslottery_android.AppDriver;
import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.allSportUi.login.AllSportLoginActivity;
import sports.tianyu.com.sportslottery_android.ui.gensture.GestureActivity;
import sports.tianyu.com.sportslottery_android.ui.module.personcenter.login.LoginActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static sports.tianyu.com.sportslottery_android.AppDriver.assertNoPasswordInAUrl;
import static org.junit.Assert.assertTrue;
import static sports.tianyu.com.sportslottery_android.AppDriver.awaitScreen;
import static sports.tianyu.com.sportslottery_android.AppDriver.click;
import static sports.tianyu.com.sportslottery_android.AppDriver.clickText;
import static sports.tianyu.com.sportslottery_android.AppDriver.follow;
import static sports.tianyu.com.sportslottery_android.AppDriver.laterStart;
import static sports.tianyu.com.sportslottery_android.AppDriver.nextStarted;
import static sports.tianyu.com.sportslottery_android.AppDriver.texts;
import static sports.tianyu.com.sportslottery_android.AppDriver.toastText;
import static sports.tianyu.com.sportslottery_android.AppDriver.type;
import static sports.tianyu.com.sportslottery_android.AppDriver.waitUntil;

/** Register with the SMS code, then the new account logs in on its own. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    /**
     * The number the code is requested for; server.smsCode looks the code up by this same number,
     * so the two must match.
     */
    private static final String PHONE = "13900009999";

    private StandInServer server;

    @Before
    public void setUp() {
        server = AppDriver.startServer();
        AppDriver.freshProcess();
    }

    /** Opens the register screen from the login screen and has the SMS code sent. */
    private RegisterNewActivity registerWithACodeSent() {
        AllSportLoginActivity login = laterStart();
        click(login, R.id.tv_register);
        RegisterNewActivity register = follow(RegisterNewActivity.class);
        type(register, R.id.et_phone, PHONE);
        click(register, R.id.tv_send_code);
        // The toast is the only sign the code went out. After it, the button shows a countdown;
        // texts joins view texts with " | ", which the replace strips so the button must read
        // exactly "59s".
        waitUntil("the code", () -> "发送成功".equals(toastText()));
        assertEquals("59s", texts(register.findViewById(R.id.tv_send_code)).replace(" | ", ""));
        type(register, R.id.et_real_name, "李四");
        type(register, R.id.et_psw, "abc123456");
        // Returns before a user name and code are typed, so each test chooses its own.
        return register;
    }

    @Test
    public void theNewAccountLogsInOnItsOwn() {
        RegisterNewActivity register = registerWithACodeSent();
        type(register, R.id.et_name, "newuser01");
        // The code is read from the server for PHONE, so the submission carries the code the
        // server actually sent.
        type(register, R.id.et_code, server.smsCode(PHONE));
        clickText(register, "注册");
        // Registration first lands on the login screen, which then goes on to the gesture screen
        // for the new account.
        awaitScreen(LoginActivity.class);
        assertNotNull(server.account("newuser01"));
        GestureActivity gesture = awaitScreen(GestureActivity.class);
        assertTrue(texts(gesture), texts(gesture).contains("请滑动设置新密码"));
        // Takes the first of the server's sessions; it must belong to the account just registered.
        assertEquals("newuser01", server.state.sessions.values().iterator().next().account);
        // Checks that the password typed at registration appeared in no request URL.
        assertNoPasswordInAUrl();
    }

    @Test
    public void aTakenNameOrAWrongCodeGivesTheServersMessage() {
        RegisterNewActivity register = registerWithACodeSent();
        // test001 already exists on the server, so this name is refused even with a right code.
        type(register, R.id.et_name, "test001");
        type(register, R.id.et_code, server.smsCode(PHONE));
        clickText(register, "注册");
        waitUntil("the refusal", () -> "该用户名已被注册".equals(toastText()));

        type(register, R.id.et_name, "newuser01");
        // Picks a code sure to differ from the one sent: 000000, or 111111 when the real code
        // happens to be 000000.
        type(register, R.id.et_code, server.smsCode(PHONE).equals("000000") ? "111111" : "000000");
        clickText(register, "注册");
        waitUntil("the refusal", () -> "验证码错误或已过期".equals(toastText()));
        // After both refusals, no account was made and no further screen was started.
        assertNull(server.account("newuser01"));
        assertNull(nextStarted());
    }
}
