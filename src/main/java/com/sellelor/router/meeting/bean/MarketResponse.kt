package com.sellelor.router.meeting.bean

import java.io.Serializable

/**
 * One entry of the market (instructions) pages answered by IMeetingProvider.requestMarketUrl.
 */
class MarketResponse : Serializable
