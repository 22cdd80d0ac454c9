/*
 * Serializable meeting market state; confId and marketEnabled are fixed at construction, and buy
 * URL, host, delay and expiry are assigned later.
 */
package com.sellelor.market.bean

import java.io.Serializable

class MeetingMarketInfo(
        val confId: String,
        val marketEnabled: Boolean,
        val productId: Int = 60000
) : Serializable {
    var buyUrl: String? = null
    var hostUserId: Long = 0
    var showDelay: Long = 0

    /**
     * Stays null until an expiry is assigned.
     */
    var expireInSeconds: Long? = null
}
