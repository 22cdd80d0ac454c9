/*
 * Wires the room's right-side bar to the room, picture-in-picture and play view models. A tap on
 * the float item asks the PIP view model to enter picture-in-picture using the delegate's context,
 * and a tap on exit leaves the live session through the SDK. Each new current-play value decides
 * whether the float item is enabled. The view models are fetched lazily, so each is first resolved
 * on its first use inside onBind or a later callback.
 */
package com.sellelor.sdk.live.room.delegate.bar

import androidx.fragment.app.FragmentActivity

import com.sellelor.sdk.live.QSLiveSDK
import com.sellelor.sdk.live.room.component.LiveRightBar
import com.sellelor.sdk.live.room.delegate.base.BaseViewDelegate
import com.sellelor.sdk.live.room.player.QSPlayerType
import com.sellelor.sdk.live.room.vm.LivePIPViewModel
import com.sellelor.sdk.live.room.vm.LivePlayViewModel
import com.sellelor.sdk.live.room.vm.LiveRoomViewModel

class LiveRightViewDelegate(
    private val rightBar: LiveRightBar
) : BaseViewDelegate() {
    private val roomViewModel by lazy { getViewModel(LiveRoomViewModel::class.java) }
    private val pipViewModel by lazy { getViewModel(LivePIPViewModel::class.java) }
    private val playViewModel by lazy { getViewModel(LivePlayViewModel::class.java) }

    override fun onBind() {
        rightBar.setOnBarClick(object : LiveRightBar.ToolClickListener {
            override fun onItemClick(type: LiveRightBar.LiveRightType) {
                when (type) {
                    LiveRightBar.LiveRightType.FLOAT -> {
                        // The cast requires the delegate's context to be a FragmentActivity; any
                        // other context type makes it throw ClassCastException.
                        pipViewModel.enterPIP(context as FragmentActivity)
                    }
                    LiveRightBar.LiveRightType.EXIT -> QSLiveSDK.exitLive()
                }
            }
        })
        // 当前播放
        playViewModel.currentPlayLiveData.observe(this) {
            when (it.videoType) {
                // 无视频流,不是直播流
                QSPlayerType.NONE -> rightBar.enableFloatView(false)
                // For LIVE, RECORD and CALL streams, the float item is enabled only when
                // isPortLive() returns true, checked again on each emission.
                QSPlayerType.LIVE -> rightBar.enableFloatView(roomViewModel.isPortLive())
                QSPlayerType.RECORD -> rightBar.enableFloatView(roomViewModel.isPortLive())
                QSPlayerType.CALL -> rightBar.enableFloatView(roomViewModel.isPortLive())
            }
        }
    }
}
