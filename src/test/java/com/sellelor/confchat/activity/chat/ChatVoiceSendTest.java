package com.sellelor.confchat.activity.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.media.MediaMetadataRetriever;
import android.media.MediaRecorder;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sellelor.confchat.R;
import com.sellelor.confchat.adapter.ChatRoomMultiAdapter;
import com.sellelor.confchat.biz.msgmgr.Message;
import com.sellelor.imlib.thrift.AppId;
import com.sellelor.imlib.thrift.ChatMediaType;
import com.sellelor.imlib.thrift.ConfChatContent;
import com.sellelor.imlib.thrift.ConfChatMessageId;
import com.sellelor.imlib.thrift.MediaContent;
import com.sellelor.imlib.thrift.TextContent;
import com.sellelor.imlib.thrift.TextContentType;
import com.sellelor.imlib.thrift.UcMessageBody;
import com.sellelor.imlib.thrift.UcMessageHead;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;

import app.bus.ContentSerializer;
import im.ImTransportTest;

/**
 * Voice send: in a meeting's chat room the record button held and released sends the
 * recording to the meeting through the IM server and shows it as my voice row; a press shorter
 * than a second, or one slid up before the release, sends nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatVoiceSendTest {

    private final ChatRoomTest chat = new ChatRoomTest();

    @Before
    public void setUp() throws Exception {
        chat.setUp();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        com.sellelor.log.utils.FSFTUtils.initSystem(RuntimeEnvironment.getApplication(), 0); // the file transport, as the app's start does (LogManager.init)
    }

    @After
    public void tearDown() throws Exception {
        chat.tearDown();
    }

    @Test
    public void voiceHeldAndReleasedGoesToTheMeetingAsMyVoiceRow() throws Exception {
        ChatRoomActivity room = meetingRoomWithRecordPanel(4718, 99);
        int sent = chat.server.received.size();
        View button = room.findViewById(R.id.record_btn_ly);
        String path = press(button);
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(path), MediaMetadataRetriever.METADATA_KEY_DURATION, "3000");
        // the finger stays down past the one-second minimum (the panel times it with the wall clock);
        // and under the 1.6 s of silence that ends a recording (the shadow recorder hears none); the main looper is not run meanwhile
        while (System.currentTimeMillis() - pressedAt < 1200) Thread.sleep(20);
        touch(button, MotionEvent.ACTION_UP);

        ImTransportTest.waitFor(() -> meetingPacketsAfter(sent) == 1);
        UcMessageHead voice = chat.server.received.get(chat.server.received.size() - 1);
        assertEquals(ConfChatMessageId.MediaType.getValue(), voice.protocolid);
        assertEquals(4718, voice.to.userID);
        RecyclerView list = room.findViewById(R.id.chat_room_list);
        ChatRoomMultiAdapter messages = (ChatRoomMultiAdapter) list.getAdapter();
        assertEquals(2, messages.getData().size());
        Message mine = messages.getData().get(1);
        MediaContent audio = (MediaContent) mine.getChatContent();
        assertEquals(ChatMediaType.MediaTypeAudio, audio.media_type);
        assertEquals(3, audio.media_duration);
        // sent with the uploaded file's address in place of the local path
        assertFalse(audio.media_down_url, audio.media_down_url.startsWith("/"));
        list.layout(0, 0, 480, 1600);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(1);
        assertEquals("VOICE_ME", ChatRoomMultiAdapter.Companion.fromValue(row.getItemViewType()).name());
        assertEquals(View.VISIBLE, row.itemView.findViewById(R.id.chat_record_msg_view).getVisibility());
    }

    @Test
    public void pressShorterThanASecondSendsNothing() throws Exception {
        ChatRoomActivity room = meetingRoomWithRecordPanel(4719, 100);
        int sent = chat.server.received.size();
        View button = room.findViewById(R.id.record_btn_ly);
        String path = press(button);
        touch(button, MotionEvent.ACTION_UP);

        ImTransportTest.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(room.getString(R.string.chat_voice_tooshort_msg), ShadowToast.getTextOfLatestToast());
        assertDropped(room, path, sent);
    }

    @Test
    public void slidingUpBeforeTheReleaseCancelsTheRecording() throws Exception {
        ChatRoomActivity room = meetingRoomWithRecordPanel(4720, 101);
        int sent = chat.server.received.size();
        View button = room.findViewById(R.id.record_btn_ly);
        String path = press(button);
        touch(button, MotionEvent.ACTION_MOVE, -500);
        touch(button, MotionEvent.ACTION_UP, -500);

        assertDropped(room, path, sent);
        assertEquals(null, ShadowToast.getTextOfLatestToast());
    }

    /** The recording's file is deleted, the room shows no new message and the server got none. */
    private void assertDropped(ChatRoomActivity room, String path, int sent) throws Exception {
        ImTransportTest.waitFor(() -> !new File(path).exists());
        assertEquals(1, ((ChatRoomMultiAdapter) ((RecyclerView) room.findViewById(R.id.chat_room_list)).getAdapter()).getData().size());
        assertEquals(0, meetingPacketsAfter(sent));
    }

    /** The meeting's chat room, opened on a text of the peer, with the voice button tapped: the record panel shows. */
    private ChatRoomActivity meetingRoomWithRecordPanel(int eventId, int seq) throws Exception {
        UcMessageBody text = new UcMessageBody();
        text.setConfChat(new ConfChatContent().setEventId(eventId).setConfId(eventId)
                .setText(new TextContent((byte) TextContentType.PlainText.getValue(), "say it")));
        chat.server.push(ChatRoomTest.ME, "data", ContentSerializer.serialize(ChatRoomTest.meetingHead(ConfChatMessageId.TextType.getValue(), seq), text));
        ChatRoomActivity room = chat.openMeetingRoom(eventId, 1);
        room.findViewById(R.id.chat_voip_btn).performClick();
        assertTrue(room.findViewById(R.id.chat_record_panel).isShown());
        return room;
    }

    private long pressedAt;

    /** Presses the record button: the file the recorder writes to, holding bytes (the shadow recorder records none). */
    private String press(View button) throws Exception {
        touch(button, MotionEvent.ACTION_DOWN);
        pressedAt = System.currentTimeMillis(); // the hold counts from here, not after the file is written below
        java.lang.reflect.Field recorder = RecordWaveView.class.getDeclaredField("mediaRecorder");
        recorder.setAccessible(true);
        View wave = button.getRootView().findViewById(R.id.chat_record_wave_view);
        String path = shadowOf((MediaRecorder) recorder.get(wave)).getOutputPath();
        Files.write(new File(path).toPath(), "#!AMR\n".getBytes());
        return path;
    }

    private static void touch(View button, int action) {
        touch(button, action, 10);
    }

    private static void touch(View button, int action, float y) {
        MotionEvent event = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, 10, y, 0);
        button.dispatchTouchEvent(event);
        event.recycle();
    }

    private int meetingPacketsAfter(int from) {
        int count = 0;
        for (UcMessageHead head : chat.server.received.subList(from, chat.server.received.size())) {
            if (head.appid == AppId.AppMeeting.getValue()) count++;
        }
        return count;
    }
}
