// Stand-in for YCVideoPlayer's com.yc.video.controller.BaseVideoController: the controller layer over a
// VideoPlayer; it inflates its layout, holds the control views and passes them play and player states.
package com.yc.video.controller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.OrientationEventListener;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import com.yc.video.bridge.ControlWrapper;
import com.yc.video.player.VideoPlayer;
import com.yc.video.tool.BaseToast;
import com.yc.video.ui.view.InterControlView;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseVideoController extends FrameLayout {
    protected ControlWrapper mControlWrapper;
    protected OrientationEventListener mOrientationHelper;
    private final List<InterControlView> mControlComponents = new ArrayList<>();
    private boolean mLocked;
    private boolean mIsStartProgress;
    private VideoPlayer mPlayer;

    private final Runnable mShowProgress = new Runnable() {
        @Override
        public void run() {
            for (InterControlView component : mControlComponents) {
                component.setProgress((int) mPlayer.getDuration(), (int) mPlayer.getCurrentPosition());
            }
            if (mPlayer.isPlaying()) {
                postDelayed(this, 1000);
            } else {
                mIsStartProgress = false;
            }
        }
    };

    private final Runnable mFadeOut = new Runnable() {
        @Override
        public void run() {
            for (InterControlView component : mControlComponents) {
                component.onVisibilityChanged(false, null);
            }
        }
    };

    public BaseVideoController(Context context) {
        this(context, null, 0);
    }

    public BaseVideoController(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        BaseToast.init(context);
        initView(context);
    }

    protected abstract int getLayoutId();

    protected void initView(Context context) {
        if (getLayoutId() != 0) {
            LayoutInflater.from(context).inflate(getLayoutId(), this, true);
        }
    }

    public void setEnableOrientation(boolean enableOrientation) {
        if (enableOrientation && mOrientationHelper == null) {
            mOrientationHelper = new OrientationEventListener(getContext()) {
                @Override
                public void onOrientationChanged(int orientation) {
                }
            };
        } else if (!enableOrientation && mOrientationHelper != null) {
            mOrientationHelper.disable();
            mOrientationHelper = null;
        }
    }

    public void setMediaPlayer(VideoPlayer mediaPlayer) {
        mPlayer = mediaPlayer;
        mControlWrapper = new ControlWrapper(mediaPlayer, this);
        for (InterControlView component : mControlComponents) {
            component.attach(mControlWrapper);
        }
    }

    public void removeAllControlComponent() {
        for (InterControlView component : mControlComponents) {
            removeView(component.getView());
        }
        mControlComponents.clear();
    }

    public void addControlComponent(InterControlView component) {
        mControlComponents.add(component);
        if (mControlWrapper != null) {
            component.attach(mControlWrapper);
        }
        addView(component.getView(), 0);
    }

    public void startProgress() {
        if (mIsStartProgress) return;
        mIsStartProgress = true;
        post(mShowProgress);
    }

    public void stopProgress() {
        mIsStartProgress = false;
        removeCallbacks(mShowProgress);
    }

    public void startFadeOut() {
        removeCallbacks(mFadeOut);
        postDelayed(mFadeOut, 4000);
    }

    public void stopFadeOut() {
        removeCallbacks(mFadeOut);
    }

    public void setPlayState(int playState) {
        onPlayStateChanged(playState);
    }

    public void setPlayerState(int playerState) {
        onPlayerStateChanged(playerState);
    }

    protected void onPlayStateChanged(int playState) {
        for (InterControlView component : mControlComponents) {
            component.onPlayStateChanged(playState);
        }
    }

    protected void onPlayerStateChanged(int playerState) {
        for (InterControlView component : mControlComponents) {
            component.onPlayerStateChanged(playerState);
        }
    }

    protected void onVisibilityChanged(boolean isVisible, Animation anim) {
    }

    protected void onLockStateChanged(boolean isLocked) {
    }

    public boolean showNetWarning() {
        return true;
    }

    public boolean isLocked() {
        return mLocked;
    }

    public void show() {
        onVisibilityChanged(true, null);
        for (InterControlView component : mControlComponents) {
            component.onVisibilityChanged(true, null);
        }
    }

    protected boolean stopFullScreen() {
        mControlWrapper.stopFullScreen();
        return true;
    }

    public boolean onBackPressed() {
        return false;
    }

    public abstract void destroy();
}
