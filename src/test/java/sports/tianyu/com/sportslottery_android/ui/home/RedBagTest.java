/*
 * Logs in, then finds the floating button the lobby adds as the last child of its content view and
 * taps it. It checks that the web page screen this opens gets the server's red-bag address, both
 * in its intent and as the address its WebView loads.
 */
package sports.tianyu.com.sportslottery_android.ui.home;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import server.StandInServer;
import sports.tianyu.com.sportslottery_android.AppDriver;
import sports.tianyu.com.sportslottery_android.ui.gamelobby.GameLobbyActivity;
import sports.tianyu.com.sportslottery_android.ui.user.userView.FloatingButtonUtil;
import sports.tianyu.com.sportslottery_android.ui.webview.WebViewActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sports.tianyu.com.sportslottery_android.AppDriver.*;

/** The lobby's floating red-bag button opens the red-bag page the server names. */
@RunWith(RobolectricTestRunner.class)
public class RedBagTest {
    private StandInServer server;

    @Before
    public void setUp() {
        server = AppDriver.startServer();
        AppDriver.freshProcess();
        // The button is built once a process; each test stands for a fresh start of the app.
        FloatingButtonUtil.isShown = false;
    }

    @Test
    public void floatingRedBagOpensTheRedBagPage() {
        GameLobbyActivity lobby = loginToLobby();
        ViewGroup content = lobby.findViewById(android.R.id.content);
        // The floating button is the last view added to the content container.
        View button = content.getChildAt(content.getChildCount() - 1);
        assertTrue(button instanceof ImageView);
        assertEquals(View.VISIBLE, button.getVisibility());

        assertTrue(button.performClick());
        WebViewActivity page = awaitScreen(WebViewActivity.class);
        String url = server.url() + "/page/hongbao";
        // The address reaches the web screen in the intent's "url" extra.
        assertEquals(url, page.getIntent().getStringExtra("url"));
        WebView web = find(page.findViewById(android.R.id.content), WebView.class);
        // The page loads after the screen starts, so the test waits for the WebView's last loaded
        // address to match.
        waitUntil("the red-bag page", () -> url.equals(Shadows.shadowOf(web).getLastLoadedUrl()));
    }
}
