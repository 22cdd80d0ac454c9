/*
 * Integer scope codes that AbilitiesConfig.canFollowSync switches on to pick its check.
 */
package com.cydelix.meeting.bizeditor

/**
 * 同步影响的范围类型：设备或角色
 */
enum class SyncInfluenceScopeType(val value: Int) {
    DEVICE(1),
    ROLE(2)
}
