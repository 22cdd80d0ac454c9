/*
 * Declares listener hooks for interaction events. Only onInteractionActivityFinished must be
 * implemented; every other hook defaults to an empty body, so implementers override just the
 * events they need.
 */
package app.interaction

import com.sellelor.live.bean.LiveStatistic

/**
 * 互动回调接口
 * 实现此接口，以监听互动相关事件
 */
interface InteractionCallback2 {

    fun onCountdownChanged(remaining: Long) {}

    /** 互动结束 */
    fun onInteractionActivityFinished()

    /** 奖品填写变更 */
    fun onPrizeAllFillIn(fill: Boolean) {}

    fun onPrizeWin(identify: Long) {}

    /** 统计 */
    fun onStatistic(key: LiveStatistic) {}

    /** 当前互动变更 */
    fun onCurrentInteractionChanged(imgRes: Int?, imageUrl: String?, actionType: Int, extras: Any?) {}
}
