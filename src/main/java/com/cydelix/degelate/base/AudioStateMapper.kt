/*
 * Translates a raw GNetUser.AudioStatus code into the AudioState enum that the item interfaces
 * receive; any code that matches none of the seven listed constants falls back to AudioState.NONE.
 */
package com.cydelix.degelate.base

import com.cydelix.service.bean.GNetUser

object AudioStateMapper {

    fun mapAudioState(audioStatus: Long):AudioState{
        return when(audioStatus) {
            GNetUser.AudioStatus.NONE -> AudioState.NONE
            // VOIP_ON becomes VOIP_OPEN; every other branch keeps its name.
            GNetUser.AudioStatus.VOIP_ON -> AudioState.VOIP_OPEN
            GNetUser.AudioStatus.VOIP_SELF_MUTE -> AudioState.VOIP_SELF_MUTE
            GNetUser.AudioStatus.VOIP_MASTER_MUTE -> AudioState.VOIP_MASTER_MUTE

            GNetUser.AudioStatus.PHONE_OPEN -> AudioState.PHONE_OPEN
            GNetUser.AudioStatus.PHONE_SELF_MUTE -> AudioState.PHONE_SELF_MUTE
            GNetUser.AudioStatus.PHONE_MASTER_MUTE -> AudioState.PHONE_MASTER_MUTE

            else -> AudioState.NONE
        }
    }


}
