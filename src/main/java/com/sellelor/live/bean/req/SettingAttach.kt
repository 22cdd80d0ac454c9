/*
 * Wraps the announcement that UpdateSettingReq carries in its attach field.
 */
package com.sellelor.live.bean.req

data class SettingAttach(
    val announcement: SettingAttachAnnouncement
)
