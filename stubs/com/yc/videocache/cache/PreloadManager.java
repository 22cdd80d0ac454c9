// Stand-in for YCVideoPlayer's com.yc.videocache.cache.PreloadManager: there is no local cache proxy here, so
// the URL to play is the URL given.
package com.yc.videocache.cache;

import android.content.Context;

public class PreloadManager {
    private static PreloadManager sInstance;

    private PreloadManager() {
    }

    public static synchronized PreloadManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new PreloadManager();
        }
        return sInstance;
    }

    public String getPlayUrl(String rawUrl) {
        return rawUrl;
    }
}
