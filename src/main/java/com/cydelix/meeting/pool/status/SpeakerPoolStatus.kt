package com.cydelix.meeting.pool.status

import com.cydelix.service.ConfigService
import com.cydelix.service.bean.SyncMode

class SpeakerPoolStatus : PoolStatus() {

    override fun isMeetingActive(): Boolean {
        return ConfigService.getCurrentMode()?.modeType == SyncMode.MODE_SPEECH
    }

    override fun isTemplateActive(): Boolean {
        return false
    }
}
