/*
 * Holds a single required value, the attendee join URL, which has no default.
 */
package com.sellelor.databean

data class ConfMiniProgramEntity (
        val attendeeJoinUrl: String           // 小程序入会链接
)
