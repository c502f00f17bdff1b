/*
 * Exercises the deposit methods of the user centre against StandInServer. setUp logs in, opens
 * PayListActivity from UserActivity and waits for its six method rows, whose positions the helpers
 * click. Each test fills in one method's form, chooses a receiving bank or account through a
 * picker whose result pick hands back, submits, and checks the toast or the next screen together
 * with the deposit record the server stored. lastSent reads the server's request log to check what
 * was posted, and describe flattens a record to its title, amount and status for comparison.
 */
package sports.tianyu.com.sportslottery_android.ui.deposit;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.List;

import server.StandInServer;
import server.State;
import sports.tianyu.com.sportslottery_android.AppDriver;
import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.ui.deposit.wechat.ChoseWechatPayActivity;
import sports.tianyu.com.sportslottery_android.ui.deposit.wechat.DepositWeChatPayActivity;
import sports.tianyu.com.sportslottery_android.ui.deposit.wechat.DepositWechatCodeActivity;
import sports.tianyu.com.sportslottery_android.ui.record.TradeRecordActivity;
import sports.tianyu.com.sportslottery_android.ui.user.UserActivity;
import sports.tianyu.com.sportslottery_android.ui.webview.WebViewActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static sports.tianyu.com.sportslottery_android.AppDriver.*;

/** The deposit methods of the user centre, grouped by the path they take. */
@RunWith(RobolectricTestRunner.class)
public class DepositTest {
    private StandInServer server;
    /**
     * The method list every test starts from; method() and the record links click its rows.
     */
    private PayListActivity payList;

    @Before
    public void setUp() {
        server = AppDriver.startServer();
        freshProcess();
        logIn();
        UserActivity user = start(UserActivity.class);
        clickText(user, "存款");
        payList = follow(PayListActivity.class);
        // The rows appear in this order, and the position passed to method() follows it: for
        // example, 0 is 公司入款 and 5 is 微信支付.
        waitUntil("the pay methods", () -> texts(payList).contains("公司入款 | 支付宝转卡 | 支付宝扫码 | 在线支付 | 快捷支付 | 微信支付"));
    }

    /** Bank transfer and Alipay to bank: a receiving bank from the site's list, then the order. */
    @Test
    public void bankTransferAndAlipayToBankFileOrdersToAReceivingBank() {
        // Position 0 opens the bank-transfer form.
        DepositBankActivity bank = method(0, DepositBankActivity.class);
        click(bank, R.id.bank_number);
        // Row 1 of the bank picker is tapped once the named bank shows, and its choice is handed
        // back to the form.
        pick(bank, sports.tianyu.com.sportslottery_android.ui.user.ChoseDepositBankActivity.class, "招商银行", 1);
        assertTrue(texts(bank).contains("招商银行 | 收款卡号： | 6214831234000022223 | 复制 | 收款人： | 李四"));
        type(bank, R.id.et_use_name, "张三");
        type(bank, R.id.et_use_card_num, "6789");
        type(bank, R.id.et_money, "300");
        // The date and time dialogs are accepted with their preset values.
        click(bank, R.id.choose_date_btn);
        clickText(lastDialog().getWindow().getDecorView(), "确定");
        click(bank, R.id.choose_time_btn);
        clickText(lastDialog().getWindow().getDecorView(), "确定");
        clickText(bank, "确认提交");
        // The form finishes only once the order is accepted.
        waitUntil("the bank order", bank::isFinishing);
        assertEquals("充值成功", toastText());

        // The second method reuses the same pay list, which stays open beneath the finished form.
        DepositAliBankActivity aliBank = method(1, DepositAliBankActivity.class);
        click(aliBank, R.id.bank_number);
        pick(aliBank, sports.tianyu.com.sportslottery_android.ui.user.ChoseDepositBankActivity.class, "中国建设银行", 0);
        type(aliBank, R.id.et_use_name, "张三");
        type(aliBank, R.id.et_money, "60");
        clickText(aliBank, "确认提交");
        // Unlike the bank form, this method moves on to a details screen instead of finishing.
        DepositBankShowActivity show = awaitScreen(DepositBankShowActivity.class);
        // The remark the screen asks the payer to include is the info of the record the server
        // just created.
        String mark = last(server.records("test001", "deposit")).info;
        assertTrue(texts(show), texts(show).contains("收款人： | 李四 | 复制 | 收款卡号： | 6217001234000011112 | 复制 | 开户地址： | 深圳市福田支行 | 复制 | 存款金额： | 60.0 | 复制 | 备注信息： | " + mark));

        clickText(show, "查看交易记录");
        TradeRecordActivity records = follow(TradeRecordActivity.class);
        waitUntil("the deposit records", () -> texts(records).contains("支付宝转卡 | 60.00"));
        assertTrue(texts(records).contains("公司入款 | 300.00"));
        List<State.Record> orders = server.records("test001", "deposit");
        // The bank order is second to last because the later order was filed after it.
        assertEquals("公司入款 300.0 处理中", describe(orders.get(orders.size() - 2)));
        assertEquals("支付宝转卡 60.0 处理中", describe(last(orders)));
    }

    /** Alipay and WeChat: a receiving account, then its code screen with the account's QR code. */
    @Test
    public void alipayAndWechatShowTheAccountsCode() {
        DepositNewAliPayActivity ali = method(2, DepositNewAliPayActivity.class);
        click(ali, R.id.bank_number);
        // Row 1 of the account picker is chosen once the listed account appears.
        pick(ali, ChoseAliPayActivity.class, "王五 13900002222", 1);
        type(ali, R.id.et_use_name, "张三");
        type(ali, R.id.et_use_card_num, "zs@example.com");
        type(ali, R.id.et_money, "200");
        clickText(ali, "确认提交");
        DepositAliCodeActivity aliCode = awaitScreen(DepositAliCodeActivity.class);
        waitUntil("the Alipay QR code", () -> ((ImageView) aliCode.findViewById(R.id.friend_img)).getDrawable() != null);
        State.Record order = last(server.records("test001", "deposit"));
        assertEquals("支付宝 200.0 处理中", describe(order));
        // The depositor's own account goes with the order, beside the receiving account's id.
        assertTrue(lastSent("/api/center/deposit/alipay").contains("&account=zs%40example.com&"));
        // The code screen repeats the receiving account, the record's remark and the amount
        // entered.
        assertTrue(texts(aliCode).contains("收款支付宝账号：13900002222 | 复制 | 备注信息：" + order.info + " | 复制 | 转账金额：200"));

        // Position 5 is the last method row.
        DepositWeChatPayActivity wechat = method(5, DepositWeChatPayActivity.class);
        click(wechat, R.id.bank_number);
        pick(wechat, ChoseWechatPayActivity.class, "王五 wx_pay_02", 1);
        type(wechat, R.id.et_use_name, "张三");
        type(wechat, R.id.et_use_card_num, "zs_wx");
        type(wechat, R.id.et_money, "100");
        clickText(wechat, "确认提交");
        DepositWechatCodeActivity wechatCode = awaitScreen(DepositWechatCodeActivity.class);
        waitUntil("the WeChat QR code", () -> ((ImageView) wechatCode.findViewById(R.id.friend_img)).getDrawable() != null);
        order = last(server.records("test001", "deposit"));
        assertEquals("微信支付 100.0 处理中", describe(order));
        assertTrue(lastSent("/api/center/deposit/weixin").contains("&account=zs_wx&"));
        assertTrue(texts(wechatCode).contains("收款微信账号：wx_pay_02 | 复制 | 备注信息：" + order.info + " | 复制 | 转账金额：100"));

        // The records link is on the pay list, which is still open beneath the code screens.
        clickText(payList, "充值记录");
        TradeRecordActivity records = follow(TradeRecordActivity.class);
        waitUntil("the deposit records", () -> texts(records).contains("微信支付 | 100.00"));
        assertTrue(texts(records).contains("支付宝 | 200.00"));
    }

    /** A deposit the server refuses shows its reason and stays on the form. */
    @Test
    public void aRefusedWechatDepositShowsTheServersReason() {
        DepositWeChatPayActivity wechat = method(5, DepositWeChatPayActivity.class);
        click(wechat, R.id.bank_number);
        pick(wechat, ChoseWechatPayActivity.class, "王五 wx_pay_02", 1);
        // Removing the picked account on the server after the pick makes the submit name an
        // account the server no longer lists. The lock matches the server thread's access.
        synchronized (server.state) {
            server.state.weixinAccounts.remove(1);
        }
        type(wechat, R.id.et_use_name, "张三");
        type(wechat, R.id.et_use_card_num, "zs_wx");
        type(wechat, R.id.et_money, "100");
        clickText(wechat, "确认提交");
        waitUntil("the refusal", () -> "请选择收款账户".equals(toastText()));
        // The refusal starts no new screen, so the form stays.
        assertNull(nextStarted());
    }

    /** Online (a preset amount and a bank, then the pay code) and the iframe method (its pay page). */
    @Test
    public void onlineAndIframeOpenThePayUrl() {
        // Position 3 is opened with awaitScreen instead of method().
        clickRow(payList, 3);
        DepositOnlineActivity online = awaitScreen(DepositOnlineActivity.class);
        // Taps the preset amount 500 instead of typing one.
        clickText(online, "500");
        click(online, R.id.cl_card);
        pick(online, ChoseDepositBankActivity.class, "中国建设银行", 1);
        clickText(online, "立即充值");
        OnlinePayActivity pay = awaitScreen(OnlinePayActivity.class);
        State.Record order = last(server.records("test001", "deposit"));
        assertEquals("在线支付 500.0 处理中", describe(order));
        assertTrue(texts(pay), texts(pay).contains("订单号：" + order.orderId));
        assertNotNull(((ImageView) pay.findViewById(R.id.img_qrcode)).getDrawable());
        // The online form closes itself once the pay screen has opened.
        assertTrue(online.isFinishing());

        // Position 4 opens a web page instead of a native form.
        clickRow(payList, 4);
        WebViewActivity page = follow(WebViewActivity.class);
        WebView web = find(page.getWindow().getDecorView(), WebView.class);
        // The page address is built on the test server's own base URL.
        assertEquals(server.url() + "/pay/iframe?payId=5", Shadows.shadowOf(web).getLastLoadedUrl());
    }

    /** The code refuses an amount outside the method's limits before anything is sent. */
    @Test
    public void anAmountOutsideTheLimitsIsRefused() {
        // Count before the attempts, to prove none of them filed an order.
        int orders = server.records("test001", "deposit").size();
        DepositAliBankActivity aliBank = method(1, DepositAliBankActivity.class);
        click(aliBank, R.id.bank_number);
        pick(aliBank, sports.tianyu.com.sportslottery_android.ui.user.ChoseDepositBankActivity.class, "中国建设银行", 0);
        type(aliBank, R.id.et_use_name, "张三");
        // 30 is below the lower limit of 50.0.
        type(aliBank, R.id.et_money, "30");
        clickText(aliBank, "确认提交");
        // Asserted with no wait because the refusal is shown during the click itself.
        assertEquals("限额50.0~20000.0元之间", toastText());
        // 20000.5 is just above the upper limit of 20000.0.
        type(aliBank, R.id.et_money, "20000.5");
        clickText(aliBank, "确认提交");
        assertEquals("限额50.0~20000.0元之间", toastText());
        // The idle gives a wrongly sent request or started screen time to show before the checks.
        idle(500);
        assertEquals(orders, server.records("test001", "deposit").size());
        assertNull(nextStarted());
    }

    /**
     * Clicks the method row at position and returns the screen that row is expected to open.
     */
    private <T extends Activity> T method(int position, Class<T> screen) {
        clickRow(payList, position);
        return follow(screen);
    }

    /**
     * Scans the whole request log and keeps the last POST to exactly that path, since the trailing
     * space stops a longer path from matching; returns null if none was sent.
     */
    private String lastSent(String path) {
        String last = null;
        for (String sent : server.requests) {
            last = sent.startsWith("POST " + path + " ") ? sent : last;
        }
        return last;
    }

    private static String describe(State.Record r) {
        return r.title + " " + r.cash + " " + r.status;
    }

    /** Opens the picker the caller asked for, taps the row once it shows, and hands the pick back. */
    private static void pick(Activity caller, Class<? extends Activity> picker, String row, int position) {
        // The picker is the activity the caller's last click started.
        Activity shown = follow(picker);
        waitUntil(row, () -> texts(shown).contains(row));
        clickRow(shown, position);
        // Delivers the picker's result to the form, which Robolectric would not do by itself.
        handBack(caller, shown);
    }
}
