/*
 * Callback for clicks on picture barrage messages, with one overload for each message model type.
 */
package com.cydelix.barrage.view

import barrage.BarrageMessage
import com.cydelix.barrage.model.LiveBarrageModel

interface IBarrageAction {

    /**
     * 点图弹幕消息
     */
    fun onBarragePicClick(msg: LiveBarrageModel?)

    /**
     * 点图弹幕消息
     */
    fun onBarragePicClick(msg: BarrageMessage?)

}
