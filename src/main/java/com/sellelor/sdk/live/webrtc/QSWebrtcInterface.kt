/*
 * Defines what a WebRTC playback provider must supply: a render-surface factory, a context-bound
 * player factory, and SDK initialization.
 */
package com.sellelor.sdk.live.webrtc

import android.content.Context
import com.yc.kernel.factory.PlayerFactory
import com.yc.video.surface.SurfaceFactory

interface QSWebrtcInterface {
    val renderViewFactory: SurfaceFactory

    fun getPlayerFactory(context: Context): PlayerFactory<*>

    fun initSDK(context: Context)
}
