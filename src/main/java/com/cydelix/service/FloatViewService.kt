package com.cydelix.service

import android.content.Context
import com.cydelix.common.permission.IFloatWindowCallback
import com.cydelix.components.FloatManager
import com.cydelix.service.base.BaseService
import com.cydelix.service.meeting.MeetingService
import com.cydelix.service.meeting.MeetingServiceCallBack
import com.tang.meetingsdk.QuitReason
import kotlinx.coroutines.launch
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 会议最小化时的悬浮窗和停止共享悬浮条
 */
class FloatViewService : BaseService() {

    interface FloatServiceCallback {
        fun release()
        fun onRobShare(rob: Boolean)
        fun onSelfDesktopShareStatusChanged(sharing: Boolean)
    }

    internal val callbackList = CopyOnWriteArrayList<FloatServiceCallback>()

    private val floatManager by lazy { FloatManager() }
    private val meetingService by lazy { ServiceManager.getService<MeetingService>() }
    private val desktopService by lazy { ServiceManager.getService<DesktopService>() }
    private val desktopShareService by lazy { ServiceManager.getService<DesktopShareService>() }
    internal val whiteboardService by lazy { ServiceManager.getService<WhiteboardService>() }

    val isMeetingDisconnected: Boolean
        get() = meetingService.isDisconnected

    private val desktopCallBack = object : DesktopService.DesktopServiceCallBack {
        override fun onDesktopShareStarted(uResult: Long, uOperatorID: Long, uGroupID: Long, type: Long) {
            if (desktopService.isDesktopShareBySelf()) {
                launch { notifyDesktopShareStarted(this@FloatViewService) }
            }
        }

        override fun onRobShareStatus(streamId: Long) {
            launch { notifyRobShareStatus(this@FloatViewService) }
        }
    }

    private val meetingCallBack = object : MeetingServiceCallBack {
        override fun onQuit(reason: QuitReason?) {
            callbackList.forEach { it.release() }
        }
    }

    init {
        desktopService.addDesktopCallback(desktopCallBack)
        meetingService.addMeetingCallback(meetingCallBack)
    }

    fun addFloatServiceCallback(callback: FloatServiceCallback) {
        if (!callbackList.contains(callback)) {
            callbackList.add(callback)
        }
    }

    fun showFloatView(context: Context, callback: IFloatWindowCallback) {
        floatManager.showShareStopView(context, callback)
        floatManager.showFloatView()
    }

    fun hideFloatView() {
        floatManager.hideFloatView()
    }

    fun showShareStopView(context: Context, callback: IFloatWindowCallback) {
        floatManager.showShareStopView(context, callback)
    }

    fun hideStopShareFloatView() {
        floatManager.hideShareStopFloatView()
    }

    fun stopShare() {
        desktopService.stopShareMyDesktop()
    }

    fun stopShareDesktop() {
        desktopShareService.stopShareDesktop()
    }

    override fun release() {
        desktopService.removeDesktopCallback(desktopCallBack)
        meetingService.removeMeetingCallback(meetingCallBack)
        // the quit releases the meeting's services before its onQuit: the float window manager lets go here
        callbackList.forEach { it.release() }
        callbackList.clear()
        floatManager.release()
        super.release()
    }
}
