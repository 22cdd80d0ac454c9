/*
 * Bridges a settings module and a meeting SDK. On construction it registers a meeting-status
 * listener and pushes the stored video display, mirror and invite-ring settings into the SDK.
 * Afterwards, each setter override calls the inherited default first and then forwards the value
 * to TangSdkApp or InviteManager. The read-only properties pull values from SDKProxyManager's
 * current login info, falling back to "" or 0 when none is present. A single settings-updated
 * callback is stored in a field, replaced through setSettingsUpdated and invoked by
 * onSettingsUpdated.
 */
package com.sellelor.onemeeting.proxy

import android.app.Activity
import app.invite.InviteManager
import com.sellelor.common.utils.LogUtil
import com.sellelor.loginsdk.repository.LoginRepository
import com.sellelor.onemeeting.SDKProxyManager
import com.sellelor.settings.SettingsApi
import com.sellelor.settings.api.ISettingsLocal.Attribute
import com.sellelor.settings.api.ISettingsProxy
import com.cydelix.TangSdkApp
import com.cydelix.modules.setting.ISettingProxy
import com.cydelix.sdk.BaseResp
import com.cydelix.sdk.TangCallback
import com.cydelix.sdk.TangInterface
import com.cydelix.sdk.TangInterface.MeetingStatus
import com.cydelix.service.ConfigService

/**
 *
 * Desc 设置代理实现类
 */
class SettingsProxy : ISettingsProxy, ISettingProxy {
    /**
     * Defaults to a no-op, so onSettingsUpdated does nothing until setSettingsUpdated supplies a
     * callback.
     */
    private var settingsUpdated: () -> Unit = {}

    /**
     * Held as a field so the same callback instance that is registered with TangInterface stays
     * referenced by this proxy.
     */
    private val meetingStatusCallback: TangCallback<MeetingStatus>

    init {
        // 监听是否处于会议中
        meetingStatusCallback = TangCallback { resp: BaseResp<MeetingStatus> ->
            val status: MeetingStatus = resp.data as MeetingStatus
            // The cast above requires resp.data to be a MeetingStatus; a null or different value
            // throws instead of reaching onMeetingStatus.
            onMeetingStatus(status.status)
        }
        // The callback must be assigned before this call, because the val is only initialized
        // inside this init block.
        TangInterface.addMeetingStatusListener(meetingStatusCallback)
        // 视频显示模式
        TangSdkApp.setVideoDisplayMode(SettingsApi.get(Attribute.videoModeType).toInt())
        // 本地显示视频模式
        TangSdkApp.setVideoMirrorMode(SettingsApi.get(Attribute.monitorMode).toInt())
        // 呼叫和建议视频会议
        val callClientRing = SettingsApi.get(Attribute.callClientRing).toInt()
        // Only the stored value 1 enables invitations; 0 or any other number disables them, the
        // same rule that setCallClientRing applies.
        InviteManager.setInviteEnabled(callClientRing == 1)
    }

    override fun openSetting(activity: Activity) {
        SettingsApi.openSettingsActivity(activity)
    }

    override fun phoneLoaded(): Boolean {
        return SDKProxyManager.isEnabled()
    }

    /**
     * Login state comes only from whether SDKProxyManager currently returns login info; there is
     * no separate flag.
     */
    override val isLogined: Boolean get() {
        return SDKProxyManager.getCurrentLoginInfo() != null
    }

    override val isSelfMaster: Boolean get() {
        return ConfigService.isSelfMaster()
    }

    /**
     * Returns an empty string when there is no login info or when its meetingServer is null.
     */
    override val templateApiUrl: String get() {
        return SDKProxyManager.getCurrentLoginInfo()?.meetingServer ?: ""
    }

    override val eamsApiUrl: String get() {
        return SDKProxyManager.getCurrentLoginInfo()?.cloudServer ?: ""
    }

    override val isSupportSuppressNoise: Boolean get() {
        return TangSdkApp.isSupportSuppressNoise()
    }

    override val pbxDirectNumber: String get() {
        return SDKProxyManager.getCurrentLoginInfo()?.pbxDirectNumber ?: ""
    }

    /**
     * Any Throwable from the repository is logged and turned into null, so callers must treat null
     * as meaning no token.
     */
    override suspend fun getUmsTempToken(): String? {
        return try {
            LoginRepository.getInstance().getUmsTempToken()
        } catch (error: Throwable) {
            error.printStackTrace()
            LogUtil.e("SettingProxy", "getUmsTempToken failed", error)
            null
        }
    }

    override val meetingSettings: String get() {
        return TangInterface.getMeetingSettings()
    }

    /**
     * Returns 0 both when nobody is logged in and when the login info has no userId.
     */
    override val userId: Int get() {
        return SDKProxyManager.getCurrentLoginInfo()?.userId?.toInt() ?: 0
    }

    override val sessionId: String get() {
        return SDKProxyManager.getCurrentLoginInfo()?.sessionId ?: ""
    }

    override val isConferenceCreated: Boolean get() {
        return TangInterface.isConferenceCreated()
    }

    /**
     * Each setter runs the inherited interface default first and then applies the same value to
     * the SDK, so both sides receive it in that order.
     */
    override fun setAudioSuppressNoiseLevel(level: Int) {
        super.setAudioSuppressNoiseLevel(level)
        TangSdkApp.setAudioSuppressNoiseLevel(level)
    }

    override fun setAudioEchoCancellation(flag: Int) {
        super.setAudioEchoCancellation(flag)
        TangSdkApp.setAudioEchoCancellation(flag)
    }

    override fun setVideoDisplayMode(displayMode: Int) {
        super.setVideoDisplayMode(displayMode)
        TangSdkApp.setVideoDisplayMode(displayMode)
    }

    override fun setVideoMirrorMode(mirrorMode: Int) {
        super.setVideoMirrorMode(mirrorMode)
        TangSdkApp.setVideoMirrorMode(mirrorMode)
    }

    /**
     * Only the inherited default runs here; nothing is forwarded to the SDK for this setting.
     */
    override fun setShareDesktopAndVideo(sharedAndVideo: Int) {
        super.setShareDesktopAndVideo(sharedAndVideo)
    }

    override fun setCallClientRing(enable: Int) {
        super.setCallClientRing(enable)
        // For example, enable = 1 turns invitations on, while enable = 0 or 2 turns them off.
        InviteManager.setInviteEnabled(enable == 1)
    }

    override val settingApiUrl: String get() {
        return SDKProxyManager.getCurrentLoginInfo()?.settingsServer ?: ""
    }

    override fun dispatchSyncConfigChanged(confSet: String, newConfSet: String, changeSet: String) {
        // The three config strings are passed through to ConfigService unchanged.
        ConfigService.dispatchSyncConfigChanged(confSet, newConfSet, changeSet)
    }

    override fun onMeetingStatus(status: Int) {
        // Reached from the status listener registered in init; it only delegates to the inherited
        // default.
        super.onMeetingStatus(status)
    }

    override fun onSettingsUpdated() {
        // Invokes whichever callback was last set, or the no-op default.
        settingsUpdated()
    }

    /**
     * Replaces any earlier callback rather than adding another, so only one receiver is notified
     * at a time.
     */
    fun setSettingsUpdated(settingsUpdated: () -> Unit) {
        this.settingsUpdated = settingsUpdated
    }

}
