package app.chatlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.sellelor.common.mvvm.delegate.FragmentLifecycle;
import com.sellelor.confchat.ChatSdk;
import com.sellelor.confchat.ChatSdkStartTest;
import com.sellelor.confchat.R;
import com.sellelor.confchat.activity.chat.ChatRoomActivity;
import com.sellelor.confchat.biz.msgmgr.Message;
import com.sellelor.imlib.thrift.AppId;
import com.sellelor.imlib.thrift.EmployeeEntryConfirmContent;
import com.sellelor.imlib.thrift.OrganizeProtoMessageId;
import com.sellelor.imlib.thrift.OrganizeProtoMessageType;
import com.sellelor.onemeeting.startup.StartupChatSdk;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.function.BooleanSupplier;

import app.chat.config.SessionManager;

/**
 * The conversation list shows a received message's session with its unread count, and a
 * tap opens the chat room of that session.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatListTest {

    private static final int ME = 3101;
    private static final int PEER = 3102;

    @After
    public void tearDown() {
        ChatSdkStartTest.exitChat();
    }

    @Test
    public void receivedMessageShowsInTheListAndOpensItsRoom() throws Exception {
        Message msg = ChatSdkStartTest.textFrom(PEER, ME, 21, "hi there");
        FragmentActivity host = showList(msg);
        ListView listView = host.findViewById(R.id.msgListView);

        int row = listView.getHeaderViewsCount();
        android.view.View item = listView.getAdapter().getView(row, null, listView);
        assertEquals("1", ((TextView) item.findViewById(R.id.session_item_newnum_tv)).getText().toString());
        assertEquals(msg.getMsgDesc(), ((TextView) item.findViewById(R.id.session_item_content_tv)).getText().toString());

        listView.performItemClick(item, row, row);
        Intent started = shadowOf(host).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(msg.getChatSessionID(), started.getLongExtra("extra_session_id", 0));
        ChatRoomActivity room = Robolectric.buildActivity(ChatRoomActivity.class, started).setup().get();
        androidx.recyclerview.widget.RecyclerView messages = room.findViewById(R.id.chat_room_list);
        assertEquals(1, ((com.sellelor.confchat.adapter.ChatRoomMultiAdapter) messages.getAdapter()).getData().size());
        assertEquals(0, SessionManager.getInstance().calculateTotalMsgNum());
    }

    /** Clearing a session's system count keeps its unread count: the row still shows that one message. */
    @Test
    public void clearedSystemCountLeavesTheUnreadCountShown() throws Exception {
        Message msg = ChatSdkStartTest.textFrom(PEER + 1, ME, 22, "hi again");
        ListView listView = showList(msg).findViewById(R.id.msgListView);
        SessionManager.getInstance().clearSysMsgNum(msg.getChatSessionID());
        shadowOf(Looper.getMainLooper()).idle();
        int row = listView.getHeaderViewsCount();
        android.view.View item = listView.getAdapter().getView(row, null, listView);
        assertEquals("1", ((TextView) item.findViewById(R.id.session_item_newnum_tv)).getText().toString());
    }

    /** An organization notice that declines an entry shows the decline text, not the join text. */
    @Test
    public void entryRejectNoticeShowsTheRejectText() throws Exception {
        Message msg = ChatSdkStartTest.textFrom(PEER + 2, ME, 23, "");
        msg.appid = (short) AppId.AppOrganization.getValue();
        msg.protocoltype = (byte) OrganizeProtoMessageType.OrganizeType.getValue();
        msg.protocolid = (short) OrganizeProtoMessageId.EmployeeEntryReject.getValue();
        msg.content = new EmployeeEntryConfirmContent().setUser_name("Ann");
        ListView listView = showList(msg).findViewById(R.id.msgListView);
        android.view.View item = listView.getAdapter().getView(listView.getHeaderViewsCount(), null, listView);
        String reject = RuntimeEnvironment.getApplication().getString(R.string.msg_org_employee_entry_reject, "Ann");
        assertEquals(reject, ((TextView) item.findViewById(R.id.session_item_content_tv)).getText().toString());
    }

    /** The chat module started for me with [msg] received, and the conversation list showing its session: the list's host. */
    private static FragmentActivity showList(Message msg) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the chat module keeps its data in this test's application (the shared Utils app is an earlier test's)
        com.blankj.utilcode.util.Utils.init(app);
        com.sellelor.common.utils.file.FileManager.INSTANCE.init(app); // as the app's start does (StartupBase)
        StartupChatSdk.Companion.startChatSdk(app);
        ChatSdk.initUser(ChatSdkStartTest.loginJson(ME));
        SessionManager.getInstance().processPushMsg(msg);

        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity host = controller.get();
        // as ActivityLifecycle does for the app's activities: the fragment hooks (initView, initData) run
        host.getSupportFragmentManager().registerFragmentLifecycleCallbacks(FragmentLifecycle.INSTANCE, true);
        ChatListFragment fragment = new ChatListFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ListView listView = host.findViewById(R.id.msgListView);
        waitFor(() -> listView.getAdapter() != null && listView.getAdapter().getCount() > listView.getHeaderViewsCount());
        return host;
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }
}
