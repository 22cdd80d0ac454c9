// Stand-in for YCVideoPlayer's com.yc.kernel.inter.AbstractVideoPlayer: the kernel contract a video player drives.
package com.yc.kernel.inter;

import android.content.res.AssetFileDescriptor;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.View;
import java.util.Map;

public abstract class AbstractVideoPlayer {
    protected VideoPlayerListener mPlayerEventListener;

    public abstract void initPlayer();

    public abstract void setOptions();

    public abstract void setDataSource(String path, Map<String, String> headers);

    public abstract void setDataSource(AssetFileDescriptor fd);

    public abstract void start();

    public abstract void pause();

    public abstract void stop();

    public abstract void prepareAsync();

    public abstract void reset();

    public abstract boolean isPlaying();

    public abstract void seekTo(long time);

    public abstract void release();

    public abstract long getCurrentPosition();

    public abstract long getDuration();

    public abstract int getBufferedPercentage();

    public abstract void setSurface(Surface surface);

    public abstract void setDisplay(SurfaceHolder holder);

    public abstract void setVolume(float leftVolume, float rightVolume);

    public abstract void setLooping(boolean isLooping);

    public abstract void setSpeed(float speed);

    public abstract float getSpeed();

    public abstract long getTcpSpeed();

    public abstract void setRenderView(View renderView);

    public void setPlayerEventListener(VideoPlayerListener playerEventListener) {
        mPlayerEventListener = playerEventListener;
    }
}
