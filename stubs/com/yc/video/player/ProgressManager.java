// Stand-in for YCVideoPlayer's com.yc.video.player.ProgressManager: where a player keeps the position it left a
// video at, by URL.
package com.yc.video.player;

public abstract class ProgressManager {
    public abstract void saveProgress(String url, long progress);

    public abstract long getSavedProgress(String url);
}
