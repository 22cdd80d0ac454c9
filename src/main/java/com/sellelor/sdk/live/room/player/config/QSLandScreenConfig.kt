/*
 * Reports a portrait default orientation, but isPortLive is false and orientation is not locked;
 * every read of renderFactory calls TikTokRenderViewFactory.create().
 */
package com.sellelor.sdk.live.room.player.config

import com.cydelix.videosdk.TikTokRenderViewFactory
import com.yc.video.surface.SurfaceFactory

class QSLandScreenConfig : BaseLiveConfig() {

    override val defaultOrientation: PlayerScreenType
        get() = PlayerScreenType.PORTRAIT
    override val isPortLive: Boolean
        get() = false

    override fun lockOrientation(): Boolean = false

    override val renderFactory: SurfaceFactory
        get() = TikTokRenderViewFactory.create()
}
