package com.cydelix.chat.bean

/**
 * 营销消息: the tip shown over the chat, an icon and its words.
 */
data class MarketMessage(
    val content: Content?
) {
    data class Content(
        val imgUrl: String?,
        val words: String?
    )
}
