/*
 * Holds the announcement text nested inside SettingAttach; content is required.
 */
package com.sellelor.live.bean.req

data class SettingAttachAnnouncement(
    val content: String
)
