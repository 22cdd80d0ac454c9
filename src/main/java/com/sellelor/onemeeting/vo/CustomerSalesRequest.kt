/*
 * Request pairing a customer code string with an integer from value.
 */
package com.sellelor.onemeeting.vo

data class CustomerSalesRequest(
    val customerCode:String,
    val from:Int
)
