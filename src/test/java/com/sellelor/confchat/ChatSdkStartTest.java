package com.sellelor.confchat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.sellelor.confchat.biz.msgmgr.Message;
import com.sellelor.confchat.biz.msgmgr.SessionInfo;
import com.sellelor.confchat.biz.settings.LogoutTask;
import com.sellelor.confchat.service.NotifyService;
import com.sellelor.imlib.thrift.AppId;
import com.sellelor.imlib.thrift.ChatMessageId;
import com.sellelor.imlib.thrift.ChatMessageType;
import com.sellelor.imlib.thrift.JID;
import com.sellelor.imlib.thrift.TextContent;
import com.sellelor.imlib.thrift.TextContentType;
import com.sellelor.onemeeting.startup.StartupChatSdk;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.chat.config.SessionManager;
import app.common2.CacheManager;
import app.common2.DirectoryManager;
import app.common2.ReturnMessage2;

/**
 * The chat module starts (StartupChatSdk) and takes the user in at login (initUser): the
 * user's database is ready and a received message opens its session with an unread count.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatSdkStartTest {

    static final int ME = 3001;
    static final int PEER = 3002;

    public static String loginJson(int userId) {
        return "{\"login\":{\"session_id\":\"s" + userId + "\",\"token\":\"t\",\"res_id\":1},"
                + "\"profile\":{\"user_id\":" + userId + ",\"site_id\":1,\"user_account\":\"u" + userId + "\","
                + "\"display_name\":\"User " + userId + "\",\"user_key\":\"k" + userId + "\"},\"config\":{\"userproperty\":{}}}";
    }

    public static Message textFrom(int from, int to, long seq, String text) {
        TextContent content = new TextContent((byte) TextContentType.PlainText.getValue(), text);
        Message msg = new Message();
        msg.id = (int) seq;
        msg.seq = seq;
        msg.appid = (short) AppId.AppChat.getValue();
        msg.protocoltype = (byte) ChatMessageType.NormalChat.getValue();
        msg.protocolid = (short) ChatMessageId.TextContent.getValue();
        msg.from = new JID(from, 1, 1);
        msg.to = new JID(to, 1, 1);
        msg.timestamp = System.currentTimeMillis();
        msg.content = content;
        return msg;
    }

    /**
     * The chat logout ChatSdk.exit(true) makes, with its logout task (UserSessionManager.logout) run
     * here instead of on the pool, where it could clear the next test's user.
     */
    public static void exitChat() {
        // the meeting lookups still running on the chat's executor (ConfQueryTask) answer in this test, from its database
        java.util.concurrent.ThreadPoolExecutor lookups = (java.util.concurrent.ThreadPoolExecutor) app.util2.ThreadPools.delayedExecutor;
        for (int i = 0; i < 250; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idle();
            if (lookups.getActiveCount() + lookups.getQueue().size() == 0) break;
            java.util.concurrent.locks.LockSupport.parkNanos(20_000_000L);
        }
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // the logout asks the app provider through the router, which the app's start sets up
        com.sellelor.onemeeting.startup.StartupARouter.Companion.initRouter(RuntimeEnvironment.getApplication());
        ChatSdk.exit(false);
        app.common2.DaoFactory.getSettingsHelper().logout();
    }

    /** The chat module started as the app's start does, with ME logged in. */
    private static Application startAsMe() {
        Application app = RuntimeEnvironment.getApplication();
        // the chat module keeps its data in this test's application (the shared Utils app is an earlier test's)
        com.blankj.utilcode.util.Utils.init(app);
        com.sellelor.common.utils.file.FileManager.INSTANCE.init(app); // as the app's start does (StartupBase)
        StartupChatSdk.Companion.startChatSdk(app);
        ChatSdk.initUser(loginJson(ME));
        return app;
    }

    @After
    public void tearDown() {
        exitChat();
    }

    @Test
    public void startAndLoginKeepReceivedMessagesInTheirSession() {
        Application app = startAsMe();
        assertEquals(ME, CacheManager.getInstance().getUserId());

        Message msg = textFrom(PEER, ME, 11, "hello");
        SessionManager.getInstance().processPushMsg(msg);

        ReturnMessage2 page = SessionManager.getInstance().queryConfSessions(0, Long.MAX_VALUE, 20);
        assertTrue(page.isSuccess());
        List<SessionInfo> sessions = (List<SessionInfo>) page.body;
        assertEquals(1, sessions.size());
        SessionInfo session = sessions.get(0);
        assertEquals(msg.getChatSessionID(), session.getChatSessionID());
        assertEquals(1, session.newMsgNum);
        assertNotNull(session.lastMsg);
        assertEquals(1, SessionManager.getInstance().calculateTotalMsgNum());
    }

    @Test
    public void loginStartsTheNotifyServiceInTheForeground() {
        Application app = startAsMe();
        Intent started;
        do {
            started = shadowOf(app).getNextStartedService();
        } while (started != null && !NotifyService.class.getName().equals(started.getComponent().getClassName()));
        assertNotNull(started);
        NotifyService service = Robolectric.buildService(NotifyService.class, started).create().startCommand(0, 1).get();
        assertNotNull(shadowOf(service).getLastForegroundNotification());
    }

    @Test
    public void theLogoutTaskHandsItsResultCodeToItsCallback() {
        Application app = startAsMe();
        // the logout asks the app provider through the router, which the app's start sets up
        com.sellelor.onemeeting.startup.StartupARouter.Companion.initRouter(app);
        int[] code = {-1};
        new LogoutTask(app, result -> code[0] = result, false).executeOnExecutor(Runnable::run);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(0, code[0]);
    }

    /** Storage mounted: the internal data moves out, but a folder that could not be copied whole (it holds a folder) stays. */
    @Test
    public void mountedStorageKeepsInternalDataThatWasNotCopied() throws Exception {
        startAsMe();
        java.io.File photo = new java.io.File(com.sellelor.confchat.base.util.DeviceUtil.getInternalFilesPath(), "image/album/photo.jpg");
        assertTrue(photo.getParentFile().mkdirs());
        java.nio.file.Files.write(photo.toPath(), new byte[]{1, 2, 3});
        // what MediaMountReceiver runs on its pool when storage is mounted
        DirectoryManager.cutInternalDataToExternal();
        assertTrue(photo.exists());
    }
}
