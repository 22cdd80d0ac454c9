/*
 * Describes a live room player setup: default orientation, portrait-live flag, orientation locking
 * and render surface factory.
 */
package com.sellelor.sdk.live.room.player.config

import com.yc.video.surface.SurfaceFactory

abstract class BaseLiveConfig {
    abstract val defaultOrientation: PlayerScreenType
    abstract val isPortLive: Boolean
    abstract fun lockOrientation(): Boolean
    abstract val renderFactory: SurfaceFactory
}
