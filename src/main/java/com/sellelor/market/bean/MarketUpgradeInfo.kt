/*
 * Serializable upgrade details in which every field has a default, so it can be built empty with
 * productId 60000.
 */
package com.sellelor.market.bean

import java.io.Serializable

data class MarketUpgradeInfo(
        val userId: Long = 0L,
        val roomBuyUrl: String? = "",
        val productId: Int = 60000
) : Serializable
