/*
 * Holds several conference ids together with one numeric user id.
 */
package com.cydelix.data

data class GetConfStatusReq(val conferences: List<String>, val userId: Long)
