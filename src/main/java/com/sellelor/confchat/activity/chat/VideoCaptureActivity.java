package com.sellelor.confchat.activity.chat;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.sellelor.confchat.activity.BaseActivity;

import java.io.File;

import app.common2.DirectoryManager;
import app.util2.VideoUtils;

/**
 * Records a short video with the camera app into the chat's video folder and returns it to the
 * room as the media to send (extra_media_content); cancelled or failed recordings return nothing.
 */
public class VideoCaptureActivity extends BaseActivity {

    private static final int REQUEST_CAPTURE = 1;
    private static final String STATE_VIDEO_FILE = "state_video_file";
    private File videoFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String savedPath = savedInstanceState != null ? savedInstanceState.getString(STATE_VIDEO_FILE) : null;
        if (savedPath != null) {
            videoFile = new File(savedPath);
            return;
        }
        File dir = new File(DirectoryManager.getVideoDir());
        dir.mkdirs();
        videoFile = new File(dir, "VID_" + System.currentTimeMillis() + ".mp4");
        Uri output = FileProvider.getUriForFile(this, getPackageName() + ".FileReceiveActivity.fileprovider", videoFile);
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
        intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 60);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        if (intent.resolveActivity(getPackageManager()) == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        startActivityForResult(intent, REQUEST_CAPTURE);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (videoFile != null) {
            outState.putString(STATE_VIDEO_FILE, videoFile.getAbsolutePath());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && videoFile.length() > 0) {
            Intent result = new Intent();
            result.putExtra("extra_media_content", VideoUtils.buildMediaContent(videoFile.getAbsolutePath()));
            setResult(RESULT_OK, result);
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
