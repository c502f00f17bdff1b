/*
 * Drives the app under Robolectric against a StandInServer, from login through the user centre to
 * the promotion list, one promotion's page and its claim button. The test checks the screen at
 * each step, then checks the server's account and bonus records to see what the claim changed. The
 * server handle is the only state the helper methods and the test share. `page` and `rows` read
 * the pager's attached children, so they are only called once the wait has seen three pages.
 */
package sports.tianyu.com.sportslottery_android.ui.user;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import server.StandInServer;
import sports.tianyu.com.sportslottery_android.AppDriver;
import sports.tianyu.com.sportslottery_android.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sports.tianyu.com.sportslottery_android.AppDriver.*;

/** The promotions by type, one promotion's page, and claiming its bonus (once). */
@RunWith(RobolectricTestRunner.class)
public class BenifitTest {
    private StandInServer server;

    @Before
    public void setUp() {
        // A new server is started and the process reset before every test; the handle is kept so
        // assertions can read the server's account and records directly.
        server = AppDriver.startServer();
        AppDriver.freshProcess();
    }

    @Test
    public void promotionsByTypeOpenAndClaimOnce() {
        click(loginToLobby(), R.id.img_user);
        clickText(follow(UserActivity.class), "优惠活动");
        BenifitListActivity list = follow(BenifitListActivity.class);
        ViewPager pager = list.findViewById(R.id.vp);
        // The order of the conditions matters: `&&` short-circuits, so `rows` is only reached once
        // an adapter is set and three children are attached; otherwise `getChildAt` or
        // `getAdapter` could return null inside it.
        waitUntil("the promotion types", () -> pager.getAdapter() != null && pager.getChildCount() == 3
                && rows(pager, 0) == 4 && rows(pager, 1) == 2 && rows(pager, 2) == 1);
        String shown = texts(list);
        // The three tab titles must appear in this order, as `texts` joins them with " | ".
        assertTrue(shown, shown.contains("全部活动 | 体育优惠 | 日常优惠"));

        // Index 1 is the page the wait above expects to hold two rows.
        pager.setCurrentItem(1);
        RecyclerView sports = page(pager, 1);
        assertTrue(texts(sports), texts(sports).startsWith("体育周末加赠"));
        // `performClick` returns true only when a click listener ran, so this also proves the row
        // is wired up.
        assertTrue(sports.getChildAt(0).performClick());
        BenifitDetailActivity detail = follow(BenifitDetailActivity.class);
        WebView web = detail.findViewById(R.id.refresh);
        waitUntil("the promotion page", () -> Shadows.shadowOf(web).getLastLoadedUrl() != null);
        // The expected address is the server's base URL plus the promotion's id (2) and the type
        // the app adds.
        assertEquals(server.url() + "/page/promo?id=2&type=white", Shadows.shadowOf(web).getLastLoadedUrl());

        clickText(detail, "领取优惠");
        waitUntil("the claim", () -> "领取成功".equals(toastText()));
        // Starting from the 5000 centre balance that the withdraw tests wait for, the claim adds
        // 18, giving 5018.
        assertEquals(5018.0, server.account("test001").centre, 0.001);
        // The newest bonus record must be this promotion's.
        assertEquals("体育周末加赠", last(server.records("test001", "bonus")).title);

        // A second claim of the same promotion is refused by the server and changes nothing.
        clickText(detail, "领取优惠");
        waitUntil("the refusal", () -> "您已领取过该优惠".equals(toastText()));
        assertEquals(5018.0, server.account("test001").centre, 0.001);
        // The record count is still two, the same as after the first claim, so the refusal filed
        // nothing.
        assertEquals(2, server.records("test001", "bonus").size());
    }

    /**
     * Returns the list inside the i-th attached pager child; it assumes every page holds a
     * RecyclerView with id `rv`.
     */
    private static RecyclerView page(ViewPager pager, int i) {
        return pager.getChildAt(i).findViewById(R.id.rv);
    }

    /**
     * This throws if the list has no adapter yet, so callers only use it behind the wait's guards.
     */
    private static int rows(ViewPager pager, int i) {
        return page(pager, i).getAdapter().getItemCount();
    }
}
