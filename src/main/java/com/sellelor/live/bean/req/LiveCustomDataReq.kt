/*
 * Request whose type defaults to "h5" and whose eventId defaults to zero.
 */
package com.sellelor.live.bean.req

data class LiveCustomDataReq(val type: String = "h5",
                             val eventId: Long = 0)
