// Stand-in for YCVideoPlayer's com.yc.video.player.OnVideoStateListener: told of play-state and player-state changes.
package com.yc.video.player;

public interface OnVideoStateListener {
    void onPlayerStateChanged(int playerState);

    void onPlayStateChanged(int playState);
}
