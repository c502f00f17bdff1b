/*
 * Checks that the lobby's chat button opens the chat service chosen by AppApplication.helpNo, a
 * value the app takes from the server's site setting. Setting 1 opens the Meiqia conversation
 * screen. Setting 2 shows the LiveChat window inside the lobby's home fragment. Both tests check
 * that the chat shows the logged-in account, and the Meiqia test also checks the user's level.
 */
package sports.tianyu.com.sportslottery_android.ui.home;

import android.Manifest;

import com.livechatinc.inappchat.ChatWindowView;
import com.meiqia.meiqiasdk.activity.MQConversationActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StandInServer;
import sports.tianyu.com.sportslottery_android.AppApplication;
import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.ui.gamelobby.GameLobbyActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static sports.tianyu.com.sportslottery_android.AppDriver.click;
import static sports.tianyu.com.sportslottery_android.AppDriver.follow;
import static sports.tianyu.com.sportslottery_android.AppDriver.freshProcess;
import static sports.tianyu.com.sportslottery_android.AppDriver.loginToLobby;
import static sports.tianyu.com.sportslottery_android.AppDriver.startServer;
import static sports.tianyu.com.sportslottery_android.AppDriver.texts;
import static sports.tianyu.com.sportslottery_android.AppDriver.waitUntil;

/** The lobby's chat button opens the chat service the site's setting chooses. */
@RunWith(RobolectricTestRunner.class)
public class CustomerServiceTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = startServer();
        freshProcess();
        // Setting 1 is in place before login, so the first test uses it from the start; the second
        // test changes the server's setting and waits for the app to take it up.
        AppApplication.helpNo = 1;
    }

    @Test
    public void settingOneOpensTheMeiqiaConversationWithTheVisitorsDetails() {
        // The storage permission is granted before the lobby opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        GameLobbyActivity lobby = loginToLobby();
        String group = server.account("test001").group;
        // The level shown in the chat comes from userGradeStr, so the click waits until that field
        // matches the account's group on the server.
        waitUntil("user level", () -> group.equals(AppApplication.getApplication().userGradeStr));

        click(lobby, R.id.img_msg);
        String chat = texts(follow(MQConversationActivity.class));
        assertTrue(chat, chat.contains("账户: test001"));
        assertTrue(chat, chat.contains("用户等级: " + group));
    }

    @Test
    public void settingTwoOpensTheLiveChatWindowWithTheVisitorsDetails() {
        synchronized (server.state) {
            // The setting is changed under the state's lock, like the other changes made to server
            // state.
            server.state.helpNo = 2;
        }
        GameLobbyActivity lobby = loginToLobby();
        // The click waits until the app has read the new setting, since a click before that would
        // open the setting-1 chat.
        waitUntil("site setting", () -> AppApplication.helpNo == 2);

        click(lobby, R.id.img_msg);
        ChatWindowView window = ((HomeFragmentNew2) lobby.getSupportFragmentManager()
                .findFragmentById(R.id.fl_lobby_content)).getChatWindow();
        assertNotNull(window);
        assertEquals(android.view.View.VISIBLE, window.getVisibility());
        assertTrue(texts(window), texts(window).contains("登录账号: test001"));
    }
}
