/*
 * Carries one conference's details, and each field defaults to an empty string, zero or false, so
 * an instance can be built with no arguments.
 */
package com.sellelor.interaction.model

data class RealConfInfo(
    val tempConfId: String = "",
    val conferenceId: String = "",
    val customerCode: String = "",
    val confName: String = "",
    val hostId: Long = 0L,
    val roomId: String = "",
    val isLargeLive: Boolean = false) {

    /**
     * roomId is left out of this text.
     */
    override fun toString(): String {
        return "RealConfInfo(tempConfId='$tempConfId', conferenceId='$conferenceId', customerCode='$customerCode', confName='$confName', hostId=$hostId, isLargeLive=$isLargeLive)"
    }
}
