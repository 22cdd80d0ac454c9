/*
 * Portrait live config that locks orientation and calls PortScreenRenderViewFactory.create() each
 * time renderFactory is read, rather than TikTok's factory.
 */
package com.sellelor.sdk.live.room.player.config

import com.sellelor.sdk.live.room.player.render.PortScreenRenderViewFactory
import com.yc.video.surface.SurfaceFactory

class QSPortScreenConfig : BaseLiveConfig() {

    override val defaultOrientation: PlayerScreenType
        get() = PlayerScreenType.PORTRAIT

    override val isPortLive: Boolean
        get() = true

    override fun lockOrientation(): Boolean = true

    override val renderFactory: SurfaceFactory
        get() = PortScreenRenderViewFactory.create()
}
