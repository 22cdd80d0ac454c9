/*
 * Serializable upgrade request with user id, apply type, and product id 60000 by default.
 */
package com.sellelor.market.bean

import java.io.Serializable

data class AccountUpgradeReq(
        val userId: Long,
        val applyType:Int,
        val productId: Int = 60000
) : Serializable
