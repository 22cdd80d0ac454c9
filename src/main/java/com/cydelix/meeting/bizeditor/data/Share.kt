/*
 * Raw share settings, with the share option kept as a plain Int.
 */
package com.cydelix.meeting.bizeditor.data

data class Share(
        val canShare: Boolean?,
        val shareOption: Int?,
        val canUseMultipleScreen: Boolean?
)
