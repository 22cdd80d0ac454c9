package com.cydelix.meeting.record.layout

import com.cydelix.service.DesktopService
import com.cydelix.service.VideoService
import com.cydelix.service.WhiteboardService
import com.cydelix.service.bean.GNetUser
import com.cydelix.service.bean.HostPoolMessage
import com.cydelix.service.meeting.MeetingService

/**
 * 顶层模块ContextHelper
 */
abstract class ContextHelper {

    /**
     * Each subclass supplies these four services for the layout senders.
     */
    abstract val meetingService: MeetingService
    abstract val videoService: VideoService
    abstract val desktopService: DesktopService
    abstract val whiteboardService: WhiteboardService

    /**
     * Converts a GNetUser into the user info type carried by HostPoolMessage.
     */
    abstract fun getUserInfo(user: GNetUser): HostPoolMessage.UserInfo

}
