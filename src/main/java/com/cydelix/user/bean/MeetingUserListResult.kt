/*
 * Pairs an untyped list of user entries with a topSet of Long values.
 */
package com.cydelix.user.bean

data class MeetingUserListResult(val users : List<Any>, val topSet : Set<Long>)
