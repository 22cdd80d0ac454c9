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

import im.IMManager;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Job 2 (search): the message list's search button opens the IM search; a keyword typed and
 * searched goes to the server and the messages found show in the results.
 */
@RunWith(RobolectricTestRunner.class)
public class IMSearchTest {
    private final MockWebServer server = new MockWebServer();
    private final java.util.concurrent.BlockingQueue<String> searches = new java.util.concurrent.LinkedBlockingQueue<>();

    @After
    public void tearDown() throws Exception {
        ChatSdkStartTest.exitChat();
        server.shutdown();
    }

    @Test
    public void keywordSearchedShowsTheMessagesFound() throws Exception {
        String found = "{\"code\":0,\"data\":{\"message\":{\"count\":1,\"detail\":[{\"protocol_id\":1,"
            + "\"content\":\"budget review at ten\",\"conf_name\":\"Weekly\",\"from_user_name\":\"Bo\",\"event_id\":61,\"seq\":5}]}}}";
        server.setDispatcher(new okhttp3.mockwebserver.Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (!request.getPath().endsWith("/search/list")) return new MockResponse().setBody("{\"code\":0}");
                searches.add(request.getBody().readUtf8());
                return new MockResponse().setBody(found);
            }
        });
        server.start();
        com.sellelor.common.mmkv.factory.PersistUtil.initDefault(RuntimeEnvironment.getApplication());
        // the chat module keeps its data in this test's application (the shared Utils app is an earlier test's)
        com.blankj.utilcode.util.Utils.init(RuntimeEnvironment.getApplication());
        StartupChatSdk.Companion.startChatSdk(RuntimeEnvironment.getApplication());
        ChatSdk.initUser(ChatSdkStartTest.loginJson(3301));
        IMManager.saveServerConfig(server.url("/").toString(), server.url("/").toString(), "/send");
        // the conference the message was sent in, as the conference sync stores it
        com.sellelor.confchat.biz.conf.Conference conf = new com.sellelor.confchat.biz.conf.Conference();
        conf.eventID = 61;
        conf.partList = new java.util.ArrayList<>();
        com.sellelor.confchat.biz.conf.ConfManager.getInstance().saveOrUpdateConferenceList(3301, java.util.Collections.singletonList(conf));

        ConferenceSessionListActivity list = Robolectric.buildActivity(ConferenceSessionListActivity.class).setup().get();
        ((com.sellelor.common.baselib.ui.TitleBar) list.findViewById(R.id.common_action_bar)).getRightIcon().performClick();
        Intent started = shadowOf(list).getNextStartedActivity();
        IMSearchActivity search = Robolectric.buildActivity(IMSearchActivity.class, started).setup().get();
        EditText input = search.findViewById(R.id.im_search_input);
        input.setText("budget");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> !searches.isEmpty());
        String body = searches.peek();
        assertTrue(body, body.contains("budget"));
        waitFor(() -> findText(search.getWindow().getDecorView(), "budget review at ten"));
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
