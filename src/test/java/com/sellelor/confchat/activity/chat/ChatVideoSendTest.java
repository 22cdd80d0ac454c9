package com.sellelor.confchat.activity.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.telephony.TelephonyManager;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.sellelor.confchat.R;
import com.sellelor.confchat.adapter.ChatRoomMultiAdapter;
import com.sellelor.confchat.adapter.team.holder.chat.TeamVideoMsgHolder;
import com.sellelor.confchat.biz.msgmgr.Message;
import com.sellelor.imlib.thrift.AppId;
import com.sellelor.imlib.thrift.ConfChatMessageId;
import com.sellelor.imlib.thrift.UcMessageHead;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;

import im.ImTransportTest;

/**
 * Video capture: the chat room's media panel opens the video capture screen, whose camera
 * recording is sent as a video message to the IM server and shows as my own video row; a photo
 * taken there is sent from its preview.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatVideoSendTest {

    private final ChatRoomTest chat = new ChatRoomTest();

    @Before
    public void setUp() throws Exception {
        chat.setUp();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
    }

    @After
    public void tearDown() throws Exception {
        chat.tearDown();
    }

    @Test
    public void videoCapturedFromTheMediaPanelIsSentAndShowsAsMyVideoRow() throws Exception {
        com.sellelor.log.utils.FSFTUtils.initSystem(RuntimeEnvironment.getApplication(), 0); // the file transport, as the app's start runs it
        ComponentName camera = new ComponentName("com.example.camera", "com.example.camera.Record");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(camera);
        IntentFilter records = new IntentFilter(MediaStore.ACTION_VIDEO_CAPTURE);
        records.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(camera, records);
        ChatRoomActivity room = chat.openMeetingRoom(4718, 0);

        chooseShootEntry(room, R.string.chatmedia_video_capture_label);
        ShadowActivity.IntentForResult capture = shadowOf(room).getNextStartedActivityForResult();
        assertEquals(VideoCaptureActivity.class.getName(), capture.intent.getComponent().getClassName());
        VideoCaptureActivity screen = Robolectric.buildActivity(VideoCaptureActivity.class, capture.intent).setup().get();

        // the camera app records into the file it is handed
        Intent record = shadowOf(screen).getNextStartedActivityForResult().intent;
        Uri output = record.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri.class);
        File recorded = new File(app.common2.DirectoryManager.getVideoDir(), output.getLastPathSegment());
        java.nio.file.Files.write(recorded.toPath(), "mp4 recording".getBytes());
        ShadowMediaMetadataRetriever.addFrame(recorded.getAbsolutePath(), 1, Bitmap.createBitmap(16, 9, Bitmap.Config.ARGB_8888));
        ShadowMediaMetadataRetriever.addMetadata(recorded.getAbsolutePath(), android.media.MediaMetadataRetriever.METADATA_KEY_DURATION, "7000");
        shadowOf(screen).receiveResult(record, Activity.RESULT_OK, null);
        assertTrue(screen.isFinishing());

        int sent = chat.server.received.size();
        shadowOf(room).receiveResult(capture.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        ImTransportTest.waitFor(() -> meetingMediaAfter(sent) != null);
        UcMessageHead head = meetingMediaAfter(sent);
        assertEquals(4718, head.to.userID);

        RecyclerView list = room.findViewById(R.id.chat_room_list);
        ChatRoomMultiAdapter messages = (ChatRoomMultiAdapter) list.getAdapter();
        assertEquals(1, messages.getData().size());
        Message mine = messages.getData().get(0);
        assertTrue(mine.isFromMe());
        list.layout(0, 0, 480, 1600);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        assertTrue(row instanceof TeamVideoMsgHolder);
        assertTrue(((ImageView) row.itemView.findViewById(R.id.chat_msg_content_iv)).getDrawable() != null);
    }

    /** The capture screen recreated while the camera app records (e.g. a rotation) still returns that recording. */
    @Test
    public void videoRecordedWhileTheCaptureScreenWasRecreatedIsReturned() throws Exception {
        ComponentName camera = new ComponentName("com.example.camera", "com.example.camera.Record");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(camera);
        IntentFilter records = new IntentFilter(MediaStore.ACTION_VIDEO_CAPTURE);
        records.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(camera, records);
        org.robolectric.android.controller.ActivityController<VideoCaptureActivity> capture =
                Robolectric.buildActivity(VideoCaptureActivity.class).setup();
        Intent record = shadowOf(capture.get()).getNextStartedActivityForResult().intent;
        Uri output = record.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri.class);
        File recorded = new File(app.common2.DirectoryManager.getVideoDir(), output.getLastPathSegment());
        java.nio.file.Files.write(recorded.toPath(), "mp4 recording".getBytes());
        ShadowMediaMetadataRetriever.addFrame(recorded.getAbsolutePath(), 1, Bitmap.createBitmap(16, 9, Bitmap.Config.ARGB_8888));
        ShadowMediaMetadataRetriever.addMetadata(recorded.getAbsolutePath(), android.media.MediaMetadataRetriever.METADATA_KEY_DURATION, "7000");
        Thread.sleep(5); // the screen names its file by the clock's millisecond

        VideoCaptureActivity screen = capture.recreate().get();
        screen.onActivityResult(1, Activity.RESULT_OK, null);

        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals(7, ((com.sellelor.imlib.thrift.MediaContent) shadowOf(screen).getResultIntent().getSerializableExtra("extra_media_content")).media_duration);
    }

    /** In a phone call the video entry only says why: no capture screen opens. */
    @Test
    public void videoCaptureIsRefusedDuringAPhoneCall() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setCallState(TelephonyManager.CALL_STATE_OFFHOOK);
        ChatRoomActivity room = chat.openMeetingRoom(4719, 0);

        chooseShootEntry(room, R.string.chatmedia_video_capture_label);
        assertNull(shadowOf(room).getNextStartedActivityForResult());
        assertEquals(room.getString(R.string.uc_calling_record_error), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    /**
     * A photo taken from the shoot item's photo entry (the camera writes the file the media
     * panel names) opens its preview, whose send takes it to the IM server as the meeting's image.
     */
    @Test
    public void photoTakenFromTheMediaPanelIsSentFromItsPreview() throws Exception {
        com.sellelor.log.utils.FSFTUtils.initSystem(RuntimeEnvironment.getApplication(), 0);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        ChatRoomActivity room = chat.openMeetingRoom(4762, 0);
        chooseShootEntry(room, R.string.chatmedia_shoot_photo);
        ShadowActivity.IntentForResult camera = shadowOf(room).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        String shot = ((ChatMediaPanel) room.findViewById(R.id.chat_media_panel)).getCurShootFileName();
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(shot)) {
            Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(room).receiveResult(camera.intent, Activity.RESULT_OK, null);

        ShadowActivity.IntentForResult preview = shadowOf(room).getNextStartedActivityForResult();
        assertEquals(ShootImagePreviewActivity.class.getName(), preview.intent.getComponent().getClassName());
        ShootImagePreviewActivity screen = Robolectric.buildActivity(ShootImagePreviewActivity.class, preview.intent).setup().get();
        org.robolectric.shadows.ShadowStatFs.registerStats("/", 1000, 1000, 1000); // free space for the copy sent
        int sent = chat.server.received.size();
        screen.findViewById(R.id.common_send_btn).performClick();
        ImTransportTest.waitFor(screen::isFinishing);
        shadowOf(room).receiveResult(preview.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        ImTransportTest.waitFor(() -> meetingMediaAfter(sent) != null);
        assertEquals(4762, meetingMediaAfter(sent).to.userID);
    }

    /** A video handed to the room whose file is gone by then (cleared from storage) starts no upload of the missing path. */
    @Test
    public void videoWhoseFileIsGoneStartsNoUpload() throws Exception {
        com.sellelor.log.utils.FSFTUtils.initSystem(RuntimeEnvironment.getApplication(), 0);
        ChatRoomActivity room = chat.openMeetingRoom(4763, 0);
        com.sellelor.imlib.thrift.MediaContent video = new com.sellelor.imlib.thrift.MediaContent();
        video.media_type = com.sellelor.imlib.thrift.ChatMediaType.MediaTypeVideo;
        video.media_down_url = new File(app.common2.DirectoryManager.getVideoDir(), "gone.mp4").getAbsolutePath();
        long before = nextUploadTask();
        room.onActivityResult(1, Activity.RESULT_OK, new Intent().putExtra("extra_media_content", video));
        ChatRoomMultiAdapter messages = (ChatRoomMultiAdapter) ((RecyclerView) room.findViewById(R.id.chat_room_list)).getAdapter();
        ImTransportTest.waitFor(() -> messages.getData().size() == 1);
        assertEquals(before + 1, nextUploadTask());
    }

    /** Starts a throwaway upload: the file transport numbers its tasks one after another. */
    private static long nextUploadTask() {
        return com.sellelor.uc.base.file.FileTransportManager.instance().fsUpload("http://fs.local/ucfserver", "/nonexistent",
            0, "0", 82, (id, sn, path, status, percent, fileId, extra) -> { });
    }

    /** The media panel's shoot item, then the entry of its menu with that label. */
    static void chooseShootEntry(ChatRoomActivity room, int label) {
        shadowOf(room).clearNextStartedActivities();
        room.findViewById(R.id.chat_media_btn).performClick();
        GridView grid = room.findViewById(R.id.gridView);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if (((ChatMediaPanel.ChatMediaItem) grid.getAdapter().getItem(i)).labelRes == R.string.chatmedia_shoot_label) {
                grid.performItemClick(null, i, i);
            }
        }
        AlertDialog menu = ShadowAlertDialog.getLatestAlertDialog();
        CharSequence[] entries = shadowOf(menu).getItems();
        for (int i = 0; i < entries.length; i++) {
            if (room.getString(label).contentEquals(entries[i])) {
                shadowOf(menu).clickOnItem(i);
            }
        }
    }

    private UcMessageHead meetingMediaAfter(int from) {
        for (UcMessageHead head : chat.server.received.subList(from, chat.server.received.size())) {
            if (head.appid == AppId.AppMeeting.getValue() && head.protocolid == ConfChatMessageId.MediaType.getValue()) return head;
        }
        return null;
    }
}
