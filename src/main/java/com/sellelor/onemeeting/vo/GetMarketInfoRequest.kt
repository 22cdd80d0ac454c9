/*
 * Holds a required user id and an optional product id that defaults to null.
 */
package com.sellelor.onemeeting.vo

data class GetMarketInfoRequest(
    val userId: Int,
    val productId: Int? = null
)
