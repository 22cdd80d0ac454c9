package com.sellelor.sdk.messenger.nim

/**
 * Member update event
 *
 */
internal data class MemberUpdateEvent(
        val type: Int,
        val id:String
)
