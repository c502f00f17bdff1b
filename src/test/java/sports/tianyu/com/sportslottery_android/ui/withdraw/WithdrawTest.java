/*
 * Covers withdrawals and withdrawal bank cards under Robolectric against a StandInServer. `setUp`
 * logs in, starts the user centre directly and waits until the centre balance of 5000 shows. The
 * tests fill forms through `pick` and `fundsPassword`, which open a picker or input screen and
 * hand its result back to the form. They then check what the app shows, the server's balance,
 * records and cards, and the request log, which shows whether polling has stopped. `seconds` reads
 * the countdown on the records screen.
 */
package sports.tianyu.com.sportslottery_android.ui.withdraw;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;
import server.State;
import sports.tianyu.com.sportslottery_android.AppDriver;
import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.ui.record.TradeRecordActivity;
import sports.tianyu.com.sportslottery_android.ui.user.AddBankCardActivity;
import sports.tianyu.com.sportslottery_android.ui.user.ChoseAddBankNameActivity;
import sports.tianyu.com.sportslottery_android.ui.user.ChoseProvinceActivity;
import sports.tianyu.com.sportslottery_android.ui.user.MoneyPswInputActivity;
import sports.tianyu.com.sportslottery_android.ui.user.SetMoneyPswActivity;
import sports.tianyu.com.sportslottery_android.ui.user.UserActivity;
import sports.tianyu.com.sportslottery_android.ui.user.dialog.SetMoneyPswDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static sports.tianyu.com.sportslottery_android.AppDriver.*;

/** Withdrawing and the withdrawal bank cards, from the user centre. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawTest {
    private StandInServer server;
    private UserActivity user;

    @Before
    public void setUp() {
        server = AppDriver.startServer();
        freshProcess();
        logIn();
        user = start(UserActivity.class);
        // Every test starts from this balance, and the amounts below are chosen against it.
        waitUntil("the balances", () -> texts(user).contains("5000.0 | 中心钱包"));
    }

    @Test
    public void aWithdrawalShowsInTheRecordsWithItsCountdown() {
        WithdrawNewActivity withdraw = openWithdraw();
        // The form states the single-withdrawal limits of 100 and 50000 that the refusal test
        // relies on.
        assertTrue(texts(withdraw).contains("单笔最低100元，最高50000元"));
        click(withdraw, R.id.tv_chose_bank);
        pick(withdraw, ChoseWithDrawBankActivity.class, "中国工商银行", 0);
        type(withdraw, R.id.ed_money_input, "200");
        // 123456 is the password the server accepts; the refusal test shows that 654321 is
        // rejected.
        fundsPassword(withdraw, "123456");
        click(withdraw, R.id.tv_confirm);

        TradeRecordActivity records = awaitScreen(TradeRecordActivity.class);
        // After a withdrawal the records screen opens on its second page (index 1).
        assertEquals(1, ((ViewPager) records.findViewById(R.id.vp)).getCurrentItem());
        // The row masks the card to its last four digits, 0123, and shows the amount with two
        // decimals. The countdown must be over 100 seconds before its steps are measured.
        waitUntil("the withdrawal and its countdown", () -> texts(records).contains("提至 ****0123 | 200.00")
                && seconds(records) > 100);
        assertTrue(texts(records).contains("您的提款正在处理中"));
        int left = seconds(records);
        idle(5000);
        // The countdown moves in step with the clock, so after five seconds idle it must read
        // exactly five less, for example 120 becomes 115.
        assertEquals(left - 5, seconds(records));
        // 5000 minus the 200 withdrawn leaves 4800 in the centre wallet.
        assertEquals(4800, server.account("test001").centre, 0.001);
        State.Record filed = last(server.records("test001", "withdraw"));
        // The server records the card's last four digits as the title, the amount as a double, and
        // the status.
        assertEquals("0123 200.0 处理中", filed.title + " " + filed.cash + " " + filed.status);
        assertNoPasswordInAUrl();

        // Leaving the screen ends the countdown's polling.
        closeFront();
        // Pending replies are awaited before counting, so a request already in flight when the
        // screen closed is in the first count.
        awaitReplies();
        int polls = polls();
        // Seven seconds with no new countdown request after the screen closes shows the polling
        // has stopped.
        idle(7000);
        awaitReplies();
        assertEquals(polls, polls());
    }

    /**
     * Counts the countdown requests in the server's log. `startsWith` also matches any query
     * string that follows the path.
     */
    private int polls() {
        int polls = 0;
        for (String sent : server.requests) {
            polls += sent.startsWith("GET /api/history/withdrawInfoTime") ? 1 : 0;
        }
        return polls;
    }

    @Test
    public void withoutAFundsPasswordTheAppAsksToSetOne() {
        // Clearing the password under the state lock makes the withdraw entry ask for a password
        // first.
        synchronized (server.state) {
            server.account("test001").cashPassword = null;
        }
        clickText(user, "提款");
        waitUntil("the set-password dialog", () -> lastDialog() instanceof SetMoneyPswDialog && lastDialog().isShowing());
        Dialog ask = lastDialog();
        assertTrue(texts(ask.getWindow().getDecorView()).contains("您还未设置资金密码，请先设置资金密码"));
        // The dialog's confirm button must have a listener, which must lead to the set-password
        // screen.
        assertTrue(ask.findViewById(R.id.tv_confirm).performClick());
        follow(SetMoneyPswActivity.class);
    }

    @Test
    public void aWrongPasswordAndAmountsBeyondTheBalanceOrLimitsAreRefused() {
        // The number of withdraw records before the attempts is kept, so the test can show at the
        // end that none was filed.
        int filed = server.records("test001", "withdraw").size();
        WithdrawNewActivity withdraw = openWithdraw();
        click(withdraw, R.id.tv_chose_bank);
        pick(withdraw, ChoseWithDrawBankActivity.class, "中国工商银行", 0);
        type(withdraw, R.id.ed_money_input, "200");
        fundsPassword(withdraw, "654321");
        click(withdraw, R.id.tv_confirm);
        // A wrong password is refused by the server with its own toast.
        waitUntil("the refusal", () -> "资金密码错误".equals(toastText()));

        fundsPassword(withdraw, "123456");
        // With the right password, 6000 is within the limits but above the 5000 balance.
        type(withdraw, R.id.ed_money_input, "6000");
        click(withdraw, R.id.tv_confirm);
        waitUntil("the refusal", () -> "中心钱包余额不足".equals(toastText()));

        type(withdraw, R.id.ed_money_input, "60000");
        click(withdraw, R.id.tv_confirm);
        // The toast is read right after the click without a wait, so the over-limit check of 60000
        // happens in the app before any request.
        assertEquals("单笔最低100元，最高50000元", toastText());
        idle(500);
        // None of the three refusals may open the records screen, change the balance or file a
        // record.
        assertNull(nextStarted());
        assertEquals(5000, server.account("test001").centre, 0.001);
        assertEquals(filed, server.records("test001", "withdraw").size());
    }

    @Test
    public void bankCardsAreListedAddedAndDeleted() {
        clickText(openSettings(user), "银行卡管理");
        ChoseWithDrawBankActivity cards = follow(ChoseWithDrawBankActivity.class);
        // The seeded card shows its bank and, in dot groups, the last four digits.
        waitUntil("the cards", () -> texts(cards).contains("中国工商银行 | ····  ····  ····  0123"));

        clickRightImage(cards);
        AddBankCardActivity add = follow(AddBankCardActivity.class);
        click(add, R.id.tv_bank_name);
        // `pick` checks the text at the given position, so these positions (4, 18 and 1) must
        // match the order of each list.
        pick(add, ChoseAddBankNameActivity.class, "招商银行", 4);
        click(add, R.id.tv_province);
        pick(add, ChoseProvinceActivity.class, "广东省", 18);
        click(add, R.id.tv_city);
        // The city list is shown by the same picker class as the provinces.
        pick(add, ChoseProvinceActivity.class, "深圳市", 1);
        assertTrue(texts(add), texts(add).contains("招商银行 | 开户省份 | 广东省 | 开户城市 | 深圳市"));
        type(add, R.id.et_bank_address, "南山支行");
        type(add, R.id.et_card_number, "6214830000111122");
        type(add, R.id.et_real_name, "张三");
        clickText(add, "确认添加");
        waitUntil("the new card", add::isFinishing);
        // The added card reaches the list only after the add screen's result is handed back.
        handBack(cards, add);
        // The new card is listed by the last four digits of 6214830000111122.
        waitUntil("the new card listed", () -> texts(cards).contains("招商银行 | ····  ····  ····  1122"));
        State.Card card = last(server.account("test001").cards);
        assertEquals("招商银行 6214830000111122 广东省 深圳市 南山支行", card.bankName + " " + card.cardNumber + " "
                + card.province + " " + card.city + " " + card.address);

        // Row 0 is the seeded 0123 card, since after the deletion only the 招商银行 card is left.
        assertTrue(row(cards, 0).findViewById(R.id.delete_bank_card).performClick());
        // The positive button of the AppCompat alert dialog confirms the deletion.
        assertTrue(((android.support.v7.app.AlertDialog) lastDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick());
        waitUntil("the card gone", () -> !texts(cards).contains("0123"));
        assertEquals("删除成功", toastText());
        assertEquals(1, server.account("test001").cards.size());
        assertEquals("招商银行", server.account("test001").cards.get(0).bankName);
    }

    private WithdrawNewActivity openWithdraw() {
        clickText(user, "提款");
        return awaitScreen(WithdrawNewActivity.class);
    }

    /** The password field opens MoneyPswInputActivity, whose 下一步 hands the password back. */
    private static void fundsPassword(WithdrawNewActivity withdraw, String password) {
        click(withdraw, R.id.tv_psw);
        MoneyPswInputActivity input = follow(MoneyPswInputActivity.class);
        type(input, R.id.ed_psw_input, password);
        clickText(input, "下一步");
        handBack(withdraw, input);
    }

    /**
     * Returns -1 while the countdown text is empty, so a wait for more than 100 seconds stays
     * false until a number shows. Non-numeric text would make `parseInt` throw.
     */
    private static int seconds(TradeRecordActivity records) {
        String text = ((TextView) records.findViewById(R.id.mark_second)).getText().toString();
        return text.isEmpty() ? -1 : Integer.parseInt(text);
    }

    /** Opens the picker the caller asked for, taps the row once it shows, and hands the pick back. */
    private static void pick(Activity caller, Class<? extends Activity> picker, String text, int position) {
        Activity shown = follow(picker);
        RecyclerView list = shown.findViewById(R.id.rv_list);
        waitUntil(text, () -> list.getAdapter().getItemCount() > position);
        View row = row(shown, position);
        assertTrue(texts(row), texts(row).startsWith(text + " | "));
        assertTrue(row.performClick());
        idle(0);
        handBack(caller, shown);
    }
}
