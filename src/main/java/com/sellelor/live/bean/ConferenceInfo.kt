/*
 * Immutable conference and room identifiers with a large-live flag. Every field is nullable and
 * defaults to null.
 */
package com.sellelor.live.bean

data class ConferenceInfo(
    val conferenceId: String? = null,
    val tempConfId: String? = null,
    val conferenceName: String? = null,
    val roomId: String? = null,
    val isLargeLive: Boolean? = null
)
