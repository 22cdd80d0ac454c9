/*
 * Plays a live stream from LiveChannelService on a GL surface placed inside a container in this
 * view's layout. On attach it registers a callback so that a record URL change reruns startLoad,
 * then calls startLoad itself. startLoad replaces any current surface with a fresh
 * TangGLSurfaceView. When the new surface reports that it was created, the shared listener calls
 * startViewVideo, which hands the surface to the service. Teardown in startLoad and in stopView
 * follows the same order: remove the listeners, stop the service view, then remove the surface
 * from the container.
 */
package com.cydelix.meeting.pool.live

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.Constraints
import com.sellelor.common.utils.LogUtil
import com.sellelor.common.utils.ResUtils
import com.cydelix.meeting.channel.LiveChannelService
import com.cydelix.meeting.channel.LiveChannelService.LiveChannelServiceCallback
import com.cydelix.meeting.pool.BaseMediaView
import com.cydelix.sdk.widget.TangGLSurfaceView
import com.cydelix.service.ServiceManager
import com.cydelix.tangmeeting.R

class RtmpPlayerView : BaseMediaView {

    // Looks the service up in the shared service map, creating it on first use
    private val liveChannelService by lazy {
        val serviceMap = ServiceManager.serviceMap
        if (serviceMap[LiveChannelService::class.java] == null) {
            serviceMap[LiveChannelService::class.java] = LiveChannelService::class.java.newInstance()
        }
        ServiceManager.serviceMap[LiveChannelService::class.java] as LiveChannelService
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun provideContentLayout() = R.layout.gnet_layout_rtmp_player_view

    override fun onPullUp() {
    }

    override fun onPullDown() {
    }

    /**
     * Null before the first load and after stopView; otherwise it is the single surface currently
     * in the container.
     */
    private var surfaceView: TangGLSurfaceView? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A new callback is made on each attach and stored in the lateinit field, which
        // onDetachedFromWindow reads to unregister it, so detaching relies on an attach having run
        // first.
        liveChannelServiceCallback = object : LiveChannelServiceCallback {
            override fun onRecordUrlChanged() {
                startLoad()
            }
        }
        // Registering before the first load means a URL change arriving during or after it
        // triggers another full surface replacement.
        liveChannelService.addServiceCallback(liveChannelServiceCallback)
        startLoad()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        liveChannelService.removeServiceCallback(liveChannelServiceCallback)
    }

    /**
     * One listener instance is added to every new surface and removed from the old one, so a
     * surface being released no longer starts video when it reports creation.
     */
    private var surfaceCreateListener = TangGLSurfaceView.SurfaceCreateListener {
        LogUtil.i(TAG, "surfaceView created")
        startViewVideo()
        true
    }

    private lateinit var liveChannelServiceCallback: LiveChannelServiceCallback

    override fun startLoad() {
        super.startLoad()
        // Each call makes a new surface and adds it to the container, releasing any previous one first.
        surfaceView?.let { old ->
            synchronized(this) {
                old.removeSurfaceCreateListener(surfaceCreateListener)
                old.removeAllBackgroundListener()
                liveChannelService.stopView()
                mRootView.findViewById<FrameLayout>(R.id.gnet_rtmp_player_view_surface_container).removeView(old)
            }
        }
        surfaceView = TangGLSurfaceView(context)
        val layoutParams = Constraints.LayoutParams(Constraints.LayoutParams.MATCH_PARENT, Constraints.LayoutParams.MATCH_PARENT)
        surfaceView?.layoutParams = layoutParams
        surfaceView?.setBackgroundColor(
            ResUtils.getColor(
                context,
                R.color.gnet_skin_pool_itemBgColor
            )
        )
        // The listener is attached before the surface is added to the container, so the creation
        // report cannot be missed.
        surfaceView?.addSurfaceCreateListener(surfaceCreateListener)
        mRootView.findViewById<FrameLayout>(R.id.gnet_rtmp_player_view_surface_container).addView(surfaceView)
    }

    override fun startView() {
        super.startView()
        // A null surface also counts as not visible, but the safe call then does nothing.
        if (!(surfaceView?.visibility == View.VISIBLE)) {
            surfaceView?.visibility = View.VISIBLE
        }
    }

    private fun startViewVideo() {
        synchronized(this) {
            // Creation reports can arrive for a surface that has already been removed from the
            // container; only a surface that is still attached is given to the service.
            if (surfaceView != null && surfaceView?.isAttachedToWindow == true) {
                LogUtil.i(TAG, "surfaceView is created, $surfaceView")
                synchronized(this) {
                    if (surfaceView != null && surfaceView?.isAttachedToWindow == true) {
                        LogUtil.i(TAG, "surfaceView start view, $surfaceView")
                        surfaceView?.setStretchMode(2)
                        surfaceView?.let { liveChannelService.startView(it) }
                    } else {
                        LogUtil.i(TAG, "surfaceView is not attached, $surfaceView")
                    }
                }
            } else {
                LogUtil.i(TAG, "surfaceView is not attached, $surfaceView")
            }
        }
    }

    override fun stopView() {
        super.stopView()
        // Returns early when no surface exists, so the service's stopView is called only when
        // there was something loaded.
        surfaceView ?: return
        synchronized(this) {
            surfaceView?.removeSurfaceCreateListener(surfaceCreateListener)
            surfaceView?.removeAllBackgroundListener()
            liveChannelService.stopView()
            mRootView.findViewById<FrameLayout>(R.id.gnet_rtmp_player_view_surface_container).removeView(
                surfaceView
            )
            // Clearing the field lets the next startLoad skip teardown and simply build a new
            // surface.
            surfaceView = null
        }
    }

    companion object {
        private const val TAG = "RtmpPlayerView"
    }
}
