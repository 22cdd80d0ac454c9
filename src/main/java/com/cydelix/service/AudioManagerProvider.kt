/*
 * Function object that returns the audio manager from the TangService singleton on every call.
 */
package com.cydelix.service

import com.cydelix.sdk.manager.AudioManager
import com.cydelix.sdk.manager.TangService

object AudioManagerProvider : () -> AudioManager {
    override fun invoke(): AudioManager =
            TangService.getInstance().audioManager
}
