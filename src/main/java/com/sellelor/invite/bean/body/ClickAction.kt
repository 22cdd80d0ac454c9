/*
 * Describes a push tap action. Every field has a default: ios_intent is CALL_INVITATION,
 * parameters is null.
 */
package com.sellelor.invite.bean.body

data class ClickAction(
        val intent: String = "",
        val action: String = "",
        val activity: String = "",
        val parameters: Any? = null,
        val ios_intent: String = "CALL_INVITATION",
        val url: String = "")
