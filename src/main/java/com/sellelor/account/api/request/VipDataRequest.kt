/*
 * Holds a single product id that defaults to 60000 when the caller omits it.
 */
package com.sellelor.account.api.request

data class VipDataRequest(
    val product_id: Long = 60000
)
