/*
 * Pairs an integer result code with a required download URL string.
 */
package com.cydelix.meeting.handup

data class HandAskResult(
    val code: Int,
    val downloadUrl: String,
)
