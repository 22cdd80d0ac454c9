/*
 * Supplies the audio manager by reading it from the TangService singleton on every call; INSTANCE
 * shares one supplier.
 */
package com.cydelix.service.meeting

import com.cydelix.sdk.manager.AudioManager
import com.cydelix.sdk.manager.TangService

internal class MeetingServiceAudioManager internal constructor() : () -> AudioManager {

    override fun invoke(): AudioManager = TangService.getInstance().audioManager

    companion object {
        @JvmField
        val INSTANCE = MeetingServiceAudioManager()
    }
}
