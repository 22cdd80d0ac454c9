/*
 * Stores an optional IMarketProxy on the implementer; initMarket sets it.
 */
package com.cydelix.modules.market

import com.cydelix.TangSdkApp
import com.cydelix.modules.Modules

interface MarketModule {

    var marketProxy: IMarketProxy?

    fun initMarket(marketProxy: IMarketProxy) {
        this.marketProxy = marketProxy
    }

    fun isMarketInited(): Boolean {
        return marketProxy != null
    }

    /**
     * Reads Modules.isMarketInited(), not this object's proxy, and also needs non-empty
     * qsConfig.marketTypes.
     */
    fun marketEnable(): Boolean {
        return Modules.isMarketInited() && !TangSdkApp.qsConfig.marketTypes.isNullOrEmpty()
    }
}
