/*
 * Holds a custom interaction payload; destUsers defaults to null, the other fields must be passed.
 */
package com.cydelix.interact.third.data

data class InteractionCustomContent(
    val iteractid: String?,
    val data: String?,
    val destUsers: List<UserInfo>? = null,
    val iconTips: String?
)
