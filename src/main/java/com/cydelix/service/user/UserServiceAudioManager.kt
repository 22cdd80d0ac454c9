/*
 * Each invocation fetches the AudioManager from TangService.getInstance() rather than caching it.
 */
package com.cydelix.service.user

import com.cydelix.sdk.manager.AudioManager
import com.cydelix.sdk.manager.TangService

private object UserServiceAudioManager : () -> AudioManager {
    override fun invoke(): AudioManager {
        return TangService.getInstance().audioManager
    }
}
