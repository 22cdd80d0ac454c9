/*
 * Wraps the meeting SDK's audio manager for the app. Construction registers a meeting callback and
 * an audio callback with the SDK, and SDK audio events are then fanned out to a list of app-level
 * AudioServiceCallBack listeners. Call, hangup, mute, VoIP, keep-alive and config operations
 * delegate to audioManager and report false or null when the SDK side is absent. A shared isQuit
 * flag, set from the meeting callback, makes most operations short-circuit once the meeting is
 * quitting. Config settings travel to and from the SDK as JSON via Gson, speaker and route control
 * go to AudioRouterManager, and release() undoes the registrations.
 */
package com.cydelix.service

import android.media.projection.MediaProjection
import android.os.Build
import com.sellelor.common.utils.LogUtil
import com.google.gson.Gson
import com.cydelix.sdk.audiorouter.AudioRouterManager
import com.cydelix.sdk.callback.AudioCallBack
import com.cydelix.sdk.callback.MeetingCallBack
import com.cydelix.sdk.manager.TangService
import com.cydelix.service.base.IAudioService
import com.cydelix.service.bean.AudioConfigSetting
import com.cydelix.service.bean.GNetUser
import com.tang.meetingsdk.BreakoutRoomMuteState
import com.tang.meetingsdk.PhoneInfo
import com.tang.meetingsdk.PhoneInfoList
import com.tang.meetingsdk.VariantValue
import java.util.concurrent.CopyOnWriteArrayList

class AudioService : IAudioService() {

    companion object {
        const val TAG = "AudioService"
    }

    /**
     * Both managers are looked up from the TangService singleton on first use only; every caller
     * reaches them through ?. and falls back to false or null.
     */
    private val meetingManager by lazy { TangService.getInstance().meetingManager }
    private val audioManager by lazy { TangService.getInstance().audioManager }

    /**
     * A copy-on-write list lets SDK callbacks iterate a snapshot while listeners are added or
     * removed, without ConcurrentModificationException.
     */
    private val audioCallBackList = CopyOnWriteArrayList<AudioServiceCallBack>()

    /**
     * Holds the last non-null projection given to startShareSystemSound, so a later call without
     * an argument can reuse it; only releaseMediaProject clears it.
     */
    private var mMediaProjection: MediaProjection? = null

    /**
     * Becomes true on OnBeforeQuit and is never reset here, so after quitting the guarded
     * operations return false or null without touching the SDK.
     */
    private var isQuit = false

    private val meetingCallback = object : MeetingCallBack() {

        override fun OnBeforeQuit() {
            isQuit = true
        }
    }

    /**
     * Bridges SDK audio events to app listeners; most handlers log and forward to each registered
     * listener, while several handlers are empty and drop their events.
     */
    private val audioCallBack = object : AudioCallBack() {

        override fun OnBreakoutRoomMuteStateNotify(roomId: Long, mutestate: BreakoutRoomMuteState?) {
            audioCallBackList.forEach {
                it.onBreakoutRoomMuteStateNotify(roomId, mutestate)
            }
        }

        override fun OnInvalidPhoneCall(phoneNumber: MutableList<String>) {
            LogUtil.i(TAG, "OnInvalidPhoneCall $phoneNumber")
            audioCallBackList.forEach {
                it.onInvalidPhoneCall(phoneNumber)
            }
        }

        override fun OnSelfAudioStatusChanged(
            uOperatorID: Long,
            audioStatusNew: Long,
            audioStatusOld: Long,
            unmuteConfim: Long
        ) {
            LogUtil.i(
                TAG,
                "OnSelfAudioStatusChanged, operator: $uOperatorID, audioStatusNew: $audioStatusNew, audioStatusOld: $audioStatusOld, confirm:$unmuteConfim"
            )
            audioCallBackList.forEach {
                // The SDK passes new before old, but the listener takes old before new, so the
                // order is swapped here; unmuteConfim becomes true only when it equals 1, e.g. 0
                // or 2 give false.
                it.onSelfAudioStatusChanged(uOperatorID, audioStatusOld, audioStatusNew, unmuteConfim == 1L)
            }
        }

        override fun onCallFailed(res: String?, errorCode: Long) {
            LogUtil.i(TAG, "call failed $res")
            audioCallBackList.forEach {
                it.onCallFailed(res, errorCode)
            }
        }

        override fun onCallSuccess(res: String?) {
            LogUtil.i(TAG, "call success $res")
            audioCallBackList.forEach {
                it.onCallSuccess(res)
            }
        }

        override fun OnSetPhoneUserHandUpStatus(status: Long) {

        }

        override fun onSpeakingStatus(status: Long) {
            LogUtil.i(TAG, "onSpeakingStatus $status")
            audioCallBackList.forEach {
                it.onSpeakingStatus(status)
            }
        }

        override fun onMicrophoneAccess(enable: Long) {

        }

        override fun onEnableHearInMuteResult(id: Long, enable: Boolean) {

        }

        override fun onEnableBroadcastToneResult(id: Long, enable: Boolean) {

        }

        override fun OnUpdateConfigSettingFailed(result: Long, configSetting: String?) {
            LogUtil.i(TAG, "OnUpdateConfigSettingFailed errorCode: $result  ,pConfigSetting: $configSetting")
            audioCallBackList.forEach {
                it.onConfigSetFail(result)
            }
        }

        override fun OnUpdateConfigSettingSucceed(configSetting: String?) {
            LogUtil.i(TAG, "OnUpdateConfigSettingSucceed: $configSetting")
            // A null string is ignored; a parse failure is caught and printed, and a null parse
            // result is skipped, so listeners only hear about settings that deserialize.
            configSetting?.let { config ->
                try {
                    val data: AudioConfigSetting? = gson.fromJson(config, AudioConfigSetting::class.java)
                    data?.let {
                        audioCallBackList.forEach {
                            it.onConfigSettingChange(data)
                        }
                    }
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
        }

        override fun onMuteResError(errorCode: Int) {
            LogUtil.i(TAG, "onMuteResError $errorCode")
            audioCallBackList.forEach {
                it.onMuteResError(errorCode)
            }
        }

        override fun OnShareSystemSound(result: Int) {
            LogUtil.i(TAG, "OnShareSystemSound, $result")
        }
    }

    /**
     * Registering here means events flow from the moment the service exists; the watermark state
     * is applied once from ConfigService at construction.
     */
    init {
        meetingManager?.addMeetingCallBackList(meetingCallback)
        audioManager?.addAudioCallBackList(audioCallBack)
        enableAudioWaterMark(ConfigService.enableAudioWatermark())
    }


    private val gson by lazy { Gson() }

    override fun call(uDataUserID: Long, pPhoneNumber: String, pName: String?): Boolean {
        LogUtil.i(TAG, "do user call $uDataUserID, $pPhoneNumber, $pName")
        if (isQuit) {
            return false
        }
        return audioManager?.call(uDataUserID, pPhoneNumber, pName) ?: false
    }

    override fun call(phoneInfoList: List<PhoneInfo>): Boolean {
        if (isQuit) {
            return false
        }
        // Each entry is copied into a new PhoneInfo inside the SDK's PhoneInfoList, carrying only
        // id, phone and name; an empty input still reaches the SDK as an empty list.
        val list = PhoneInfoList()
        phoneInfoList.forEach {
            val info = PhoneInfo()
            info.id = it.id
            info.phone = it.phone
            info.name = it.name
            list.Add(info)
        }
        return audioManager?.call(list) ?: false
    }

    /**
     * Unlike call, logging happens only after the quit check; delegates to the two-argument
     * overload with disconnectAudio false.
     */
    override fun hangup(pPhoneNumber: String): Boolean {
        if (isQuit) {
            return false
        }
        LogUtil.i(TAG, "do hangup call $pPhoneNumber")
        return hangup( pPhoneNumber, false)
    }



    /**
     * Delegates to the list overload with disconnectAudio false.
     */
    override fun hangup(phoneInfoList: List<PhoneInfo>): Boolean {
        if (isQuit) {
            return false
        }
        return hangup( phoneInfoList, false)
    }

    override fun hangup(phoneInfoList: List<PhoneInfo>, disconnectAudio: Boolean): Boolean {
        if (isQuit) {
            return false
        }
        val list = PhoneInfoList()
        phoneInfoList.forEach {
            val info = PhoneInfo()
            info.id = it.id
            info.phone = it.phone
            info.name = it.name
            list.Add(info)
        }
        return audioManager?.hangup(list, disconnectAudio) ?: false
    }

    override fun hangup(pPhoneNumber: String, disconnectAudio: Boolean): Boolean {
        if (isQuit) {
            return false
        }
        return audioManager?.hangup(pPhoneNumber, disconnectAudio) ?: false
    }

    override fun renamePhoneUser(user: GNetUser, destName: String): Boolean {
        if (isQuit) {
            return false
        }
        return audioManager?.updatePhoneUserName(user.userId, destName) ?: false
    }

    override fun muteAll(): Boolean {
        if (isQuit) {
            return false
        }
        return audioManager?.muteAll() ?: false
    }

    override fun muteAllByRoom(roomId: Long): Boolean {
        // A room id of zero or below is rejected locally, e.g. muteAllByRoom(0) returns false
        // without calling the SDK.
        if (isQuit || roomId <= 0) {
            return false
        }
        return audioManager?.muteAllByRoom(roomId) ?: false
    }

    override fun muteUser(id: Long): Boolean {
        if (isQuit) {
            return false
        }
        LogUtil.i(TAG, "mute user $id")
        // A single id is wrapped in a one-element list so it uses the same SDK entry point as
        // muteUsers.
        return audioManager?.muteUser(arrayListOf(id)) ?: false
    }

    override fun muteUsers(idList: List<Long>): Boolean {
        if (isQuit) {
            return false
        }
        return audioManager?.muteUser(idList) ?: false
    }

    override fun muteOutput(): Boolean {
        if (isQuit) {
            return false
        }
        return audioManager?.muteOutput() ?: false
    }

    override fun startVoip(): Boolean {
        if (isQuit) {
            return false
        }
        return audioManager?.startVoIP() ?: false
    }

    override fun stopVoip(): Boolean {
        if (isQuit) {
            return false
        }
        return audioManager?.stopVoIP() ?: false
    }

    override fun unMuteAll(): Boolean {
        if (isQuit) {
            return false
        }
        return audioManager?.unMuteAll() ?: false
    }

    override fun unMuteAllByRoom(roomId: Long): Boolean {
        // Same local room id check as muteAllByRoom.
        if (isQuit || roomId <= 0) {
            return false
        }
        return audioManager?.unMuteAllByRoom(roomId) ?: false
    }

    override fun unMuteUser(id: Long): Boolean {
        if (isQuit) {
            return false
        }
        LogUtil.i(TAG, "unmute user $id")
        return audioManager?.unMuteUser(arrayListOf(id)) ?: false
    }

    override fun unMuteUsers(idList: List<Long>): Boolean {
        if (isQuit) {
            return false
        }
        return audioManager?.unMuteUser(idList) ?: false
    }

    override fun unMuteOutput(): Boolean {
        if (isQuit) {
            return false
        }
        return audioManager?.unMuteOutput() ?: false
    }

    override fun keepLive(isKeep: Boolean): Boolean {
        if(isQuit) {
            return false
        }
        return audioManager?.keepAlive(isKeep) ?: false
    }

    override fun isAllMuted(): Boolean {
        if (isQuit) {
            return false;
        }
        // The SDK fills the "muteAll" property into this holder; if audioManager is null, whatever
        // the freshly created VariantValue holds is returned.
        val valuePr = VariantValue();
        audioManager?.getPropertyValue("muteAll", valuePr);
        return valuePr.getM_bVal();
    }

    override fun getConfigSetting(): AudioConfigSetting? {
        if (isQuit) {
            return null
        }
        // A null or empty SDK string yields null, and malformed JSON is caught and also yields
        // null, so callers cannot tell an absent setting from a parse error.
        return try {
            val config = audioManager?.GetConfigSetting() ?: ""
            if (config.isNotEmpty()) {
                gson.fromJson(config, AudioConfigSetting::class.java)
            } else {
                null
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
    }

    /**
     * True means only that the SDK accepted the request; the outcome arrives later through
     * OnUpdateConfigSettingSucceed or OnUpdateConfigSettingFailed, which notify listeners.
     * Serialization errors are caught and return false.
     */
    override fun updateConfigSetting(pConfigSetting: AudioConfigSetting): Boolean {
        if (isQuit) {
            return false
        }
        return try {
            val config = gson.toJson(pConfigSetting)
            if (config.isNullOrEmpty()) {
                false
            } else {
                audioManager?.UpdateConfigSetting(config) ?: false
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            false
        }
    }


    /**
     * The speaker and route methods below skip the isQuit check and act on AudioRouterManager
     * directly.
     */
    fun closeSpeaker() {
        LogUtil.i(TAG, "close speaker")
        AudioRouterManager.getInstance().enableLoudSpeaker(false)
    }

    fun openSpeaker() {
        AudioRouterManager.getInstance().enableLoudSpeaker(true)
    }

    /**
     * The property's getter gets a distinct JVM name, because the default getter name would clash
     * with the isSpeakerOn() function's JVM signature.
     */
    @get:JvmName("isSpeakerOnValue") val isSpeakerOn get() = isSpeakerOn()
    fun isSpeakerOn(): Boolean {
        return AudioRouterManager.getInstance().isSpeakerphoneOn()
    }

    /**
     * Passed straight to the SDK without the isQuit guard.
     */
    fun incomingPhoneCallStatusChanged(incomingCall: Long) {
        audioManager?.incomingPhoneCallStatusChanged(incomingCall)
    }

    fun resetAudioRoute() {
        AudioRouterManager.getInstance().resetAudioRoute();
    }

    fun calibrationAudioRoute() {
        AudioRouterManager.getInstance().calibrationAudioRoute()
    }

    /**
     * A null listener is ignored and a listener already present is not added again, so each
     * listener gets one notification per event.
     */
    fun addAudioServiceCallbackList(callback: AudioServiceCallBack?) {
        callback?.let {
            if (!audioCallBackList.contains(it)) {
                audioCallBackList.add(it)
            }
        }
    }

    /**
     * Removing a null or unregistered listener does nothing.
     */
    fun removeAudioServiceCallbackList(callback: AudioServiceCallBack?) {
        if (audioCallBackList.contains(callback)) {
            audioCallBackList.remove(callback)
        }
    }

    override fun getMusicShareUserIds(): List<Long>? {
        if (isQuit) {
            return null;
        }
        return audioManager?.getMusicShareUserIds()
    }


    /**
     * Not guarded by isQuit; the watermark id comes from ConfigService.cmdline and falls back to 0
     * when cmdline or awmid is null.
     */
    fun enableAudioWaterMark(enable: Boolean): Boolean {
        LogUtil.i(TAG, "enableAudioWaterMark $enable, awmid: ${ConfigService.cmdline?.awmid}")
        return audioManager?.enableAudioWaterMark(enable, ConfigService.cmdline?.awmid?:0) ?: false
    }

    fun startShareSystemSound(mediaProjection: MediaProjection? = null): Boolean {
        // Below API 29 the call fails immediately; the log gives Android 10 as the minimum for
        // system audio capture.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            LogUtil.w(TAG, "share system audio is not supported before Android 10")
            return false
        }
        // A new projection replaces the stored one, while a null argument falls back to it; if
        // none was ever supplied, null is passed on to the SDK.
        if (mediaProjection != null) {
            mMediaProjection = mediaProjection
        }
        val mp = mediaProjection ?: mMediaProjection
        // VoIP mode is switched off while system sound capture starts, then restored
        AudioRouterManager.getInstance().setVoipMode(false)
        if (audioManager == null) {
            LogUtil.w(TAG, "audioManager is null")
        }
        // Both steps are attempted even if recording fails, because each result is computed before
        // the && below; the method is true only when both succeed.
        val startRecordSysSound = audioManager?.startRecordSysSound(mp) ?: false
        val startShareSystemSound = (audioManager?.startShareSystemSound() ?: false)
        LogUtil.i(
            TAG,
            "startRecordSysSound: $startRecordSysSound, startShareSystemSound: $startShareSystemSound"
        )

        // VoIP mode is restored whatever the outcome of the two SDK calls.
        AudioRouterManager.getInstance().setVoipMode(true)
        return startRecordSysSound && startShareSystemSound
    }

    /**
     * Stopping still runs after quit; only the VoIP mode switch is skipped then. The returned
     * value reflects stopShareSystemSound alone, not stopRecordSysSound.
     */
    fun stopShareSystemSound(): Boolean {
        if (!isQuit) {
            AudioRouterManager.getInstance().setVoipMode(true)
        }
        audioManager?.stopRecordSysSound()
        return audioManager?.stopShareSystemSound() ?: false
    }

    /**
     * After this, startShareSystemSound without an argument has no projection to fall back on.
     */
    fun releaseMediaProject() {
        mMediaProjection = null
    }

    /**
     * Unregisters both SDK callbacks and drops all listeners; isQuit and the stored projection are
     * left as they are.
     */
    override fun release() {
        super.release()
        meetingManager?.removeMeetingCallBackList(meetingCallback)
        audioManager?.removeAudioCallBackList(audioCallBack)
        audioCallBackList.clear()
    }

    /**
     * Every method has an empty default body, so a listener overrides only the events it needs;
     * onSelfAudioStatusChanged takes the old status before the new one.
     */
    interface AudioServiceCallBack {

        fun onCallFailed(phoneNumber: String?, errorCode: Long) {

        }

        fun onCallSuccess(phoneNumber: String?) {

        }

        fun onBreakoutRoomMuteStateNotify(roomId: Long, state: BreakoutRoomMuteState?) {

        }

        fun onInvalidPhoneCall(phoneNums: List<String>) {

        }

        fun onSelfAudioStatusChanged(
            operator: Long,
            oldStatus: Long,
            newStatus: Long,
            showConfirm: Boolean
        ) {

        }

        fun onMuteResError(errorCode: Int) {

        }

        fun onConfigSettingChange(config: AudioConfigSetting) {

        }

        fun onConfigSetFail(errorCode: Long) {

        }

        fun onSpeakingStatus(status: Long) {

        }
    }

}
