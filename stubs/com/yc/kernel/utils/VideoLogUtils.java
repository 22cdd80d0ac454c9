// Stand-in for YCVideoPlayer's com.yc.kernel.utils.VideoLogUtils: player log lines to android.util.Log.
package com.yc.kernel.utils;

import android.util.Log;

public final class VideoLogUtils {
    private static final String TAG = "YCVideoPlayer";

    private VideoLogUtils() {
    }

    public static void i(String message) {
        Log.i(TAG, message);
    }
}
