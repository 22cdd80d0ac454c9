/*
 * Manages the floating windows used while the meeting is minimized: a general float view and a
 * stop-share control shown during desktop sharing. Constructing a manager registers an app-state
 * listener and a callback on FloatViewService, and release() undoes both, hides the stop-share
 * view and clears the companion's stored instance. FloatViewService drives the manager through
 * that callback: starting its own desktop share shows the stop-share float, and a release request
 * calls back into release(). Clicks and waiting-room events from either float are passed to the
 * handler given at construction.
 */
package com.cydelix.meeting.float_

import android.content.Context
import com.sellelor.common.base.lifecycle.AppStateCallback
import com.sellelor.common.base.lifecycle.IAppStateListener
import com.sellelor.common.utils.LogUtil
import com.cydelix.TangSdkApp
import com.cydelix.common.permission.IFloatWindowCallback
import com.cydelix.components.QsToast
import com.cydelix.sdk.TangInterface
import com.cydelix.service.DesktopShareService
import com.cydelix.service.FloatViewService
import com.cydelix.service.ServiceManager
import com.cydelix.tangmeeting.R

/**
 * 单例
 */
class FloatWindowManager(private var floatWindowClickHandler: IFloatWindowCallback? = null) {
    /**
     * The check-then-put stores the service in the shared ServiceManager map, so every manager
     * built later gets the same FloatViewService instance and the same callback list.
     */
    private val floatViewService: FloatViewService by lazy {
        val serviceMap = ServiceManager.serviceMap
        // Create and register the service on first use
        if (serviceMap[FloatViewService::class.java] == null) {
            serviceMap[FloatViewService::class.java] = FloatViewService::class.java.newInstance()
        }
        serviceMap[FloatViewService::class.java] as FloatViewService
    }

    /**
     * Same create-on-first-use pattern as floatViewService. Only the audio toggle on the
     * stop-share float reads this service.
     */
    private val desktopShareService: DesktopShareService by lazy {
        val serviceMap = ServiceManager.serviceMap
        // Create and register the service on first use
        if (serviceMap[DesktopShareService::class.java] == null) {
            serviceMap[DesktopShareService::class.java] = DesktopShareService::class.java.newInstance()
        }
        serviceMap[DesktopShareService::class.java] as DesktopShareService
    }

    /**
     * Only logs on foreground and ignores background. The same object must be passed to unregister
     * in release(), so it is held in a field.
     */
    private val activityStateListener: IAppStateListener = object : IAppStateListener {
        override fun onFront() {
            LogUtil.i(TAG, "App is onFront, $this")
        }

        override fun onBack() {

        }
    }

    /**
     * FloatViewService回调接口
     */
    private val floatServiceCallback: FloatViewService.FloatServiceCallback = object : FloatViewService.FloatServiceCallback {
        override fun release() {
            this@FloatWindowManager.release()
        }

        // Only true hides the stop-share view. False leaves it as it is.
        override fun onRobShare(rob: Boolean) {
            if (rob) {
                floatViewService.hideStopShareFloatView()
            }
        }

        // Only a share start shows the stop-share float. This callback never hides it when sharing
        // ends.
        override fun onSelfDesktopShareStatusChanged(sharing: Boolean) {
            if (sharing) {
                showDesktopShareFloat()
            }
        }
    }

    fun showFloatView() {
        floatViewService.showFloatView(TangSdkApp.getAppContext(), object : IFloatWindowCallback {
            // The handler runs before the float is hidden.
            override fun viewClick(context: Context) {
                LogUtil.i(TAG, "setMinimizeStatus: RESUMING")
                floatWindowClickHandler?.viewClick(context)
                floatViewService.hideFloatView()
            }

            // Events with false are dropped. With true, the handler is told first, then the shares
            // and floats are torn down, but only if the meeting is minimized.
            override fun onWaitingRoom(inWaitingRoom: Boolean) {
                if (inWaitingRoom) {
                    floatWindowClickHandler?.onWaitingRoom(inWaitingRoom)
                    putBackIntoWaitingRoom()
                }
            }
        })
    }

    /**
     * After this call, instance is null, so the next getInstance(handler) builds a new manager and
     * registers everything again.
     */
    fun release() {
        LogUtil.i(TAG, "release instance: $this")
        AppStateCallback.unRegisterListener(activityStateListener)
        floatViewService.callbackList.remove(floatServiceCallback)
        floatViewService.hideStopShareFloatView()
        instance = null
    }

    fun showDesktopShareFloat() {
        floatViewService.showShareStopView(TangSdkApp.getAppContext(), object : IFloatWindowCallback {
            // While disconnected, this shows a toast and returns the current sharing state
            // unchanged. Otherwise it toggles: if sharing is true, it returns
            // stopShareSystemSound()'s result, and if false, it returns startShareSystemSound()'s
            // result.
            override fun onShareAudioClicked(): Boolean {
                var isStopedSharingAudio = desktopShareService.isSystemSoundSharing
                if (floatViewService.isMeetingDisconnected) {
                    QsToast.show(TangSdkApp.getAppContext(), TangSdkApp.getAppContext().getString(R.string.gnet_meeting_reconnect_click_tip));
                } else {
                    isStopedSharingAudio = desktopShareService.isSystemSoundSharing
                    if (isStopedSharingAudio) {
                        isStopedSharingAudio = desktopShareService.stopShareSystemSound()
                    } else {
                        isStopedSharingAudio = desktopShareService.startShareSystemSound()
                    }
                }
                return isStopedSharingAudio
            }

            override fun onWaitingRoom(inWaitingRoom: Boolean) {
                if (inWaitingRoom) {
                    floatWindowClickHandler?.onWaitingRoom(inWaitingRoom)
                    putBackIntoWaitingRoom()
                }
            }

            override fun viewClick(context: Context) {
                // While disconnected, a click only shows a toast and the share keeps running.
                // Otherwise the desktop share stops and the stop-share view hides.
                if (floatViewService.isMeetingDisconnected) {
                    QsToast.show(TangSdkApp.getAppContext(), TangSdkApp.getAppContext().getString(R.string.gnet_meeting_reconnect_click_tip));
                } else {
                    LogUtil.i(TAG, "stop share resume to meetting")
                    floatViewService.stopShareDesktop()
                    LogUtil.i(TAG, "setMinimizeStatus: RESUMING")
                    floatViewService.hideStopShareFloatView()
                }
            }
        })
    }

    /**
     * Does nothing unless TangInterface reports the meeting as minimized.
     */
    private fun putBackIntoWaitingRoom() {
        if (TangInterface.isMinimized()) {
            LogUtil.i(TAG, "stop share resume to waitingRoom")
            floatViewService.stopShare()
            floatViewService.hideFloatView()
            floatViewService.hideStopShareFloatView()
        }
    }

    companion object {
        private const val TAG = "FloatWindow"
        private var instance: FloatWindowManager? = null

        /**
         * The handler is only used when no instance exists yet. An existing manager keeps the
         * handler it was built with.
         */
        fun getInstance(floatWindowClickHandler: IFloatWindowCallback): FloatWindowManager {
            if (getInstance() == null) {
                setInstance(FloatWindowManager(floatWindowClickHandler))
            }
            LogUtil.i(TAG, "current instance: ${getInstance()}")
            return getInstance()!!
        }

        /**
         * Only assigns the field. Replacing or clearing the instance here does not call release(),
         * so the old manager stays registered.
         */
        fun setInstance(floatWindowManager: FloatWindowManager?) {
            instance = floatWindowManager
        }

        fun getInstance(): FloatWindowManager? {
            return instance
        }
    }

    /**
     * Every construction registers both listeners. release() unregisters both and clears the
     * shared instance.
     */
    init {
        // Both listener properties are declared above this block, so they are already set when
        // registered. Touching floatViewService here creates the service during construction.
        AppStateCallback.registerListener(activityStateListener)
        floatViewService.addFloatServiceCallback(floatServiceCallback)
    }
}
