/*
 * Interface an implementer provides to give the player its container and overlay components:
 * toolbar, praise, right bar, shopping and pushing layouts, top bar, barrage list and speaking tip
 * container. Several of these are nullable. It also takes the keyboard height and an optional
 * float-click handler.
 */
package com.sellelor.sdk.live.room.player.control

import androidx.constraintlayout.widget.ConstraintLayout
import com.sellelor.component.barrage.LiveBarrageRecyclerView
import com.sellelor.sdk.live.room.component.LiveRightBar
import com.sellelor.sdk.live.room.component.RoomToolBar
import com.sellelor.sdk.live.room.component.praise.QSPraiseLayout
import com.sellelor.sdk.live.room.component.shopping.QSGoodsLayout
import com.sellelor.sdk.live.room.component.shopping.QSGoodsPushingLayout
import com.sellelor.sdk.live.room.component.topbar.LiveTopBar

interface QSPlayerCustomViewHelper {
    fun getContainer(): ConstraintLayout
    fun getToolBar(): RoomToolBar
    fun getPraiseLayout(): QSPraiseLayout
    fun getRightBar(): LiveRightBar?
    fun getShoppingLayout(): QSGoodsLayout
    fun getTopBar(): LiveTopBar
    fun getLiveBarrageLayout(): LiveBarrageRecyclerView?
    fun getShoppingPushingLayout(): QSGoodsPushingLayout?
    fun getSpeakingTipContainer(): ConstraintLayout?

    fun updateKeyboardHeight(height: Int)
    fun registerFloatClick(onFloatClick: (() -> Unit)?)
}
