/*
 * Maps integer template type codes to enum entries; fromValue rebuilds its lookup map on each call
 * and returns null for null or unmatched codes.
 */
package com.cydelix.meeting.bizeditor

/**
 * 模板类型
 */
enum class AttendListType(val value: Int) {
    STANDARD_1(1), // 标准模板1
    STANDARD_2(2), // 标准模板2
    CUSTOM(3); // 自定义模板

    companion object {
        fun fromValue(value: Int?) = AttendListType.values().associateBy(AttendListType::value)[value]
    }
}
