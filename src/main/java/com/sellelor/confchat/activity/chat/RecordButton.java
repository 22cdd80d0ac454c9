/*
 * A press-and-hold voice recorder button. Pressing starts an AMR recording into a new file and
 * shows a microphone dialog. Dragging above the button marks the take for cancelling, and
 * releasing either deletes the file or passes its path to the finished listener. A background
 * sampler reads the recorder's peak amplitude every 200 ms and posts either a volume level or a
 * silence alarm to a Handler, which updates the dialog or aborts the take. The recorder, the
 * sampler and the dialog views are shared by the touch handler, the sampler thread and the
 * dialog's dismiss listener. stopRecording tears down both the sampler and the recorder and may
 * safely be called more than once, since it skips fields that are already null.
 */
package com.sellelor.confchat.activity.chat;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.sellelor.confchat.R;
import com.sellelor.confchat.base.log.LogUtil;
import app.util2.ToastUtil2;
import com.sellelor.confchat.base.util.FileUtil;
import com.sellelor.confchat.base.util.IdUtil;
import com.sellelor.confchat.core.config.GlobalSettings;
import com.sellelor.confchat.core.config.PathUtil;

import java.io.File;
import java.io.IOException;

public class RecordButton extends Button implements MediaRecorder.OnInfoListener {
    /**
     * Receives the path of a take that lasted at least one second; shorter takes are deleted and
     * never reported.
     */
    public interface RecordFinishedListener {
        void onRecordFinished(String recordFileName);
    }

    private String TAG = RecordButton.class.getSimpleName();

    private RecordFinishedListener finishedRecordListener;
    private VoicePlayerStopListener stopPreVoicePlayerListener;

    /**
     * Path of the current take. startRecording assigns a fresh one on every press, and the cancel,
     * finish and failure paths delete or report this file.
     */
    private String savePath = null;
    /**
     * True only between a successful start and the next stopRecording. The cancel and finish
     * methods return right after dismissing the dialog when it is false.
     */
    private boolean recording;
    private MediaRecorder mediaRecorder;
    private long recordStartTime;
    private AmplitudeThread amplitudeThread;

    private MicHandler handler;
    /**
     * Message codes for MicHandler: 1 carries a volume icon index and 2 reports prolonged silence.
     * The handler switches on the literal values, so these must stay 1 and 2.
     */
    private int updateVolumeWhat = 1;
    private int noVolumeWhat = 2;

    private Dialog micDialog;
    private View micInstructView;
    private ImageView micInstructIV;
    private TextView micInstructText;
    private ImageView micIconView;

    /**
     * Set while the finger is above the button's top edge during a drag; on release it chooses
     * cancelRecord over finishRecord. It is reset to false each time a new dialog is built.
     */
    private boolean willCancel;

    private int screenHeight;
    private int recordButtonHeight;

    /**
     * Twelve microphone level images. The sampler clamps its computed index to the last entry at
     * the top end.
     */
    static int[] micIcons = new int[] {
            R.drawable.mic_01, R.drawable.mic_02, R.drawable.mic_03, R.drawable.mic_04,
            R.drawable.mic_05, R.drawable.mic_06, R.drawable.mic_07, R.drawable.mic_08,
            R.drawable.mic_09, R.drawable.mic_10, R.drawable.mic_11, R.drawable.mic_12
    };

    public RecordButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public RecordButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RecordButton(Context context) {
        super(context);
        init();
    }

    /**
     * Bound to the looper of the thread that constructed the button, so the sampler thread never
     * touches views directly. Message 1 swaps the level image, and message 2 aborts the take as a
     * missing-permission case.
     */
    class MicHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // The dialog views are nulled when the dialog is dismissed, so a level message
                    // that arrives afterwards is only logged.
                    if (micInstructIV != null) {
                        int iconIndex = (Integer) msg.obj;
                        micInstructIV.setImageResource(micIcons[iconIndex]);
                    } else {
                        LogUtil.warnFormat(TAG, "handleMsg->micInstructIV is null");
                    }
                    break;

                case 2:
                    cancelRecordNoPermission();
                    break;

                default:
                    break;
            }
        }

    }

    private void cancelRecord() {
        LogUtil.debugFormat(TAG, "cancelRecord");
        // Dismissing also triggers dismissListener, which calls stopRecording; stopRecording
        // handles being called more than once because it skips fields that are already null.
        micDialog.dismiss();
        if (!recording) {
            LogUtil.infoFormat(TAG, "cancelRecord->not need to cancel, recording: %b", recording);
            return;
        }
        stopRecording();
        Toast.makeText(getContext(), getContext().getString(R.string.chat_voicecancel_msg),
                Toast.LENGTH_SHORT).show();
        FileUtil.deleteFile(savePath);
    }

    private DialogInterface.OnDismissListener dismissListener = new DialogInterface.OnDismissListener() {

        @Override
        public void onDismiss(DialogInterface dialog) {
            // A new Dialog is created on every press, so a late dismissal of an older dialog must
            // not stop the current recording or clear the current dialog's views.
            if (dialog == micDialog) {
                stopRecording();
                // Clearing the views makes ACTION_MOVE and MicHandler skip their updates once the
                // dialog is gone.
                micInstructView = null;
                micInstructIV = null;
                micInstructText = null;
                micIconView = null;
            } else {
                LogUtil.debugFormat(TAG, "onDismiss->dismissing dialog not the current dialog");
            }
        }
    };

    /**
     * 初始化
     */
    private void init() {
        handler = new MicHandler();
        recordButtonHeight = (int) getContext().getResources().getDimension(R.dimen.ChatFooterBarHeight);
        // The screen height comes from a global settings value and stays 0 when that key is
        // absent.
        Integer height = GlobalSettings.getInstance().getValues().getAsInteger("global_screen_heigthpx");
        if (height != null) {
            screenHeight = height;
        }
        LogUtil.debugFormat(TAG, "init->recordBtnHeight = %d, screenHeight = %d", recordButtonHeight, screenHeight);
    }

    private void finishRecord() {
        LogUtil.debugFormat(TAG, "finishRecord");
        micDialog.dismiss();
        if (!recording) {
            LogUtil.infoFormat(TAG, "finishRecord->not need to finish, recording: %b", recording);
            return;
        }
        // The time is read before stopRecording, so the time spent stopping does not count toward
        // the take's length.
        long currentTime = System.currentTimeMillis();
        stopRecording();
        // Takes shorter than one second are discarded. A release 800 ms after the start deletes
        // the file and shows a too-short toast, while a release after 1500 ms reports the path to
        // the listener.
        if ((currentTime - recordStartTime) < 1000) {
            Toast.makeText(getContext(), getContext().getString(R.string.chat_voice_tooshort_msg),
                    Toast.LENGTH_SHORT).show();
            File file = new File(savePath);
            file.delete();
        } else {
            if (finishedRecordListener != null) {
                finishedRecordListener.onRecordFinished(savePath);
            }
        }
    }

    /**
     * 初始化dialog过程 Initial process of dialog
     */
    private void initDialogAndStartRecord() {
        LogUtil.debugFormat(TAG, "initDialogAndStartRecord->start");
        micDialog = new Dialog(getContext(), R.style.like_toast_dialog_style);
        micInstructView = LayoutInflater.from(getContext()).inflate(R.layout.chat_voice_mic, null);
        micInstructIV = (ImageView) micInstructView.findViewById(R.id.chat_mic_instruct_iv);
        micInstructText = (TextView) micInstructView.findViewById(R.id.chat_mic_instruct_tv);
        micIconView = (ImageView) micInstructView.findViewById(R.id.chat_mic_icon);
        micInstructIV.setImageResource(R.drawable.mic_01);
        micInstructIV.setVisibility(View.VISIBLE);
        micInstructText.setText(R.string.chat_voicecancel_instruct_msg1);
        micInstructText.setBackgroundResource(0);
        micIconView.setImageResource(R.drawable.chat_mic_icon);
        micDialog.setContentView(micInstructView, new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT));
        micDialog.setOnDismissListener(dismissListener);
        Window window = micDialog.getWindow();
        WindowManager.LayoutParams attr = window.getAttributes();
        attr.gravity = Gravity.CENTER;
        willCancel = false;
        // Any voice message playback is stopped before the microphone is opened.
        if (stopPreVoicePlayerListener != null) {
            stopPreVoicePlayerListener.onStopVoicePlayer();
        }
        // On failure, the dialog is built but never shown and a permission message appears
        // instead. recording is not set, so the following release only dismisses the dialog.
        boolean record = startRecording();
        if (!record) {
            showNoRecordPermission();
        } else {
            micDialog.show();
            LogUtil.infoFormat(TAG, "initDialogAndStartRecording->over");
        }

    }

    /**
     * 取消录音，返回没有录音权限的对话框 Back to the no voice of the dialog box
     */
    private void cancelRecordNoPermission() {
        LogUtil.debugFormat(TAG, "cancelRecord");
        micDialog.dismiss();
        if (!recording) {
            LogUtil.infoFormat(TAG, "cancelRecord->not need to cancel, recording: %b", recording);
            return;
        }
        stopRecording();
        FileUtil.deleteFile(savePath);
        ToastUtil2.showAlertDialog(getContext()
                .getString(R.string.chat_media_no_record_permission_title), getContext()
                .getString(R.string.chat_media_no_record_permission_msg), getContext());
    }

    /**
     * 弹出没有录音的对话框 Popped up no voice dialog
     */
    private void showNoRecordPermission() {
        ToastUtil2.showMessage(getContext().getString(R.string.uc_camera_shoot_no_record_permission),
                getContext(), true);
    }

    @SuppressWarnings("resource")
    private boolean startRecording() {
        LogUtil.debugFormat(TAG, "startRecording start");
        // Each take gets a new file under the audio directory, named from a generated id with an
        // .amr extension.
        savePath = PathUtil.getAudioPath().concat(IdUtil.generateId()).concat(".amr");
        // MediaRecorder requires the source first, then the output format, then the encoder, and
        // the output file before prepare. Calling these out of order throws IllegalStateException.
        mediaRecorder = new MediaRecorder();
        // 设置音频录入源
        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        // 设置输出音频文件的格式
        mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
        // 设置音频的编码格式
        mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
        // After 60 seconds the recorder stops on its own and calls onInfo with the max-duration
        // code, which finishes the take.
        mediaRecorder.setMaxDuration(60 * 1000);
        mediaRecorder.setOnInfoListener(this);
        mediaRecorder.setOutputFile(savePath);
        try {
            mediaRecorder.prepare();
            // Any failure in prepare or start releases the recorder and returns false before the
            // sampler starts or recording is set, so nothing else needs tearing down.
            mediaRecorder.start();
        } catch (IOException e) {
            LogUtil.errorFormat(TAG, "startRecording->exception: %s", e.getMessage());
            mediaRecorder.release();
            mediaRecorder = null;
            return false;
        } catch (IllegalStateException e) {
            LogUtil.errorFormat(TAG, "startRecording->exception: %s", e.getMessage());
            mediaRecorder.release();
            mediaRecorder = null;
            return false;
        } catch (Exception e) {
            LogUtil.errorFormat(TAG, "startRecording->exception: %s", e.getMessage());
            mediaRecorder.release();
            mediaRecorder = null;
            return false;
        }
        recordStartTime = System.currentTimeMillis();
        amplitudeThread = new AmplitudeThread();
        amplitudeThread.start();
        recording = true;
        LogUtil.debugFormat(TAG, "startRecording over");
        return true;
    }

    /**
     * Stop Record
     */
    private void stopRecording() {
        LogUtil.debugFormat(TAG, "stopRecording start");
        // The sampler is told to stop before the recorder is released. It also catches a
        // RuntimeException from getMaxAmplitude in case it samples during the release.
        if (amplitudeThread != null) {
            amplitudeThread.stopSampling();
            amplitudeThread = null;
        }
        if (mediaRecorder != null) {
            try {
                // stop throws a RuntimeException when no valid audio was captured, such as on a
                // very short take. The file is then deleted, and release still runs afterwards.
                mediaRecorder.stop();
            } catch (RuntimeException e) {
                LogUtil.debugFormat(TAG, "stopRecording->exception: %s", e.getMessage());
                FileUtil.deleteFile(savePath);
            }

            mediaRecorder.release();
            mediaRecorder = null;
        }
        recording = false;
        LogUtil.debugFormat(TAG, "stopRecording over");
    }

    /**
     * 定时获取声音的信号 A timing signal to obtain the sound
     */
    private class AmplitudeThread extends Thread {
        /**
         * Volatile, so a false written by stopSampling from another thread is seen by the sampling
         * loop.
         */
        private volatile boolean running = true;
        private int noVolumeCount = 0;

        public void stopSampling() {
            running = false;
        }

        @Override
        public void run() {
            noVolumeCount = 0;
            while (running) {
                try {
                    // Samples every 200 ms; an interrupt is only logged and the loop carries on.
                    Thread.sleep(200);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                // The field is copied once, so the null check and the amplitude call use the same
                // recorder even if stopRecording clears the field in between.
                MediaRecorder recorder = mediaRecorder;
                if (recorder != null && running) {
                    int f;
                    try {
                        f = recorder.getMaxAmplitude();
                    } catch (RuntimeException e) {
                        // The recorder was stopped or released meanwhile.
                        break;
                    }
                    if (f != 0) {
                        noVolumeCount = 0;
                        // The peak amplitude becomes 10 * log10 of its value. For example, 1000
                        // gives 30, which maps to icon index 30 / 4 = 7, and 32767 gives 45, which
                        // maps to index 11.
                        f = (int) ((10 * Math.log(f)) / Math.log(10));
                        LogUtil.debugFormat(TAG, "mic f = %d", f);

                        int index = f / 4;
                        if (index >= micIcons.length) {
                            index = micIcons.length - 1;
                        }

                        Message msg = new Message();
                        msg.what = updateVolumeWhat;
                        msg.obj = index;
                        handler.sendMessage(msg);
                    } else {
                        // 连续10次没有声音，我们认为录音权限可能被关了
                        noVolumeCount++;
                        // At 200 ms per sample, ten zero readings are about two seconds of
                        // silence. Any non-zero reading resets the count, and the thread ends
                        // right after sending the message.
                        if (noVolumeCount >= 10) {
                            LogUtil.warnFormat(TAG, " ObtainDecibelThread-> noVolumerCount = %d ",
                                    noVolumeCount);
                            Message msg = new Message();
                            msg.what = noVolumeWhat;
                            handler.sendMessage(msg);
                            break;
                        }

                    }
                }
                else {
                    // A null recorder or a cleared running flag ends the thread.
                    break;
                }
            }
        }
    }

    /**
     * onInfo()中what的取值包括: MEDIA_RECORDER_INFO_UNKNOWN：未知的信息
     * MEDIA_RECORDER_INFO_MAX_DURATION_REACHED：達到最大回錄長度
     * MEDIA_RECORDER_INFO_MAX_FILESIZE_REACHED：達到最大檔案大小
     * MEDIA_RECORDER_INFO_MAX_DURATION_REACHED 和
     * MEDIA_RECORDER_INFO_MAX_FILESIZE_REACHED 需要调用 setXXX
     * 來設置回錄上限才會有作用，否則预设是不會傳遞這 2 個訊息的。
     * 
     * 通知流程: 设置監听器：setInfoListener(this) 实作通
     * 知方法：implements MediaRecorder.OnInfoListener 到了設定條件便會發出通知：onInfo
     */
    @Override
    public void onInfo(MediaRecorder mr, int what, int extra) {
        LogUtil.infoFormat(TAG, "onInfo->what = %d, extra = %d", what, extra);
        // Both limit codes and the unknown code end the take the same way: it is reported if it
        // lasted at least a second, and the button text is reset. Other codes are ignored.
        switch (what) {
            case MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED:
            case MediaRecorder.MEDIA_RECORDER_INFO_MAX_FILESIZE_REACHED:
                finishRecord();
                setText(R.string.chat_voicebtn_notclick_title);
                break;
            case MediaRecorder.MEDIA_RECORDER_INFO_UNKNOWN:
                // 錄音失敗或是不能录音
                finishRecord();
                setText(R.string.chat_voicebtn_notclick_title);
                break;
        }
    }

    /**
     * Always returns true, so this button receives the whole gesture, including moves and the
     * final up or cancel.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            // 可以录音
            case MotionEvent.ACTION_DOWN: {
                setText(R.string.chat_voicebtn_longclick_title);
                setTextColor(getContext().getResources().getColor(R.color.white));
                setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.chat_voice_btn_pressed));
                initDialogAndStartRecord();
            } // 结束录音
                break;
            case MotionEvent.ACTION_UP: {
                setTextColor(getContext().getResources().getColor(R.color.darkgrey));
                setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.chat_voice_btn_normal));
                if (willCancel) {
                    cancelRecord();
                } else {
                    finishRecord();
                }
                setText(R.string.chat_voicebtn_notclick_title);
            } // 判断是否往上拖
                break;
            case MotionEvent.ACTION_MOVE: {

                // getY is relative to this button, so a negative value means the finger is above
                // its top edge. For example, y = -10 switches the dialog to the cancel look and
                // sets willCancel.
                int rawY = (int) event.getY();
                // The dialog views are null once the dialog has been dismissed, for example by the
                // silence check or the duration limit, so moves are ignored then.
                if (micInstructView == null) {
                    LogUtil.warnFormat(TAG, "onTouchEvent->micInstructView is null");
                    break;
                }
                if (rawY < 0) {
                    willCancel = true;
                    micInstructText.setText(R.string.chat_voicecancel_instruct_msg2);
                    micInstructText.setBackgroundResource(R.drawable.chat_mic_cancel_bg);
                    micInstructIV.setVisibility(View.GONE);
                    micIconView.setImageResource(R.drawable.chat_mic_cancel_icon);
                } else {
                    willCancel = false;
                    micInstructText.setText(R.string.chat_voicecancel_instruct_msg1);
                    micInstructText.setBackgroundResource(0);
                    micInstructIV.setVisibility(View.VISIBLE);
                    micIconView.setImageResource(R.drawable.chat_mic_icon);
                }
            }
                break;
            case MotionEvent.ACTION_CANCEL: {
                setTextColor(getContext().getResources().getColor(R.color.darkgrey));
                setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.chat_voice_btn_normal));
                // A cancelled gesture always discards the take, whatever willCancel says.
                cancelRecord();
                setText(R.string.chat_voicebtn_notclick_title);
            }
                break;
        }
        return true;
    }

    public void setOnFinishedRecordListener(RecordFinishedListener listener) {
        finishedRecordListener = listener;
    }

    public void setOnStopPreVoicePlayerListener(VoicePlayerStopListener listener) {
        this.stopPreVoicePlayerListener = listener;
    }

    public VoicePlayerStopListener getOnStopPreVoicePlayerListener() {
        return stopPreVoicePlayerListener;
    }

    /**
     * startRecording replaces this path on the next press.
     */
    public void setSavePath(String path) {
        this.savePath = path;
    }
}
