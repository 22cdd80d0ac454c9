/*
 * Clickable item told whether the prize winner list still lacks entries.
 */
package com.cydelix.degelate.base

import com.sellelor.common.base.IBaseClickItem

interface IRewardItem : IBaseClickItem{

    /**
     * 获奖名单是否未补充
     */
    fun onPrizeNotFillIn(hasNotFillIn:Boolean)

}
