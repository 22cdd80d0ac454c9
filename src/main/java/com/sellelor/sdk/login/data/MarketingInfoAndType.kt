/*
 * Holds a nullable MarketingInfo beside a nullable integer marketing_type, compared by value.
 */
package com.sellelor.sdk.login.data

data class MarketingInfoAndType(
        val marketing_info: MarketingInfo?,
        val marketing_type: Int?
)
