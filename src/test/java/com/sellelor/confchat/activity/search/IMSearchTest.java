package com.sellelor.confchat.activity.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sellelor.confchat.ChatSdk;
import com.sellelor.confchat.ChatSdkStartTest;
import com.sellelor.confchat.R;
import com.sellelor.confchat.activity.conf.ConferenceSessionListActivity;
import com.sellelor.onemeeting.startup.StartupChatSdk;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import app.bus.ContentSerializer;
import com.sellelor.confchat.activity.chat.ChatRoomTest;
import com.sellelor.imlib.thrift.ConfChatContent;
import com.sellelor.imlib.thrift.ConfChatMessageId;
import com.sellelor.imlib.thrift.TextContent;
import com.sellelor.imlib.thrift.TextContentType;
import com.sellelor.imlib.thrift.UcMessageBody;
import im.IMManager;
import im.ImTransportTest;
import stubs.UcasStandIn;

/**
 * Job 2 (search): the message list's search button opens the IM search; a keyword typed and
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

    @Test
    public void keywordSearchedShowsTheMessagesFound() throws Exception {
        server = new UcasStandIn();
        server.meeting(61, "Weekly", 0);
        com.sellelor.common.mmkv.factory.PersistUtil.initDefault(RuntimeEnvironment.getApplication());
        // the chat module keeps its data in this test's application (the shared Utils app is an earlier test's)
        com.blankj.utilcode.util.Utils.init(RuntimeEnvironment.getApplication());
        com.sellelor.common.utils.file.FileManager.INSTANCE.init(RuntimeEnvironment.getApplication()); // as the app's start does (StartupBase)
        StartupChatSdk.Companion.startChatSdk(RuntimeEnvironment.getApplication());
        ChatSdk.initUser(ChatSdkStartTest.loginJson(3301));
        IMManager.saveServerConfig(server.url() + "/", server.url() + "/", "/send");
        // a member's text in meeting 61, which the IM server relays (and keeps)
        UcMessageBody text = new UcMessageBody();
        text.setConfChat(new ConfChatContent().setEventId(61).setConfId(61)
            .setText(new TextContent((byte) TextContentType.PlainText.getValue(), "budget review at ten")));
        ImTransportTest.postAs(3302, ContentSerializer.serialize(ChatRoomTest.meetingHead(ConfChatMessageId.TextType.getValue(), 5), text));

        ConferenceSessionListActivity list = Robolectric.buildActivity(ConferenceSessionListActivity.class).setup().get();
        ((com.sellelor.common.baselib.ui.TitleBar) list.findViewById(R.id.common_action_bar)).getRightIcon().performClick();
        Intent started = shadowOf(list).getNextStartedActivity();
        IMSearchActivity search = Robolectric.buildActivity(IMSearchActivity.class, started).setup().get();
        EditText input = search.findViewById(R.id.im_search_input);
        input.setText("budget");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> findText(search.getWindow().getDecorView(), "budget review at ten"));
        // the meeting's name, which the IM server holds
        waitFor(() -> findText(search.getWindow().getDecorView(), "Weekly"));
    }

    private static boolean findText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return true;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) if (findText(g.getChildAt(i), text)) return true;
        }
        return false;
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        }
        assertTrue(condition.getAsBoolean());
    }
}
