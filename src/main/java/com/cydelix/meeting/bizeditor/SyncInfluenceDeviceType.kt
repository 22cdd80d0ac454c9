/*
 * Integer terminal codes; AbilitiesConfig looks for MOBILE's code in a terminal list.
 */
package com.cydelix.meeting.bizeditor

/**
 * 同步影响指定的终端类型
 */
enum class SyncInfluenceDeviceType(val value: Int) {
    LIVE(1),
    DESKTOP(2),
    MOBILE(3);
}
