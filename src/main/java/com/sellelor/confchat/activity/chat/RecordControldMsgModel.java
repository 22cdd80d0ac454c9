/*
 * Shows a recorded message's playback ring and a download ring, each driven by a PlayProgressTask
 * that adds 3 to a progress value every 100 ms and publishes it to a CircleProgressView. The play
 * button toggles between start and stop. Start runs a task over the shared playProgress field.
 * Stop pushes that field to 100 so the running task finishes early. When the play task ends, it
 * restores the play icon and state. The download image starts a task that keeps its own local
 * counter and cannot be stopped from the UI.
 */
package com.sellelor.confchat.activity.chat;

import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Toast;

import com.sellelor.confchat.R;
import com.sellelor.confchat.activity.BaseActivity;

/**
 * 录音播放与下载进度控制界面
 */
public class RecordControldMsgModel extends BaseActivity implements View.OnClickListener {

    private static String logTag = "RecordControldMsgModel";

    private ImageButton playButton;
    private ImageView downloadImageView;

    private CircleProgressView recordProgressView;
    private CircleProgressView downloadProgressView;

    /**
     * Shared by the UI thread and the play task. The task adds 3 under a lock on the activity, a
     * stop click sets it to 100, and resetPlayButton sets it back to 0 so the next play starts
     * from an empty ring.
     */
    private volatile int playProgress = 0;

    /**
     * Set by clicks and cleared again by the play task's onPostExecute, so the button returns to
     * its play state without a click once progress passes 100.
     */
    private int playState = 0; // 0 stop   1 start

    /**
     * 重置播放按钮
     */
    private void resetPlayButton() {
        playButton.setImageDrawable(getResources().getDrawable(R.drawable.chat_context_record_play));
        // Called only from the play task's onPostExecute, so both a natural finish and an early
        // stop leave the progress at 0 for the next start.
        playProgress = 0;
    }

    /**
     * 初始化所有控件
     */
    private void initView() {
        playButton = (ImageButton) findViewById(R.id.record_ctrl_img);
        downloadImageView = (ImageView) findViewById(R.id.download_document_img);

        recordProgressView = (CircleProgressView) findViewById(R.id.record_progress_bar);
        downloadProgressView = (CircleProgressView) findViewById(R.id.download_progress_bar);

         /* 注册监听器 */
        playButton.setOnClickListener(this);
        downloadImageView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.record_ctrl_img) {
            PlayProgressTask progressTask = new PlayProgressTask(recordProgressView);
            if (playState == 0) {
                Log.i(logTag, "click record play, progress: " + playProgress);
                playState = 1;
                playButton.setImageDrawable(getResources().getDrawable(R.drawable.chat_context_record_stop));
                Toast.makeText(getApplicationContext(), "record play", Toast.LENGTH_SHORT).show();
                progressTask.execute();
            } else {
                Log.i(logTag, "stop recording....");
                playButton.setImageDrawable(getResources().getDrawable(R.drawable.chat_context_record_play));
                // Takes the same lock the task holds while adding 3, so this value is not lost to
                // an increment in progress. From 100, the next loop check passes once, publishes
                // 103, and ends the loop.
                synchronized (this) {
                    playProgress = 100;
                }
                playState = 0;
            }
        } else if (id == R.id.download_document_img) {
            Toast.makeText(getApplicationContext(), "Starting Downloading", Toast.LENGTH_SHORT).show();
            PlayProgressTask downloadProcessTask = new PlayProgressTask(downloadProgressView);
            downloadProcessTask.execute();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.record_msg_control_layout);
        initView();
    }

    public class PlayProgressTask extends AsyncTask<Void, Integer, Void> {

        private CircleProgressView progressView;

        public PlayProgressTask(CircleProgressView progressView) {
            this.progressView = progressView;
        }

        @Override
        protected Void doInBackground(Void... arg) {
            int downloadProgress = 0;
            // The download task counts 3, 6, … 102 in a local variable: 34 updates about 100 ms
            // apart, so roughly 3.4 s. The play task instead reads the shared field, which lets a
            // stop click end it early.
            while (progressView == downloadProgressView ? downloadProgress <= 100 : playProgress <= 100) {
                int progress;
                if (progressView == downloadProgressView) {
                    downloadProgress += 3;
                    progress = downloadProgress;
                } else {
                    synchronized (RecordControldMsgModel.this) {
                        playProgress += 3;
                        progress = playProgress;
                    }
                }
                Log.i(logTag, "progress: " + progress);
                publishProgress(progress);
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // Download tasks stop here, so only the play task resets playState and the button
            // icon.
            if (progressView == downloadProgressView) {
                return;
            }
            playState = 0;
            Log.i(logTag, "PostExecute...");
            resetPlayButton();
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            // Runs on the UI thread with each value passed to publishProgress, which is why the
            // ring is set here and not inside the worker loop.
            progressView.setProgress(values[0]);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.i(logTag, "onDestroy");
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.i(logTag, "OnStop");
    }
}
