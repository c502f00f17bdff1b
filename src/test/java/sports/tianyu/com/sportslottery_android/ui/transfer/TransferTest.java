/*
 * Moves money between wallets through two dialogs and checks three things: the server's account
 * balances, its last transfer record, and the balances the user centre shows. setUp logs in, opens
 * the user centre and waits for 5000.0 in the centre wallet and 2152.2 in sport; every later
 * number builds on these. One test uses the betting toolbar's transfer dialog, which moves the
 * whole centre wallet to sport. The other drags the arrows in the user centre's transfer dialog:
 * first 5000.0 goes in, then 7152.2 comes back.
 */
package sports.tianyu.com.sportslottery_android.ui.transfer;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import server.StandInServer;
import server.State;
import sports.tianyu.com.sportslottery_android.AppDriver;
import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.allSportUi.sportView.AllTransferView;
import sports.tianyu.com.sportslottery_android.ui.gameList.GameListActivity;
import sports.tianyu.com.sportslottery_android.ui.user.UserActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sports.tianyu.com.sportslottery_android.AppDriver.*;

/** Moving money between the centre wallet and the sport and game wallets. */
@RunWith(RobolectricTestRunner.class)
public class TransferTest {
    private StandInServer server;
    /**
     * Kept open through each test so its balances can be checked after a transfer made from
     * another screen.
     */
    private UserActivity user;

    @Before
    public void setUp() {
        server = AppDriver.startServer();
        freshProcess();
        logIn();
        user = start(UserActivity.class);
        waitUntil("the balances", () -> texts(user).contains("5000.0 | 中心钱包 | 2152.2 | 体育余额"));
    }

    /** The betting toolbar's 转账 moves the whole centre wallet to the sport wallet. */
    @Test
    public void bettingToolbarTransferMovesTheCentreWalletToSport() {
        // The today list of football, as the lobby's sport card opens it.
        Intent today = GameListActivity.getCallingIntent(user);
        today.putExtra("type", 1008);
        user.startActivity(today);
        GameListActivity list = follow(GameListActivity.class);
        click(list, R.id.rb_transfer);
        // The dialog the transfer click opened.
        Dialog dialog = lastDialog();
        waitUntil("the dialog's balances", () -> texts(dialog.getWindow().getDecorView())
                .contains("中心钱包 | ¥ 5000.0 | 去充值 | 体育余额 | ¥ 2152.2"));
        // Confirm with no amount typed moves the whole centre wallet: sport becomes 2152.2 +
        // 5000.0 = 7152.2, and centre becomes 0.
        assertTrue(dialog.findViewById(R.id.tv_confirm).performClick());
        waitUntil("the transfer", () -> !dialog.isShowing());
        assertEquals("转账成功", toastText());
        assertEquals(0, server.account("test001").centre, 0.001);
        assertEquals(7152.2, server.account("test001").sport(), 0.001);
        // The newest transfer record must name the direction and the amount moved.
        assertEquals("中心钱包 → 体育 5000.0", describe(last(server.records("test001", "transfer"))));
        // The user centre hears of the transfer and shows the new balances.
        waitUntil("the user centre's balances", () -> texts(user).contains("0.0 | 中心钱包 | 7152.2 | 体育余额"));
    }

    /** The user centre's arrows move the centre wallet into a game, then bring everything back. */
    @Test
    public void userCentreArrowsMoveIntoAGameAndBringAllBack() {
        clickText(user, "转账");
        Dialog dialog = lastDialog();
        View content = dialog.getWindow().getDecorView();
        // The dialog lists two rows: all games with 5000.00 and an out arrow, then sport with
        // 2152.20 and an in arrow.
        waitUntil("the wallets", () -> texts(content).contains("5000.00 | 全部游戏 | 转出 | 2152.20 | 体育 | 转入"));
        List<AllTransferView> rows = rows(content);
        assertEquals(2, rows.size());

        // Dragging the second row's right arrow a full row width moves the centre wallet into
        // sport: 2152.20 + 5000.00 = 7152.20, with 0.00 left.
        dragBy(rows.get(1), rows.get(1).findViewById(R.id.tv_arrow_right), rows.get(1).getWidth());
        waitUntil("the wallets after the transfer", () -> texts(content).contains("0.00 | 全部游戏 | 转出 | 7152.20 | 体育"));
        assertEquals("转账成功", toastText());
        assertEquals("中心钱包 → 体育 5000.0", describe(last(server.records("test001", "transfer"))));

        // Dragging the first row's left arrow a full width the other way brings all 7152.2 back to
        // the centre wallet.
        dragBy(rows.get(0), rows.get(0).findViewById(R.id.tv_arrow_left), -rows.get(0).getWidth());
        waitUntil("the wallets after bringing all back", () -> texts(content).contains("7152.20 | 全部游戏 | 转出 | 0.00 | 体育"));
        assertEquals("体育 → 中心钱包 7152.2", describe(last(server.records("test001", "transfer"))));
        assertEquals(7152.2, server.account("test001").centre, 0.001);
        assertEquals(0, server.account("test001").sport(), 0.001);

        // 完成 closes the dialog at once; the user centre then shows the returned balances.
        clickText(content, "完成");
        assertFalse(dialog.isShowing());
        waitUntil("the user centre's balances", () -> texts(user).contains("7152.2 | 中心钱包 | 0.0 | 体育余额"));
    }

    /**
     * Joins a record's title and cash with one space, the form the assertions compare against.
     */
    private static String describe(State.Record r) {
        return r.title + " " + r.cash;
    }

    /**
     * Casts every child of ll_content to AllTransferView, in display order; a child of any other
     * type fails the cast.
     */
    private static List<AllTransferView> rows(View content) {
        List<AllTransferView> rows = new java.util.ArrayList<>();
        ViewGroup list = content.findViewById(R.id.ll_content);
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add((AllTransferView) list.getChildAt(i));
        }
        return rows;
    }
}
