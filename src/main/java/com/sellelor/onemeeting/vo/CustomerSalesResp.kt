/*
 * Response whose only required field is code; every other field is nullable and defaults to null.
 */
package com.sellelor.onemeeting.vo

data class CustomerSalesResp (
    val code:Int,
    val customerCode:String? = null,
    val customerName:String? = null,
    val sales:List<SalesInfo>? = null
)
