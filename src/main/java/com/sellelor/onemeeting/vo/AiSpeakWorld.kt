/*
 * Immutable holder of an integer action code, a limitFree count and three nullable URL strings.
 */
package com.sellelor.onemeeting.vo

data class AiSpeakWorld(
    val action: Int,
    val actionUrl: String?,
    val limitFree: Int,
    val mktAfterMeetingUrl: String?,
    val mktBeforeMeetingUrl: String?
)
