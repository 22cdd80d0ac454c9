package com.sellelor.invite.bean.body

/**
 * No field is nullable, so every value must be supplied.
 */
data class CallPushInfo(
        val category: String,
        val msgId: String,
        val click_action: ClickAction,
        val importance: String,
        val private_data: String,
        val sound: String,
        val title: String
)
