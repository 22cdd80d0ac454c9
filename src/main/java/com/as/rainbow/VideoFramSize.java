package com.as.rainbow;

/**
 * 视频长宽类型
 */
public enum VideoFramSize {
    /**
     * 正常尺寸
     */
    NORMAL,
    /**
     * 大尺寸
     */
    BIG;
}
