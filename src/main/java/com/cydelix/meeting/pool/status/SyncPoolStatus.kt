/*
 * Meeting is active only when a current mode exists with modeType 5; the template never is.
 */
package com.cydelix.meeting.pool.status

import com.cydelix.service.ConfigService

class SyncPoolStatus : PoolStatus() {

    override fun isMeetingActive(): Boolean {
        return ConfigService.getCurrentMode() != null && ConfigService.getCurrentMode()?.modeType == 5
    }

    override fun isTemplateActive(): Boolean {
        return false
    }



}
