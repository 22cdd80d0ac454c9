/*
 * Mutable feature switches for interaction windows; every switch defaults to off (false).
 */
package com.sellelor.interaction.model

data class InteractionConfig(
    // 互动卡片窗口开关
    var interactiveCard: Boolean = false,
    // 红包开关
    var redEnvelope: Boolean = false,
    // 签到开关
    var signIn: Boolean = false,
    // 抽奖开关
    var lottery: Boolean = false
)
