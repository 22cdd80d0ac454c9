package com.as.rainbow;

/**
 * 拿到的视频格式
 */
public enum VideoFormat {
    /**
     * yuv420p
     */
    I420,
    /**
     * NV21
     */
    NV21;
}
