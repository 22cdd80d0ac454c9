package com.cydelix.interact.third.data

/**
 * 互动角色
 */
enum class InteractRole(val value: Int) {
    /**
     * value is the numeric code, 1 to 4 in declaration order.
     */
    HOST(1), // 主持人
    JOINT_HOST(2), // 联席主持人
    GUEST(3), // 嘉宾
    AUDIENCE(4), // 观众
}
