package com.tang.meetingsdk.bean;

/**
 * Meeting status as the engine's "status" property carries it. typeOfValue gives null for a value
 * that is not listed.
 */
public enum MeetingStatus {
    // 未接入（创建）会议
    STATUS_DISCONNECTED(1),
    // 已接入（创建）会议
    STATUS_CONNECTED(2),
    // 会议已开始
    STATUS_STARTED(3),
    // 会议已结束
    STATUS_STOPED(4),
    // 正在接入（创建）会议
    STATUS_CONNECTING(5),
    // 用户错误
    STATUS_USER_ERROR(100),
    // 会议错误
    STATUS_MEETING_ERROR(200);

    private final int value;

    MeetingStatus(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static MeetingStatus typeOfValue(int value) {
        for (MeetingStatus status : values()) {
            if (status.value == value) {
                return status;
            }
        }
        return null;
    }
}
