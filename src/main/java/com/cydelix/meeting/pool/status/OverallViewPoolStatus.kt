/*
 * Meeting is active when a current mode exists with modeType 3; the template is active when the
 * default layout's realType is 6.
 */
package com.cydelix.meeting.pool.status

import com.cydelix.service.ConfigService

class OverallViewPoolStatus : PoolStatus() {

    override fun isMeetingActive(): Boolean {
        return ConfigService.getCurrentMode() != null && ConfigService.getCurrentMode()!!.modeType == 3
    }

    override fun isTemplateActive(): Boolean {
        return bizService.getDefaultLayout()?.realType == 6
    }

}
