/*
 * Holds a sales contact as three non-null strings.
 */
package com.sellelor.onemeeting.vo

data class SalesInfo(
    val salesName: String,
    val salesEmail: String,
    val weixinCodeUrl: String
)
