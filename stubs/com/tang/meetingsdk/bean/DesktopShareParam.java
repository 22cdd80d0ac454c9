// Stands in for the meeting SDK's DesktopShareParam (absent from the tree): what a screen share is started with.
package com.tang.meetingsdk.bean;

import android.content.Context;
import android.media.projection.MediaProjection;

public class DesktopShareParam {
    private Context context;
    private int type;
    private MediaProjection mediaProjection;

    public Context getContext() {
        return context;
    }

    public int getType() {
        return type;
    }

    public MediaProjection getMediaProjection() {
        return mediaProjection;
    }

    public static class Builder {
        private final DesktopShareParam param = new DesktopShareParam();

        public Builder context(Context context) {
            param.context = context;
            return this;
        }

        public Builder type(int type) {
            param.type = type;
            return this;
        }

        public Builder mediaProjection(MediaProjection mediaProjection) {
            param.mediaProjection = mediaProjection;
            return this;
        }

        public DesktopShareParam build() {
            return param;
        }
    }
}
