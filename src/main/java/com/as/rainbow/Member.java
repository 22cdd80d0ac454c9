/*
 * Holds one participant's state: a status, a volume and a channel id fixed by the constructor,
 * plus a ChannelSession renderer attached later through its setter. Status is a public field that
 * callers can change directly. Volume has only a getter, and channelId has no accessor at all.
 */
package com.as.rainbow;

import app.assist.sdk.ChannelSession;

/**
 * 成员实体，需要关注哪些字段
 */
public class Member {


    private ChannelSession renderer;
    private int volume;
    /**
     * 状态
     */
    public Status status;
    private int channelId;

    public Member(Status status, int volume, int channelId) {
        this.status = status;
        this.volume = volume;
        this.channelId = channelId;
    }

    public int getVolume() {
        return volume;
    }

    public ChannelSession getRenderer() {
        return renderer;
    }

    public void setRenderer(ChannelSession renderer) {
        this.renderer = renderer;
    }

    public enum Status {
        /**
         * 正常
         */
        NORMAL,
        /**
         * 音频被屏蔽
         */
        AUDIO_BLOCK,
        /**
         * 视频被屏蔽
         */
        VIDEO_BLOCK,
        /**
         * 连接中
         */
        CONNECTING,
        /**
         * 已断网
         */
        DISCONNECTED;
    }
}
