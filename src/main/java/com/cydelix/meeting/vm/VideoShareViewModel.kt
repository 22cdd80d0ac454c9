/*
 * Starts and stops camera preview and starts sharing the configured camera. If sharing fails, it
 * sends a cameraError message to one user. Services are looked up lazily on first use.
 */
package com.cydelix.meeting.vm

import com.sellelor.common.mvvm.mvvm.BaseViewModel
import com.cydelix.sdk.widget.TangGLSurfaceView
import com.cydelix.service.ConfigService
import com.cydelix.service.DeviceService
import com.cydelix.service.ServiceManager.getService
import com.cydelix.service.VideoService
import com.cydelix.service.meeting.MeetingService
import com.cydelix.service.user.UserService
import org.json.JSONObject

class VideoShareViewModel : BaseViewModel() {

    private val deviceService : DeviceService by lazy { getService<DeviceService>() }
    private val videoService : VideoService by lazy { getService<VideoService>() }

    /**
     * Any value of zero or below counts as unset, so the master user is messaged instead.
     */
    var fromUser: Long = -1
    fun startPreView(surfaceView: TangGLSurfaceView, callBack: (Boolean) -> Unit) {
        deviceService.startPreView(surfaceView) { ret: Boolean -> callBack(ret) }
    }

    fun startVideoShare() {
        if (!videoService.startShare(ConfigService.cameraId)) {
            val userService = getService<UserService>()
            val meetingService = getService<MeetingService>()
            // For example, fromUser -1 with master userId 7 targets 7, and with no master nothing
            // is sent.
            val fromUser = fromUser.takeIf { it > 0 } ?: userService.master?.userId
            fromUser?.let {
                //发送信令
                val json=JSONObject()
                json.put("userId",userService.self.userId)
                json.put("deviceid",ConfigService.cameraId)
                json.put("errorStatus",4)
                // The text is "cameraError," followed by the JSON, sent to a one-element recipient
                // list.
                meetingService.sendCustomMessage(arrayListOf(it),"cameraError,${json}")
            }
        }
    }

    fun stopPreview() {
        deviceService.stopPreView()
    }
}
