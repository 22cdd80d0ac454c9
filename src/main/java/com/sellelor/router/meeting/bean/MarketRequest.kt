package com.sellelor.router.meeting.bean

/**
 * Asks the server for the marketing page of a type, for this platform and language.
 */
data class MarketRequest(
    val type: String,
    val platform: String,
    val lang: String
)
