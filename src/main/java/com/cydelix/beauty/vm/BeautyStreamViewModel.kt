/*
 * Wraps the meeting video service, which is fetched lazily from ServiceManager, to check and stop
 * the user's own video share and to switch cameras.
 */
package com.cydelix.beauty.vm

import com.sellelor.common.mvvm.mvvm.BaseViewModel
import com.cydelix.service.ServiceManager
import com.cydelix.service.video.MeetingVideoService

class BeautyStreamViewModel : BaseViewModel() {
    private val meetingVideoService: MeetingVideoService by lazy {
        ServiceManager.getService<MeetingVideoService>()
    }

    fun isVideoShare() = meetingVideoService.isSelfVideoSharing()

    fun stopShare() {
        meetingVideoService.stopShareVideo(true)
    }

    /**
     * Returns true only when toggleCamera returns 0.
     */
    fun switchCamera(newCameraId: Int? = null): Boolean {
        return meetingVideoService.toggleCamera(newCameraId) == 0
    }
}
