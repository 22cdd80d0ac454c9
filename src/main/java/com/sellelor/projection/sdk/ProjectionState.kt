package com.sellelor.projection.sdk

// 投屏流程中遇到的各种情况定义
enum class ProjectionState(val value: Int) {

    // 投屏接口权限检测失败
    ERROR_PERMISSION(200),

    // 获取基础信息失败
    ERROR_BOX_INFO(201),

    // 投屏端呼叫投屏盒子
    ERROR_BOX_CALL(202),

    // 会议状态检测失败
    ERROR_MEETING_CHECK(203),

    // 通过accessCode，获取加会key失败
    ERROR_JOIN_KEY(204),

    // 通过joinKey，获取会议信息，加会失败
    ERROR_MEETING_JOIN(205),

    // 通过sipAddr，开启投屏失败
    ERROR_PROJECTION(206),
}
