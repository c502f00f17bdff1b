/*
 * Checks two ways the login password gets changed, with the app talking to the server the driver
 * starts. One goes from the login screen's forgotten-password link, through an SMS code check, to
 * the new-password screen. The other starts from Settings and needs the old password. Both share
 * setNewPassword, which fills in and confirms the new password. They also share
 * onlyTheNewPasswordLogsIn, which tries the old password and then the new one on the login screen
 * the app returns to.
 */
package sports.tianyu.com.sportslottery_android.ui.login;

import android.app.Activity;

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
import sports.tianyu.com.sportslottery_android.ui.user.SendPhoneCodeActivity;
import sports.tianyu.com.sportslottery_android.ui.user.SettingActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static sports.tianyu.com.sportslottery_android.AppDriver.assertNoPasswordInAUrl;
import static sports.tianyu.com.sportslottery_android.AppDriver.awaitScreen;
import static sports.tianyu.com.sportslottery_android.AppDriver.click;
import static sports.tianyu.com.sportslottery_android.AppDriver.clickText;
import static sports.tianyu.com.sportslottery_android.AppDriver.follow;
import static sports.tianyu.com.sportslottery_android.AppDriver.idle;
import static sports.tianyu.com.sportslottery_android.AppDriver.laterStart;
import static sports.tianyu.com.sportslottery_android.AppDriver.nextStarted;
import static sports.tianyu.com.sportslottery_android.AppDriver.signIn;
import static sports.tianyu.com.sportslottery_android.AppDriver.start;
import static sports.tianyu.com.sportslottery_android.AppDriver.toastText;
import static sports.tianyu.com.sportslottery_android.AppDriver.type;
import static sports.tianyu.com.sportslottery_android.AppDriver.waitUntil;

/** A forgotten login password reset by SMS code, and the password changed in Settings. */
@RunWith(RobolectricTestRunner.class)
public class ForgetPswTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = AppDriver.startServer();
        AppDriver.freshProcess();
    }

    /** Sets the new password twice on the password screen and lands on the login screen. */
    private static LoginActivity setNewPassword(Activity screen, String password) {
        // On this screen the two new-password fields have the ids et_money_psw and
        // et_confirm_money_psw.
        type(screen, R.id.et_money_psw, password);
        type(screen, R.id.et_confirm_money_psw, password);
        clickText(screen, "确认");
        waitUntil("the change", () -> "修改密码成功".equals(toastText()));
        return awaitScreen(LoginActivity.class);
    }

    /** Logs in on the login screen the app opened after the change; the old password no longer does. */
    private void onlyTheNewPasswordLogsIn(LoginActivity login, String old, String changed) {
        type(login, R.id.ed_login_name, "test001");
        type(login, R.id.ed_login_psw, old);
        idle(1000);
        click(login, R.id.tv_login);
        // The old password must be refused before the new one is tried in the same fields.
        waitUntil("the refusal", () -> "用户名或密码错误".equals(toastText()));
        type(login, R.id.ed_login_psw, changed);
        idle(1000);
        click(login, R.id.tv_login);
        // A login with the new password goes on to the gesture screen.
        awaitScreen(GestureActivity.class);
        // The server's stored password for test001 must now be the new one.
        assertEquals(changed, server.account("test001").password);
        assertNoPasswordInAUrl();
    }

    @Test
    public void aForgottenPasswordIsResetWithTheSmsCode() {
        AllSportLoginActivity login = laterStart();
        click(login, R.id.tv_forget_psw);
        SendPhoneCodeActivity check = follow(SendPhoneCodeActivity.class);
        type(check, R.id.et_name, "13800138000");
        click(check, R.id.tv_send_code);
        waitUntil("the code", () -> "发送成功".equals(toastText()));
        // The code is read from the server, which keeps the one it sent to that number.
        String code = server.smsCode("13800138000");
        // A wrong code is made by picking whichever of "000000" and "111111" differs from the real
        // one; if the real code is "000000", the test types "111111".
        type(check, R.id.et_code, code.equals("000000") ? "111111" : "000000");
        clickText(check, "下一步");
        waitUntil("the refusal", () -> "验证码错误或已过期".equals(toastText()));
        // The refused code opens no new screen.
        assertNull(nextStarted());

        type(check, R.id.et_code, code);
        clickText(check, "下一步");
        ForgetPswActivity forget = awaitScreen(ForgetPswActivity.class);
        // "abc123456" is test001's password before the reset.
        onlyTheNewPasswordLogsIn(setNewPassword(forget, "newpass99"), "abc123456", "newpass99");
    }

    @Test
    public void thePasswordIsChangedInSettings() {
        // The test waits for the gesture screen, which follows login, before opening Settings.
        signIn(laterStart());
        awaitScreen(GestureActivity.class);
        SettingActivity settings = start(SettingActivity.class);
        clickText(settings, "修改登录密码");
        ForgetPswActivity change = follow(ForgetPswActivity.class);
        // A wrong old password is tried first, with the new one already filled in, and is refused.
        type(change, R.id.et_psw, "abc999999");
        type(change, R.id.et_money_psw, "newpass99");
        type(change, R.id.et_confirm_money_psw, "newpass99");
        clickText(change, "确认");
        waitUntil("the refusal", () -> "原密码错误".equals(toastText()));

        // With the right old password entered, the shared helper completes the change.
        type(change, R.id.et_psw, "abc123456");
        onlyTheNewPasswordLogsIn(setNewPassword(change, "newpass99"), "abc123456", "newpass99");
    }
}
