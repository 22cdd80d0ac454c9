/*
 * Holds push-call details, with a nested ClickAction and plain string fields.
 */
package com.sellelor.invite.bean.body

data class CallPushInfo(
        val push_type: String,
        val uuid: String,
        val click_action: ClickAction,
        val business: String,
        val mode: String,
        val state: String,
        val title: String
)
