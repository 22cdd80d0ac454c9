/*
 * Pairs an optional nested marketing item (type, size, url) with an integer marketing type.
 */
package com.sellelor.account.api.response.market

data class MarketingInfoAndType(val marketing_info: MarketingInfo?, val marketing_type: Int?){
    data class MarketingInfo(val type: String?, val width:Int?, val height:Int?, val url:String?)
}
