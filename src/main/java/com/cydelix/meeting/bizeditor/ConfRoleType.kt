/*
 * Integer codes for conference roles; fromValue returns null for null or unmatched codes.
 */
package com.cydelix.meeting.bizeditor

/**
 * 角色类型
 */
enum class ConfRoleType(val value: Int) {
    HOST(1),    //主持人
    JOINT_HOST(2), //联席主持人
    NORMAL(3); //普通成员

    companion object {
        fun fromValue(value: Int?) = ConfRoleType.values().associateBy(ConfRoleType::value)[value]
    }
}
