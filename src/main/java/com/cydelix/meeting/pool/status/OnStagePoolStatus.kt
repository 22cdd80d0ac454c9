/*
 * Reports the meeting active only at modeType 9; the template is never active.
 */
package com.cydelix.meeting.pool.status

import com.cydelix.service.ConfigService

class OnStagePoolStatus : PoolStatus() {
    override fun isMeetingActive(): Boolean {
        return ConfigService.getCurrentMode()?.modeType == 9
    }

    override fun isTemplateActive(): Boolean {
        return false
    }

}
