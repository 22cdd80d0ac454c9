/*
 * With sync on, both checks pass only for sync layout type 0; otherwise the meeting needs modeType
 * 7, and the template also needs the default layout's realType 0.
 */
package com.cydelix.meeting.pool.status

import com.cydelix.service.ConfigService

class CustomLayoutPoolStatus : PoolStatus() {

    override fun isMeetingActive(): Boolean {
        return if (ConfigService.isSyncOn()) {
            ConfigService.getSyncLayoutType() == 0
        } else {
            ConfigService.getCurrentMode()?.modeType == 7
        }
    }

    override fun isTemplateActive(): Boolean {
        return if (ConfigService.isSyncOn()) {
            ConfigService.getSyncLayoutType() == 0
        } else {
            bizService.getDefaultLayout()?.realType == 0 && ConfigService.getCurrentMode()?.modeType == 7
        }
    }
}
