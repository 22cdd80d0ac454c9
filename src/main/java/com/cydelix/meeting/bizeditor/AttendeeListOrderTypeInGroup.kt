/*
 * Integer codes for ordering attendees inside a group; fromValue returns null for null or
 * unmatched codes.
 */
package com.cydelix.meeting.bizeditor

/**
 * 组内列表排序方式
 */
enum class AttendeeListOrderTypeInGroup(val value: Int) {
    JOINT_TIME(1),    //加入时间
    INITIALS(2); //英文首字母排序

    companion object {
        fun fromValue(value: Int?) = values().associateBy(AttendeeListOrderTypeInGroup::value)[value]
    }
}
