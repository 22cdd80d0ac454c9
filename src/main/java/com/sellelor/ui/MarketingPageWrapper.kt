/*
 * Pairs a UI event with a marketing page response, never null.
 */
package com.sellelor.ui

import com.sellelor.router.meeting.bean.MarketResponse

data class MarketingPageWrapper(val event: UIEvent, val marketPage: MarketResponse)
