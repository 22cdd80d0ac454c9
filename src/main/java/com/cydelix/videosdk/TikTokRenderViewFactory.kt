package com.cydelix.videosdk

import android.content.Context
import com.yc.video.surface.InterSurfaceView
import com.yc.video.surface.RenderTextureView
import com.yc.video.surface.SurfaceFactory

class TikTokRenderViewFactory : SurfaceFactory() {

    companion object {

        fun create(): TikTokRenderViewFactory {
            return TikTokRenderViewFactory()
        }
    }

    override fun createRenderView(context: Context): InterSurfaceView {
        return RenderTextureView(context)
    }
}
