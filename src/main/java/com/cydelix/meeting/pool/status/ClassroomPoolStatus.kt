/*
 * Counts the meeting as active only while the current mode's modeType is 8; the template is never
 * active.
 */
package com.cydelix.meeting.pool.status

import com.cydelix.service.ConfigService

class ClassroomPoolStatus : PoolStatus() {

    override fun isMeetingActive(): Boolean {
        return ConfigService.getCurrentMode()?.modeType == 8
    }

    override fun isTemplateActive(): Boolean {
        return false
    }
}
