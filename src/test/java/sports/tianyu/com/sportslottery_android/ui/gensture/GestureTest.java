/*
 * Drives the gesture lock screen end to end: setting a pattern after login, unlocking a later
 * start with it, running out of tries, and changing and turning off the lock from Settings.
 * Patterns are drawn as point numbers with drawPattern, and each step is checked through the
 * screen's prompt line. The checks also cover what the app stores in its "GESTURE" and "userinfo"
 * preferences and the sessions the server holds. laterStart stands for the app being started
 * again, which shows whether the gesture screen comes up.
 */
package sports.tianyu.com.sportslottery_android.ui.gensture;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StandInServer;
import sports.tianyu.com.sportslottery_android.AppDriver;
import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.ui.gamelobby.GameLobbyActivity;
import sports.tianyu.com.sportslottery_android.ui.module.personcenter.login.LoginActivity;
import sports.tianyu.com.sportslottery_android.ui.user.SettingActivity;
import sports.tianyu.com.sportslottery_android.utils.SharedPreferencesUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static sports.tianyu.com.sportslottery_android.AppDriver.awaitScreen;
import static sports.tianyu.com.sportslottery_android.AppDriver.click;
import static sports.tianyu.com.sportslottery_android.AppDriver.drawPattern;
import static sports.tianyu.com.sportslottery_android.AppDriver.follow;
import static sports.tianyu.com.sportslottery_android.AppDriver.laterStart;
import static sports.tianyu.com.sportslottery_android.AppDriver.logInAndSetThePattern;
import static sports.tianyu.com.sportslottery_android.AppDriver.nextStarted;
import static sports.tianyu.com.sportslottery_android.AppDriver.signIn;
import static sports.tianyu.com.sportslottery_android.AppDriver.start;
import static sports.tianyu.com.sportslottery_android.AppDriver.texts;
import static sports.tianyu.com.sportslottery_android.AppDriver.toastText;

/** Set the gesture lock after login, unlock on a later start, wrong patterns, change and turn off in Settings. */
@RunWith(RobolectricTestRunner.class)
public class GestureTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = AppDriver.startServer();
        AppDriver.freshProcess();
    }

    /**
     * Reads the prompt line that tells the user what to draw next.
     */
    private static String prompt(Activity gesture) {
        return texts(gesture.findViewById(R.id.login_textView_pormpt));
    }

    private static SharedPreferencesUtil userinfo() {
        // Opens the "userinfo" preferences, where the app keeps the lock's user name, the saved
        // password and whether the lock is on.
        return new SharedPreferencesUtil(RuntimeEnvironment.getApplication(), "userinfo");
    }

    @Test
    public void aPatternSetAfterLoginUnlocksALaterStart() {
        signIn(laterStart());
        GestureActivity gesture = awaitScreen(GestureActivity.class);
        drawPattern(gesture, 1, 2, 3);
        // A pattern of 3 points is refused with a prompt asking for at least 4; the next pattern
        // of 4 points becomes the first entry and asks for a repeat.
        assertTrue(prompt(gesture), prompt(gesture).contains("请至少连接4个点"));
        drawPattern(gesture, 1, 2, 3, 6);
        assertTrue(prompt(gesture), prompt(gesture).contains("请重复输入密码"));
        // a repeat that differs keeps the pattern unsaved
        drawPattern(gesture, 7, 8, 9, 6);
        // GESTUREANSWERKEY in the "GESTURE" preferences is where a confirmed pattern is stored, so
        // it is still empty here.
        assertTrue(TextUtils.isEmpty(new SharedPreferencesUtil(gesture, "GESTURE").getString("GESTUREANSWERKEY")));
        drawPattern(gesture, 1, 2, 3, 6);
        // A repeat that matches saves the pattern and goes on to the lobby, recording test001 as
        // the lock's user.
        follow(GameLobbyActivity.class);
        assertEquals("test001", userinfo().getString("lock_name"));

        // Clearing the server's sessions means the later start can reach the lobby only if the
        // unlock logs in again.
        server.state.sessions.clear();
        laterStart();
        gesture = follow(GestureActivity.class);
        assertTrue(prompt(gesture), prompt(gesture).contains("请输入密码"));
        drawPattern(gesture, 1, 2, 3, 6);
        awaitScreen(GameLobbyActivity.class);
        // A single new session owned by test001 shows that the unlock did log in on the server.
        assertEquals(1, server.state.sessions.size());
        assertEquals("test001", server.state.sessions.values().iterator().next().account);
    }

    @Test
    public void aWrongPatternCountsDownToTheLoginScreen() {
        logInAndSetThePattern();
        laterStart();
        GestureActivity gesture = follow(GestureActivity.class);
        // Each wrong pattern lowers the count of tries left, from 4 down to 1.
        for (int left = 4; left > 0; left--) {
            drawPattern(gesture, 7, 8, 9, 6);
            assertTrue(prompt(gesture), prompt(gesture).contains("您还可以尝试" + left + "次"));
        }
        // No screen is started during the countdown.
        assertNull(nextStarted());
        // The fifth wrong pattern ends the tries: the toast shows, the stored user name and
        // password are cleared, and the login screen opens.
        drawPattern(gesture, 7, 8, 9, 6);
        assertEquals("失败次数太多，请重新登陆", toastText());
        assertTrue(TextUtils.isEmpty(userinfo().getString("lock_name")));
        assertTrue(TextUtils.isEmpty(userinfo().getString("pass")));
        Activity login = follow(LoginActivity.class);
        assertTrue(texts(login), texts(login).contains("登录"));
        // The login screen is the only screen the failure starts.
        assertNull(nextStarted());
    }

    @Test
    public void theLockIsChangedAndTurnedOffInSettings() {
        logInAndSetThePattern();
        SettingActivity settings = start(SettingActivity.class);
        click(settings, R.id.gesture_layout);
        GestureActivity gesture = follow(GestureActivity.class);
        // Changing the pattern asks for the old pattern first, then the new one twice.
        assertTrue(prompt(gesture), prompt(gesture).contains("请输入旧密码"));
        drawPattern(gesture, 1, 2, 3, 6);
        assertTrue(prompt(gesture), prompt(gesture).contains("请输入新密码"));
        drawPattern(gesture, 7, 8, 9, 6);
        assertTrue(prompt(gesture), prompt(gesture).contains("请重新输入新密码"));
        drawPattern(gesture, 7, 8, 9, 6);
        assertEquals("修改成功", toastText());
        assertTrue(gesture.isFinishing());
        // The stored pattern is the points joined by commas, with a comma after each one,
        // including the last.
        assertEquals("7,8,9,6,", new SharedPreferencesUtil(gesture, "GESTURE").getString("GESTUREANSWERKEY"));

        // The lock is switched off by clicking the icon's parent view; performClick returns true
        // only if that view has a click handler.
        assertTrue(((View) settings.findViewById(R.id.ivGestureIcon).getParent()).performClick());
        // The default of true makes a missing key fail this check, so the flag must have been
        // written as false.
        assertFalse(userinfo().getBoolean("lock_open", true));
        // The change-pattern row is hidden while the lock is off.
        assertEquals(View.GONE, settings.findViewById(R.id.gesture_layout).getVisibility());
        // A later start now stays on the login screen, and its login goes straight to the lobby.
        Activity login = laterStart();
        assertNull(nextStarted());
        signIn(login);
        awaitScreen(GameLobbyActivity.class);
    }
}
