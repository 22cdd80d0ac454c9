/*
 * Mutable unjoined and total counts, both starting at zero, plus a showCount flag that starts
 * true.
 */
package com.cydelix.user.bean

data class MeetingUserChangeResult(var unJoin: Long = 0, var total : Long = 0, var showCount: Boolean = true)
