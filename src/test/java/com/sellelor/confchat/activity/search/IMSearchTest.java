package com.sellelor.confchat.activity.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.sellelor.confchat.ChatSdk;
import com.sellelor.confchat.ChatSdkStartTest;
import com.sellelor.confchat.R;
import com.sellelor.confchat.activity.conf.ConferenceSessionListActivity;
import com.sellelor.onemeeting.startup.StartupChatSdk;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.bus.ContentSerializer;
import app.conf.items.MessageEntry;
import com.sellelor.confchat.activity.chat.ChatRoomActivity;
import com.sellelor.confchat.activity.chat.ChatRoomTest;
import com.sellelor.imlib.thrift.AppId;
import com.sellelor.imlib.thrift.ChatMessageId;
import com.sellelor.imlib.thrift.ChatMessageType;
import com.sellelor.imlib.thrift.ConfChatContent;
import com.sellelor.imlib.thrift.JID;
import com.sellelor.imlib.thrift.ConfChatMessageId;
import com.sellelor.imlib.thrift.TextContent;
import com.sellelor.imlib.thrift.TextContentType;
import com.sellelor.imlib.thrift.UcMessageBody;
import com.sellelor.imlib.thrift.UcMessageHead;
import im.IMManager;
import im.ImTransportTest;
import stubs.UcasStandIn;

/**
 * Search: the message list's search button opens the IM search; a keyword typed and
 * searched goes to the IM server and the messages it relayed holding it show in the results.
 */
@RunWith(RobolectricTestRunner.class)
public class IMSearchTest {
    private UcasStandIn server;

    @After
    public void tearDown() throws Exception {
        ChatSdkStartTest.exitChat();
        server.close();
    }

    @Before
    public void setUp() throws Exception {
        server = new UcasStandIn();
        com.sellelor.common.mmkv.factory.PersistUtil.initDefault(RuntimeEnvironment.getApplication());
        // the chat module keeps its data in this test's application (the shared Utils app is an earlier test's)
        com.blankj.utilcode.util.Utils.init(RuntimeEnvironment.getApplication());
        com.sellelor.common.utils.file.FileManager.INSTANCE.init(RuntimeEnvironment.getApplication()); // as the app's start does (StartupBase)
        StartupChatSdk.Companion.startChatSdk(RuntimeEnvironment.getApplication());
        ChatSdk.initUser(ChatSdkStartTest.loginJson(3301));
        IMManager.saveServerConfig(server.url() + "/", server.url() + "/", "/send");
        // a hit opens its chat through the router, which the app's start sets up
        com.sellelor.onemeeting.startup.StartupARouter.Companion.initRouter(RuntimeEnvironment.getApplication());
    }

    /** The hit names its sender, and a tap opens its meeting's chat (titled with the meeting's name). */
    @Test
    public void keywordSearchedShowsTheMessagesFound() throws Exception {
        server.meeting(61, "Weekly", 6100);
        server.group(6100, "Weekly", 3301, 3302);
        server.user(3302, "Peter Pan");
        // a member's text to meeting 61's chat (its group), which the IM server relays (and keeps)
        UcMessageHead head = ChatRoomTest.meetingHead(ConfChatMessageId.TextType.getValue(), 5);
        head.setFrom(new JID(3302, 1, 1));
        head.setTo(new JID(6100, 1, 0));
        IMSearchActivity search = search(head, "budget review at ten", "budget");
        View root = search.getWindow().getDecorView();
        waitFor(() -> findText(root, "budget review at ten") != null && findText(root, "Peter Pan: ") != null);
        // the meeting's name, which the IM server holds
        waitFor(() -> findText(root, "Weekly") != null);

        View row = findText(root, "budget review at ten");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        row.performClick();
        Intent[] opened = new Intent[1];
        ImTransportTest.waitFor(() -> (opened[0] = shadowOf(search).getNextStartedActivity()) != null);
        assertEquals(ChatRoomActivity.class.getName(), opened[0].getComponent().getClassName());
        assertEquals(com.sellelor.confchat.biz.msgmgr.Message.getChatSessionID(app.common2.AppConstants.meetingAppId, 61),
            opened[0].getLongExtra("extra_session_id", 0));
        ChatRoomActivity room = Robolectric.buildActivity(ChatRoomActivity.class, opened[0]).setup().get();
        assertEquals("Weekly", ((TextView) room.findViewById(R.id.chat_room_title_tv)).getText().toString());
    }

    /**
     * The tabs name the sections the search's types open; the message section's "See more" opens the
     * Messages tab, which loads the hits page by page (20 a page), listing each once.
     */
    @Test
    public void seeMoreOfTheMessagesOpensTheirTabListingEachHitOnceOverTwoPages() throws Exception {
        for (int i = 1; i <= 20; i++) post(ChatRoomTest.meetingHead(ConfChatMessageId.TextType.getValue(), 100 + i), "note " + i);
        IMSearchActivity search = search(ChatRoomTest.meetingHead(ConfChatMessageId.TextType.getValue(), 121), "note 21", "note");
        // the typed keyword is searched again after its 500 ms pause, before a user's tap
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        View root = search.getWindow().getDecorView();
        waitFor(() -> findText(root, "See more") != null);
        View more = findText(root, "See more");
        while (!(more.getParent() instanceof RecyclerView)) more = (View) more.getParent();
        more.performClick();
        TabLayout tabs = search.findViewById(R.id.im_search_tablayout);
        List<String> words = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) words.add(String.valueOf(tabs.getTabAt(i).getText()));
        assertEquals(List.of("All", "Meetings", "Documents", "Messages"), words);
        assertEquals(3, tabs.getSelectedTabPosition());

        // the tab's list, scrolled to its end until it loads no more
        RecyclerView[] hits = new RecyclerView[1];
        waitFor(() -> {
            Fragment page = search.getSupportFragmentManager().findFragmentByTag("f3");
            if (page == null || page.getView() == null) return false;
            hits[0] = page.getView().findViewById(R.id.im_search_result_rv);
            hits[0].scrollToPosition(hits[0].getAdapter().getItemCount() - 1);
            List<?> data = ((BaseQuickAdapter<?, ?>) hits[0].getAdapter()).getData();
            return !data.isEmpty() && hits[0].getAdapter().getItemCount() == data.size();
        });
        List<String> texts = new ArrayList<>();
        for (Object hit : ((BaseQuickAdapter<?, ?>) hits[0].getAdapter()).getData()) {
            if (hit instanceof MessageEntry) texts.add(((MessageEntry) hit).getMsg().getContent());
        }
        assertEquals(21, texts.size());
        assertEquals(21, new HashSet<>(texts).size());
    }

    /**
     * The search's scope is the meeting chats, so a one-to-one text is not found; a hit in a meeting
     * neither the phone nor the server knows shows, untitled (its lookup finds nothing and hands nothing on).
     */
    @Test
    public void oneToOneTextIsNotFoundAndAHitOfAnUnknownMeetingShows() throws Exception {
        UcMessageHead head = ChatRoomTest.meetingHead(ChatMessageId.TextContent.getValue(), 6);
        head.setAppid((short) AppId.AppChat.getValue());
        head.setProtocoltype((byte) ChatMessageType.NormalChat.getValue());
        UcMessageBody text = new UcMessageBody();
        text.setText(new TextContent((byte) TextContentType.PlainText.getValue(), "lunch at noon"));
        ImTransportTest.postAs(3302, ContentSerializer.serialize(head, text));
        IMSearchActivity search = search(ChatRoomTest.meetingHead(ConfChatMessageId.TextType.getValue(), 7), "lunch menu", "lunch");
        View root = search.getWindow().getDecorView();
        waitFor(() -> findText(root, "lunch menu") != null);
        assertNull(findText(root, "lunch at noon"));
    }

    /** Posts [text] to meeting 61's chat under [head] and searches the keyword from the message list's search button. */
    private IMSearchActivity search(UcMessageHead head, String text, String keyword) throws Exception {
        post(head, text);
        ConferenceSessionListActivity list = Robolectric.buildActivity(ConferenceSessionListActivity.class).setup().get();
        ((com.sellelor.common.baselib.ui.TitleBar) list.findViewById(R.id.common_action_bar)).getRightIcon().performClick();
        Intent started = shadowOf(list).getNextStartedActivity();
        IMSearchActivity search = Robolectric.buildActivity(IMSearchActivity.class, started).setup().get();
        EditText input = search.findViewById(R.id.im_search_input);
        input.setText(keyword);
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        return search;
    }

    /** Posts [text] to meeting 61's chat under [head]. */
    private static void post(UcMessageHead head, String text) throws Exception {
        UcMessageBody body = new UcMessageBody();
        body.setConfChat(new ConfChatContent().setEventId(61).setConfId(61)
            .setText(new TextContent((byte) TextContentType.PlainText.getValue(), text)));
        ImTransportTest.postAs(3302, ContentSerializer.serialize(head, body));
    }

    private static View findText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = findText(g.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        }
        assertTrue(condition.getAsBoolean());
    }
}
