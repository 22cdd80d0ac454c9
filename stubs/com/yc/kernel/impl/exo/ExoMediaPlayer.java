// Stand-in for YCVideoPlayer's com.yc.kernel.impl.exo.ExoMediaPlayer: the kernel here plays through
// android.media.MediaPlayer and reports its events to the VideoPlayerListener.
package com.yc.kernel.impl.exo;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.net.Uri;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.View;

import com.yc.kernel.inter.AbstractVideoPlayer;

import java.util.Map;

public class ExoMediaPlayer extends AbstractVideoPlayer {
    private final Context mAppContext;
    private MediaPlayer mPlayer;
    private int mBufferedPercent;
    private float mSpeed = 1f;

    public ExoMediaPlayer(Context context) {
        mAppContext = context.getApplicationContext();
    }

    @Override
    public void initPlayer() {
        mPlayer = new MediaPlayer();
        mPlayer.setOnPreparedListener(mp -> mPlayerEventListener.onPrepared());
        mPlayer.setOnCompletionListener(mp -> mPlayerEventListener.onCompletion());
        mPlayer.setOnErrorListener((mp, what, extra) -> {
            mPlayerEventListener.onError(what, String.valueOf(extra));
            return true;
        });
        mPlayer.setOnInfoListener((mp, what, extra) -> {
            mPlayerEventListener.onInfo(what, extra);
            return true;
        });
        mPlayer.setOnBufferingUpdateListener((mp, percent) -> mBufferedPercent = percent);
        mPlayer.setOnVideoSizeChangedListener((mp, width, height) -> mPlayerEventListener.onVideoSizeChanged(width, height));
    }

    @Override
    public void setOptions() {
    }

    @Override
    public void setDataSource(String path, Map<String, String> headers) {
        try {
            mPlayer.setDataSource(mAppContext, Uri.parse(path), headers);
        } catch (Exception e) {
            mPlayerEventListener.onError(-1, e.getMessage());
        }
    }

    @Override
    public void setDataSource(AssetFileDescriptor fd) {
        try {
            mPlayer.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
        } catch (Exception e) {
            mPlayerEventListener.onError(-1, e.getMessage());
        }
    }

    @Override
    public void start() {
        mPlayer.start();
    }

    @Override
    public void pause() {
        mPlayer.pause();
    }

    @Override
    public void stop() {
        mPlayer.stop();
    }

    @Override
    public void prepareAsync() {
        try {
            mPlayer.prepareAsync();
        } catch (IllegalStateException e) {
            mPlayerEventListener.onError(-1, e.getMessage());
        }
    }

    @Override
    public void reset() {
        mPlayer.reset();
    }

    @Override
    public boolean isPlaying() {
        return mPlayer.isPlaying();
    }

    @Override
    public void seekTo(long time) {
        mPlayer.seekTo((int) time);
    }

    @Override
    public void release() {
        mPlayer.release();
    }

    @Override
    public long getCurrentPosition() {
        return mPlayer.getCurrentPosition();
    }

    @Override
    public long getDuration() {
        return mPlayer.getDuration();
    }

    @Override
    public int getBufferedPercentage() {
        return mBufferedPercent;
    }

    @Override
    public void setSurface(Surface surface) {
        mPlayer.setSurface(surface);
    }

    @Override
    public void setDisplay(SurfaceHolder holder) {
        mPlayer.setDisplay(holder);
    }

    @Override
    public void setVolume(float leftVolume, float rightVolume) {
        mPlayer.setVolume(leftVolume, rightVolume);
    }

    @Override
    public void setLooping(boolean isLooping) {
        mPlayer.setLooping(isLooping);
    }

    @Override
    public void setSpeed(float speed) {
        mSpeed = speed;
        mPlayer.setPlaybackParams(new PlaybackParams().setSpeed(speed));
    }

    @Override
    public float getSpeed() {
        return mSpeed;
    }

    @Override
    public long getTcpSpeed() {
        return 0;
    }

    @Override
    public void setRenderView(View renderView) {
    }
}
