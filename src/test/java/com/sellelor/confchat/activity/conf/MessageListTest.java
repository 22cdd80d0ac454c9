package com.sellelor.confchat.activity.conf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.sellelor.confchat.ChatSdk;
import com.sellelor.confchat.ChatSdkStartTest;
import com.sellelor.confchat.R;
import com.sellelor.confchat.activity.chat.RoomManagerActivity;
import com.sellelor.confchat.biz.msgmgr.Message;
import com.sellelor.onemeeting.startup.StartupChatSdk;
import com.sellelor.router.ProviderManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import app.chat.config.SessionManager;
import im.IMManager;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The message list the web pages open (openMessageListView) shows the sessions, with the
 * pending room approval on top; the approval opens the approvals screen, where it is accepted.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageListTest {
    private final MockWebServer server = new MockWebServer();
    private volatile String updateBody;
    private volatile String products = "{\"code\":0}";
    /** The approval's meeting start (seconds): the approval row looks its meeting up by it. */
    private final long now = System.currentTimeMillis() / 1000;

    @Before
    public void setUp() throws Exception {
        String approvals = "{\"code\":0,\"data\":[{\"approvalId\":41,\"approvalStatus\":0,\"facilityName\":\"Room 7\","
            + "\"applyName\":\"Ann\",\"eventId\":51,\"startTime\":" + now + ",\"duration\":60,\"updateTime\":1}]}";
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().endsWith("/approval/list")) return new MockResponse().setBody(approvals);
                if (request.getPath().endsWith("/approval/update")) updateBody = request.getBody().readUtf8();
                if (request.getPath().contains("/message/productmsg")) return new MockResponse().setBody(products);
                return new MockResponse().setBody("{\"code\":0}");
            }
        });
        server.start();
        // as the app's start does (Domain.init, AppInitializer)
        com.sellelor.common.mmkv.factory.PersistUtil.initDefault(RuntimeEnvironment.getApplication());
        com.sellelor.onemeeting.startup.StartupARouter.Companion.initRouter(RuntimeEnvironment.getApplication());
        // the chat module keeps its data in this test's application (the shared Utils app is an earlier test's)
        com.blankj.utilcode.util.Utils.init(RuntimeEnvironment.getApplication());
        com.sellelor.common.utils.file.FileManager.INSTANCE.init(RuntimeEnvironment.getApplication()); // as the app's start does (StartupBase)
        StartupChatSdk.Companion.startChatSdk(RuntimeEnvironment.getApplication());
        ChatSdk.initUser(ChatSdkStartTest.loginJson(3201));
        // the IM server setting the chat module's requests are sent to
        IMManager.saveServerConfig(server.url("/").toString(), server.url("/").toString(), "/send");
    }

    @After
    public void tearDown() throws Exception {
        ChatSdkStartTest.exitChat();
        server.shutdown();
    }

    @Test
    public void messageListShowsSessionsAndTheApprovalIsAccepted() throws Exception {
        Message msg = ChatSdkStartTest.textFrom(3202, 3201, 31, "list me");
        SessionManager.getInstance().processPushMsg(msg);
        // the booked conference, as the conference sync stores it
        com.sellelor.confchat.biz.conf.Conference booked = new com.sellelor.confchat.biz.conf.Conference();
        booked.eventID = 51;
        booked.startTime = now;
        booked.endTime = booked.startTime + 3600;
        booked.partList = new java.util.ArrayList<>();
        com.sellelor.confchat.biz.conf.ConfManager.getInstance().saveOrUpdateConferenceList(3201, java.util.Collections.singletonList(booked));
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ProviderManager.INSTANCE.getConfChatProvider().openMessageList(host);
        Intent started = shadowOf(host).getNextStartedActivity();
        ConferenceSessionListActivity list = Robolectric.buildActivity(ConferenceSessionListActivity.class, started).setup().get();
        ListView rows = ((external.pulltorefresh.library.PullToRefreshListView) list.findViewById(R.id.msg_session_list_list_view)).getRefreshableView();
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getCount() - rows.getHeaderViewsCount() >= 2);

        int first = rows.getHeaderViewsCount();
        View head = rows.getAdapter().getView(first, null, rows);
        // sessions other tests of this JVM left may stand beside this one
        java.util.List<String> contents = new java.util.ArrayList<>();
        for (int i = first + 1; i < rows.getAdapter().getCount(); i++) {
            contents.add(((TextView) rows.getAdapter().getView(i, null, rows).findViewById(R.id.session_item_content_tv)).getText().toString());
        }
        assertTrue(contents.toString(), contents.contains(msg.getMsgDesc()));

        rows.performItemClick(head, first, first);
        Intent approvalsIntent = shadowOf(list).getNextStartedActivity();
        assertEquals(RoomManagerActivity.class.getName(), approvalsIntent.getComponent().getClassName());
        org.robolectric.android.controller.ActivityController<RoomManagerActivity> screen = Robolectric.buildActivity(RoomManagerActivity.class, approvalsIntent).setup();
        RoomManagerActivity approvals = screen.get();
        ListView approvalRows = ((external.pulltorefresh.library.PullToRefreshListView) approvals.findViewById(R.id.bbs_board_listview)).getRefreshableView();
        waitFor(() -> approvalRows.getAdapter().getCount() - approvalRows.getHeaderViewsCount() == 1);
        View row = approvalRows.getAdapter().getView(approvalRows.getHeaderViewsCount(), null, approvalRows);
        assertEquals("Room 7", ((TextView) row.findViewById(R.id.apply_room_name_tv)).getText().toString());
        // the row's meeting time, looked up from the stored meeting
        waitFor(() -> ((TextView) row.findViewById(R.id.apply_room_time_tv)).getText().length() > 0);
        row.findViewById(R.id.apply_room_accept).performClick();
        waitFor(() -> updateBody != null);
        assertTrue(updateBody, updateBody.contains("41"));
        // closed, else its receiver reloads the approvals for the next tests' messages
        screen.destroy();
    }

    @Test
    public void productRowOpensTheProductMessages() throws Exception {
        products = "{\"code\":0,\"data\":[{\"title\":\"New rooms\",\"summary\":\"Book them now\",\"time\":\"2026-12-01 09:00:00\"}]}";
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ProviderManager.INSTANCE.getConfChatProvider().openMessageList(host);
        ConferenceSessionListActivity list = Robolectric.buildActivity(ConferenceSessionListActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        ListView rows = ((external.pulltorefresh.library.PullToRefreshListView) list.findViewById(R.id.msg_session_list_list_view)).getRefreshableView();
        int first = rows.getHeaderViewsCount();
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getCount() > first
                && "New rooms".equals(((TextView) rows.getAdapter().getView(first, null, rows).findViewById(R.id.session_item_title_tv)).getText().toString()));

        rows.performItemClick(rows.getAdapter().getView(first, null, rows), first, first);
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(com.sellelor.confchat.activity.product.ProductMsgActivity.class.getName(), open.getComponent().getClassName());
        android.app.Activity page = Robolectric.buildActivity(com.sellelor.confchat.activity.product.ProductMsgActivity.class, open).setup().get();
        androidx.recyclerview.widget.RecyclerView items = page.findViewById(R.id.product_msg_rv);
        waitFor(() -> items.getAdapter().getItemCount() == 1);
        assertFalse(page.isFinishing());
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }
}
