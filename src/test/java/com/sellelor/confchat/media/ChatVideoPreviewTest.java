package com.sellelor.confchat.media;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.VideoView;

import com.sellelor.confchat.R;
import com.sellelor.confchat.activity.chat.MediaInfo;
import com.sellelor.confchat.activity.chat.VideoPreviewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import app.common2.CacheManager;

/**
 * Video preview: a video picked in the albums and previewed there opens the video
 * preview screen on its play mask, which plays that file.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatVideoPreviewTest {

    @Test
    public void playMaskOfAPickedVideoOpensThePreviewPlayingIt() throws Exception {
        File clip = File.createTempFile("clip", ".mp4", RuntimeEnvironment.getApplication().getCacheDir());
        Files.write(clip.toPath(), "mp4 clip".getBytes());
        MediaInfo video = new MediaInfo();
        video.mediaType = MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO;
        video.data = clip.getAbsolutePath();
        video.duration = 5;
        // as the albums' preview button hands over the selection
        List<MediaInfo> selected = new ArrayList<>();
        selected.add(video);
        CacheManager.getInstance().putMemoryCache("extra_preview_selected_medialist", selected);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ChooseImagePreviewActivity.class);
        open.putExtra("extra_preview_type", 1);
        ChooseImagePreviewActivity preview = Robolectric.buildActivity(ChooseImagePreviewActivity.class, open).setup().get();

        ViewGroup page = (ViewGroup) ((ViewGroup) preview.findViewById(R.id.albums_gallery_view)).getChildAt(0);
        page.getChildAt(1).performClick();
        Intent played = shadowOf(preview).getNextStartedActivity();
        assertEquals(VideoPreviewActivity.class.getName(), played.getComponent().getClassName());
        VideoPreviewActivity player = Robolectric.buildActivity(VideoPreviewActivity.class, played).setup().get();
        VideoView view = (VideoView) ((ViewGroup) player.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(clip.getAbsolutePath(), shadowOf(view).getVideoPath());
    }
}
