package com.sellelor.settings.bean

import java.io.Serializable

/**
 * 直播设置
 */
data class LiveSet(
    val liveAudit: Status?,
    val poster: Status?
) : Serializable
