/*
 * Holds one prize's result: winners, publisher and display settings, with helpers turning numeric
 * codes into booleans. The win flag sits outside the constructor, so the generated equals,
 * hashCode and copy ignore it.
 */
package com.sellelor.interaction.model

data class PrizeInfo(
    val prizeId: String = "",// 奖项(项目)ID
    val prizeTitle: String = "",// 奖项(项目)名称
    val winners: MutableList<WinnerUserInfo> = ArrayList(),//中奖用户信息
    val creator: UserInfo? = null,//发布者信息
    val prizeType: Int? = null, // 2虚拟
    val resultScope: Int = 0, // 中奖者可见	0:可见，1：不可见
    val resultShown: Int = 0, // 是否展示脱敏后的昵称 1：展示，0：不展示
    val awardName: String = "",// 奖项名称；有值则为模板奖项
    val prizeNumber: Int = 0,  // 奖项中奖人数
    val prizeState: Int = 0, // 奖项状态
    val tempConfId: String = "", // 模板Id
) : IInteractionData {

    // 是否本用户中奖
    var win = false

    // 是否展示脱敏后的昵称
    fun getWinnersEncrypt() = resultShown == 1

    // 昵称是否展示给中奖者（resultScope：是否可见：0可见，1不可见）
    fun getWinnersVisible() = resultScope == 0

    // 是否模板奖项
    fun isTemplatePrize() = awardName.isNotEmpty()

    /**
     * Only a prizeType of 2 counts as virtual; null or any other value yields false.
     */
    fun isVirtualPrize(): Boolean {
        return prizeType == 2
    }

    /**
     * Omits prizeNumber, prizeState, tempConfId and win from the printed text.
     */
    override fun toString(): String {
        return "PrizeResult(prizeId='$prizeId', prizeTitle='$prizeTitle', winners=$winners, creator=$creator, " +
            "prizeType=$prizeType, resultScope=$resultScope, resultShown=$resultShown, awardName=$awardName)"
    }
}
