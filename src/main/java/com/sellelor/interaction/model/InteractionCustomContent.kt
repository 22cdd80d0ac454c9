package com.sellelor.interaction.model

/**
 * Description: 互动自定义消息内容
 */
data class InteractionCustomContent(
    val iteractid: String?,
    val data: String?,
    val destUsers: List<UserInfo>? = null,
    val iconTips: String?
)
