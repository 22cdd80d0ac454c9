/*
 * Carries a total count, totalNum, alongside a list of ConfSpaceConference items.
 */
package com.sellelor.databean

data class ConfListResult(
        val totalNum: Int,
        val list: List<ConfSpaceConference>
)
