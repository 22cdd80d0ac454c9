/*
 * Pairs each meeting-info field with a fixed string value.
 */
package com.cydelix.meeting.bizeditor

/**
 * 会议信息可见字段
 */
enum class MeetingInfoViewField(val value: String) {
    TITLE("title"),
    TIME("time")
}
