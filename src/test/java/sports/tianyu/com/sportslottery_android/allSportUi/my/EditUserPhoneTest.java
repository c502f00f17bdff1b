/*
 * Drives the phone-change flow through the UI against a StandInServer. setUp logs in, opens the
 * member info screen, waits for the masked current number and taps its row, which each test then
 * follows into EditUserPhoneActivity. The main test requests and enters the SMS code for the
 * account's own number, then on a second EditUserPhoneActivity does the same for the new number,
 * checking that a wrong code is refused before the right one saves it. Activity results are then
 * passed back by hand, from the new-number screen to the old-number screen and from there to the
 * info screen. The other test shows that a wrong first code leaves the screen, the next activity
 * and the stored phone unchanged.
 */
package sports.tianyu.com.sportslottery_android.allSportUi.my;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;
import server.State;
import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.ui.user.UserActivity;
import sports.tianyu.com.sportslottery_android.ui.user.UserInfoActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static sports.tianyu.com.sportslottery_android.AppDriver.awaitScreen;
import static sports.tianyu.com.sportslottery_android.AppDriver.click;
import static sports.tianyu.com.sportslottery_android.AppDriver.clickRow;
import static sports.tianyu.com.sportslottery_android.AppDriver.clickText;
import static sports.tianyu.com.sportslottery_android.AppDriver.follow;
import static sports.tianyu.com.sportslottery_android.AppDriver.freshProcess;
import static sports.tianyu.com.sportslottery_android.AppDriver.idle;
import static sports.tianyu.com.sportslottery_android.AppDriver.loginToLobby;
import static sports.tianyu.com.sportslottery_android.AppDriver.nextStarted;
import static sports.tianyu.com.sportslottery_android.AppDriver.startServer;
import static sports.tianyu.com.sportslottery_android.AppDriver.texts;
import static sports.tianyu.com.sportslottery_android.AppDriver.toastText;
import static sports.tianyu.com.sportslottery_android.AppDriver.type;
import static sports.tianyu.com.sportslottery_android.AppDriver.waitUntil;

/** Changing the phone, checked by SMS codes to the old and the new number. */
@RunWith(RobolectricTestRunner.class)
public class EditUserPhoneTest {

    /**
     * Its masked form 139****9000 is what the info screen must show once the change is saved.
     */
    private static final String NEW_PHONE = "13900139000";

    private StandInServer server;
    private State.Account account;
    private UserInfoActivity info;

    @Before
    public void setUp() {
        server = startServer();
        freshProcess();
        // The server's live record for test001, so later asserts read the phone the server
        // actually stored.
        account = server.account("test001");
        click(loginToLobby(), R.id.img_user);
        clickRow(follow(UserActivity.class), "test001");
        info = follow(UserInfoActivity.class);
        // Waits for the masked seeded number 13800138000 before tapping, so the row being tapped
        // belongs to a loaded screen.
        waitUntil("member info", () -> texts(info).contains("138****8000"));
        clickRow(info, "手机号码");
    }

    @Test
    public void changesThePhoneAfterCheckingTheOldAndTheNewNumber() {
        EditUserPhoneActivity old = follow(EditUserPhoneActivity.class);
        // The first step proves ownership of the current number before a new one can be entered.
        sendAndEnterCode(old, account.phone);
        clickText(old, "下一步");

        // The second step is another instance of the same activity, this time for the new number.
        EditUserPhoneActivity fresh = awaitScreen(EditUserPhoneActivity.class);
        sendAndEnterCode(fresh, NEW_PHONE);
        // A wrong code for the new number is refused with the server's reason.
        type(fresh, R.id.et_code, server.smsCode(NEW_PHONE).equals("000000") ? "111111" : "000000");
        // The wrong code is whichever of 000000 and 111111 differs from the real one, so it can
        // never match by chance.
        clickText(fresh, "下一步");
        waitUntil("the refusal", () -> "验证码错误或已过期".equals(toastText()));
        // Retyping replaces the refused code with the one the server generated for the new number.
        type(fresh, R.id.et_code, server.smsCode(NEW_PHONE));
        clickText(fresh, "下一步");
        // The screen finishes only after the server accepted the new number, so account.phone is
        // read after that point.
        waitUntil("new phone saved", fresh::isFinishing);
        assertEquals(NEW_PHONE, account.phone);

        // Robolectric does not route setResult back to the caller, so results are delivered by
        // hand, innermost first. The new-number screen's result closes the old-number screen.
        shadowOf(old).receiveResult(fresh.getIntent(), shadowOf(fresh).getResultCode(), null);
        assertTrue(old.isFinishing());
        // The old screen's result then makes the info screen show the masked new number.
        shadowOf(info).receiveResult(old.getIntent(), shadowOf(old).getResultCode(), null);
        waitUntil("new phone shown", () -> texts(info).contains("139****9000"));
        assertEquals("更换手机号成功", toastText());
    }

    @Test
    public void aWrongSmsCodeIsRefused() {
        EditUserPhoneActivity old = follow(EditUserPhoneActivity.class);
        type(old, R.id.et_name, account.phone);
        clickText(old, "获取验证码");
        waitUntil("code sent", () -> "发送成功".equals(toastText()));
        // Chosen as in the first test, so it always differs from the real code.
        String wrong = server.smsCode(account.phone).equals("000000") ? "111111" : "000000";
        type(old, R.id.et_code, wrong);
        clickText(old, "下一步");

        // Waits for any toast other than the send notice, then asserts its text, so an unexpected
        // answer fails showing what came instead.
        waitUntil("the check's answer", () -> !"发送成功".equals(toastText()));
        assertEquals("验证码错误或已过期", toastText());
        // A short idle gives a wrongly started next screen time to appear before asserting that
        // none did.
        idle(100);
        assertNull(nextStarted());
        assertFalse(old.isFinishing());
        // The stored number is still the seeded one.
        assertEquals("13800138000", account.phone);
    }

    /**
     * Types the number, asks for a code, waits for the send toast, then types the code the server
     * generated for that number; the caller still has to press "下一步".
     */
    private void sendAndEnterCode(EditUserPhoneActivity screen, String phone) {
        type(screen, R.id.et_name, phone);
        clickText(screen, "获取验证码");
        waitUntil("code sent to " + phone, () -> "发送成功".equals(toastText()));
        type(screen, R.id.et_code, server.smsCode(phone));
    }
}
