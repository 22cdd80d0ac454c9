/*
 * Every property and function in this interface has a default body (empty string, false, 0 or
 * no-op), so an implementer overrides only what it supplies. Meeting status is forwarded to each
 * listener in SettingsApi.listeners. The set methods turn integer media options into strings and
 * persist them through SettingsApi.save under the matching ISettingsLocal.Attribute.
 */
package com.sellelor.settings.api

import com.sellelor.settings.SettingsApi

interface ISettingsProxy {
    val settingApiUrl : String
        get() = ""

    val eamsApiUrl : String
        get() = ""
    val templateApiUrl : String
        get() = ""
    fun phoneLoaded(): Boolean {
        return false
    }

    val sessionId : String
        get() = ""
    val isSelfMaster : Boolean
        get() = false
    val pbxDirectNumber : String
        get() = ""
    /**
     * The default 0 feeds the ISettingsCache key, giving "0_key_settings".
     */
    val userId : Int
        get() = 0
    val isConferenceCreated : Boolean
        get() = false

    val isLogined : Boolean
        get() = false // 用户是否已登陆

    val meetingSettings : String
        get() = ""

    val isSupportSuppressNoise : Boolean
        get() = false

    /**
     * Default does nothing; implementers override it to react to saved settings.
     */
    fun onSettingsUpdated() {

    }

    fun onMeetingStatus(status: Int) {
        // Listeners are called synchronously, in collection order, on the caller's thread.
        SettingsApi.listeners.forEach {
            it.onStatus(status)
        }
    }

    fun dispatchSyncConfigChanged(confSet: String, newConfSet: String, changeSet: String) {

    }

    fun setVideoDisplayMode(displayMode: Int) {
        SettingsApi.save(ISettingsLocal.Attribute.videoModeType, displayMode.toString())
    }

    fun setVideoMirrorMode(mirrorMode: Int) {
        // The mirror mode is stored under the monitorMode attribute, key "monitorMode", whose
        // default is "1".
        SettingsApi.save(ISettingsLocal.Attribute.monitorMode, mirrorMode.toString())
    }

    fun setAudioEchoCancellation(flag: Int) {
        SettingsApi.save(ISettingsLocal.Attribute.audioEchoCancellation, flag.toString())
    }

    fun setAudioSuppressNoiseLevel(level: Int) {
        SettingsApi.save(ISettingsLocal.Attribute.audioSuppressNoiseLevel, level.toString())
    }

    fun setShareDesktopAndVideo(enable: Int) {
        SettingsApi.save(ISettingsLocal.Attribute.shareDesktopAndVideo, enable.toString())
    }

    fun setCallClientRing(enable: Int) {
        SettingsApi.save(ISettingsLocal.Attribute.callClientRing, enable.toString())
    }
}
