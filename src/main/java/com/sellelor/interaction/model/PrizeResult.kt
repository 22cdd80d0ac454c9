/*
 * Holds one prize's id, title and winners as interaction data, with id and title defaulting to
 * empty strings.
 */
package com.sellelor.interaction.model

/**
 * 奖品结果实体
 *
 * prizeTitle 奖品名称
 * prizeId 奖品ID
 * winners 获奖人员信息
 *
 */
data class PrizeResult constructor(
    val prizeId: String = "",
    val prizeTitle: String = "",
    val winners: List<WinnerUserInfo>
) : IInteractionData {
    /**
     * The winners list prints through each WinnerUserInfo's own toString.
     */
    override fun toString(): String = "PrizeResult(prizeId='$prizeId', prizeTitle='$prizeTitle', winners=$winners)"
}
