/*
 * Wraps a single success flag with no default, so every caller must supply it.
 */
package com.cydelix.common.bean

data class JoinMeetingResult(
        val success: Boolean
)
