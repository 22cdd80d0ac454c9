// Stand-in for YCVideoPlayer's com.yc.kernel.inter.VideoPlayerListener: the events a kernel reports to its player.
package com.yc.kernel.inter;

public interface VideoPlayerListener {
    void onError(int type, String error);

    void onCompletion();

    void onInfo(int what, int extra);

    void onPrepared();

    void onVideoSizeChanged(int width, int height);
}
