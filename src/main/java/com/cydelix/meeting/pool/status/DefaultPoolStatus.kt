/*
 * Meeting is active with no current mode, with modeType 0, or with modeType -1 in video meeting
 * mode; template needs realType 1.
 */
package com.cydelix.meeting.pool.status

import com.cydelix.service.ConfigService

class DefaultPoolStatus : PoolStatus() {

    override fun isMeetingActive(): Boolean {
        return ConfigService.getCurrentMode() == null || ConfigService.getCurrentMode()?.modeType == 0 || ConfigService.getCurrentMode()!!.modeType == -1 && ConfigService.isVideoMeetingMode()
    }

    override fun isTemplateActive(): Boolean {
        return bizService.getDefaultLayout()?.realType == 1
    }
}
