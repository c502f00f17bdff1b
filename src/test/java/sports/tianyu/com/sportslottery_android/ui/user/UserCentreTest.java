/*
 * Checks what the user centre shows and two screens it opens. The first test changes the server's
 * state, then opens the centre and waits for the account name, balances, group stars and unread
 * badge. The badge is read by drawing the view onto a canvas that records text. The other tests
 * check the match announcement list against the server's announcements, and the about page's
 * version text.
 */
package sports.tianyu.com.sportslottery_android.ui.user;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;
import server.State;
import sports.tianyu.com.sportslottery_android.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sports.tianyu.com.sportslottery_android.AppDriver.clickText;
import static sports.tianyu.com.sportslottery_android.AppDriver.follow;
import static sports.tianyu.com.sportslottery_android.AppDriver.freshProcess;
import static sports.tianyu.com.sportslottery_android.AppDriver.loginToLobby;
import static sports.tianyu.com.sportslottery_android.AppDriver.click;
import static sports.tianyu.com.sportslottery_android.AppDriver.startServer;
import static sports.tianyu.com.sportslottery_android.AppDriver.text;
import static sports.tianyu.com.sportslottery_android.AppDriver.texts;
import static sports.tianyu.com.sportslottery_android.AppDriver.waitUntil;

/** The user centre, the match announcements, and the about-us page it opens. */
@RunWith(RobolectricTestRunner.class)
public class UserCentreTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = startServer();
        freshProcess();
    }

    private UserActivity openUserCentre() {
        click(loginToLobby(), R.id.img_user);
        return follow(UserActivity.class);
    }

    @Test
    public void showsAccountGroupBalancesAndUnreadCount() {
        State.Account account = server.account("test001");
        // The group is changed before the centre opens, so the first load already sees group 3,
        // which must show as two stars.
        synchronized (server.state) {
            account.groupId = 3;
        }
        // This adds one unread message to the server before the centre loads.
        server.sendMessage("test001", "活动通知", "周末加赠活动已开始。");

        UserActivity user = openUserCentre();

        // The sport balance shows up last, so the test waits for it before reading the other
        // fields.
        String sport = String.valueOf(account.sport());
        waitUntil("balances", () -> texts(user).contains(sport));
        assertEquals("test001", text(user, R.id.tv_name));
        // The centre balance is shown exactly as `String.valueOf` prints the double, for example
        // "5000.0".
        assertEquals(String.valueOf(account.centre), text(user, R.id.tv_center_money));
        waitUntil("group", () -> "★★".equals(text(user, R.id.tv_user_group)));
        // two seeded unread messages and the new one
        waitUntil("unread badge", () -> drawnTexts(user.findViewById(R.id.zneixin)).contains("3"));
    }

    @Test
    public void listsTheMatchAnnouncements() {
        synchronized (server.state) {
            // The new announcement is timestamped now, so it belongs with the ones the screen
            // lists.
            server.state.announcement("德甲 拜仁 v 多特 改在明晚开赛。", State.millis());
        }
        clickText(openUserCentre(), "赛事公告");
        SportNoticeActivity notices = follow(SportNoticeActivity.class);

        waitUntil("announcements", () -> texts(notices).contains("德甲 拜仁 v 多特 改在明晚开赛。"));
        // Every announcement the server holds must be listed, not only the new one.
        for (State.Notice notice : server.state.announcements) {
            assertTrue(texts(notices).contains(notice.content));
        }
        // The read / delete bar belongs to the inner messages; nothing handles it here.
        assertFalse(texts(notices), texts(notices).contains("全部已读"));
    }

    @Test
    public void opensAboutUs() {
        clickText(openUserCentre(), "关于我们");
        // The about page must show this exact version label.
        assertTrue(texts(follow(AboutUsActivity.class)).contains("版本号：2.4.0"));
    }

    /** The texts the view draws, its overlay (where the badge sits) included. */
    private static String drawnTexts(View view) {
        StringBuilder drawn = new StringBuilder();
        // `Bitmap.createBitmap` throws on a width or height of 0, which an unlaid-out view
        // reports, so each dimension is raised to at least 1 pixel.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()),
                Bitmap.Config.ARGB_8888);
        // Only the `drawText(String, float, float, Paint)` overload is overridden, so text drawn
        // through other overloads is not recorded.
        view.draw(new Canvas(bitmap) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                // Each drawn string is followed by a space, so separate texts stay apart in the
                // result.
                drawn.append(text).append(' ');
            }
        });
        return drawn.toString();
    }
}
