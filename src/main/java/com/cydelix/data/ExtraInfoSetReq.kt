/*
 * Request holding conference properties, a conference id and a Long user id, none optional.
 */
package com.cydelix.data

data class ExtraInfoSetReq(
    val confProps: ConfProps,
    val conferenceId: String,
    val userId: Long
)
