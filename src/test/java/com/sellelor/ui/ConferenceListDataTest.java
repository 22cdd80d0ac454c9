package com.sellelor.ui;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.sellelor.account.api.response.ResponseData;
import com.sellelor.common.domain.Domain;
import com.sellelor.common.domain.DomainKey;
import com.sellelor.db.entity.ConferenceEntity;
import com.sellelor.repository.ConferenceRepository;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * The meeting list the conference list screen asks for comes from the conference server the app's
 * domain setting names, in start order and from the asked start time on.
 */
@RunWith(RobolectricTestRunner.class)
public class ConferenceListDataTest {
    private final ConferenceServerStandIn server = new ConferenceServerStandIn();
    private String url;

    @Before
    public void setUp() throws Exception {
        url = server.start();
        server.addMeeting(meeting("3", "Weekly review", 3000));
        server.addMeeting(meeting("1", "Kick-off", 1000));
        server.addMeeting(meeting("2", "Design", 2000));
        // The app's CAS domain setting names the stand-in; its answer names the conference server.
        Domain.INSTANCE.init(RuntimeEnvironment.getApplication(), url, url, null);
        long deadline = System.currentTimeMillis() + 10000;
        while (!url.equals(Domain.INSTANCE.getSdkUrl(DomainKey.pc3uniform, "", "")) && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
        }
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    @Test
    public void listGivesTheServersMeetingsFromTheStartTimeInStartOrder() {
        ResponseData<List<ConferenceEntity>> response = ConferenceRepository.Companion.instance()
                .getConferenceList(1500L, null, 0, 10, true);
        assertEquals(0, response.getCode());
        List<ConferenceEntity> list = response.getData();
        assertEquals(2, list.size());
        assertEquals("Design", list.get(0).getTitle());
        assertEquals("Weekly review", list.get(1).getTitle());
    }

    private static JsonObject meeting(String id, String title, long startTime) {
        JsonObject m = new JsonObject();
        m.addProperty("conferenceId", id);
        m.addProperty("title", title);
        m.addProperty("summary", "");
        m.addProperty("isGnet", 1);
        m.addProperty("length", 60);
        m.addProperty("startTime", startTime);
        return m;
    }
}
