/*
 * Response that holds a conference ID, a channel ID and two integer status codes.
 */
package com.sellelor.live.bean.req

data class LiveConfStatusResp(val conferenceId: String,
                              val channelId: Long,
                              val confStatus: Int,
                              val liveStatus: Int)
