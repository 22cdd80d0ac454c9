/*
 * Binds one of three room layout styles over the container by creating the matching style
 * delegate. liveStyle is a fixed IMMERSIVE val, so only the immersive delegate is ever created and
 * the other two fields stay null. onBackPressed forwards to whichever delegates exist.
 */
package com.sellelor.sdk.live.room.delegate

import android.view.ViewGroup

import com.sellelor.sdk.live.room.delegate.base.BaseViewDelegate
import com.sellelor.sdk.live.room.delegate.style.LiveStyleHostDelegate
import com.sellelor.sdk.live.room.delegate.style.LiveStyleImmersiveDelegate
import com.sellelor.sdk.live.room.delegate.style.LiveStyleInteractDelegate

/**
 * 直播间View
 */
class LiveRoomViewDelegate(private val container: ViewGroup) : BaseViewDelegate() {

    /**
     * 样式
     */
    private val liveStyle = LiveRoomStyle.IMMERSIVE
    private var immersiveDelegate: LiveStyleImmersiveDelegate? = null
    private var hostDelegate: LiveStyleHostDelegate? = null
    private var interactDelegate: LiveStyleInteractDelegate? = null

    override fun onBind() {
        when (liveStyle) {
            LiveRoomStyle.IMMERSIVE -> {
                immersiveDelegate = LiveStyleImmersiveDelegate(container)
                // The field was assigned on the line above, so !! cannot throw here.
                bindDelegate(immersiveDelegate!!)
            }
            LiveRoomStyle.HOST -> {
                hostDelegate = LiveStyleHostDelegate(container)
                bindDelegate(hostDelegate!!)
            }
            LiveRoomStyle.INTERACT -> {
                interactDelegate = LiveStyleInteractDelegate(container)
                bindDelegate(interactDelegate!!)
            }
        }
    }


    /**
     * Null fields are skipped by ?., so only the bound style delegate handles the back press.
     */
    fun onBackPressed() {
        hostDelegate?.onBackPressed()
        immersiveDelegate?.onBackPressed()
        interactDelegate?.onBackPressed()
    }

    /**
     * 直播间样式
     */
    enum class LiveRoomStyle {
        IMMERSIVE,
        INTERACT,
        HOST
    }
}
