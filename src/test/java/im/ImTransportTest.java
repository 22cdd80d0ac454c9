package im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.os.Looper;

import com.sellelor.common.baselib.util.LogBaseUtil;
import com.sellelor.imlib.msg.IMMessage;
import com.sellelor.imlib.thrift.AppId;
import com.sellelor.imlib.thrift.ChatMessageId;
import com.sellelor.imlib.thrift.JID;
import com.sellelor.imlib.thrift.TextContent;
import com.sellelor.imlib.thrift.UcMessageBody;
import com.sellelor.imlib.thrift.UcMessageHead;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLog;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.zip.Deflater;

import app.bus.ChannelManager;
import app.net.UcConnection;
import app.util2.AppIdRegistry;
import app.bus.ContentSerializer;
import im.listener.MessageListener2;
import im.sdk.ImSdk;
import stubs.UcasStandIn;

@RunWith(RobolectricTestRunner.class)
public class ImTransportTest {
    private static final int ME = 2001;
    private static final int PEER = 2002;
    private UcasStandIn server;

    @Before
    public void setUp() throws Exception {
        ShadowLog.clear();
        server = new UcasStandIn();
        Application app = RuntimeEnvironment.getApplication();
        // as BaselibManager.init does at the app's start
        LogBaseUtil.INSTANCE.init(LogBaseUtil.INSTANCE.getLogDirPath(app));
        com.blankj.utilcode.util.Utils.init(app);
        // what IMWrapper.loginIM does after a login, with the server setting pointed at the stand-in
        ImSdk.INSTANCE.init(app);
        IMUser user = new IMUser(ME, 7, "token", 3, server.url(), null, "cname", "session");
        ImSdk.INSTANCE.saveLoginAndConnect(user, server.url(), server.url(),
            "/uccserver/uccapi/v2/message/send?user_id=" + ME + "&session_id=token");
        ImSdk.INSTANCE.disconnectAsync();
        waitFor(() -> ChannelManager.getConnState() == 2 && server.isStreaming(ME));
    }

    @After
    public void tearDown() throws Exception {
        ChannelManager.releaseChannel();
        ImSdk.INSTANCE.logout();
        server.close();
    }

    @Test
    public void connectSendsPresenceAndHeartbeatAndTheAlarmBeatsAgain() throws Exception {
        waitFor(() -> server.heartbeats >= 1 && !server.received.isEmpty());
        assertEquals(AppId.AppPresence.getValue(), server.received.get(0).appid);
        assertEquals(ME, server.received.get(0).from.userID);

        AlarmManager am = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
        waitFor(() -> shadowOf(am).peekNextScheduledAlarm() != null);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(am).getNextScheduledAlarm();
        int before = server.heartbeats;
        alarm.operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        waitFor(() -> server.heartbeats > before);
    }

    @Test
    public void logoutCancelsTheHeartbeatAndCleanUpReleasesTheChannel() throws Exception {
        AlarmManager am = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
        waitFor(() -> shadowOf(am).peekNextScheduledAlarm() != null);
        // what IMWrapper does when the user logs out: UCAS released, then the IM login cleared
        ImSdk.INSTANCE.cleanUpAsync();
        ImSdk.INSTANCE.logout();
        waitFor(() -> ChannelManager.getConnState() == 0);
        assertEquals(null, shadowOf(am).peekNextScheduledAlarm());
        assertEquals(false, IMManager.isLogin());
        assertEquals(0, IMManager.INSTANCE.getUser().getUserId());
    }

    @Test
    public void textFromAnotherUserReachesTheChatListener() throws Exception {
        BlockingQueue<IMMessage> got = new LinkedBlockingQueue<>();
        MessageListener2 listener = got::add;
        ImSdk.INSTANCE.addAppListener(AppId.AppChat, listener);
        try {
            postAs(PEER, textPacket(PEER, ME, "hello from 2002"));
            IMMessage msg = got.poll(10, TimeUnit.SECONDS);
            assertNotNull(msg);
            assertEquals(PEER, msg.from.userID);
            assertEquals("hello from 2002", ((TextContent) msg.content).text);
        } finally {
            ImSdk.INSTANCE.removeAppListener(AppId.AppChat, listener);
        }
    }

    @Test
    public void malformedPacketIsDroppedAndTheStreamGoesOn() throws Exception {
        BlockingQueue<IMMessage> got = new LinkedBlockingQueue<>();
        MessageListener2 listener = got::add;
        ImSdk.INSTANCE.addAppListener(AppId.AppChat, listener);
        try {
            assertTrue(server.push(ME, "data", new byte[] {(byte) 0xff, 0x13, 0x37, 0x00, 0x42}));
            postAs(PEER, textPacket(PEER, ME, "after the bad one"));
            IMMessage msg = got.poll(10, TimeUnit.SECONDS);
            assertNotNull(msg);
            assertEquals("after the bad one", ((TextContent) msg.content).text);
            assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> l.msg.contains("[PacketHandler] deserialize->")));
            assertEquals(null, got.poll(200, TimeUnit.MILLISECONDS));
        } finally {
            ImSdk.INSTANCE.removeAppListener(AppId.AppChat, listener);
        }
    }

    @Test
    public void chatModuleListenersGetTextsUntilTheyAreUnregisteredAtLogout() throws Exception {
        BlockingQueue<IMMessage> got = new LinkedBlockingQueue<>();
        MessageListener2 listener = got::add;
        // what the chat module's dispatcher does when the IM starts, and UserSessionManager.logout at the end
        AppIdRegistry.registerApp(AppId.AppChat, listener);
        postAs(PEER, textPacket(PEER, ME, "first"));
        IMMessage msg = got.poll(10, TimeUnit.SECONDS);
        assertNotNull(msg);
        assertEquals("first", ((TextContent) msg.content).text);
        assertEquals(2, AppIdRegistry.getConnectState());

        AppIdRegistry.unregisterListeners();
        postAs(PEER, textPacket(PEER, ME, "second"));
        assertEquals(null, got.poll(1, TimeUnit.SECONDS));
    }

    @Test
    public void aLineReceivedReachesAScreensMessageListener() throws Exception {
        BlockingQueue<String> got = new LinkedBlockingQueue<>();
        com.sellelor.imlib.msg.MessageListener listener = got::add;
        // what ReadyProjectionActivity.onCreate and onDestroy do with their IM listeners
        com.sellelor.eventbus.ActivityEventBus.Companion.getInstance().register(listener);
        try {
            assertTrue(server.push(ME, "notify", "hello screen".getBytes()));
            String line = got.poll(10, TimeUnit.SECONDS);
            assertNotNull(line);
            assertEquals("notify", new org.json.JSONObject(line).getString("type"));
        } finally {
            com.sellelor.eventbus.ActivityEventBus.Companion.getInstance().unregister(listener);
        }
        assertTrue(server.push(ME, "notify", "after".getBytes()));
        assertEquals(null, got.poll(500, TimeUnit.MILLISECONDS));
    }

    @Test
    public void theAddressLookupCarriesNoSessionHeaders() throws Exception {
        // the lookup service's fixed address is reached here through a proxy that answers as it does
        MockWebServer lookup = new MockWebServer();
        lookup.enqueue(new MockResponse().setBody("{\"code\":0,\"data\":[]}"));
        lookup.start();
        System.setProperty("http.proxyHost", lookup.getHostName());
        System.setProperty("http.proxyPort", String.valueOf(lookup.getPort()));
        try {
            assertEquals(0, UcConnection.getInstance().requestIp("ucas.example").errorCode);
            RecordedRequest request = lookup.takeRequest(5, TimeUnit.SECONDS);
            assertEquals(null, request.getHeader("User-Id"));
            assertEquals(null, request.getHeader("Session-Id"));
        } finally {
            System.clearProperty("http.proxyHost");
            System.clearProperty("http.proxyPort");
            lookup.shutdown();
        }
    }

    public static byte[] textPacket(int from, int to, String text) {
        UcMessageHead head = new UcMessageHead();
        head.setFrom(new JID(from, 7, 1));
        head.setTo(new JID(to, 7, 0));
        head.setAppid((short) AppId.AppChat.getValue());
        head.setProtocolid((short) ChatMessageId.TextContent.getValue());
        head.setTimestamp(System.currentTimeMillis());
        UcMessageBody body = new UcMessageBody();
        body.setText(new TextContent((byte) 0, text));
        return ContentSerializer.serialize(head, body);
    }

    /** What another user's client does: one batch, zlib, 4-byte little-endian length per packet. */
    public static void postAs(int userId, byte[] packet) throws Exception {
        byte[] framed = new byte[packet.length + 4];
        framed[0] = (byte) packet.length;
        framed[1] = (byte) (packet.length >> 8);
        framed[2] = (byte) (packet.length >> 16);
        framed[3] = (byte) (packet.length >> 24);
        System.arraycopy(packet, 0, framed, 4, packet.length);
        Deflater deflater = new Deflater();
        deflater.setInput(framed);
        deflater.finish();
        ByteArrayOutputStream zipped = new ByteArrayOutputStream();
        byte[] buf = new byte[1024];
        while (!deflater.finished()) {
            zipped.write(buf, 0, deflater.deflate(buf));
        }
        HttpURLConnection conn = (HttpURLConnection) new URL(IMManager.getServerUrl()
            + "/uccserver/uccapi/v2/message/send?user_id=" + userId).openConnection();
        conn.setRequestMethod("POST");
        conn.setDoOutput(true);
        try (OutputStream out = conn.getOutputStream()) {
            out.write(zipped.toByteArray());
        }
        assertEquals(200, conn.getResponseCode());
        conn.disconnect();
    }

    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
