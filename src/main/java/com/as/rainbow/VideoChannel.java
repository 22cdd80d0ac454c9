/*
 * Four audio-video channel choices, each a bare constant without fields.
 */
package com.as.rainbow;

/**
 * 音视频通道配置
 */
public enum VideoChannel {
    Agora,
    WebRTC,
    TRtc,
    CydeLixRtc;
}
