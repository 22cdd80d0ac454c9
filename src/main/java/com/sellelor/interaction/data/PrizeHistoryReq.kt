/*
 * Holds two string identifiers; both may be omitted and then default to empty.
 */
package com.sellelor.interaction.data

data class PrizeHistoryReq(
    val tempConfId: String = "",
    val conferenceId: String = "")
