/*
 * Exercises the in-app messages screen, reached from the user screen's "站内信" row, against the
 * message list the server holds in server.state.messages. setUp logs in and opens the user screen
 * for each test. openMessages opens the messages screen from there, so a test can open it again
 * after sending. The tests check that reading an inbox message marks it read on the server, that a
 * sent message is stored as outgoing and listed in the outbox, and that empty fields are refused
 * before anything is sent.
 */
package sports.tianyu.com.sportslottery_android.ui.inner_message;

import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;
import server.State;
import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.ui.inner_message.fragment.OutBoxMsgListFragment;
import sports.tianyu.com.sportslottery_android.ui.user.UserActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sports.tianyu.com.sportslottery_android.AppDriver.click;
import static sports.tianyu.com.sportslottery_android.AppDriver.clickRow;
import static sports.tianyu.com.sportslottery_android.AppDriver.follow;
import static sports.tianyu.com.sportslottery_android.AppDriver.fragment;
import static sports.tianyu.com.sportslottery_android.AppDriver.freshProcess;
import static sports.tianyu.com.sportslottery_android.AppDriver.lastDialog;
import static sports.tianyu.com.sportslottery_android.AppDriver.loginToLobby;
import static sports.tianyu.com.sportslottery_android.AppDriver.startServer;
import static sports.tianyu.com.sportslottery_android.AppDriver.texts;
import static sports.tianyu.com.sportslottery_android.AppDriver.toastText;
import static sports.tianyu.com.sportslottery_android.AppDriver.type;
import static sports.tianyu.com.sportslottery_android.AppDriver.waitUntil;

/** The inbox and outbox, reading a message, writing one. */
@RunWith(RobolectricTestRunner.class)
public class InnerMessageTest {

    private StandInServer server;
    /**
     * The user screen is kept from setUp, and every openMessages call starts from it.
     */
    private UserActivity user;

    @Before
    public void setUp() {
        server = startServer();
        freshProcess();
        click(loginToLobby(), R.id.img_user);
        user = follow(UserActivity.class);
    }

    private InnerMessageActivity openMessages() {
        clickRow(user, "站内信");
        return follow(InnerMessageActivity.class);
    }

    @Test
    public void anInboxMessageOpensInItsDialogAndCountsAsRead() {
        // The first message held by the server is the one expected in the inbox.
        State.Msg welcome = server.state.messages.get(0);
        InnerMessageActivity messages = openMessages();
        waitUntil("inbox", () -> texts(messages).contains(welcome.title));

        clickRow(messages, welcome.title);
        waitUntil("message dialog", () -> lastDialog() != null && texts(lastDialog().getWindow().getDecorView())
                .contains(welcome.text));
        assertTrue(texts(lastDialog().getWindow().getDecorView()).contains(welcome.title));
        // The read flag on the same server object shows that opening the message marked it read.
        assertTrue(welcome.read);
    }

    @Test
    public void aWrittenMessageIsSentAndShowsInTheOutbox() {
        InnerMessageActivity messages = openMessages();
        // tv_transfer opens the form for writing a message.
        click(messages, R.id.tv_transfer);
        type(messages, R.id.et_title, "提款咨询");
        type(messages, R.id.et_content, "请问提款多久到账？");
        click(messages, R.id.tv_commit);

        waitUntil("sent", () -> "发送成功".equals(toastText()));
        // A sent message is appended last to the server's list.
        State.Msg sent = server.state.messages.get(server.state.messages.size() - 1);
        assertEquals("提款咨询", sent.title);
        assertEquals("请问提款多久到账？", sent.text);
        // An inbox value of false marks the message as outgoing.
        assertTrue(!sent.inbox);

        // Opening the screen again fetches the lists anew, and tv_with_draw switches to the outbox
        // tab.
        InnerMessageActivity again = openMessages();
        click(again, R.id.tv_with_draw);
        View outbox = fragment(again.getSupportFragmentManager(), OutBoxMsgListFragment.class).getView();
        waitUntil("outbox", () -> texts(outbox).contains("提款咨询"));
    }

    @Test
    public void anEmptyTitleOrTextIsRefused() {
        int before = server.state.messages.size();
        InnerMessageActivity messages = openMessages();
        click(messages, R.id.tv_transfer);

        // With both fields empty the refusal names the title first; with only a title filled in,
        // it asks for the content.
        click(messages, R.id.tv_commit);
        assertEquals("请输入标题", toastText());
        type(messages, R.id.et_title, "提款咨询");
        click(messages, R.id.tv_commit);
        assertEquals("请输入内容", toastText());
        // Neither refusal reached the server, since its message count is unchanged.
        assertEquals(before, server.state.messages.size());
    }
}
