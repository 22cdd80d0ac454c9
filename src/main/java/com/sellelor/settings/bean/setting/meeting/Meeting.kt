/*
 * Builds the top-level meeting settings group from seven sub-groups, keeping only those whose own
 * getSettings returns a non-empty list, so a sub-group whose items were all filtered out is
 * dropped.
 */
package com.sellelor.settings.bean.setting.meeting

import com.sellelor.settings.AppFeatureManager
import com.sellelor.settings.R
import com.sellelor.settings.bean.base.AbsSettingGroup
import com.sellelor.settings.bean.base.ISettingItem
import com.sellelor.settings.bean.base.ISettingItem.Type

/**
 * 会议设置
 */
class Meeting : AbsSettingGroup(), ISettingItem {

    override val settingName: CharSequence
        get() = getString(R.string.gnet_setting_meeting)

    override val itemType: Type
        get() = Type.GROUP

    override fun getSettings(): List<ISettingItem> {
        return listOf(
            MeetingAudio(), MeetingVideo(), MeetingJoin(), MeetingShare(), MeetingIn(), MeetingInteraction(),
            MeetingAI()
        ).filter {
            // 只要还有二级选项. 就显示三级
            it.getSettings().isNotEmpty()
        }
    }

    override fun showDivider(): Boolean = true

    /**
     * The base check runs first. Once a template is loaded, the group is usable only when
     * settingConfig.meeting equals 1, so a null config hides it; before loading, it stays usable.
     */
    override fun isUsable(): Boolean {
        val usable = super.isUsable()
        if (!usable) return false
        return if (AppFeatureManager.isTemplateLoaded()) {
            AppFeatureManager.settingConfig?.meeting == 1
        } else {
            true
        }
    }

}
