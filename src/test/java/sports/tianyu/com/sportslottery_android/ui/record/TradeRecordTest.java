package sports.tianyu.com.sportslottery_android.ui.record;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.Gson;
import com.solvelor.sportlibrary.Model.WithdrawRecordResponse;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;
import server.State;
import sports.tianyu.com.sportslottery_android.AppDriver;
import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.ui.record.fragment.BaseRecordListFragment;
import sports.tianyu.com.sportslottery_android.ui.record.fragment.BonusRecordListFragment;
import sports.tianyu.com.sportslottery_android.ui.record.fragment.DepositRecordListFragment;
import sports.tianyu.com.sportslottery_android.ui.record.fragment.TransferRecordListFragment;
import sports.tianyu.com.sportslottery_android.ui.record.fragment.WithDrawRecordListFragment;
import sports.tianyu.com.sportslottery_android.ui.user.UserActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sports.tianyu.com.sportslottery_android.AppDriver.*;

/** The four record tabs list the stand-in's records by period, ten to a page. */
@RunWith(RobolectricTestRunner.class)
public class TradeRecordTest {
    private StandInServer server;

    @Before
    public void setUp() {
        server = AppDriver.startServer();
        freshProcess();
        // Eleven deposits today, every other one still pending, on top of the seeded records of the last weeks.
        synchronized (server.state) {
            for (int i = 1; i <= 11; i++) {
                server.state.record(server.state.account("test001"), "deposit", "在线支付", 100 + i, i % 2 == 0 ? "处理中" : "完成").time -= (12 - i) * 1000;
            }
        }
        logIn();
    }

    @Test
    public void fourTabsListTheRecordsByPeriodPageByPage() {
        UserActivity user = start(UserActivity.class);
        clickText(user.getWindow().getDecorView(), "交易记录");
        TradeRecordActivity records = follow(TradeRecordActivity.class);
        RecyclerView deposits = list(records, DepositRecordListFragment.class);
        RecyclerView withdrawals = list(records, WithDrawRecordListFragment.class);
        RecyclerView transfers = list(records, TransferRecordListFragment.class);
        RecyclerView bonuses = list(records, BonusRecordListFragment.class);

        // Today: the first page holds the ten newest; scrolling to its end loads the eleventh.
        waitUntil("today's first page", () -> rows(deposits) == 10);
        assertTrue(texts(deposits), texts(deposits).startsWith("在线支付 | 111.00"));
        scrollToEnd(deposits);
        waitUntil("today's second page", () -> rows(deposits) == 11);
        String todays = shown(deposits);
        assertTrue(todays, todays.contains("在线支付 | 101.00 | " + today()) && todays.endsWith("已经是最后一页 | "));
        assertEquals(0, rows(withdrawals) + rows(transfers) + rows(bonuses));

        period(records, "近7天");
        waitUntil("the last seven days", () -> rows(withdrawals) == 1 && rows(transfers) == 1 && rows(deposits) == 10);
        scrollToEnd(deposits);
        waitUntil("the last seven days' second page", () -> rows(deposits) == 13);
        String week = shown(deposits);
        assertTrue(week, week.contains("在线支付 | 2000.00") && week.contains("支付宝 | 500.00"));
        // A row that is not 完成 shows no second amount, also where it reuses another row's view.
        assertFalse(week, week.matches(".*\\.00 \\| (处理中|失败) .*"));
        assertFalse(week.contains("公司入款 | 3000.00"));
        assertTrue(shown(withdrawals).startsWith("提至 ****7890 | 1000.00"));
        assertTrue(shown(transfers).contains("中心钱包 → 体育"));
        assertEquals(0, rows(bonuses));

        period(records, "近30天");
        waitUntil("the last thirty days", () -> rows(bonuses) == 1 && rows(deposits) == 10);
        assertTrue(shown(bonuses).contains("新会员首存优惠"));
        scrollToEnd(deposits);
        waitUntil("the last thirty days' second page", () -> rows(deposits) == 14);
        assertTrue(shown(deposits).contains("公司入款 | 3000.00"));
    }

    /** A withdrawal record list whose status comes as text, as in the sportsbook's sample, is read whole. */
    @Test
    public void withdrawalRecordsWithATextStatusAreRead() {
        WithdrawRecordResponse read = new Gson().fromJson("{\"data\":[{\"account\":null,\"money\":\"200.0000\","
                + "\"status\":\"Concluded\",\"created_at\":\"2019-08-14 10:49:47\",\"counter_fee\":\"-\"}]}",
                WithdrawRecordResponse.class);
        assertEquals("Concluded 200.0000", read.data.get(0).status + " " + read.data.get(0).money);
    }

    private static String today() {
        return State.now().toLocalDate().toString();
    }

    /** 筛选, a period, 确定: every tab reloads from its first page. */
    private static void period(TradeRecordActivity records, String days) {
        clickText(records.findViewById(R.id.toobar), "筛选");
        clickText(records.findViewById(R.id.cl_sort), days);
        clickText(records.findViewById(R.id.cl_sort), "确定");
    }

    private static RecyclerView list(TradeRecordActivity records, Class<? extends BaseRecordListFragment> tab) {
        return fragment(records.getSupportFragmentManager(), tab).rv;
    }

    /** The rows held, without the load-more footer. */
    private static int rows(RecyclerView list) {
        int count = list.getAdapter().getItemCount();
        return count == 0 ? 0 : count - 1;
    }

    /** Every row's texts, with the list laid out whole (which also binds the load-more footer). */
    private static String shown(RecyclerView list) {
        scrollToEnd(list);
        return texts(list);
    }

    /** Lays the whole list out, as scrolling to its end does, which binds the load-more footer. */
    private static void scrollToEnd(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        idle(0);
    }
}
