/*
 * ViewModel behind an advanced meeting settings page: it reads and writes the future-mute audio
 * option, two host-local meeting switches and the self-unmute permission, and tells the page when
 * to close. Four service callbacks are registered in init and removed in onCleared, and they feed
 * the LiveData fields the view observes. The host-local setters copy the current settings, change
 * one field, then save, apply and push them as config item 161, and a change to item 161 from the
 * meeting triggers a refresh. setAllowUnMute writes the mute-all state, the role list, item 40 and
 * the conference settings one after another.
 */
package com.cydelix.meeting.advanced.vm

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.sellelor.common.livedata.DefaultEventLiveData
import com.sellelor.common.mvvm.mvvm.BaseViewModel
import com.sellelor.common.utils.LogUtil
import com.google.gson.Gson
import com.cydelix.meeting.bean.SettingBean
import com.cydelix.meeting.bizeditor.BizService
import com.cydelix.meeting.settings.HostLocalMeetingSettings
import com.cydelix.meeting.settings.HostLocalSettingsStore
import com.cydelix.meeting.settings.HostLocalSettingsSync
import com.cydelix.service.AudioService
import com.cydelix.service.ConfigService
import com.cydelix.service.ServiceManager
import com.cydelix.service.bean.AudioConfigSetting
import com.cydelix.service.bean.GNetUser
import com.cydelix.service.bean.UserCustomizedRole
import com.cydelix.service.meeting.MeetingService
import com.cydelix.service.meeting.MeetingServiceCallBack
import com.cydelix.service.user.UserService
import com.cydelix.service.user.UserServiceCallBack
import com.tang.meetingsdk.bean.MeetingStatus
import org.json.JSONObject

class AdvancedSettingViewModel : BaseViewModel() {
    companion object {
        const val TAG = "AdvancedSettingViewModel"
    }

    /**
     * Resolved lazily, but init calls all three, so they are fetched when the ViewModel is
     * constructed.
     */
    private val audioService by lazy { ServiceManager.getService<AudioService>() }
    private val meetingService by lazy { ServiceManager.getService<MeetingService>() }
    private val userService by lazy { ServiceManager.getService<UserService>() }

    /**
     * Only ever set to true: on disconnect, before quit, or when the local user is no longer
     * master or joint host.
     */
    val closePageLiveData: DefaultEventLiveData<Boolean> = DefaultEventLiveData()
    /**
     * Receives the error code when an audio config write fails and 0 when the audio config
     * changes.
     */
    val configSetResultLiveData = DefaultEventLiveData<Long>()
    val reliveMuteLiveData = MutableLiveData<Boolean>()
    /**
     * A payload-free signal sent with postValue, so it can be raised from any thread, telling the
     * view to re-read the host-local switches.
     */
    val hostLocalSettingsRefresh = MutableLiveData<Unit>()
    /**
     * Receives 1 when pushing config item 161 is refused.
     */
    val hostLocalSettingResultLiveData = DefaultEventLiveData<Long>()

    private val audioCallBack = object : AudioService.AudioServiceCallBack {
        override fun onConfigSetFail(errorCode: Long) {
            LogUtil.i(TAG, "onConfigSetFail errorCode: $errorCode")
            configSetResultLiveData.setData(errorCode)
        }

        override fun onConfigSettingChange(config: AudioConfigSetting) {
            LogUtil.i(TAG, "onConfigSettingChange: ${config.future_mute}")
            configSetResultLiveData.setData(0)
        }
    }

    private val meetingCallBack = object : MeetingServiceCallBack {
        override fun onStatusChanged(status: MeetingStatus) {
            when (status) {
                MeetingStatus.STATUS_DISCONNECTED -> {
                    closePageLiveData.setData(true)
                }

                else -> {
                    //do nothing
                }
            }
        }

        override fun onBeforeQuit() {
            closePageLiveData.setData(true)
        }

        override fun configDataItemChanged(key: Long, oldValue: String?, newValue: String?) {
            // Only key 161 is watched, the same item applyHostLocalSettings writes, so changes
            // made elsewhere also redraw this page.
            if (key == 161L) {
                hostLocalSettingsRefresh.postValue(Unit)
            }
        }
    }

    private val userCallBack = object : UserServiceCallBack {
        override fun onHostChanged(oldUser: GNetUser?, newUser: GNetUser?) {
            // Only host changes involving the local user count, and the page closes only if the
            // user is now neither master nor joint host. For example, handing host to someone else
            // without a joint-host role closes the page.
            if ((oldUser?.isMySelf == true || newUser?.isMySelf == true) &&
                !userService.self.isRoleMasterOrJoinHost) {
                closePageLiveData.setData(true)
            }
        }

        override fun onJointHostChanged(user: GNetUser, isJointHost: Boolean) {
            // Changes to other users are ignored.
            if (user.isMySelf && !user.isRoleMasterOrJoinHost) {
                closePageLiveData.setData(true)
            }
        }
    }

    private val configSyncCallback = object : ConfigService.ConfigSyncCallBack {
        override fun onReliveMuteChanged(enable: Boolean) {
            // Uses setValue, so this callback has to arrive on the main thread.
            reliveMuteLiveData.value = enable
        }
    }

    val isFutureMute: Boolean
        get() {
            // A missing config reads as not muted.
            val data = audioService.getConfigSetting()
            return data?.future_mute == 1
        }

    /**
     * Sends a newly built AudioConfigSetting with only future_mute assigned. The return value only
     * says whether the request was accepted, and the result comes later through audioCallBack.
     */
    fun setFutureMute(isMuted: Boolean): Boolean {
        val data = AudioConfigSetting()
        data.future_mute = if (isMuted) 1 else 0
        return audioService.updateConfigSetting(data)
    }

    /**
     * Shown only to the master and only when BizService is not enabled.
     */
    val isShowHostLocalSettings: Boolean
        get() = ConfigService.isSelfMaster && !BizService.isEnabled()

    var isAutoUnmuteOnShare: Boolean
        get() = ConfigService.getHostLocalMeetingSettings().autoUnmuteOnShare
        set(value) {
            // The other two fields are copied from the current settings so that only
            // autoUnmuteOnShare changes. shareFullScreenAuto passes through unchanged.
            val old = ConfigService.getHostLocalMeetingSettings()
            applyHostLocalSettings(
                HostLocalMeetingSettings(
                    jointHostFollowsMuteAll = old.jointHostFollowsMuteAll,
                    autoUnmuteOnShare = value,
                    shareFullScreenAuto = old.shareFullScreenAuto
                )
            )
        }

    var isJointHostFollowsMuteAll: Boolean
        get() = ConfigService.getHostLocalMeetingSettings().jointHostFollowsMuteAll
        set(value) {
            // Mirrors isAutoUnmuteOnShare: only jointHostFollowsMuteAll takes the new value.
            val old = ConfigService.getHostLocalMeetingSettings()
            applyHostLocalSettings(
                HostLocalMeetingSettings(
                    jointHostFollowsMuteAll = value,
                    autoUnmuteOnShare = old.autoUnmuteOnShare,
                    shareFullScreenAuto = old.shareFullScreenAuto
                )
            )
        }

    /**
     * Saves the two business flags locally, applies the full settings, then pushes their JSON as
     * item 161. If the push returns false, the settings are re-read from the meeting config, 1 is
     * reported and a refresh is signalled so the switches show the restored values.
     */
    private fun applyHostLocalSettings(newSettings: HostLocalMeetingSettings) {
        HostLocalSettingsStore.saveBusinessSettings(
            newSettings.jointHostFollowsMuteAll,
            newSettings.autoUnmuteOnShare
        )
        ConfigService.applyHostLocalMeetingSettings(newSettings)
        if (!meetingService.setConfigDataItem(
                161L,
                newSettings.toConfigJson()
            )
        ) {
            HostLocalSettingsSync.refreshFromMeetingConfig()
            hostLocalSettingResultLiveData.setData(1)
            hostLocalSettingsRefresh.postValue(Unit)
        }
    }

    val isEnableSelfUnMute: Boolean
        /**
         * 开启解除静音权限
         */
        get() = ConfigService.canReliveMute()

    /**
     * muteAll is always issued. The role and settings writes below run only when the local user
     * has a role array.
     */
    fun setAllowUnMute(canUnMute: Boolean) {
        userService.muteAll(canUnMute)
        /**
         * 修改主持人角色的权限配置信息
         * #4 配置项的值为角色名称字符串列表，中间用＂;＂分隔，空字符串会被去掉
         */
        val roleSet = userService.self.userCustomizedRoleArr
            ?.filter { it.isNotEmpty() }
            ?.toMutableList()
        // Example: roles [ROLE_HOST, "", ROLE_SPEAKER] with canUnMute true become
        // [ROLE_ENABLE_SELF_UNMUTE]. With canUnMute false the list ends up empty, and item 4 is
        // set to an empty string.
        if (roleSet != null) {
            roleSet.remove(UserCustomizedRole.ROLE_HOST)//去掉host角色
            roleSet.remove(UserCustomizedRole.ROLE_SPEAKER)//去掉speaker权限
            val permissionSet = UserCustomizedRole.ROLE_ENABLE_SELF_UNMUTE
            if (canUnMute) {
                // The contains check keeps the permission from appearing twice.
                if (!roleSet.contains(permissionSet)) {
                    roleSet.add(permissionSet)
                }
            } else {
                roleSet.remove(permissionSet)
            }
            val userRoles = TextUtils.join(";", roleSet)
            meetingService.setConfigDataItem(4, userRoles)
            // Item 40 is written as "1" whatever canUnMute is.
            meetingService.setConfigDataItem(40, "1")
            /**
             * 同步更新会议设置中的 relieveMute
             */
            ConfigService.getMeetingSettings()?.let {
                val oldSettingsJson = JSONObject(it)
                val conferenceset = oldSettingsJson.optJSONObject("conferenceset")
                conferenceset?.let { jsonObject ->
                    val newJsonObject = JSONObject()
                    // Flattens each conferenceset entry to its "v" value. For example,
                    // {"a":{"v":2,"h":true}} becomes {"a":2}, and an entry without "v" is left
                    // out, because putting null removes the key.
                    val iterator = jsonObject.keys()
                    while (iterator.hasNext()) {
                        val key = iterator.next()
                        val xxx = jsonObject.opt(key) as JSONObject?
                        newJsonObject.put(key, xxx?.opt("v"))
                    }
                    // relieveMute is then replaced by a plain 1 or 0 before the result is written
                    // as item 74.
                    newJsonObject.remove("relieveMute")
                    newJsonObject.put("relieveMute", if (canUnMute) 1 else 0)//直接写入值，去状态化
                    meetingService.setConfigDataItem(74, newJsonObject.toString())
                }
                // Second write: if relieveMute exists, a patch carrying v as a string plus its
                // current h and l flags (false when missing) is sent through updateSetting
                // together with the original settings string.
                val relieveMute = conferenceset?.optJSONObject("relieveMute")
                if (relieveMute != null) {
                    val value = JSONObject().apply {
                        put("v", if (canUnMute) "1" else "0")
                        put("h", relieveMute.optBoolean("h"))
                        put("l", relieveMute.optBoolean("l"))
                    }
                    val body = JSONObject().apply {
                        put("conferenceset", JSONObject().apply {
                            put("relieveMute", value)
                        })
                    }
                    meetingService.updateSetting(it, body.toString())
                }
            }
        }
    }

    val isShowAllowUnMute: Boolean
        get() {
            // Hidden whenever BizService is enabled.
            if(BizService.isEnabled()) return false

            try {
                ConfigService.getMeetingSettings()?.let {
                    // When relieveMute.l is true, visibility follows v == "1". For example, l=true
                    // and v="0" hides the option. Missing settings, l not true or a parse error
                    // all fall through to showing it.
                    val bean = Gson().fromJson(it, SettingBean::class.java)
                    bean?.conferenceset?.relieveMute?.let { status ->
                        if (status.l == true) {
                            return status.v == "1"
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return true
        }

    val isTemplateMeeting: Boolean
        get() = ConfigService.isTemplateMeeting()

    /**
     * Registration order does not matter, but every callback added here must be removed in
     * onCleared.
     */
    init {
        audioService.addAudioServiceCallbackList(audioCallBack)
        meetingService.addMeetingCallback(meetingCallBack)
        userService.addUserCallback(userCallBack)
        ConfigService.addSyncConfigCallback(configSyncCallback)
    }

    /**
     * Removing the callbacks stops services from updating LiveData of a cleared ViewModel.
     */
    override fun onCleared() {
        super.onCleared()
        audioService.removeAudioServiceCallbackList(audioCallBack)
        meetingService.removeMeetingCallback(meetingCallBack)
        userService.removeUserCallback(userCallBack)
        ConfigService.removeSyncConfigCallback(configSyncCallback)
    }

}
