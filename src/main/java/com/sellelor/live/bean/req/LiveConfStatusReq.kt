/*
 * Immutable request that holds a conference ID plus host and event IDs.
 */
package com.sellelor.live.bean.req

data class LiveConfStatusReq(val conferenceId: String,
                             val hostId: Long,
                             val eventId: Long)
