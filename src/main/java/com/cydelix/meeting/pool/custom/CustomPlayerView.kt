/*
 * Plays a single media URL from the view instance's custom data inside this pool view, and pauses
 * or resumes it when the custom layout service reports a media change. init builds the player and
 * puts it in the container. startLoad and updateConfig both run initData, which applies the
 * looping and play-when-ready settings and loads the URL. The service callback is registered on
 * attach and removed on detach. stopView resets the player and empties the container.
 */
package com.cydelix.meeting.pool.custom

import android.content.Context
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.sellelor.common.utils.LogUtil
import com.cydelix.meeting.pool.BaseMediaView
import com.cydelix.meeting.pool.custom.player.PoolVideoPlayerView
import com.cydelix.service.CustomLayoutService
import com.cydelix.service.ServiceManager
import com.cydelix.service.StreamService
import com.cydelix.service.base.BaseService
import com.cydelix.service.room.RoomStreamService
import com.cydelix.service.user.RoomUserService
import com.cydelix.service.user.UserService
import com.cydelix.tangmeeting.R

class CustomPlayerView(context: Context) : BaseMediaView(context) {
    companion object {
        private const val TAG = "CustomPlayerView"
    }

    private var customPlayerView: PoolVideoPlayerView? = null

    private lateinit var container: ConstraintLayout

    // Looks the service up in the ServiceManager, creating and registering it on first use
    val customLayoutService by lazy {
        val clz: Class<*> = CustomLayoutService::class.java
        if (ServiceManager.serviceMap[clz] == null) {
            if (clz == UserService::class.java || clz == RoomUserService::class.java) {
                LogUtil.i("ServiceManager", "user clz: ${ServiceManager.userServiceClz}")
                val service = ServiceManager.userServiceClz.newInstance() as UserService
                ServiceManager.serviceMap[UserService::class.java] = service
                ServiceManager.serviceMap[RoomUserService::class.java] = service
            } else if (clz == StreamService::class.java || clz == RoomStreamService::class.java) {
                LogUtil.i("ServiceManager", "stream clz: ${ServiceManager.streamServiceClz}")
                val service = ServiceManager.streamServiceClz.newInstance() as StreamService
                ServiceManager.serviceMap[StreamService::class.java] = service
                ServiceManager.serviceMap[RoomStreamService::class.java] = service
            } else {
                // Builds the service through its no-argument constructor by reflection and stores
                // it under its own class key, so later lookups reuse the same instance.
                ServiceManager.serviceMap[clz] = clz.newInstance() as BaseService
            }
        }
        ServiceManager.serviceMap[clz] as CustomLayoutService
    }


    /**
     * Registered only while the view is attached. A pause signal pauses the player, and any other
     * signal restarts or resumes it.
     */
    private val callback = object : CustomLayoutService.CustomLayoutServiceCallBack {
        override fun onCustomLayoutMediaChanged(pause: Boolean) {
            if (pause) {
                customPlayerView?.pause()
            } else {
                customPlayerView?.restartOrResume()
            }
        }
    }

    /**
     * Video is preferred over custom audio. The result is an empty string when there is no custom
     * data or both fields are empty.
     */
    private fun getReadyUrl(): String {
        viewInstance?.customData?.customData?.let {
            if (it.video.isNotEmpty()) {
                return it.video
            } else if (it.customAudio.isNotEmpty()) {
                return it.customAudio
            }
        }
        return ""
    }


    private fun initData() {
        viewInstance?.customData?.customData?.let {
            // Loops only when customIsLoop converts to exactly 1. A null value gives false, so the
            // player does not loop.
            customPlayerView?.setLooping(it.customIsLoop?.toInt() == 1)
            // Playback starts on load only if the service reports synced media play.
            customPlayerView?.setPlayWhenReady(customLayoutService.isSyncMediaPlay())
            val readyUrl = getReadyUrl()
            // Reloading is skipped when there is no URL or the player already holds this URL. This
            // way an updateConfig with unchanged media does not restart playback.
            if (!readyUrl.isNullOrEmpty() && customPlayerView?.url != readyUrl) {
                customPlayerView?.reset()
                customPlayerView?.showVideo(readyUrl)
            }
        }
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // startLoad runs on every attach, so a re-attached view re-applies its settings, and it
        // reloads only if the URL changed.
        customLayoutService.addCustomLayoutServiceCallback(callback)
        startLoad()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        LogUtil.i(TAG, "onDetachedFromWindow()")
        customLayoutService.removeCustomLayoutServiceCallback(callback)
    }

    override fun provideContentLayout() = R.layout.gnet_layout_custom_video_player

    override fun init(context: Context) {
        super.init(context)
        container = findViewById(R.id.container)
        // The player is created once per init and kept in customPlayerView for the later reset,
        // pause and load calls.
        customPlayerView = PoolVideoPlayerView(context)
        // The player fills the container.
        container.addView(customPlayerView, ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }


    override fun startLoad() {
        super.startLoad()
        initData()
    }

    override fun stopView() {
        super.stopView()
        // The player is reset before the container is cleared.
        customPlayerView?.reset()
        container.removeAllViews()
    }

    override fun stopViewNow() {
        super.stopViewNow()
        // stopView calls super.stopView again, so the base stop logic runs twice on this path.
        stopView()
    }

    override fun updateConfig() {
        super.updateConfig()
        initData()
    }

    override fun onPullDown() {
    }

    override fun onPullUp() {
    }
}
