/*
 * Wraps a candidate result with statue, message, request id and timestamp.
 */
package com.sellelor.interaction.data

data class RedPacketCandidateRsp(val statue: Int, val result: PacketCandidateResult, val msg: String, val request_id: String,
                                 val timestamp: Long)
