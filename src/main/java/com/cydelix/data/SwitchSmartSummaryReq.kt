/*
 * Request body naming a user and conference, with an optional nested summary switch value.
 */
package com.cydelix.data

data class SwitchSmartSummaryReq(
    val userId: Long,
    val conferenceId: String,
    val tempConferenceId: String,
    val switchMap: SwitchMap? = null
) {
    data class SwitchMap(val meetAiSummarySwitch: Int)
}
