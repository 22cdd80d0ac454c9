/*
 * Same fields and defaults as JoinKeyHandle: a success flag that defaults to false, plus a
 * joinKey.
 */
package com.cydelix.common.bean

data class MeetingInfoHandle(val success: Boolean = false, val joinKey: String = "")
