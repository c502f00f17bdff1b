/*
 * Covers editing the member info and setting the funds password, from the user centre. `setUp`
 * logs in, keeps the server's live account object and opens the centre. The assertions read that
 * object's fields directly after the app's requests have changed them. `edit` runs one edit screen
 * round trip per field and hands its result back to the info screen. `setFundsPassword` fills and
 * confirms the password screen.
 */
package sports.tianyu.com.sportslottery_android.ui.user;

import android.app.Activity;
import android.view.View;
import android.widget.DatePicker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;
import server.State;
import sports.tianyu.com.sportslottery_android.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static sports.tianyu.com.sportslottery_android.AppDriver.assertNoPasswordInAUrl;
import static sports.tianyu.com.sportslottery_android.AppDriver.awaitScreen;
import static sports.tianyu.com.sportslottery_android.AppDriver.click;
import static sports.tianyu.com.sportslottery_android.AppDriver.clickRow;
import static sports.tianyu.com.sportslottery_android.AppDriver.clickText;
import static sports.tianyu.com.sportslottery_android.AppDriver.find;
import static sports.tianyu.com.sportslottery_android.AppDriver.follow;
import static sports.tianyu.com.sportslottery_android.AppDriver.freshProcess;
import static sports.tianyu.com.sportslottery_android.AppDriver.lastDialog;
import static sports.tianyu.com.sportslottery_android.AppDriver.loginToLobby;
import static sports.tianyu.com.sportslottery_android.AppDriver.openSettings;
import static sports.tianyu.com.sportslottery_android.AppDriver.startServer;
import static sports.tianyu.com.sportslottery_android.AppDriver.texts;
import static sports.tianyu.com.sportslottery_android.AppDriver.toastText;
import static sports.tianyu.com.sportslottery_android.AppDriver.type;
import static sports.tianyu.com.sportslottery_android.AppDriver.waitUntil;

/** The member info and its edits, and the funds password. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    private StandInServer server;
    private State.Account account;
    private UserActivity user;

    @Before
    public void setUp() {
        server = startServer();
        freshProcess();
        // This is the server's own account object, not a copy taken now: the later assertions on
        // `qq`, `weixin`, `birthDate` and `cashPassword` see the values the app's requests wrote.
        account = server.account("test001");
        click(loginToLobby(), R.id.img_user);
        user = follow(UserActivity.class);
    }

    @Test
    public void showsTheMemberInfoAndSavesQqWeChatAndBirthDate() {
        clickRow(user, "test001");
        UserInfoActivity info = follow(UserInfoActivity.class);
        // The info loads asynchronously, so the real name showing up is what marks the screen as
        // filled in.
        waitUntil("member info", () -> texts(info).contains(account.realName));
        // The phone is expected in masked form, keeping the first three and last four digits.
        assertTrue(texts(info).contains("138****8000"));
        assertTrue(texts(info).contains(account.qq));

        // Each field is edited and submitted on its own, and the info screen is refreshed between
        // edits through `edit`'s handed-back result.
        edit(info, "QQ", edit -> type(edit, R.id.ed_input, "123456789"));
        edit(info, "微信", edit -> type(edit, R.id.ed_input, "wx_test001"));
        edit(info, "生日", edit -> {
            edit.findViewById(R.id.tv_input).performClick();
            View picker = lastDialog().getWindow().getDecorView();
            // DatePicker months are zero-based, so (1990, 4, 20) is 20 May 1990, which the app
            // must save as "1990-05-20".
            find(picker, DatePicker.class).updateDate(1990, 4, 20);
            clickRow(picker, "确定");
        });

        // The info screen only shows the new values after the handed-back results make it reload.
        waitUntil("saved info", () -> texts(info).contains("1990-05-20"));
        assertTrue(texts(info).contains("123456789"));
        assertTrue(texts(info).contains("wx_test001"));
        assertEquals("123456789", account.qq);
        assertEquals("wx_test001", account.weixin);
        assertEquals("1990-05-20", account.birthDate);
    }

    @Test
    public void setsTheFundsPasswordFirstAndChangesItAfterTheSmsCheck() {
        // The password is cleared while holding the state object's monitor, the same lock the
        // other tests take before changing server state.
        synchronized (server.state) {
            account.cashPassword = null;
        }
        SettingActivity settings = openSettings(user);

        clickRow(settings, "资金密码");
        // With no funds password on the server, the entry goes straight to the set-password
        // screen.
        setFundsPassword(awaitScreen(SetMoneyPswActivity.class), "654321");
        assertEquals("654321", account.cashPassword);

        // Now that a password exists, the same entry first asks for an SMS check before the
        // password can be set again.
        clickRow(settings, "资金密码");
        SendPhoneCodeActivity check = awaitScreen(SendPhoneCodeActivity.class);
        type(check, R.id.et_name, account.phone);
        clickText(check, "获取验证码");
        waitUntil("code sent", () -> "发送成功".equals(toastText()));
        // The code is read back from the server for that phone number, so the check passes only if
        // the server really sent one.
        type(check, R.id.et_code, server.smsCode(account.phone));
        clickText(check, "下一步");
        setFundsPassword(awaitScreen(SetMoneyPswActivity.class), "112233");
        assertEquals("112233", account.cashPassword);
        assertNoPasswordInAUrl();
    }

    /**
     * The wait needs both the success toast and the screen finishing, so a toast left over from an
     * earlier step cannot end it early.
     */
    private static void setFundsPassword(SetMoneyPswActivity screen, String password) {
        type(screen, R.id.et_money_psw, password);
        type(screen, R.id.et_confirm_money_psw, password);
        clickText(screen, "确认");
        waitUntil("funds password set", () -> "设置成功".equals(toastText()) && screen.isFinishing());
    }

    /**
     * Opens the named row's edit screen, lets `fill` set the value, and submits. It waits until
     * the edit screen finishes, then delivers its result code to the info screen by hand through
     * `shadowOf(info).receiveResult`, with the edit screen's intent and no data intent, so the
     * info screen can react to it.
     */
    private static void edit(UserInfoActivity info, String row, java.util.function.Consumer<Activity> fill) {
        clickRow(info, row);
        EditUserInfoActivity edit = follow(EditUserInfoActivity.class);
        fill.accept(edit);
        clickText(edit, "提交");
        waitUntil(row + " saved", edit::isFinishing);
        shadowOf(info).receiveResult(edit.getIntent(), shadowOf(edit).getResultCode(), null);
    }
}
