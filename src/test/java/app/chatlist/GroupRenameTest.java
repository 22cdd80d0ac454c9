package app.chatlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.sellelor.common.mvvm.delegate.FragmentLifecycle;
import com.sellelor.confchat.ChatSdk;
import com.sellelor.confchat.ChatSdkStartTest;
import com.sellelor.confchat.R;
import com.sellelor.confchat.biz.contact.Discussion;
import com.sellelor.confchat.biz.msgmgr.Message;
import com.sellelor.confchat.receiver.AlarmAlertReceiver;
import com.sellelor.imlib.thrift.AlertRuleContent;
import com.sellelor.imlib.thrift.AppId;
import com.sellelor.imlib.thrift.ChatMessageType;
import com.sellelor.imlib.thrift.GroupMemberDelContent;
import com.sellelor.imlib.thrift.GroupMessageId;
import com.sellelor.imlib.thrift.GroupNameUpdateContent;
import com.sellelor.imlib.thrift.JID;
import com.sellelor.onemeeting.startup.StartupChatSdk;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import app.chat.processor.MessageDispatcher;
import app.common2.DaoFactory;

/**
 * A group renamed by another member (the group message the IM delivers) stores the
 * new name and its notice shows as the group's last message in the conversation list; a group
 * reminder's alarm shows the reminder there.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupRenameTest {

    private static final int ME = 3301;
    private static final int PEER = 3302;
    private static final int GROUP = 3390;

    @Before
    public void setUp() {
        // the chat module keeps its data in this test's application (the shared Utils app is an earlier test's)
        com.blankj.utilcode.util.Utils.init(RuntimeEnvironment.getApplication());
        com.sellelor.common.utils.file.FileManager.INSTANCE.init(RuntimeEnvironment.getApplication()); // as the app's start does (StartupBase)
        StartupChatSdk.Companion.startChatSdk(RuntimeEnvironment.getApplication());
        ChatSdk.initUser(ChatSdkStartTest.loginJson(ME));
    }

    @After
    public void tearDown() {
        ChatSdkStartTest.exitChat();
    }

    @Test
    public void groupRenamedByAMemberReachesTheList() throws Exception {
        Discussion group = new Discussion();
        group.ID = GROUP;
        group.name = "Old name";
        DaoFactory.getDiscussionDAO().saveOrUpdateDiscussion(group);

        GroupNameUpdateContent content = new GroupNameUpdateContent();
        content.groupid = GROUP;
        content.group_name = "Design team";
        content.name_pinyin = "design team";
        groupMessage(41, GroupMessageId.DisNameUpdate, PEER, content);
        assertEquals("Design team", ((Discussion) DaoFactory.getDiscussionDAO().queryDiscussion(GROUP).body).name);
        String notice = firstRowOfTheList();
        assertTrue(notice, notice.contains("Design team"));
    }

    /** A multi-chat group without a name of its own takes the new name a member's leaving brings. */
    @Test
    public void memberLeavingAnUnnamedGroupStoresItsNewName() throws Exception {
        Discussion group = new Discussion();
        group.ID = GROUP;
        group.name = "Me, Peer, Third";
        group.is_display = 2;
        DaoFactory.getDiscussionDAO().saveOrUpdateDiscussion(group);

        GroupMemberDelContent content = new GroupMemberDelContent();
        content.groupid = GROUP;
        content.memberId = PEER;
        content.group_name = "Me, Third";
        groupMessage(43, GroupMessageId.DisMemberDel, PEER, content);
        assertEquals("Me, Third", ((Discussion) DaoFactory.getDiscussionDAO().queryDiscussion(GROUP).body).name);
    }

    /**
     * The reminder the user sets for a group (the rule update the IM echoes back to them) schedules
     * the alarm; when it goes off, AlarmAlertReceiver puts the reminder into the group's session.
     */
    @Test
    public void groupReminderAlarmShowsTheReminderInTheList() throws Exception {
        Discussion group = new Discussion();
        group.ID = GROUP;
        group.name = "Design team";
        group.joinState = true;
        group.memberIds = new int[]{ME, PEER};
        DaoFactory.getDiscussionDAO().saveOrUpdateDiscussion(group);
        AlertRuleContent rule = new AlertRuleContent();
        rule.groupid = GROUP;
        rule.time = 9 * 3600;
        rule.state = 1;
        groupMessage(42, GroupMessageId.AlertRuleUpdate, ME, rule);

        AlarmManager alarms = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).peekNextScheduledAlarm();
        assertNotNull(alarm);
        // the manifest routes the alarm's broadcast to AlarmAlertReceiver (Robolectric registers
        // manifest receivers by action alone, so an intent with data is handed to it here)
        Intent fired = shadowOf(alarm.operation).getSavedIntent();
        List<ResolveInfo> receivers = RuntimeEnvironment.getApplication().getPackageManager().queryBroadcastReceivers(fired, 0);
        assertEquals(AlarmAlertReceiver.class.getName(), receivers.get(0).activityInfo.name);
        new AlarmAlertReceiver().onReceive(RuntimeEnvironment.getApplication(), fired);
        String remind = RuntimeEnvironment.getApplication().getString(R.string.chat_group_remind_msg);
        assertEquals(remind, firstRowOfTheList());
    }

    /** Opens the conversation list and gives the text of its first session's last message. */
    /** A group message from [from] as the IM hands it to the app's dispatcher. */
    private static void groupMessage(int seq, GroupMessageId id, int from, Object content) {
        Message msg = new Message();
        msg.id = seq;
        msg.seq = seq;
        msg.appid = (short) AppId.AppChat.getValue();
        msg.protocoltype = (byte) ChatMessageType.DiscussionChat.getValue();
        msg.protocolid = (short) id.getValue();
        msg.from = new JID(from, 1, 1);
        msg.to = new JID(GROUP, 1, 0);
        msg.timestamp = System.currentTimeMillis();
        msg.content = content;
        MessageDispatcher.processMessage(msg);
    }

    private static String firstRowOfTheList() throws InterruptedException {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().registerFragmentLifecycleCallbacks(FragmentLifecycle.INSTANCE, true);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new ChatListFragment()).commitNow();
        ListView list = host.findViewById(R.id.msgListView);
        for (int i = 0; i < 100 && (list.getAdapter() == null || list.getAdapter().getCount() <= list.getHeaderViewsCount()); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        View row = list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
        return ((TextView) row.findViewById(R.id.session_item_content_tv)).getText().toString();
    }
}
