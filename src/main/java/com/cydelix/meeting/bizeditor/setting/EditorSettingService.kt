/*
 * Central selector for the user-list, audio/video, other and share settings implementations.
 * Training mode takes precedence over template mode (BizService enabled), which takes precedence
 * over the default. The user-list choice is a stored var, fixed at initialization and changed only
 * through setUserListSetting, which notifies ConfigService on a change. The other three are
 * getters, evaluated again on each read so they follow the current mode. Each implementation is a
 * single held instance, so comparing references detects a real switch.
 */
package com.cydelix.meeting.bizeditor.setting

import com.sellelor.common.utils.LogUtil
import com.cydelix.meeting.bizeditor.BizService
import com.cydelix.service.ConfigService
import com.cydelix.service.UserListGroupEnum

/**
 * 编辑器配置SettingService
 *
 */
object EditorSettingService {

    const val TAG = "EditorSettingService"

    private val userListSettingDefaultImpl: UserListSettingInterface = UserListSettingDefaultImpl()
    /**
     * IN_TEAM variant: default behaviour but with an empty group list, so the participant list
     * shows no grouping.
     */
    private val userListSettingDefaultInTeam: UserListSettingInterface =
        object : UserListSettingDefaultImpl() {
            /**
             * 参会者列表分组样式
             *
             * @return
             */
            override fun getGroupList(): MutableList<UserListGroupEnum> {
                return arrayListOf()
            }
        }
    private val userListSettingEduImpl: UserListSettingInterface = UserListSettingEduImpl()

    private val userListSettingTemplateImpl: UserListSettingInterface =
        UserListSettingTemplateImpl()

    /**
     * Evaluated once, when the object initializes; later changes to training or template state do
     * not reach it unless setUserListSetting is called.
     */
    var userListSetting: UserListSettingInterface = when {
        ConfigService.isTraining() -> userListSettingEduImpl
        BizService.isEnabled -> userListSettingTemplateImpl
        else -> userListSettingDefaultImpl
    }

    fun setUserListSetting(setting: UserListSetting) {
        LogUtil.i(TAG, "setUserListSetting, $setting")
        val oldSetting = userListSetting
        // Training mode is not checked here, so only an explicit EDU request selects the edu
        // implementation. Otherwise template mode overrides the request, so IN_TEAM in a template
        // meeting still gets the template implementation. Any other value falls back to the
        // default.
        userListSetting = if (setting == UserListSetting.EDU) {
            userListSettingEduImpl
        } else if (BizService.isEnabled) {
            userListSettingTemplateImpl
        } else {
            when (setting) {
                UserListSetting.DEFAULT -> userListSettingDefaultImpl
                UserListSetting.IN_TEAM -> userListSettingDefaultInTeam
                else -> userListSettingDefaultImpl
            }
        }
        // Compares held instances, so repeated calls that resolve to the same implementation send
        // no notification.
        if (oldSetting != userListSetting)
            ConfigService.notifyUserListSettingChanged()
    }

    // 会议设置
    private val audioVideoSettingDefaultImpl: AudioVideoSettingInterface =
        AudioVideoSettingDefaultImpl()
    private val audioVideoSettingEduImpl: AudioVideoSettingInterface =
        AudioVideoSettingEduImpl()
    private val audioVideoSettingTemplateImpl: AudioVideoSettingInterface =
        AudioVideoSettingTemplateImpl()

    /**
     * Re-evaluated on every read, unlike userListSetting; for example, training mode returns the
     * edu implementation even when BizService is enabled.
     */
    val audioVideoSetting: AudioVideoSettingInterface
        get() = when {
            ConfigService.isTraining() -> audioVideoSettingEduImpl
            BizService.isEnabled -> audioVideoSettingTemplateImpl
            else -> audioVideoSettingDefaultImpl
        }

    // 其他设置
    private val otherSettingDefaultImpl: OtherSettingInterface = OtherSettingDefaultImpl()
    private val otherSettingEduImpl: OtherSettingInterface = OtherSettingEduImpl()
    private val otherSettingTemplateImpl: OtherSettingInterface = OtherSettingTemplateImpl()

    val otherSetting: OtherSettingInterface
        get() = when {
            ConfigService.isTraining() -> otherSettingEduImpl
            BizService.isEnabled -> otherSettingTemplateImpl
            else -> otherSettingDefaultImpl
        }

    // 共享设置
    private val shareSettingDefaultImpl: ShareSettingInterface = ShareSettingDefaultImpl()
    private val shareSettingEduImpl: ShareSettingInterface = ShareSettingEduImpl()
    private val shareSettingTemplateImpl: ShareSettingInterface = ShareSettingTemplateImpl()

    val shareSetting: ShareSettingInterface
        get() = when {
            ConfigService.isTraining() -> shareSettingEduImpl
            BizService.isEnabled -> shareSettingTemplateImpl
            else -> shareSettingDefaultImpl
        }

    /**
     * 是否模板会议
     *
     */
    fun isTemplateMeeting() = BizService.isEnabled
}
