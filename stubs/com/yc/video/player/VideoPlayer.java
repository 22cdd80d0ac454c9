// Stand-in for YCVideoPlayer's com.yc.video.player.VideoPlayer: drives a kernel from a PlayerFactory, keeps the
// play state (-1 error, 0 idle, 1 preparing, 2 prepared, 3 playing, 4 paused, 5 completed) and tells its controller
// and its state listeners.
package com.yc.video.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import com.yc.kernel.factory.PlayerFactory;
import com.yc.kernel.inter.AbstractVideoPlayer;
import com.yc.kernel.inter.VideoPlayerListener;
import com.yc.video.controller.BaseVideoController;
import com.yc.video.surface.InterSurfaceView;
import com.yc.video.surface.SurfaceFactory;
import java.util.ArrayList;
import java.util.List;

public class VideoPlayer<P extends AbstractVideoPlayer> extends FrameLayout implements VideoPlayerListener {
    private PlayerFactory<? extends P> mPlayerFactory;
    private P mMediaPlayer;
    private BaseVideoController mController;
    private SurfaceFactory mRenderViewFactory;
    private InterSurfaceView mRenderView;
    private String mUrl;
    private int mPlayState = 0;
    private boolean mFullScreen;
    private boolean mPIP;
    private boolean mLooping;
    private ProgressManager mProgressManager;
    private final List<OnVideoStateListener> mStateListeners = new ArrayList<>();
    protected boolean mEnableAudioFocus = true;

    public VideoPlayer(Context context) {
        this(context, null);
    }

    public VideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlayerFactory(PlayerFactory<? extends P> playerFactory) {
        mPlayerFactory = playerFactory;
    }

    public void setRenderViewFactory(SurfaceFactory renderViewFactory) {
        mRenderViewFactory = renderViewFactory;
    }

    public void setUrl(String url) {
        mUrl = url;
    }

    public String getUrl() {
        return mUrl;
    }

    public void setLooping(boolean looping) {
        mLooping = looping;
        if (mMediaPlayer != null) {
            mMediaPlayer.setLooping(looping);
        }
    }

    public void addOnStateChangeListener(OnVideoStateListener listener) {
        mStateListeners.add(listener);
    }

    public void pause() {
        if (mMediaPlayer != null && isPlaying()) {
            mMediaPlayer.pause();
            setPlayState(4);
        }
    }

    public void resume() {
        if (mMediaPlayer != null && !isPlaying()) {
            mMediaPlayer.start();
            setPlayState(3);
        }
    }

    public int getCurrentPlayState() {
        return mPlayState;
    }

    public void setController(BaseVideoController controller) {
        removeView(mController);
        mController = controller;
        if (controller != null) {
            controller.setMediaPlayer(this);
            addView(controller);
        }
    }

    public void start() {
        if (mMediaPlayer == null) {
            mMediaPlayer = mPlayerFactory.createPlayer(getContext());
            mMediaPlayer.setPlayerEventListener(this);
            mMediaPlayer.initPlayer();
            if (mRenderViewFactory != null) {
                mRenderView = mRenderViewFactory.createRenderView(getContext());
                mRenderView.attachToPlayer(mMediaPlayer);
                addView(mRenderView.getView(), 0);
            }
        }
        setPlayState(1);
        mMediaPlayer.setLooping(mLooping);
        mMediaPlayer.setDataSource(mUrl, null);
        if (mPlayState == 1) {
            mMediaPlayer.prepareAsync();
        }
    }

    public void replay(boolean resetPosition) {
        if (mMediaPlayer != null) {
            mMediaPlayer.reset();
        }
        start();
    }

    public void release() {
        if (mMediaPlayer != null) {
            if (mProgressManager != null && mUrl != null) {
                mProgressManager.saveProgress(mUrl, mMediaPlayer.getCurrentPosition());
            }
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        if (mRenderView != null) {
            removeView(mRenderView.getView());
            mRenderView.release();
            mRenderView = null;
        }
        setPlayState(0);
    }

    public boolean isPlaying() {
        return mMediaPlayer != null && mMediaPlayer.isPlaying();
    }

    public long getDuration() {
        return mMediaPlayer != null ? mMediaPlayer.getDuration() : 0;
    }

    public long getCurrentPosition() {
        return mMediaPlayer != null ? mMediaPlayer.getCurrentPosition() : 0;
    }

    public int getBufferedPercentage() {
        return mMediaPlayer != null ? mMediaPlayer.getBufferedPercentage() : 0;
    }

    public void seekTo(long position) {
        if (mMediaPlayer != null) {
            mMediaPlayer.seekTo(position);
        }
    }

    public float getSpeed() {
        return mMediaPlayer != null ? mMediaPlayer.getSpeed() : 1f;
    }

    public void setSpeed(float speed) {
        if (mMediaPlayer != null) {
            mMediaPlayer.setSpeed(speed);
        }
    }

    public int getPlayState() {
        return mPlayState;
    }

    public boolean isFullScreen() {
        return mFullScreen;
    }

    public void stopFullScreen() {
        mFullScreen = false;
        if (mController != null) {
            mController.setPlayerState(1001);
        }
        for (OnVideoStateListener listener : mStateListeners) {
            listener.onPlayerStateChanged(1001);
        }
    }

    public void startFullScreen() {
        mFullScreen = true;
        if (mController != null) {
            mController.setPlayerState(1002);
        }
        for (OnVideoStateListener listener : mStateListeners) {
            listener.onPlayerStateChanged(1002);
        }
    }

    public void startPIP() {
        mPIP = true;
    }

    public void stopPIP() {
        mPIP = false;
    }

    public void setProgressManager(ProgressManager progressManager) {
        mProgressManager = progressManager;
    }

    public boolean onBackPressed() {
        if (mFullScreen) {
            stopFullScreen();
            return true;
        }
        return false;
    }

    public boolean isPIP() {
        return mPIP;
    }

    private void setPlayState(int playState) {
        mPlayState = playState;
        if (mController != null) {
            mController.setPlayState(playState);
        }
        for (OnVideoStateListener listener : mStateListeners) {
            listener.onPlayStateChanged(playState);
        }
    }

    @Override
    public void onError(int type, String error) {
        setPlayState(-1);
    }

    @Override
    public void onCompletion() {
        setPlayState(5);
    }

    @Override
    public void onInfo(int what, int extra) {
        if (what == 3) {
            setPlayState(3);
        } else if (what == -1) {
            setPlayState(-1);
        }
    }

    @Override
    public void onPrepared() {
        setPlayState(2);
    }

    @Override
    public void onVideoSizeChanged(int width, int height) {
        if (mRenderView != null) {
            mRenderView.setVideoSize(width, height);
        }
    }
}
