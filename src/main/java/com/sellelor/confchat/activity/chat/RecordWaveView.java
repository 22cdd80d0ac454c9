/*
 * Custom view that records a voice clip from the microphone to an AMR file and draws a live wave
 * and elapsed time while recording. startRecord sets up a MediaRecorder and launches RecordTask,
 * which polls the recorder's peak amplitude on a background thread, converts it to a level and
 * appends it to the shared recordInBuf. Progress updates on the UI thread fit that buffer to the
 * view width and hand a copy to WaveLineView. finishRecord, recorder info events and long silence
 * end the recording through Stop or Cancel, and the outcome is reported to the ChatInputListener.
 */
package com.sellelor.confchat.activity.chat;

import android.app.Activity;
import android.content.Context;
import android.media.MediaRecorder;
import android.os.AsyncTask;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sellelor.confchat.R;
import com.sellelor.confchat.activity.chat.view.WaveLineView;
import com.sellelor.confchat.base.log.LogUtil;

import java.io.File;
import java.util.ArrayList;

import app.common2.DirectoryManager;

import app.util2.Base64Helper;
import app.util2.FileUtil2;
import app.util2.PermissionUtil;
import app.util2.TimeUtil;

/**
 * 录音动画效果
 */
public class RecordWaveView extends LinearLayout implements MediaRecorder.OnInfoListener {
    /**
     * Receives the outcome of each recording: the file path when the clip is kept, or a dismiss,
     * cancel or clear signal.
     */
    private ChatInputListener finishedRecordPanelListener;
    /**
     * Invoked once per startRecord, just before the recorder is prepared.
     */
    private ActionCallback onStopPreVoicePlayerListener;
    private String TAG = RecordWaveView.class.getSimpleName();
    private MediaRecorder mediaRecorder;
    private String mFileName = null;
    /**
     * Shared between the UI thread and RecordTask's background loop; setting it false ends that
     * loop.
     */
    private boolean isRecording = false;
    private boolean cancelable;

    private TextView recordTimeTv;
    private WaveLineView mWaveLineView;
    private View recordWaveLayout;
    /**
     * Minimum milliseconds between two redraws of the wave and the time label.
     */
    int draw_time = 100;
    int min_record_time = 1000;
    /**
     * Pixel width per wave sample; the view shows getWidth()/divider samples.
     */
    int divider = 16;

    /**
     * Time of the last redraw; because it starts at 0, the first update draws at once.
     */
    long c_time;
    long startRecordTime = 0;
    long record_during = 0;

    private String timeString = "0:00";
    private RecordTask recordTask;
    /**
     * Levels written by the background loop and read on the UI thread, so every access holds this
     * list's own lock.
     */
    private ArrayList<Integer> recordInBuf = new ArrayList<>();

    private Context context;

    public RecordWaveView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        init();
    }

    public RecordWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public RecordWaveView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public void setOnStopPreVoicePlayerListener(ActionCallback listener) {
        this.onStopPreVoicePlayerListener = listener;
    }

    public void setOnFinishedRecordPanelListener(ChatInputListener listener) {
        finishedRecordPanelListener = listener;
    }

    public void changeToRecordYellowdBg() {
        changeBg(context.getResources().getColor(R.color.record_wave_pressed_color), context.getResources().getColor(R.color.theme_blue));
    }

    public void changeToRecordRedBg() {
        changeBg(context.getResources().getColor(R.color.record_wave_cancel_color), context.getResources().getColor(R.color.base_bg_white));
    }

    private void changeBg(int wave_color_id, int text_color_id) {
        recordWaveLayout.setBackgroundColor(wave_color_id);
        mWaveLineView.setPaintColor(text_color_id);
    }

    @Override
    public void onInfo(MediaRecorder mr, int what, int extra) {
        LogUtil.infoFormat(TAG, "onInfo->what = %d, extra = %d", what, extra);
        switch (what) {
            case MediaRecorder.MEDIA_RECORDER_INFO_MAX_FILESIZE_REACHED:
                if (finishedRecordPanelListener != null) {
                    finishedRecordPanelListener.onTextSubmit(mFileName);
                }
                Stop();
                break;
            // Fires after the 60000 ms cap set in startRecord.
            case MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED:
                if (finishedRecordPanelListener != null) {
                    finishedRecordPanelListener.onMention(mFileName);
                }
                Stop();
                break;
            case MediaRecorder.MEDIA_RECORDER_INFO_UNKNOWN:
                if (finishedRecordPanelListener != null) {
                    finishedRecordPanelListener.onCancel();
                }
                Cancel();
                break;
        }
    }


    private void init() {
        LayoutInflater.from(context).inflate(R.layout.record_wave_view, this, true);
        mWaveLineView = (WaveLineView) findViewById(R.id.record_wave_line);
        recordWaveLayout = findViewById(R.id.record_wave_ly);
        recordTimeTv = (TextView) findViewById(R.id.record_time_tv);
    }

    public boolean startRecord() {
        LogUtil.debugFormat(TAG, "startRecording start");
        // The audio permission check runs only when the view is hosted in an Activity; otherwise
        // recording is attempted anyway.
        if (getContext() instanceof Activity) {
            if (!PermissionUtil.hasAudioPermission()) {
                return false;
            }
        }
        cancelable = false;
        // Each recording gets a fresh random file name in the voice directory, so earlier clips
        // are not overwritten.
        mFileName = DirectoryManager.getVoiceDir().concat(Base64Helper.randomName()).concat(".amr");
        try {
            mediaRecorder = new MediaRecorder();
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            // Caps a clip at 60 seconds; reaching the cap triggers onInfo with
            // MAX_DURATION_REACHED.
            mediaRecorder.setMaxDuration(60000);
            mediaRecorder.setOnInfoListener(this);
            mediaRecorder.setOutputFile(mFileName);

            changeToRecordYellowdBg();
            if (onStopPreVoicePlayerListener != null) {
                onStopPreVoicePlayerListener.onCallback();
            }
            // The start time is taken before prepare and start, so the shown duration includes
            // their setup time.
            startRecordTime = TimeUtil.now();
            record_during = 0;
            // 开始
            mediaRecorder.prepare();
            mediaRecorder.start();
        } catch (Exception e) {
            LogUtil.errorFormat(TAG, "startRecording->exception: %s", e.getMessage());
            // A half-built recorder is released so the microphone is not held after a failed
            // start.
            if (mediaRecorder != null) {
                mediaRecorder.release();
                mediaRecorder = null;
            }
            return false;
        }
        // The polling task is created only after start succeeded; its constructor sets isRecording
        // to true.
        recordTask = new RecordTask(mediaRecorder, mWaveLineView);
        recordTask.execute();

        LogUtil.debugFormat(TAG, "startRecording over");

        return true;
    }

    /**
     * Ends recording on user request. True discards the clip; false keeps it and reports the path
     * only if the file still exists, because Stop deletes the file when the recorder captured no
     * valid data.
     */
    public void finishRecord(boolean isCancelDelete) {
        LogUtil.debugFormat(TAG, "finishRecord");
        cancelable = isCancelDelete;

        if (isCancelDelete) {
            Cancel();
            if (finishedRecordPanelListener != null) {
                finishedRecordPanelListener.onDismiss();
            }
        } else {
            Stop();
            if (finishedRecordPanelListener != null) {
                if (new File(mFileName).exists()) {
                    finishedRecordPanelListener.onEmojiSelect(mFileName);
                } else {
                    finishedRecordPanelListener.onDismiss();
                }
            }
        }
        cancelable = false;

        // cancel(true) interrupts the background sleep, which ends the loop if Stop's reset of
        // isRecording has not already done so.
        if (recordTask != null && recordTask.getStatus() == AsyncTask.Status.RUNNING) {
            recordTask.cancel(true);
            recordTask = null;
        }
    }

    /**
     * Stops and releases the recorder and resets all timing and buffer state; with no recorder, a
     * call only resets that state.
     */
    private void Stop() {
        if (mediaRecorder != null) {
            try {
                // MediaRecorder.stop throws a RuntimeException when no valid audio was captured,
                // for example when it is stopped right after start; the unusable file is then
                // deleted.
                mediaRecorder.stop();
            } catch (RuntimeException e) {
                LogUtil.debugFormat(TAG, "stopRecording->exception: %s", e.getMessage());
                FileUtil2.deleteFile(mFileName);
            }
            mediaRecorder.release();
            mediaRecorder = null;
        }

        // Clearing this flag makes RecordTask's loop exit at its next check.
        isRecording = false;
        startRecordTime = 0;
        record_during = 0;

        synchronized (recordInBuf) {
            recordInBuf.clear();
        }
    }

    /**
     * Stops, then deletes the output file whatever state it is in.
     */
    private void Cancel() {
        Stop();
        FileUtil2.deleteFile(mFileName);
    }

    /**
     * Background poller: doInBackground runs off the UI thread and onProgressUpdate runs on it, so
     * all view changes happen in onProgressUpdate.
     */
    class RecordTask extends AsyncTask<Object, Object, Object> {
        private MediaRecorder recorder;
        private WaveLineView waveView;
        private boolean noVolumeDetected;

        /**
         * Counts consecutive zero-amplitude readings; any non-zero reading resets it.
         */
        private int silenceCount = 0;

        public RecordTask(MediaRecorder recorder, WaveLineView waveView) {
            this.recorder = recorder;
            this.waveView = waveView;
            noVolumeDetected = false;
            isRecording = true;
        }

        @Override
        protected Object doInBackground(Object... params) {
            try {
                while (isRecording) {
                    try {
                        // Polls about every 80 ms; an interrupt from cancel(true) ends the loop
                        // here.
                        Thread.sleep(80);
                    } catch (InterruptedException e1) {
                        e1.printStackTrace();
                        LogUtil.infoFormat(TAG, "Thread.sleep InterruptedException = %s", e1.getMessage());
                        isRecording = false;
                        break;
                    } catch (Exception e) {
                        e.printStackTrace();
                        LogUtil.infoFormat(TAG, "Thread.sleep exception = %s", e.getMessage());
                        isRecording = false;
                        break;
                    }
                    // Stop may have run during the sleep, so the flag is checked again before the
                    // recorder is touched.
                    if (!isRecording) {
                        LogUtil.infoFormat(TAG, "after sleep isRecording = %s", isRecording);
                        break;
                    }

                    if (recorder == null) {
                        break;
                    }

                    // getMaxAmplitude returns the peak since the previous call, so each reading
                    // covers one sleep interval.
                    int f = recorder.getMaxAmplitude();
                    if (f != 0) {
                        silenceCount = 0;
                        // Converts the peak to 10*log10: a peak of 1000 gives 30, and the 16-bit
                        // maximum of 32767 gives 45.
                        f = (int) (10 * Math.log(f) / Math.log(10));
                        LogUtil.debugFormat(TAG, "mic f = %d", f);
                        synchronized (recordInBuf) {
                            recordInBuf.add(f);
                        }
                    } else {
                        silenceCount++;
                        // Twenty zero readings in a row, about 1.6 s at 80 ms each, end the loop
                        // as no input.
                        if (silenceCount >= 20) {
                            LogUtil.warnFormat(TAG, " ObtainDecibelThread-> noVolumerCount = %d ", silenceCount);
                            noVolumeDetected = true;
                            isRecording = false;
                            break;
                        }
                    }
                    publishProgress();
                }

                if (record_during > 0 && record_during >= min_record_time) {

                }
                // A final update after the loop lets the UI thread see isRecording as false and
                // report silence.
                publishProgress();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @SuppressWarnings("unchecked")
        @Override
        protected void onProgressUpdate(Object... values) {
            // Once recording has stopped, only the silence case is reported here, through onClear;
            // normal ends are reported by finishRecord or onInfo.
            if (!isRecording) {
                if (noVolumeDetected) {
                    silenceCount = 0;
                    if (finishedRecordPanelListener != null) {
                        finishedRecordPanelListener.onClear();
                    }
                }
                return;
            }

            long now = TimeUtil.now();
            if (startRecordTime > 0) {
                record_during = now - startRecordTime;
            }
            // Redraws at most once per draw_time (100 ms), even though updates arrive about every
            // 80 ms.
            if (now - c_time >= draw_time) {
                timeString = TimeUtil.formatDuration(record_during);
                ArrayList<Integer> f;
                synchronized (recordInBuf) {
                    // Number of bars that fit: a 320 px view with divider 16 holds 20 samples.
                    int count = waveView.getWidth() / divider;
                    // With no samples yet there is nothing to pad from, so drawing is skipped.
                    if (recordInBuf.size() == 0) {
                        return;
                    }
                    // Pads a short buffer by repeating its first sample: with 3 samples and 20
                    // slots, 17 copies are appended.
                    while (recordInBuf.size() < count) {
                        recordInBuf.add(recordInBuf.get(0));
                    }
                    // Drops the oldest samples from the front so only the newest fit, which makes
                    // the wave scroll.
                    while (recordInBuf.size() > waveView.getWidth() / divider) {
                        recordInBuf.remove(0);
                    }
                    // The view gets a copy so the background thread can keep appending to
                    // recordInBuf.
                    f = (ArrayList<Integer>) recordInBuf.clone();
                }
                recordTimeTv.setText(timeString);

                waveView.setBuf(f);
                c_time = TimeUtil.now();
            }
            super.onProgressUpdate(values);
        }
    }
}
