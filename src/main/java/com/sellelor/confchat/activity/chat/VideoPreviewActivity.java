package com.sellelor.confchat.activity.chat;

import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

import com.sellelor.confchat.activity.BaseActivity;

/**
 * Plays the local video at extra_file_path full screen, with the standard controls.
 */
public class VideoPreviewActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VideoView videoView = new VideoView(this);
        setContentView(videoView);
        videoView.setMediaController(new MediaController(this));
        videoView.setVideoPath(getIntent().getStringExtra("extra_file_path"));
        videoView.start();
    }
}
