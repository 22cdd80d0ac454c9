/*
 * Sets up the room tool bar from room settings and live data. At bind time, the share and hand-up
 * items are disabled when the room does not enable them. After that, observers keep the "more" red
 * dot, hand-up visibility and hand-up selection in step with the interaction, play and hand-up
 * view models. Click handling goes straight to the tool bar through setToolClickListener, which
 * does not depend on onBind having run.
 */
package com.sellelor.sdk.live.room.delegate.bar

import com.sellelor.sdk.live.room.component.RoomToolBar
import com.sellelor.sdk.live.room.delegate.base.BaseViewDelegate
import com.sellelor.sdk.live.room.player.QSPlayerType
import com.sellelor.sdk.live.room.vm.LiveHandUpViewModel
import com.sellelor.sdk.live.room.vm.LiveInteractionViewModel
import com.sellelor.sdk.live.room.vm.LivePlayViewModel
import com.sellelor.sdk.live.room.vm.LiveRoomViewModel

class LiveToolBarViewDelegate(
    private val toolBarView: RoomToolBar
) : BaseViewDelegate() {
    private val roomViewModel by lazy { getViewModel(LiveRoomViewModel::class.java) }
    private val handUpViewModel by lazy { getViewModel(LiveHandUpViewModel::class.java) }
    private val playViewModel by lazy { getViewModel(LivePlayViewModel::class.java) }
    private val interactionViewModel by lazy { getViewModel(LiveInteractionViewModel::class.java) }
    override fun onBind() {
        if (!roomViewModel.isShareEnable()) {
            // Items are identified by these string keys, so "share" and "hand_up" select which
            // entries disableItem turns off.
            toolBarView.disableItem("share")
        }
        if (!roomViewModel.isHandUpEnable()) {
            toolBarView.disableItem("hand_up")
        }
        interactionViewModel.getPrizeRedDotLiveData().observe(this) {
            toolBarView.updateMoreRedDot(it)
        }
        playViewModel.currentPlayLiveData.observe(this) {
            when (it.videoType) {
                // Hand-up shows only for LIVE and CALL streams, and even then only if the room
                // enables it; any other type, such as NONE or RECORD, hides it.
                QSPlayerType.LIVE, QSPlayerType.CALL -> toolBarView.updateHandUpVisible(roomViewModel.isHandUpEnable())
                else -> toolBarView.updateHandUpVisible(false)
            }
        }
        // only state 1 selects the hand-up item; other unlisted states leave it unchanged
        handUpViewModel.handUpStateLiveData.observe(this) {
            // States 3, 0, 4 and 5 all clear the selection, so an emission of 4 after 1 unselects
            // the hand-up item.
            when (it) {
                1 -> toolBarView.updateHandUpSelect(true)
                3 -> toolBarView.updateHandUpSelect(false)
                0, 5, 4 -> toolBarView.updateHandUpSelect(false)
            }
        }

    }

    fun setToolClickListener(listener: RoomToolBar.ToolClickListener) {
        toolBarView.setToolClickListener(listener)
    }
}
