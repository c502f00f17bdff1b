/*
 * Checks DataRequest's reply checks and its menu request. Failing checks that ask for re-login set
 * the static isTryConn flag and post an AuthorMessageEntity on the default EventBus;
 * ReauthListener counts these events. getmenu is run against a loopback HttpServer that returns a
 * fixed menu, and its handler message is turned into TabEntity counts per tab. The last test
 * checks that the client's cookie jar keeps cookies per host. setUp clears the flag and registers
 * the listener, and tearDown unregisters it and, after the menu test, points the sport domain away
 * from the stopped server.
 */
package com.solvelor.sportlibrary.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Handler;
import android.os.Looper;
import android.support.v4.util.ArrayMap;

import com.solvelor.sportlibrary.Constant.NetworkInterface;
import com.solvelor.sportlibrary.Model.TabEntity;
import com.solvelor.sportlibrary.Model.sports.AuthorMessageEntity;
import com.sun.net.httpserver.HttpServer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/** The feed reply check every sport request goes through, and the menu counts per tab. */
@RunWith(RobolectricTestRunner.class)
public class DataRequestTest {

    /** Hears the "log in to the feed again" event a failed reply posts. */
    public static class ReauthListener {
        /**
         * Incremented once per event received; the tests read it directly after the calls.
         */
        int heard;

        @Subscribe
        public void onAuthor(AuthorMessageEntity e) {
            heard++;
        }
    }

    private final ReauthListener listener = new ReauthListener();
    /**
     * The same singleton serves every test, so shared static state such as isTryConn is reset in
     * setUp.
     */
    private final DataRequest request = DataRequest.getSingleton();
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Only the menu test assigns this, which is why tearDown checks it for null.
     */
    private HttpServer server;

    @Before
    public void setUp() {
        // Clears a flag an earlier test's failing replies may have set; the good-reply test
        // asserts it stays false.
        DataRequest.isTryConn = false;
        EventBus.getDefault().register(listener);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(listener);
        if (server != null) {
            // Stops the server at once, then moves the domain off its now-closed port so later
            // requests do not target it.
            server.stop(0);
            NetworkInterface.setDomainSport("http://sports-home.example");
        }
    }

    @Test
    public void goodReplyAlwaysPasses() {
        String odds = "{\"tp\":1,\"n-ot\":{\"s\":{\"k\":1,\"n\":\"足球\"},\"egs\":[]}}";
        // Repeated 300 times: every call must pass, with no failure building up across calls.
        for (int n = 0; n < 300; n++) {
            // Passes: a 200 code with a feed body that has no syscode.
            assertTrue("call " + n, request.verificationResponse(1246, 200, handler, odds));
            // PaymentListRequest's form: the HTTP code first, no re-login asked.
            assertTrue("call " + n, request.verificationResponse(200, handler, "<html>注单</html>", false));
        }
        // No passing call sets the flag or posts a re-login event.
        assertFalse(DataRequest.isTryConn);
        assertEquals(0, listener.heard);
    }

    @Test
    public void badReplyFailsAndAsksForFeedLoginAgain() {
        // Four failing forms: a 503 code, bodies carrying syscode 200 or 300, and an IOException
        // with no reply; each posts one event, giving 4.
        assertFalse(request.verificationResponse(1246, 503, handler, "Service Unavailable"));
        assertFalse(request.verificationResponse(1246, 200, handler, "{\"syscode\":200}"));
        assertFalse(request.verificationResponse(1246, 200, handler, "{\"syscode\":300}"));
        assertFalse(request.verificationResponse(null, handler, new java.io.IOException("timeout")));
        assertTrue(DataRequest.isTryConn);
        assertEquals(4, listener.heard);

        // Without re-login the reply still fails, but nothing is posted.
        DataRequest.isTryConn = false;
        // The four-argument form with false still rejects a 500 and a syscode body, but sets no
        // flag and posts nothing, so the count stays 4.
        assertFalse(request.verificationResponse(500, handler, "", false));
        assertFalse(request.verificationResponse(200, handler, "{\"syscode\":200}", false));
        assertFalse(DataRequest.isTryConn);
        assertEquals(4, listener.heard);
    }

    @Test
    public void menuReplyGivesCountsPerTab() throws Exception {
        // im = 滚球 (tab "4"), tm = 今日 ("1"), em = 早盘 ("2"), pm = 串关 ("3"). Outright (冠军)
        // entries are taken off a sport's count; sports the app does not show (19) are left out.
        final byte[] body = ("{\"cpid\":0,\"v\":12,"
                + "\"im\":[{\"k\":1,\"n\":\"足球\",\"ec\":8,\"hi\":true},{\"k\":2,\"n\":\"篮球\",\"ec\":3,\"hi\":false}],"
                + "\"tm\":[{\"k\":1,\"n\":\"足球\",\"ec\":40,\"hi\":false,\"ml\":[{\"n\":\"英格兰超级联赛冠军\",\"bt\":\"\",\"ec\":5},"
                + "{\"n\":\"英格兰超级联赛\",\"bt\":\"\",\"ec\":30}]},{\"k\":19,\"n\":\"沙滩足球\",\"ec\":6,\"hi\":false}],"
                + "\"em\":[{\"k\":3,\"n\":\"网球\",\"ec\":12,\"hi\":false}],"
                + "\"pm\":[],\"pi\":[]}").getBytes(StandardCharsets.UTF_8);
        // Set on the server's thread and read on the test thread, hence an atomic holder.
        final AtomicReference<String> askedPath = new AtomicReference<>();
        // Port 0 lets the system choose a free port on the loopback address, read back below for
        // the domain.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            askedPath.set(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath());
            exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        // without the setting a stand-in that an earlier test started would take the request instead
        System.clearProperty(ServerSetting.PROPERTY);
        // Domain and client are set up before getmenu, so the request is sent to this server.
        NetworkInterface.setDomainSport("http://127.0.0.1:" + server.getAddress().getPort());
        request.initOkHttp(RuntimeEnvironment.getApplication(), null);

        final AtomicReference<Object> menu = new AtomicReference<>();
        // Keeps only message 1002, whose obj carries the tab map.
        Handler menuHandler = new Handler(Looper.getMainLooper(), msg -> {
            if (msg.what == 1002) {
                menu.set(msg.obj);
            }
            return true;
        });
        request.getmenu(menuHandler, 12);
        long deadline = System.currentTimeMillis() + 10_000;
        // The reply comes back on the client's threads and is handed to the main looper, which is
        // idled here; after 10 s menu stays null and the assertion below fails with "no menu
        // message".
        while (menu.get() == null && System.currentTimeMillis() < deadline) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        assertEquals("POST /zh-cn/serv/getmenu", askedPath.get());
        @SuppressWarnings("unchecked")
        ArrayMap<String, TabEntity> tabs = (ArrayMap<String, TabEntity>) menu.get();
        assertNotNull("no menu message", tabs);
        // Tabs "4", "1" and "2"; pm is empty, so tab "3" does not exist.
        assertEquals(3, tabs.size());
        assertNull(tabs.get("3"));

        // The in-play count is the sum of its sports: 8 + 3 = 11.
        assertEquals("11", tabs.get("4").getCount());
        assertEquals("8", tabs.get("4").getItemCount().get("1"));
        assertEquals("3", tabs.get("4").getItemCount().get("2"));

        // 40 minus the 5 outright entries gives 35; sport 19's 6 are not added, so the total is
        // not 41.
        assertEquals("35", tabs.get("1").getCount());
        assertEquals("35", tabs.get("1").getItemCount().get("1"));
        assertFalse(tabs.get("1").getItemCount().containsKey("19"));

        assertEquals("12", tabs.get("2").getCount());
    }

    /** A cookie goes back only to the host that set it, and one host's cookie does not drop another's. */
    @Test
    public void cookiesStayWithTheHostThatSetThem() {
        CookieJar jar = request.getHttpClient().cookieJar();
        HttpUrl site = HttpUrl.parse("http://site.example/api/website/login");
        HttpUrl feed = HttpUrl.parse("http://feed.example/zh-cn/serv/getodds");
        jar.saveFromResponse(site, Collections.singletonList(Cookie.parse(site, "SESSION=s1; Path=/")));
        jar.saveFromResponse(feed, Collections.singletonList(Cookie.parse(feed, "sb_session=f1; Path=/")));
        // Each host gets back only the cookie it set; the list prints as name=value with its path.
        assertEquals("[SESSION=s1; path=/]", jar.loadForRequest(site).toString());
        assertEquals("[sb_session=f1; path=/]", jar.loadForRequest(feed).toString());
    }
}
