// Stand-in for YCVideoPlayer's com.yc.video.bridge.ControlWrapper: hands control views the player's calls.
package com.yc.video.bridge;

import com.yc.video.controller.BaseVideoController;
import com.yc.video.player.VideoPlayer;

public class ControlWrapper {
    private final VideoPlayer mPlayer;
    private final BaseVideoController mController;

    public ControlWrapper(VideoPlayer player, BaseVideoController controller) {
        mPlayer = player;
        mController = controller;
    }

    public void startProgress() {
        mController.startProgress();
    }

    public void replay(boolean resetPosition) {
        mPlayer.replay(resetPosition);
    }

    public boolean isFullScreen() {
        return mPlayer.isFullScreen();
    }

    public boolean isPIP() {
        return mPlayer.isPIP();
    }

    public void stopFullScreen() {
        mPlayer.stopFullScreen();
    }
}
