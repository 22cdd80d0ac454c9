/*
 * Single-field request body; customer_code defaults to an empty string.
 */
package com.sellelor.live.bean.req

data class SensitiveWordReq(
    val customer_code: String = ""
)
