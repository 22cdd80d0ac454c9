/*
 * Tells the player kit how to build render views: each call to createRenderView wraps a new
 * RenderTextureView for the given context in a PortScreenRenderView.
 */
package com.sellelor.sdk.live.room.player.render

import android.content.Context

import com.yc.video.surface.InterSurfaceView
import com.yc.video.surface.RenderTextureView
import com.yc.video.surface.SurfaceFactory

class PortScreenRenderViewFactory : SurfaceFactory() {

    companion object {

        fun create(): PortScreenRenderViewFactory {
            return PortScreenRenderViewFactory()
        }
    }

    override fun createRenderView(context: Context): InterSurfaceView {
        return PortScreenRenderView(RenderTextureView(context))
    }
}
