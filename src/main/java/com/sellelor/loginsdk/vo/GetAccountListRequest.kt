/*
 * Pairs a token with a product id that defaults to 60000 when omitted.
 */
package com.sellelor.loginsdk.vo

data class GetAccountListRequest(
        val token: String,
        val productId: Long = 60000L
)
