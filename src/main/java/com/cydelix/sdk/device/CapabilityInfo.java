package com.cydelix.sdk.device;

/**
 * 摄像头采集能力：宽、高、最大帧率、原始数据格式（VideoSourceType）
 */
public class CapabilityInfo {
    private long uWidth;
    private long uHeight;
    private long uMaxFPS;
    private long uRawType;

    public long getUWidth() {
        return uWidth;
    }

    public void setUWidth(long uWidth) {
        this.uWidth = uWidth;
    }

    public long getUHeight() {
        return uHeight;
    }

    public void setUHeight(long uHeight) {
        this.uHeight = uHeight;
    }

    public long getUMaxFPS() {
        return uMaxFPS;
    }

    public void setUMaxFPS(long uMaxFPS) {
        this.uMaxFPS = uMaxFPS;
    }

    public long getURawType() {
        return uRawType;
    }

    public void setURawType(long uRawType) {
        this.uRawType = uRawType;
    }
}
