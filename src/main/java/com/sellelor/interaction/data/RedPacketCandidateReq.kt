/*
 * Carries only a customer code for a red packet candidate request.
 */
package com.sellelor.interaction.data

data class RedPacketCandidateReq(val customerCode: String)
