/*
 * Plays one video from a chat message full screen, fetching it first if needed. onCreate builds
 * the surface and drag helper, then initData reads the message and either plays a local path,
 * reuses a cached file, or downloads it. Download progress flows from the transfer callback
 * through downHandler, which drives the wait dialog and calls startPlay on success. Playback state
 * is shared through mediaPlayer, mediaPath and progressTimer, which the click handlers, seek
 * callback and lifecycle methods all read or change. startPlay is also re-run on every surface
 * change.
 */
package com.sellelor.confchat.activity.media.video;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.sellelor.common.baselib.util.DeviceUtils;
import com.sellelor.confchat.R;
import com.sellelor.confchat.activity.BaseActivity;
import com.sellelor.confchat.activity.media.drage.DragChangeListener;
import com.sellelor.confchat.activity.media.drage.WrapSurfaceViewContainer;
import com.sellelor.confchat.base.file.FileTransportManagerX;
import com.sellelor.confchat.base.log.LogUtil;
import com.sellelor.confchat.base.util.DeviceUtil;
import com.sellelor.confchat.base.util.ImageUtils2;
import com.sellelor.confchat.base.widget.ActionMenuDialog;
import com.sellelor.confchat.view.ControlView;
import com.sellelor.imlib.thrift.ChatMediaType;
import com.sellelor.imlib.thrift.MediaContent;
import com.sellelor.uc.base.file.FileTransportFS;

import transition.VideoTransitionHelper;

import java.io.File;
import java.util.Timer;
import java.util.TimerTask;

import app.common2.DirectoryManager;
import app.common2.ErrorDialogs;
import app.common2.ReturnMessage2;

import app.util2.Base64Helper;
import app.util2.ConnectivityChecker;
import app.util2.FileUtil2;
import app.util2.StringUtils2;
import app.util2.ToastUtil2;

public class VideoPlayActivity extends BaseActivity implements View.OnClickListener, ControlView.OnSeekBarChangeListener {
    private static final String TAG = "VideoPlayActivity";
    private SurfaceHolder surfaceHolder;
    private SurfaceView surfaceView;
    private ImageView playControlBtn,startVideoBtn;
    private Context context;
    private ControlView controlView;
    private ActionMenuDialog menuDialog;
    private Timer progressTimer;
    private MediaPlayer mediaPlayer;
    /**
     * Absolute file path to play. It stays empty until a local or cached path is chosen or a
     * download finishes, and startPlay does nothing while it is empty.
     */
    private String mediaPath;
    private VideoTransitionHelper dragHelper;
    private Dialog waitDialog, promptDialog;
    private WrapSurfaceViewContainer surfaceContainer;
    /**
     * Id of the running download, or 0 when none is running. The callback resets it to 0 on
     * failure or completion.
     */
    private long downloadTaskId = 0;

    /**
     * Long press toggles the action menu. Returning false leaves the long press unconsumed, so the
     * view's click handler can still run when the finger lifts.
     */
    private final View.OnLongClickListener longClickListener = new View.OnLongClickListener() {

        @Override
        public boolean onLongClick(View v) {
            if (menuDialog != null && menuDialog.isShowing()) {
                menuDialog.dismiss();
            } else {
                showMenuDialog();
            }
            return false;
        }
    };
    /**
     * Receives the messages posted by downloadMedia's callback and the start message, and owns the
     * wait dialog and its progress text.
     */
    com.sellelor.confchat.base.log.JobHandler downHandler = new com.sellelor.confchat.base.log.JobHandler() {

        private TextView progressText;
        private String progressPrefix;

        @Override
        protected void failed(Object object) {
            LogUtil.infoFormat(TAG, "downHandler->failed->object = %s", object);
            // Result code 170 gets the no-network text and any other code gets the generic network
            // error. Either way, the error dialog closes the activity when it is dismissed.
            if ((Integer) object != 170) {
                dismissDialogs();
                showErrorMsg(getString(R.string.common_network_error_msg));
            } else {
                showErrorMsg(getString(R.string.common_nonetwork_msg));
                dismissDialogs();
            }
            super.failed(object);
        }

        @Override
        protected void progress(Object object) {
            LogUtil.infoFormat(TAG, "downHandler->progress->object = %s", object);
            int percent = (Integer) object;
            // A 0% update is skipped, so the text keeps the bare waiting prefix until real
            // progress arrives. For example, 42 is shown as the prefix followed by "42%".
            if (percent > 0 && progressText != null) {
                progressText.setText(String.format(progressPrefix + "%d%%", percent));
            }
            super.progress(percent);
        }

        @Override
        protected void start(Object object) {
            LogUtil.infoFormat(TAG, "downHandler->start->object = %s", object);
            progressPrefix = context.getString(R.string.common_waiting_msg);
            // Cancelling the wait dialog, for example with the back key, does not stop the
            // download. It only asks whether to stop.
            waitDialog = ToastUtil2.showWaitDialog(progressPrefix, context, new DialogInterface.OnCancelListener() {

                @Override
                public void onCancel(DialogInterface dialog) {
                    showDownloadPrompt();
                }
            });
            // Cached so that each progress update can rewrite the text without looking the view up
            // again.
            progressText = waitDialog.findViewById(R.id.common_progress_msg);
            super.start(object);
        }

        @Override
        protected void succeed(Object object) {
            LogUtil.infoFormat(TAG, "downHandler->succeed->object = %s", object);
            dismissDialogs();
            // mediaPath was set by the callback before this message was sent, so startPlay finds
            // the downloaded file.
            startPlay();
            super.succeed(object);
        }

    };

    /**
     * 显示下载视频文件提醒对话框
     */
    private void showDownloadPrompt() {
        DialogInterface.OnClickListener clickListener = new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case DialogInterface.BUTTON_POSITIVE:
                        // The positive button stops the transfer by its stored id and leaves the
                        // screen.
                        FileTransportManagerX.instance().cancelFSDownloadByTaskId(downloadTaskId);
                        LogUtil.infoFormat(TAG, "cancel download video file, id: " + downloadTaskId);
                        closeActivity();
                        break;

                    case DialogInterface.BUTTON_NEGATIVE:
                        // The negative button reopens the wait dialog only while a download is
                        // still running. A finished or failed download has already reset the id to
                        // 0.
                        if (waitDialog != null && downloadTaskId > 0) {
                            waitDialog.show();
                        }
                        break;
                }
            }
        };
        promptDialog = ToastUtil2.showPromptDialog(getString(R.string.common_prompt_dialog_title),
                getString(R.string.project_video_download_now),
                context,
                clickListener,
                clickListener,
                false);

    }

    /**
     * The timer is nulled after cancel because a cancelled java.util.Timer cannot schedule again.
     * startProgressUpdates therefore always builds a fresh one.
     */
    private void stopProgressTimer() {
        if (progressTimer != null) {
            progressTimer.cancel();
            progressTimer = null;
        }
    }

    private void closeActivity() {
        finish();
        // Zero animations make the activity close without an exit transition.
        overridePendingTransition(0, 0);
    }

    /**
     * Both fields are nulled after dismissal, so repeated calls do nothing.
     */
    private void dismissDialogs() {
        if (waitDialog != null) {
            waitDialog.dismiss();
            waitDialog = null;
        }

        if (promptDialog != null) {
            promptDialog.dismiss();
            promptDialog = null;
        }
    }

    private void downloadMedia(final String downUrl, final String localPath) {
        LogUtil.infoFormat(TAG, "downloadMedia->downUrl = %s, localPath = %s", downUrl, localPath);
        FileTransportFS.FSDownloadCallBack callBack = new FileTransportFS.FSDownloadCallBack() {

            @Override
            public void callBack(long taskId, String media_url, String path, int result, int percent) {
                LogUtil.infoFormat(TAG, "downloadMedia->taskId = %d, result = %d, percent = %d", taskId, result, percent);
                // A nonzero result means failure and is forwarded with its code. Otherwise, a
                // percent of 100 or more means complete, and anything lower is a progress step.
                if (result != 0) {
                    downHandler.obtainMessage(4, result).sendToTarget();
                    downloadTaskId = 0;
                } else if (percent >= 100) {
                    // The path reported by the transfer is used rather than localPath, and it is
                    // stored before the success message is sent.
                    mediaPath = path;
                    downHandler.sendMessage(Message.obtain(downHandler, 2));
                    downloadTaskId = 0;
                    DeviceUtils.INSTANCE.galleryAddMedia(context, mediaPath);
                } else {
                    downHandler.sendMessage(Message.obtain(downHandler, 3, percent));
                }
            }
        };

        // The fourth argument is a random long between 0 and 9999. The call's return message
        // carries the task id in its body when it succeeds.
        ReturnMessage2 rm = FileTransportManagerX.instance().fsDownload(downUrl, null, localPath, (long) (Math.random() * 10000), callBack);

        if (rm.isSuccess()) {
            downloadTaskId = (Long) rm.body;
            // The start message carries the new task id. The handler then opens the cancellable
            // wait dialog.
            downHandler.sendMessage(Message.obtain(downHandler, 0, downloadTaskId));
            LogUtil.infoFormat(TAG, "downloadTask id: " + downloadTaskId);
        } else {
            // If the download cannot start, only the network error is shown. The activity stays
            // open with no video.
            ErrorDialogs.showNetworkError(context, rm.errorCode, null);
        }
    }

    private void setControlsVisible(boolean visible){
        findViewById(R.id.iv_colse).setVisibility(visible?View.VISIBLE:View.GONE);
        findViewById(R.id.common_media_surface_op_rl).setVisibility(visible?View.VISIBLE:View.GONE);
        if (visible) {
            // The centre start button is shown only while playback is paused or stopped. This
            // calls mediaPlayer, so it must not run after onDestroy has cleared it.
            startVideoBtn.setVisibility(mediaPlayer.isPlaying()?View.GONE:View.VISIBLE);
        }else {
            startVideoBtn.setVisibility(View.GONE);
        }
    }

    /**
     * Only surfaceChanged acts. It restarts playback from the beginning of mediaPath, because
     * startPlay resets the player, and it returns early if no path is known yet.
     */
    private class VideoSurfaceCallback implements SurfaceHolder.Callback {

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            startPlay();
        }

        @Override
        public void surfaceCreated(SurfaceHolder holder) {
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
        }
    }

     /**
      * Runs after initData, so a startPlay triggered directly from initData happens before these
      * listeners and click handlers are attached.
      */
     @SuppressLint({"ClickableViewAccessibility"})
    private void bindPlayerListeners() {

        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                // Returning true marks every error as handled, so MediaPlayer does not also call
                // the completion listener for it.
                return true;
            }
        });

        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                playControlBtn.setImageDrawable(getResources().getDrawable(R.drawable.icon_video_play_btn));
                stopProgressTimer();
                // Posting the reset 100 ms later lets any position update already queued on the UI
                // thread by the timer run first, so the bar ends at 0.
                controlView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        controlView.setChanged(0);
                    }
                },100);
            }
        });

        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

            @Override
            public void onPrepared(MediaPlayer player) {
                player.start();
            }
        });

        mediaPlayer.setOnVideoSizeChangedListener(new MediaPlayer.OnVideoSizeChangedListener() {

            @Override
            public void onVideoSizeChanged(MediaPlayer player, int width, int height) {
                LogUtil.debugFormat(TAG, "media width: " + width + ", height: " + height);
                // A zero width or height leaves the surface at its initial 1×1 size. The surface
                // is resized only for a valid stream.
                if (width != 0 && height != 0) {
                    //获取当前屏幕宽度
                    int mWindowWidth = DeviceUtil.getScreenWidth((Activity)context);
                    //设置SurfaceView的宽度为屏幕宽度
                    surfaceView.getLayoutParams().width = mWindowWidth;
                    //根据视频宽、高比设置SurfaceView的高度
                    surfaceView.getLayoutParams().height = (int) (mWindowWidth / ((float) width / height));
                    surfaceView.requestLayout();
                    surfaceView.setVisibility(View.VISIBLE);
                } else {
                    LogUtil.errorFormat(TAG, "invalid video stream");
                }
            }
        });

         playControlBtn.setOnClickListener(this);
         startVideoBtn.setOnClickListener(this);
         findViewById(R.id.iv_colse).setOnClickListener(this);
         surfaceView.setOnClickListener(this);
         surfaceContainer.setOnClickListener(this);
         surfaceView.setOnLongClickListener(longClickListener);
         surfaceContainer.setOnLongClickListener(longClickListener);
    }

    private void startProgressUpdates(){
        // Any previous timer is cancelled first, so repeated play or seek actions never leave two
        // timers running.
        stopProgressTimer();
        progressTimer = new Timer();
        progressTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The timer thread can still post after onDestroy nulls the player. This
                        // check skips those late updates, and the catch absorbs state errors from
                        // getCurrentPosition.
                        if (mediaPlayer == null) return;
                        try {
                            int currentPosition = mediaPlayer.getCurrentPosition();
                            controlView.setChanged(currentPosition);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        },0,100);
    }
    
    private void showErrorMsg(String errorMsg) {
        LogUtil.infoFormat(TAG, "showErrorMsg->errorMsg: %s", errorMsg);
        // Every error shown here ends the activity once the dialog is dismissed.
        ToastUtil2.showErrorDialog(context, errorMsg, -1, new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialog) {
                LogUtil.debugFormat(TAG, "showErrorMsg->dialog dismiss");
                closeActivity();
            }
        });
    }

    private void initData() {
        surfaceHolder = surfaceView.getHolder();
        mediaPlayer = new MediaPlayer();
        // The callback is registered here, so surfaceChanged can start playback as soon as a path
        // is known.
        surfaceView.getHolder().setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        surfaceView.getHolder().addCallback(new VideoSurfaceCallback());

        com.sellelor.confchat.biz.msgmgr.Message message = (com.sellelor.confchat.biz.msgmgr.Message) getIntent().getSerializableExtra("extra_message");

        // Anything other than a message carrying MediaContent ends the activity through the error
        // dialog.
        if (message == null || !(message.getChatContent() instanceof MediaContent)) {
            showErrorMsg(getString(R.string.chat_mediaview_notfound_msg));
            return;
        }

        final MediaContent mediaContent = (MediaContent) message.getChatContent();
        LogUtil.infoFormat(TAG, "media_url: " + mediaContent.media_down_url);
        if (mediaContent.media_type.getValue() != ChatMediaType.MediaTypeVideo.getValue()) {
            showErrorMsg(getString(R.string.chat_mediaview_notfound_msg));
        } else if (mediaContent.media_down_url.startsWith("/")) {
            mediaPath = mediaContent.media_down_url;
            startPlay();
        } else {
            // Base64 of the URL makes the cache name stable, so the same URL always maps to the
            // same file in the video directory.
            final String localPath = DirectoryManager.getVideoDir() + Base64Helper.encode(mediaContent.media_down_url) + ".mp4";
            long fileSize = FileUtil2.getFileSize(localPath);

            LogUtil.infoFormat(TAG, "video localPath: " + localPath);
            // The cached file is reused only if it is at least as large as the size in the
            // message. For example, a 500,000-byte file for a 2,000,000-byte video is downloaded
            // again.
            if (FileUtil2.fileExists(localPath) && fileSize >= mediaContent.media_filesize) {//文件已存在直接启动播放器
                LogUtil.infoFormat(TAG, "media file exist.");
                mediaPath = localPath;
                startPlay();
            } else {
                final long length = mediaContent.getMedia_filesize();
                LogUtil.infoFormat(TAG, "download media file, length = " + length);
                // The prompt appears only when the checker reports no Wi-Fi connection and the size
                // exceeds 1024*1024 = 1,048,576 bytes. This dialog is not kept in promptDialog, so
                // dismissDialogs does not close it.
                if (!ConnectivityChecker.isWifiConnected(context) && length > 1024 * 1024) {//超过1M时提示是否下载
                    DialogInterface.OnClickListener clickListener = new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            switch (which) {
                                case DialogInterface.BUTTON_POSITIVE://下载
                                    downloadMedia(mediaContent.media_down_url, localPath);
                                    break;
                                case DialogInterface.BUTTON_NEGATIVE:
                                    // Declining the download runs the same teardown as the back
                                    // key.
                                    onBackPressed();
                                    break;
                            }
                        }
                    };

                    ToastUtil2.showPromptDialog(getString(R.string.common_prompt_dialog_title),
                            getString(R.string.chat_largemedia_send_prompt_msg, StringUtils2.formatSize(length)),
                            context,
                            clickListener,
                            clickListener,
                            false);
                } else {
                    downloadMedia(mediaContent.media_down_url, localPath);
                }
            }
        }
    }

    private void initView() {
        // The surface is created in code rather than taken from the layout, because the drag
        // helper is built around it.
        surfaceView = new SurfaceView(this);
        dragHelper = new VideoTransitionHelper(this, surfaceView,
                new DragChangeListener() {
                    @Override
                    public void onDragChange(int position, float value1, float value2) {
                        // Any drag movement hides the close button, the bottom controls and the
                        // start button.
                        setControlsVisible(false);
                    }

                    @Override
                    public void onSettle(float translationY) {
                        // After a drag settles, controls return if the view rests at a nonzero
                        // offset or if the close button is hidden. Because a drag hides it, they
                        // usually return.
                        setControlsVisible(translationY != 0 || findViewById(R.id.iv_colse).getVisibility() != View.VISIBLE);
                    }

                    @Override
                    public void onRelease() {
                    }
                }
        );
        playControlBtn = findViewById(R.id.video_play_control_btn);
        startVideoBtn=findViewById(R.id.iv_start_video);
        controlView = findViewById(R.id.control_view);

        dragHelper.initialize();
        dragHelper.enable();

        surfaceContainer = findViewById(R.id.common_media_surface_wrap);

        // The surface starts at 1×1 and centred, and onVideoSizeChanged later gives it its real
        // size.
        FrameLayout.LayoutParams layoutParams=new FrameLayout.LayoutParams(1,1);
        layoutParams.gravity= Gravity.CENTER;
        surfaceView.setLayoutParams(layoutParams);
        if (surfaceContainer!=null){
            // With existing children, the surface goes in at index 1, directly after the
            // container's first child.
            if (surfaceContainer.getChildCount()>0) surfaceContainer.addView(surfaceView,1);
            else surfaceContainer.addView(surfaceView);
        }

    }

    private void showMenuDialog() {
        DeviceUtil.vibrate2(this, 100);

        // A new dialog is built on each long press. Every click dismisses it and clears the field,
        // so the next long press opens a fresh one.
        menuDialog = new ActionMenuDialog(this);
        View.OnClickListener clickListener = new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                int i = view.getId();
                if (i == R.id.common_menu_btn1) {
                    // This item resumes playback only if paused, without changing the play button
                    // icon or restarting the timer.
                    if (!mediaPlayer.isPlaying()) {
                        mediaPlayer.start();
                    }

                } else if (i == R.id.common_menu_btn2) {
                    saveMediaToPhone();
                }
                menuDialog.dismiss();
                menuDialog = null;
            }
        };
        menuDialog.setTitle("");
        menuDialog.addItem(getString(R.string.chat_mediaview_menu_save_title), clickListener);
        menuDialog.show();
    }

    private void startPlay() {
        LogUtil.debugFormat(TAG, "startPlay, mPath = %s", mediaPath);
        // This returns quietly while the player is released or no path is set, for example when
        // the surface changes during a download.
        if (mediaPlayer == null || TextUtils.isEmpty(mediaPath)) {
            LogUtil.errorFormat(TAG, "invalid mediaPlayer");
            return;
        }

        // reset is required so that the player accepts a new data source when this runs again
        // after an earlier setDataSource.
        mediaPlayer.reset();//重置播放器
        try {
            LogUtil.debugFormat(TAG, "start play record");
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setDataSource(mediaPath);
            mediaPlayer.setDisplay(surfaceHolder);
            // Uses the synchronous prepare, so the duration is known by the time the control view
            // is initialised below.
            mediaPlayer.prepare();
            mediaPlayer.start();
            startProgressUpdates();//开始进度更新
            controlView.setVisibility(View.VISIBLE);
            controlView.init(mediaPlayer.getDuration(),this);
            setControlsVisible(true);
            playControlBtn.setImageDrawable(getResources().getDrawable(R.drawable.icon_video_stop_btn));
        } catch (Exception e) {
            LogUtil.errorFormat(TAG, "mediaPlayer play exception!");
        }
    }

    protected boolean isSwipeBackEnabled() {
        return false;
    }

    public void saveMediaToPhone() {

        ReturnMessage2 rm = ImageUtils2.saveImageToGallery(context, mediaPath);
        // Only codes 0, 201, 202, 203 and -1 produce a toast. Any other code is ignored.
        switch (rm.errorCode) {
            case 0:
                String result = (String) rm.body;
                ToastUtil2.showToast(
                        getString(R.string.chat_video_savetophone_msg,
                                result.substring(0, result.lastIndexOf(File.separatorChar))), context,
                        true);
                break;

            case 201:
                ToastUtil2.showToast(getString(R.string.common_sdcard_full_msg), context, true);
                break;

            case 202:
                ToastUtil2.showToast(getString(R.string.common_sdcard_notfound_msg), context, true);
                break;

            case 203:
                ToastUtil2.showToast(getString(R.string.chat_mediasave_notfound_msg), context, true);
                break;

            case -1:
                ToastUtil2.showToast(getString(R.string.chat_media_save_failure_msg), context, true);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        LogUtil.debugFormat(TAG, "onBackPressed");
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }

        if (waitDialog != null && waitDialog.isShowing()) {
            // cancel, unlike dismiss, fires the wait dialog's cancel listener, so backing out
            // during a download opens the stop-download prompt.
            waitDialog.cancel();
            waitDialog = null;
        }
        setControlsVisible(false);
        dragHelper.close();
    }

    @Override
    public void onClick(View view) {
        // The bottom button and the centre start button share one toggle. Pausing stops the timer,
        // and resuming restarts it.
        if (view.getId() == R.id.video_play_control_btn||view.getId() == R.id.iv_start_video) {
            if (mediaPlayer.isPlaying()) {
                playControlBtn.setImageDrawable(getResources().getDrawable(R.drawable.icon_video_play_btn));
                mediaPlayer.pause();
                startVideoBtn.setVisibility(View.VISIBLE);
                stopProgressTimer();

            } else {
                playControlBtn.setImageDrawable(getResources().getDrawable(R.drawable.icon_video_stop_btn));
                mediaPlayer.start();
                startVideoBtn.setVisibility(View.GONE);
                startProgressUpdates();
            }

        } else if (view.getId() == R.id.iv_colse) {
            closeActivity();

        } else if (view == surfaceView||view == surfaceContainer) {
            // Tapping the video uses the close button's visibility as the current state and flips
            // all controls.
            setControlsVisible((findViewById(R.id.iv_colse).getVisibility() != View.VISIBLE));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // The portrait lock is skipped only on API level 26. All other levels are held in
        // portrait.
        if (Build.VERSION.SDK_INT != 26) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        Window window = this.getWindow();
        // Translucent bars are cleared so that the transparent colours set below take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);

        // The layout extends under the status and navigation bars.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        // 设置状态栏颜色
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
        setContentView(R.layout.chat_video_view);
        // context must be set first, because initView and initData use it. initView must run
        // before initData, which reads surfaceView, and the player listeners can only be bound
        // once initData has created mediaPlayer.
        this.context = this;
        initView();
        initData();
        bindPlayerListeners();
    }

    @Override
    protected void onDestroy() {
        LogUtil.infoFormat(TAG, "onDestroy");
        // The timer is stopped before release, and mediaPlayer is nulled so that any late timer
        // runnable sees null.
        stopProgressTimer();
        mediaPlayer.stop();
        mediaPlayer.release();
        mediaPlayer = null;
        super.onDestroy();
    }

    @Override
    public void onPause() {
        LogUtil.debugFormat(TAG, "onPause");
        // Only pauses. The progress timer and the play icon are not changed here.
        mediaPlayer.pause();
        super.onPause();
    }

    @Override
    public void onProgressManualChanged(int progress) {
        try{
            int duration=mediaPlayer.getDuration();
            // The seek bar reports a percent. For example, a 90,000 ms video at 25 seeks to 90,000
            // × 25 / 100 = 22,500 ms.
            int pos=duration*progress/100;
            mediaPlayer.seekTo(pos);
            // A seek always resumes playback and restarts the timer, even if the video was paused.
            mediaPlayer.start();
            setControlsVisible(true);
            playControlBtn.setImageDrawable(getResources().getDrawable(R.drawable.icon_video_stop_btn));
            startProgressUpdates();
        } catch (Exception e) {
            LogUtil.warn(TAG, "onProgressManualChanged -> error: ", e);
        }
    }

    @Override
    public void onStart() {
        LogUtil.debugFormat(TAG, "onStart");
        AudioManager audioManager = (AudioManager) this.getSystemService(Context.AUDIO_SERVICE);
        // Requests transient focus on the music stream with no listener, so focus changes from
        // other apps are not handled here.
        audioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        super.onStart();
    }

    @Override
    protected void onStop() {
        LogUtil.debugFormat(TAG, "onStop");
        AudioManager audioManager = (AudioManager) this.getSystemService(Context.AUDIO_SERVICE);
        // Abandons focus with the same null listener used in onStart, matching that request.
        audioManager.abandonAudioFocus(null);
        super.onStop();
    }
}
