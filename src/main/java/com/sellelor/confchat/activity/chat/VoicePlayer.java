/*
 * Plays chat voice messages through a single MediaPlayer and keeps the message list rows in step.
 * setSource picks the message and adapter; playCurrent then resolves media_down_url. An absolute
 * path is played directly, a remote URL uses its cached file if present, and otherwise the file is
 * downloaded and playback retries when a TimerUtil task reports success. Preparation is
 * asynchronous: onPrepared starts playback and applies the stored progress. On completion, the
 * next list item plays if it is an incoming audio message whose state is not 5; otherwise the
 * player is released. Row UI is driven through VoicePlayListener, looked up from the adapter's
 * view holder. The fields prepared, currentMessage, progress and earphoneMode are shared by all
 * these paths.
 */
package com.sellelor.confchat.activity.chat;

import android.app.NotificationManager;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.core.content.FileProvider;

import com.sellelor.confchat.ChatSdk;
import com.sellelor.confchat.R;
import com.sellelor.confchat.base.file.DefaultFSDownloadCallBack;
import com.sellelor.confchat.base.file.FileTransportManagerX;
import com.sellelor.confchat.base.log.LogUtil;
import com.sellelor.confchat.base.widget.VoiceModeBar;
import com.sellelor.confchat.biz.msgmgr.Message;
import com.sellelor.imlib.thrift.AckMessageID;
import com.sellelor.imlib.thrift.ChatMediaType;
import com.sellelor.imlib.thrift.MediaContent;
import com.sellelor.uc.base.file.FileTransportFS;

import java.io.File;

import app.adapter.MessageList;
import app.message.builder.MessageSender;
import app.common2.CacheManager;
import app.common2.DaoFactory;
import app.common2.ReturnMessage2;
import input.KeyHandler;
import im.send.SendListener;
import app.util2.FileUtil2;
import app.util2.TimerUtil;
import app.util2.ToastUtil2;
import app.util2.VoiceUtil;

/**
 * 在整个app中, 同时只能播放一段语音
 */
public class VoicePlayer implements KeyHandler {

    private final static String TAG = "VoicePlayer";
    /**
     * Set by every constructor and cleared by release; stopCurrent acts on it.
     */
    private static VoicePlayer instance;

    private MediaPlayer mediaPlayer;
    private Context context;
    private AudioManager audioManager;
    private MessageList adapter;
    private Message currentMessage;
    /**
     * Fraction of the clip duration. It is kept so that a seek requested before the asynchronous
     * prepare finishes can be applied in onPrepared.
     */
    private float progress;

    private boolean earphoneMode = false;
    /**
     * True from onPrepared until completion, error, a mode change or a new playVoiceWithView call.
     * getDuration and seekTo are called only while it is true.
     */
    private boolean prepared = false;

    /**
     * The anchor view is accepted but not passed on.
     */
    public VoicePlayer(Context context, MessageList adapter, Message currentMessage, View anchorView) {
        this(context, adapter, currentMessage);
    }

    public VoicePlayer(Context context, MessageList adapter, Message currentMessage) {
        this(context);
        setSource(context, adapter, currentMessage);
    }

    /**
     * Registers the new object as the static instance before creating the player. Inside
     * ChatRoomActivity, it also passes itself to setBackKeyHandler as a KeyHandler.
     */
    private VoicePlayer(Context ctx) {
        this.context = ctx;
        instance = VoicePlayer.this;
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (context instanceof ChatRoomActivity) {
            ((ChatRoomActivity)context).setBackKeyHandler(this);
        }
        initPlayer();
    }

    private void initPlayer() {
        mediaPlayer = new MediaPlayer();

        // 语音播放准备监听
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                LogUtil.infoFormat(TAG, "onPrepared -> audio ready to play");
                prepared = true;
                // prepared is set first because setProgress seeks only when it is true.
                startPlayback(mp);

                // 播放进度设置
                setProgress(progress);
            }
        });

        // 播放完成的时候会回调
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                LogUtil.infoFormat(TAG, "onCompletion -> audio complete play");
                prepared =  false;
                playNext(mp);
            }
        });

        // 播放出错时执行的回调函数
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                LogUtil.warnFormat(TAG, "onError -> audio play error " + what + ", " + extra);
                prepared =  false;
                // Returning true tells MediaPlayer the error is handled, so OnCompletionListener
                // is not called afterwards.
                return handleError(mp);
            }
        });
    }

    /**
     * Example: duration 20000 ms with progress 0.25 gives seekTo(5000). Before preparation the
     * value is only stored, and onPrepared applies it.
     */
    public void setProgress(float progress) {
        this.progress = progress;
        try {
            if (prepared) {
                int duration = mediaPlayer.getDuration();
                mediaPlayer.seekTo((int)(duration * progress));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setSource(Context context, MessageList adapter, Message currentMessage) {
        this.context = context;
        this.adapter = adapter;
        this.currentMessage = currentMessage;
    }

    /**
     * If a voice is prepared, it is stopped and currentMessage is cleared before the new routing
     * is applied. Playback does not continue in the new mode; the message must be started again.
     */
    public void setEarphoneMode(VoiceModeBar voiceModeBar, boolean isEarphoneMode) {
        LogUtil.debugFormat(TAG, "setEarphoneMode->mode = %b", isEarphoneMode);
        earphoneMode = isEarphoneMode;
        voiceModeBar.initEarphoneMode(isEarphoneMode);
        if (prepared) {
            prepared = false;
            stop();
            currentMessage = null;
            applyAudioMode(mediaPlayer);
        }
        LogUtil.debugFormat(TAG, "playVoice->earphone mode:true");
    }

    /**
     * 开始播放当前语音
     */
    public void playCurrent() {
        playVoice(mediaPlayer, currentMessage);
    }

    public void playCurrentWithView(View anchorView) {
        playVoiceWithView(mediaPlayer, currentMessage, anchorView);
    }

    private void playVoice(MediaPlayer mediaPlayer, Message curPlayVoice) {
        playVoiceWithView(mediaPlayer, curPlayVoice, null);
    }

    /**
     * Resolves the audio source in three cases: an absolute local path, a cached copy of a remote
     * URL, or a download. A missing URL shows a toast and releases the player, which also clears
     * currentMessage and the static instance.
     */
    private void playVoiceWithView(MediaPlayer mediaPlayer, Message curPlayVoice, View anchorView) {
        LogUtil.infoFormat(TAG, "playVoice->msgId = %s", curPlayVoice.id);
        // step2：获取语音文件的路径
        String downUrl = ((MediaContent)curPlayVoice.getChatContent()).media_down_url;
        if (TextUtils.isEmpty(downUrl)) {
            LogUtil.warnFormat(TAG, "playVoice->downUrl is null, msg = %s", curPlayVoice);
            showToast(R.string.chat_voice_playfail_msg);
            release(mediaPlayer);
            return;
        }

        // step2：重置标志位
        currentMessage = curPlayVoice;
        prepared = false;

        // step3：检测本地文件是否存在
        String localPath;
        if (downUrl.startsWith("/")) { // 3.1 已经是本地文件路径
            LogUtil.infoFormat(TAG, "playVoice -> the downUrl is exist in local", downUrl);
            // From Android N onward, a content URI is built through FileProvider with the package
            // name plus a fixed suffix as authority; older versions use a plain file URI.
            Uri uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ?
                    FileProvider.getUriForFile(context, context.getPackageName() + ".FileReceiveActivity.fileprovider", new File(downUrl))
                    : Uri.fromFile(new File(downUrl));
            playUri(mediaPlayer, uri, anchorView);
        } else { // 2.2 远端链接，需要从服务器下载
            // A remote URL maps to its cache path through VoiceUtil; if the file is there, no
            // download is needed.
            localPath = VoiceUtil.getVoiceLocalPath(downUrl);
            if (FileUtil2.fileExists(localPath)) { // 3.3 本地文件已存在，直接播放
                Uri uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                        ? FileProvider.getUriForFile(context, context.getPackageName() + ".FileReceiveActivity.fileprovider", new File(localPath))
                        : Uri.fromFile(new File(localPath));
                VoicePlayListener listener = getPlayListener(curPlayVoice);
                if (listener != null) {
                    listener.onLoading();
                }
                playUri(mediaPlayer, uri, anchorView);
            } else { // 3.4 本地文件不存在，需要从服务器下载
                LogUtil.infoFormat(TAG, "playVoice -> the downUrl isn't exist in local, start load from server.", downUrl);
                downloadVoice(mediaPlayer, curPlayVoice, downUrl, localPath, anchorView);
            }
        }
    }

    /**
     * downUrl: 语音Url
     * localPath：本地文件路径
     */
    private void downloadVoice(MediaPlayer mediaPlayer, Message curPlayVoice, String downUrl, String localPath, View anchorView) {
        // The message's local key serves as the transfer session id. On success, the
        // ReturnMessage2 body holds the task id, which is stored on the download callback. On
        // failure, only the row listener is told; currentMessage stays set.
        long sessionId = curPlayVoice.getLocalKey();
        DefaultFSDownloadCallBack downloadCallBack = new DefaultFSDownloadCallBack(sessionId,  new VoiceDownloadCallBack(VoicePlayer.this, mediaPlayer, curPlayVoice, anchorView));
        ReturnMessage2 returnMessage = FileTransportManagerX.instance().fsDownload(downUrl, null, localPath, sessionId, downloadCallBack);
        VoicePlayListener listener = getPlayListener(curPlayVoice);
        if(returnMessage.isSuccess()){
            downloadCallBack.setTaskId((Long)returnMessage.body);
            if(listener != null) listener.onDownloadStart();
        }else{
            if(listener != null) listener.onDownloadFailed();
        }
    }

    /**
     * Runs from a TimerUtil task. If the message is still current, it resets the row's play UI and
     * clears currentMessage, so hasActiveVoice no longer counts this message.
     */
    final void onDownloadFailed(Message curPlayVoice) {
        VoicePlayListener listener = getPlayListener(curPlayVoice);
        if (listener != null) {
            listener.onDownloadFailed();
        }
        // notifyPlayEnd must run before currentMessage is cleared, because it reads the row and
        // status from currentMessage.
        boolean isCurrent = curPlayVoice.equals(currentMessage);
        if (isCurrent) {
            notifyPlayEnd();
        }
        showToast(R.string.chat_voice_downfail_msg);
        if (isCurrent) {
            currentMessage = null;
        }
    }

    /**
     * Plays only if this object's player exists, is not playing and the message is still current,
     * so a finished download does not cut into another voice. On replay, the file is now found
     * locally.
     */
    final void onDownloadSuccess(MediaPlayer mediaPlayer, Message curPlayVoice, View anchorView) {
        VoicePlayListener listener = getPlayListener(curPlayVoice);
        if (listener != null) {
            listener.onLoading();
        }
        MediaPlayer current = this.mediaPlayer;
        if (null != current && curPlayVoice.equals(currentMessage) && !current.isPlaying()) {
            playVoiceWithView(mediaPlayer, curPlayVoice, anchorView);
        }
    }

    /**
     * Receives transfer progress. A result of 0 with percent below 100 is ignored. Reaching 100
     * queues DownloadSuccessTask, and any nonzero result queues DownloadFailTask. Both go through
     * TimerUtil.execute instead of calling the player from inside the callback.
     */
    private class VoiceDownloadCallBack implements FileTransportFS.FSDownloadCallBack {
        private final VoicePlayer voicePlayer;
        final MediaPlayer mediaPlayer;
        private final Message curPlayVoice;
        private final View anchorView;

        VoiceDownloadCallBack(VoicePlayer voicePlayer, MediaPlayer mediaPlayer, Message curPlayVoice, View anchorView) {
            this.voicePlayer = voicePlayer;
            this.mediaPlayer = mediaPlayer;
            this.curPlayVoice = curPlayVoice;
            this.anchorView = anchorView;
        }

        @Override
        public void callBack(long sessionId, String url, String savePath, int result, int percent) {
            if (0 == result) {
                if (percent >= 100) {
                    LogUtil.infoFormat(TAG, "downloadVoice->callBack->result = %d, percent = %d", result, percent);
                    TimerUtil.execute(new DownloadSuccessTask(VoiceDownloadCallBack.this));
                }
            } else {
                TimerUtil.execute(new DownloadFailTask(VoiceDownloadCallBack.this));
                LogUtil.errorFormat(TAG, "downloadVoice->callBack->download failed, result = %d", result);
            }
        }

        /**
         * Carries the objects captured when the download began back to onDownloadSuccess.
         */
        class DownloadSuccessTask implements Runnable {

            private final VoiceDownloadCallBack parent;

            DownloadSuccessTask(VoiceDownloadCallBack parent) {
                this.parent = parent;
            }

            public void run() {
                parent.voicePlayer.onDownloadSuccess(parent.mediaPlayer, parent.curPlayVoice, parent.anchorView);
            }
        }

        /**
         * Carries the message captured when the download began back to onDownloadFailed.
         */
        class DownloadFailTask implements Runnable {

            private final VoiceDownloadCallBack parent;

            DownloadFailTask(VoiceDownloadCallBack parent) {
                this.parent = parent;
            }

            public void run() {
                parent.voicePlayer.onDownloadFailed(parent.curPlayVoice);
            }
        }
    }

    private void showToast(int resId) {
        ToastUtil2.showToast(ChatSdk.getApp2().getString(resId), ChatSdk.getApp2(), false);
    }

    /**
     * Finds the row for a message by its local key. Returns null when there is no adapter or when
     * the holder is not a VoicePlayListener; every caller checks for null.
     */
    private VoicePlayListener getPlayListener(Message curPlayVoice) {
        if (adapter == null)
            return null;
        SendListener viewHolder = adapter.getViewHolder(curPlayVoice.getLocalKey());
        if (viewHolder instanceof VoicePlayListener) {
            return (VoicePlayListener) viewHolder;
        } else {
            LogUtil.debugFormat(TAG, "getPlayListener->unknown viewHolder type:%s", viewHolder);
            return null;
        }
    }

    /**
     * reset returns the player to the idle state so setDataSource is allowed whatever state it was
     * in. Audio routing is applied before prepareAsync, and playback starts later in onPrepared.
     * The message is marked played right after preparation is requested, not when audio starts.
     * Any exception ends the row's play UI.
     */
    private void playUri(MediaPlayer mediaPlayer, Uri uri, View anchorView) {
        LogUtil.infoFormat(TAG, "playVoice->uri = %s", uri);
        try {
            mediaPlayer.reset();
            // 设置要播放文件的位置
            mediaPlayer.setDataSource(context, uri);

            applyAudioMode(mediaPlayer);
            mediaPlayer.prepareAsync();
            // 语音消息标记为已播放状态
            markPlayed(anchorView);
        } catch (Exception e) {
            LogUtil.errorFormat(TAG, "playVoice->play voice failed, uri = %s, error = %s", uri, e.getLocalizedMessage());
            notifyPlayEnd();
        }
    }

    /**
     * 将语音消息设置为已播放状态
     */
    public void markPlayed(View view) {
        if (currentMessage == null) {
            LogUtil.warnFormat(TAG, "onPlayEnd-> curPlayVoice is null: %s", currentMessage);
            return;
        }

        int localUserId = CacheManager.getInstance().getUserId();

        if (currentMessage.from.userID != localUserId && currentMessage.state != 5) {
            currentMessage.state = 5;
            MessageSender.sendAckMessage(currentMessage, AckMessageID.AckPlay);
            DaoFactory.getMessageDAO().updateState(currentMessage.seq, currentMessage.state);
        }
    }

    /**
     * The completion prompt always plays first. Example: if the finished message is at index 4,
     * item 5 plays only if it is MediaTypeAudio, its state is not 5 and it came from another user.
     * Every other outcome releases the player.
     */
    private void playNext(MediaPlayer mediaPlayer) {
        // 播放完成，播放提示音
        VoiceUtil.playShortPrompt(context, R.raw.play_completed, earphoneMode);
        // 获取下一段音频的地址
        if (currentMessage == null || adapter == null) {
            release(mediaPlayer);
            return;
        }
        notifyPlayEnd();
        int localUserId = CacheManager.getInstance().getUserId();
        int curPos = adapter.indexOf(currentMessage);

        // A negative index means the message is no longer in the list.
        if (curPos < 0) {
            release(mediaPlayer);
            return;
        }

        Message next = adapter.getItem(curPos + 1);

        if (next == null) {
            release(mediaPlayer);
        } else {
            if (next.getChatContent() instanceof MediaContent &&
                    ((MediaContent)next.getChatContent()).media_type.getValue() == ChatMediaType.MediaTypeAudio.getValue()
                    && next.state != 5
                    && next.from.userID != localUserId) {
                // 播放下一个
                playVoice(mediaPlayer, next);
            } else {
                release(mediaPlayer);
            }
        }
    }

    /**
     * Sets playStatus to 0 and tells the row that playback ended. Without both an adapter and a
     * current message, it only logs.
     */
    private void notifyPlayEnd() {
        if (adapter == null) {
            LogUtil.warnFormat(TAG, "onPlayEnd-> adapter is null");
            return;
        }
        if (currentMessage == null) {
            LogUtil.warnFormat(TAG, "onPlayEnd-> curPlayVoice is null: %s", currentMessage);
            return;
        }

        currentMessage.playStatus = 0;

        VoicePlayListener listener = getPlayListener(currentMessage);
        if (listener != null) {
            listener.onPlayEnd();
        }
    }

    /**
     * Resets the row UI, then releases the player so the failed instance is not used again.
     */
    private boolean handleError(MediaPlayer mp) {
        notifyPlayEnd();
        // 防止崩溃
        release(mp);
        return true;
    }

    private void notifyPlayStart() {
        if (adapter == null) {
            LogUtil.warnFormat(TAG, "onPlayStart-> adapter is null");
            return;
        }
        if (currentMessage == null) {
            LogUtil.warnFormat(TAG, "onPlayStart-> curPlayVoice is null: %s", currentMessage);
            return;
        }

        currentMessage.playStatus = 1;

        VoicePlayListener listener = getPlayListener(currentMessage);
        if (listener != null) {
            listener.onPlayStart();
        }
    }

    /**
     * notifyPlayStart runs after start so that playStatus 1 and the row animation match actual
     * playback.
     */
    private void startPlayback(MediaPlayer mp) {
        mp.start();
        // 这个消息就是修改动画显示效果
        notifyPlayStart();
    }

    /**
     * Stops and releases whichever object last registered itself. Because release clears instance,
     * a second call does nothing.
     */
    public static void stopCurrent() {
        if(null == instance) {
            return;
        }
        instance.stop();
        instance.release(null);
    }

    /**
     * Resets progress so the next play starts from the beginning, but does not release the player
     * or clear prepared. isPlaying and stop can throw IllegalStateException in some player states;
     * that exception is logged.
     */
    public void stop() {
        LogUtil.infoFormat(TAG, "stop");
        // 这个消息就是修改动画显示效果
        notifyPlayEnd();

        // 语音进度条归零,下次播放需要重头开始
        progress = 0;
        // 停止语音播放
        if (mediaPlayer != null) {
            try {
                if (mediaPlayer.isPlaying()) {
                    LogUtil.infoFormat(TAG, "stop -> the voice is playing.");
                    mediaPlayer.stop();
                } else {
                    LogUtil.warnFormat(TAG, "stop -> the voice maybe play completed.");
                }
            }catch(IllegalStateException e){
                LogUtil.warnFormat(TAG, "stop->exception: %s", e.getMessage());
            }
        } else {
            LogUtil.warnFormat(TAG, "MediaPlayer is null.");
        }
    }

    /**
     * Runs only while audio is playing, which requires currentMessage to be set. It sets
     * playStatus 2 and notifies the row.
     */
    private void pausePlay() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            currentMessage.playStatus = 2;
            mediaPlayer.pause();
            VoicePlayListener voicePlayListener = getPlayListener(currentMessage);
            if(voicePlayListener != null) {
                voicePlayListener.onPause();
            }
        }
    }

    /**
     * Requires prepared, so a player that has finished or is still preparing is not started here.
     * It sets playStatus 1 and notifies the row.
     */
    private void resumePlay() {
        if (mediaPlayer != null && prepared && !mediaPlayer.isPlaying()) {
            currentMessage.playStatus = 1;
            mediaPlayer.start();
            VoicePlayListener voicePlayListener = getPlayListener(currentMessage);
            if(voicePlayListener != null) {
                voicePlayListener.onResume();
            }
        }
    }

    /**
     * Releases the given player, or the field's player when null is passed. The audio mode returns
     * to normal only in earphone mode. The static instance is cleared unconditionally, as are
     * currentMessage and mediaPlayer, so afterwards hasActiveVoice returns false.
     */
    public synchronized void release(MediaPlayer mp) {

        LogUtil.debugFormat(TAG, "release->player = %s", mp);

        try {
            if (mp != null) {
                mp.release();
            } else if (mediaPlayer != null) {
                mediaPlayer.release();
            }
        } catch (Exception e) {
            LogUtil.warn(TAG, "release->exception", e);
        }
        if (earphoneMode && audioManager != null) {
            audioManager.setMode(AudioManager.MODE_NORMAL);
        }
        instance = null;
        currentMessage = null;
        mediaPlayer = null;
    }

    public AudioManager getAudioManager() {
        return audioManager;
    }

    public Message getCurrentMessage() {
        return currentMessage;
    }

    public interface VoicePlayListener {

        void onDownloadStart();

        void onDownloadFailed();

        /**
         * 准备完成，开始播放回调
         */
        void onPlayStart();

        /**
         * 加载中
         */
        void onLoading();

        /**
         * 播放结束回调
         */
        void onPlayEnd();

        void onPause();

        void onResume();

    }

    /**
     * Earphone mode routes audio to the voice-call stream in communication mode with the speaker
     * off; otherwise it uses the music stream in normal mode with the speaker on. playUri calls
     * this before prepareAsync, when the stream type can still be set.
     */
    private void applyAudioMode(MediaPlayer mediaPlayer) {
        if (earphoneMode) {
            if (mediaPlayer != null) {
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_VOICE_CALL);
            }
            audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
            audioManager.setSpeakerphoneOn(false);
        } else {
            if (mediaPlayer != null) {
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            }
            audioManager.setMode(AudioManager.MODE_NORMAL);
            audioManager.setSpeakerphoneOn(true);
        }
    }

    public View getAnchorView() {
        return null;
    }

    /**
     * 按键事件处理，目前仅支持调整音量
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handle = false;
        int direction = AudioManager.ADJUST_RAISE;
        if(keyCode == KeyEvent.KEYCODE_VOLUME_DOWN){
            handle = true;
            direction = AudioManager.ADJUST_LOWER;
        }else if(keyCode == KeyEvent.KEYCODE_VOLUME_UP){
            handle = true;
            direction = AudioManager.ADJUST_RAISE;
        }
        if(handle){
            int streamType;
            if(earphoneMode && prepared){
                streamType = AudioManager.STREAM_VOICE_CALL;
            }else if(prepared){
                streamType = AudioManager.STREAM_MUSIC;
            }else{
                streamType = AudioManager.STREAM_RING;
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // 是否具有权限
                NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                boolean isGranted = null != mNotificationManager && mNotificationManager.isNotificationPolicyAccessGranted();
                if (isGranted) {
                    audioManager.adjustStreamVolume(streamType, direction, AudioManager.FLAG_SHOW_UI);
                } else {
                    LogUtil.warnFormat(TAG, "adjustStreamVolume -> isNotificationPolicyAccessGranted is false");
                    return false;
                }
            }else{
                audioManager.adjustStreamVolume(streamType, direction, AudioManager.FLAG_SHOW_UI);
            }
        }
        return handle;
    }

    /**
     * True while audio plays, and also while a message is paused, preparing or downloading, since
     * currentMessage stays set until release, a download failure or a mode change.
     */
    public boolean hasActiveVoice() {
        if(mediaPlayer == null){
            return false;
        }
        if(mediaPlayer.isPlaying()){
            return true;
        }
        return currentMessage != null;
    }

    /**
     * Acts only when a message is already current, so the first play must go through playCurrent.
     * The same message toggles pause or resume. A different message stops the current one, becomes
     * the source and plays.
     */
    public void playOrPauseMessage(Message message) {
        if(message != null && currentMessage != null) {
            if (message.equals(currentMessage)) {
                LogUtil.infoFormat(TAG, "playOrPauseMessage->stop current playing voice[old msgId = new msgId = %d]", currentMessage.id);
                togglePlayPause();
            } else {
                LogUtil.infoFormat(TAG, "playOrPauseMessage->stop current playing voice[old msgId = %d] so that start play new voice[new msgId = %d],", currentMessage.id, message.id);
                currentMessage.playStatus = 0;
                stop();
                setSource(context, adapter, message);
                playCurrent();
            }
        }
    }

    /**
     * Same decision as playOrPauseMessage, but a new message is played with the given anchor view.
     */
    public void playOrPauseMessageWithView(Message message, View anchorView) {
        if(message != null && currentMessage != null) {
            if (message.equals(currentMessage)) {
                LogUtil.infoFormat(TAG, "playOrPauseMessage->stop current playing voice[old msgId = new msgId = %d]", currentMessage.id);
                togglePlayPause();
            } else {
                LogUtil.infoFormat(TAG, "playOrPauseMessage->stop current playing voice[old msgId = %d] so that start play new voice[new msgId = %d],", currentMessage.id, message.id);
                currentMessage.playStatus = 0;
                stop();
                setSource(context, adapter, message);
                playCurrentWithView(anchorView);
            }
        }
    }

    /**
     * Chooses pause or resume from isPlaying. Exceptions from the player are printed and not
     * rethrown.
     */
    private void togglePlayPause() {
        try {
            if (mediaPlayer != null) {
                if (mediaPlayer.isPlaying()) {
                    pausePlay();
                } else {
                    resumePlay();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
