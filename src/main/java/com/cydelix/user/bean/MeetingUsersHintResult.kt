/*
 * Pairs hint text with a show flag; CharSequence also allows styled text.
 */
package com.cydelix.user.bean

data class MeetingUsersHintResult(val hint: CharSequence, val show: Boolean)
