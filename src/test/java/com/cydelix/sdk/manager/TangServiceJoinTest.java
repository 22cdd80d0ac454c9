package com.cydelix.sdk.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.ProxyInfo;

import com.cydelix.sdk.TangSDKWrapper;
import com.cydelix.sdk.callback.MeetingGroupCallBack;
import com.cydelix.tang.network.NetworkUtils;
import com.tang.meetingsdk.IMeeting;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TangServiceJoinTest {

    private final List<String> events = new ArrayList<>();
    private IMeeting joined;

    private final MeetingGroupCallBack callBack = new MeetingGroupCallBack() {
        @Override
        public void onJoinMeetingSucceed(IMeeting meeting) {
            joined = meeting;
            events.add("joined");
        }

        @Override
        public void onJoinMeetingFailed(long meetingId, long errorCode, String reason) {
            events.add("failed:" + reason);
        }
    };

    private TangService initService() {
        Application app = RuntimeEnvironment.getApplication();
        TangSDKWrapper.getInstance().init(app);
        TangService service = TangService.getInstance();
        String dir = app.getFilesDir().getAbsolutePath();
        service.init(dir + "/Tang_Config_Data.json", "{}", dir + "/log");
        return service;
    }

    @Test
    public void joinReachesEngineAndCallbackCreatesMeetingManagers() {
        TangService service = initService();

        long meeting = service.joinMeeting("joinKey=abc", callBack);

        assertTrue(meeting != 0);
        assertEquals("[joined]", events.toString());
        assertNotNull(joined);
        assertNotNull(service.getMeetingManager());
        assertNotNull(service.getUserManager());
        // nothing set the title: the meeting manager answers the caller's default
        assertEquals("", service.getMeetingTitle());
        assertEquals(-1, service.getMeetingStatus());
    }

    @Test
    public void emptyJoinKeyReportsFailureToTheListener() {
        TangService service = initService();

        assertEquals(0, service.joinMeeting("", callBack));
        assertEquals(1, events.size());
        assertTrue(events.get(0).startsWith("failed:"));
    }

    @Test
    public void theSystemHttpProxyIsReportedToTheEngine() {
        Application app = RuntimeEnvironment.getApplication();
        initService();
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        Shadows.shadowOf(connectivity).setProxyForNetwork(null, ProxyInfo.buildDirectProxy("proxy.example", 8080, Arrays.asList("localhost", "*.lan")));
        // this test's application, as the engine's network start gives it
        NetworkUtils.getInstance().initialize(app);

        String[] proxy = new String[3];
        NetworkUtils.getInstance().getUserProxy(proxy);

        assertEquals("[proxy.example, 8080, localhost,*.lan]", Arrays.toString(proxy));
    }
}
