/*
 * Pool status that can be forced active: active() sets a force flag that makes isMeetingActive
 * true whatever the mode, otherwise modeType 4 decides; the template is never active.
 */
package com.cydelix.meeting.pool.status

import com.cydelix.service.ConfigService

class DataPoolStatus : PoolStatus() {

    var isForceActive = false
        private set
    @JvmName("isForceActiveFun") fun isForceActive() = isForceActive

    override fun active() {
        isForceActive = true
        isActive = true
    }

    /**
     * Clears only the force flag and leaves isActive as it is, unlike inActive().
     */
    fun disableForceActive() {
        isForceActive = false
    }

    override fun inActive() {
        isForceActive = false
        isActive = false
    }

    override fun isMeetingActive(): Boolean {
        if (isForceActive) {
            return true
        }
        return if (ConfigService.getCurrentMode() != null){
            ConfigService.getCurrentMode()?.modeType == 4
        } else {
            false
        }
    }

    override fun isTemplateActive(): Boolean {
        return false
    }

}
