/*
 * Checks the platform-message list against the server's notices. The test logs in to the lobby and
 * opens the user centre's platform-message entry. The list must show one row per notice on the
 * server, with every title shown. It then clicks the first notice's row, which opens the detail
 * screen. That screen's WebView must hold the notice's content, and its texts must include the
 * notice time as State.time formats it.
 */
package sports.tianyu.com.sportslottery_android.ui.message;

import android.webkit.WebView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;
import server.State;
import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.ui.user.UserActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static sports.tianyu.com.sportslottery_android.AppDriver.click;
import static sports.tianyu.com.sportslottery_android.AppDriver.clickText;
import static sports.tianyu.com.sportslottery_android.AppDriver.follow;
import static sports.tianyu.com.sportslottery_android.AppDriver.freshProcess;
import static sports.tianyu.com.sportslottery_android.AppDriver.loginToLobby;
import static sports.tianyu.com.sportslottery_android.AppDriver.rowWith;
import static sports.tianyu.com.sportslottery_android.AppDriver.startServer;
import static sports.tianyu.com.sportslottery_android.AppDriver.texts;
import static sports.tianyu.com.sportslottery_android.AppDriver.waitUntil;

/** The platform notices and one notice's text. */
@RunWith(RobolectricTestRunner.class)
public class PlatformNoticeTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = startServer();
        freshProcess();
    }

    @Test
    public void listsTheNoticesAndARowOpensItsText() {
        click(loginToLobby(), R.id.img_user);
        clickText(follow(UserActivity.class), "平台消息");
        MyMessageListActivity list = follow(MyMessageListActivity.class);

        // The list fills after a request, so the wait ends only when the RecyclerView has one
        // child per server notice.
        waitUntil("notices", () -> list.rv.getChildCount() == server.state.notices.size());
        for (State.Notice notice : server.state.notices) {
            assertTrue(texts(list).contains(notice.title));
        }
        State.Notice first = server.state.notices.get(0);
        // rowWith finds the row showing the title; performClick returns true only when a click
        // listener handled the click.
        assertTrue(rowWith(list.rv, first.title).performClick());

        MessageDetailActivity detail = follow(MessageDetailActivity.class);
        WebView content = detail.findViewById(R.id.tv_content);
        // Robolectric's WebView shadow keeps the last loadDataWithBaseURL call, so its data is
        // exactly the HTML the screen handed over.
        assertEquals(first.content, shadowOf(content).getLastLoadDataWithBaseURL().data);
        assertTrue(texts(detail).contains(State.time(first.time)));
    }
}
