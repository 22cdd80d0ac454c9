/*
 * Active for meetings at modeType 6, and for the template when the default layout's realType is 8.
 */
package com.cydelix.meeting.pool.status

import com.cydelix.service.ConfigService

class LivePoolStatus : PoolStatus() {

    override fun isMeetingActive(): Boolean {
        return ConfigService.getCurrentMode()?.modeType == 6
    }

    override fun isTemplateActive(): Boolean {
        return bizService.getDefaultLayout()?.realType == 8
    }
}
