/*
 * Nullable rank, default 0, plus a required list of RankInfo.
 */
package com.sellelor.interaction.data

data class UserRank(
    val rank:  Int? = 0,
    val rankList: List<RankInfo>
)
