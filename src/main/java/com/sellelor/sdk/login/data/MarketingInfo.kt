/*
 * Read-only record of a marketing item, in which each field may be null.
 */
package com.sellelor.sdk.login.data

data class MarketingInfo(
    val type: String?,
    val width: Int?,
    val height: Int?,
    val url: String?
)
