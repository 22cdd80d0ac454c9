/*
 * Wraps another render view and forwards view access, player attachment, rotation, screenshots and
 * release to it unchanged, but controls the scale type itself.
 */
package com.sellelor.sdk.live.room.player.render

import android.graphics.Bitmap
import android.view.View

import com.yc.kernel.inter.AbstractVideoPlayer
import com.yc.video.surface.InterSurfaceView

class PortScreenRenderView constructor(private val mProxyRenderView: InterSurfaceView) : InterSurfaceView {

    override fun getView(): View {
        return mProxyRenderView.view
    }

    override fun attachToPlayer(player: AbstractVideoPlayer) {
        mProxyRenderView.attachToPlayer(player)
    }

    override fun setVideoSize(videoWidth: Int, videoHeight: Int) {
        // A size with either side zero or negative is ignored, so the wrapped view keeps its last
        // size and scale type.
        if (videoWidth > 0 && videoHeight > 0) {
            mProxyRenderView.setVideoSize(videoWidth, videoHeight)
            mProxyRenderView.setScaleType(5)
        }
    }

    /**
     * Left empty, so scale type 5 set in setVideoSize stays in force.
     */
    override fun setScaleType(scaleType: Int) {
    }

    override fun setVideoRotation(degree: Int) {
        mProxyRenderView.setVideoRotation(degree)
    }

    override fun doScreenShot(): Bitmap {
        return mProxyRenderView.doScreenShot()
    }

    override fun release() {
        mProxyRenderView.release()
    }
}
