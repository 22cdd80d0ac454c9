/*
 * Mutable settings shared across the process; @Volatile makes a write on one thread visible to
 * readers on others.
 */
package com.sellelor.account

import com.sellelor.account.api.response.market.MarketingInfoAndType.MarketingInfo

object Config {

    @Volatile
    var CAS_SERVER_URL: String = "http://testcloud.example/"

    @Volatile
    var REGISTER_URL: String? = null

    @Volatile
    var marketingInfo: MarketingInfo? = null

}
