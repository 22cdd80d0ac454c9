// Stands in for the meeting SDK's DesktopShareParam (absent from the tree): what a screen share is started with.
package com.tang.meetingsdk.bean;

import android.content.Context;
import android.media.projection.MediaProjection;

public class DesktopShareParam {
    private Context context;
    private int type;
    private MediaProjection mediaProjection;
    // image format of the capture (-1: not chosen yet, the share picks one), size and camera of a video share
    private int format = -1;
    private int width;
    private int height;
    private String deviceId;

    public Context getContext() {
        return context;
    }

    public int getType() {
        return type;
    }

    public MediaProjection getMediaProjection() {
        return mediaProjection;
    }

    public int getFormat() {
        return format;
    }

    public void setFormat(int format) {
        this.format = format;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public String getDeviceId() {
        return deviceId;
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
