package com.cydelix.meeting.pool

import android.view.View

/**
 * 奖杯视图
 */
interface IPrizeView {

    /**
     * 获取奖杯视图
     * @param userId 用户ID
     * @return Pair<View, View>? 背景图和图标
     */
    fun getPrizeLayout(userId: Long): Pair<View, View>?

    /**
     * 隐藏奖杯皇冠
     */
    fun hideCrown() {
    }

    /**
     * 显示金皇冠
     * @param duration 持续时间
     */
    fun showCrown(duration: Long = 10000){}

    /**
     * 更新奖杯数量
     */
    fun updateStars(prizeType: Int, prizeCount: Int)
}
