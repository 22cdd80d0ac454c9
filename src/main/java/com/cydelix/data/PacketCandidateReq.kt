/*
 * Request body carrying one customer code, empty unless a caller sets it.
 */
package com.cydelix.data

data class PacketCandidateReq(val customerCode: String = "")
