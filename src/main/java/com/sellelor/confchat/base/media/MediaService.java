/*
 * A bound Android service that owns one MediaPlayer and plays media through it. onCreate raises a
 * foreground notification and builds the player with this service as its completion, prepared and
 * error listener. When the player reports prepared, the service records that, starts playback and,
 * if progress reporting is enabled, schedules a progress task one second later. An error resets
 * the player and clears the prepared flag. Unbinding stops the service, and onDestroy tears down
 * the notification, the progress task and the player. The prepared flag is the shared state that
 * decides whether stop is called before release.
 */
package com.sellelor.confchat.base.media;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.IBinder;

import com.sellelor.confchat.base.log.LogUtil;

import app.util2.NotificationUtil;
import app.util2.TimerUtil;

/**
 * Description: 多媒体播放服务
 * <p>
 */

public class MediaService extends Service implements MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener, MediaPlayer.OnErrorListener {

    private static final String TAG = "MediaService";
    private MediaPlayer mediaPlayer;
    /**
     * Set in onPrepared and cleared by resetPlayer; onDestroy calls stop only while it is true.
     */
    private boolean prepared;

    private LocalBinder binder = new LocalBinder();

    /**
     * Gates both scheduling and cancelling of progressRunnable; while false, startProgress and
     * stopProgress do nothing.
     */
    private boolean progressEnabled;
    private Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            // no progress listener is ever set, so this always reports
            LogUtil.warnFormat(TAG, "progressRun->invalid mp[%s] or listener[%s] null", mediaPlayer, null);
        }
    };

    /**
     * Registering this service as the listener routes prepare, completion and error events back to
     * onPrepared, onCompletion and onError.
     */
    private void initPlayer() {
        mediaPlayer = new MediaPlayer();

        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnErrorListener(this);
    }

    /**
     * reset returns the player to its idle state, so the prepared flag is cleared and any pending
     * progress task is cancelled to match it.
     */
    private void resetPlayer() {
        if (null != mediaPlayer) {
            mediaPlayer.reset();
            prepared = false;
            stopProgress();
        }
    }

    private void startProgress() {
        if (progressEnabled) {
            TimerUtil.executeDelayed(progressRunnable, 1000);
        }
    }

    private void stopProgress() {
        if (progressEnabled) {
            TimerUtil.cancelTask(progressRunnable);
        }
    }

    public class LocalBinder extends Binder {
        private LocalBinder() {
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onCreate() {
        NotificationUtil.startForegroundNotification(this);
        initPlayer();
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LogUtil.infoFormat(TAG, "onStartCommand->");
        // START_NOT_STICKY means the system does not recreate the service after killing it unless
        // new start intents are pending.
        return Service.START_NOT_STICKY;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        LogUtil.infoFormat(TAG, "onUnbind->");
        // Stopping on unbind ties the service's lifetime to its bound client.
        stopSelf();
        return super.onUnbind(intent);
    }

    @Override
    public void onDestroy() {
        LogUtil.infoFormat(TAG, "onDestroy");
        stopForeground(true);
        stopProgress();
        // A prepared player is stopped before release. The field is then nulled so resetPlayer and
        // later calls skip the released player.
        if (null != mediaPlayer) {
            if (prepared) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        LogUtil.warnFormat(TAG, "onError->what = %d, extra = %d", what, extra);
        resetPlayer();
        // Returning false tells MediaPlayer that the error was not handled, so it goes on to call
        // onCompletion.
        return false;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        prepared = true;
        mp.start();
        startProgress();
    }

    public interface MediaCallback {
    }
}
