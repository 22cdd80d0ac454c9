/*
 * Pairs conference and user ids; isTest defaults to 0 when omitted.
 */
package com.cydelix.data

data class GetPullUrlReq(val conferenceId: String, val userId: Long, val isTest: Int = 0)
