/*
 * Builds the invite and notification group of the settings screen as a list of option and switch
 * items. getSettings calls one private builder per item in a fixed order, then keeps only the
 * items whose usable flag is true. Most builders bind an item to a status object from getConfSet()
 * through createSettingItemBuilder under a string key. Visibility follows one pattern: when
 * AppFeatureManager reports a loaded template, a matching flag in settingConfig.notification must
 * equal 1; otherwise the bound status's h must not be true. Value changes go to settingsProxy for
 * the client ring switch, and are written back into conf-set status objects for email language and
 * meeting info.
 */
package com.sellelor.settings.bean.setting.invite

import com.sellelor.common.utils.LogUtil
import com.sellelor.settings.AppFeatureManager
import com.sellelor.settings.R
import com.sellelor.settings.SettingsApi
import com.sellelor.settings.api.ISettingsLocal
import com.sellelor.settings.bean.Status
import com.sellelor.settings.bean.base.AbsSettingGroup
import com.sellelor.settings.bean.base.ISettingItem
import com.sellelor.settings.bean.base.SettingItem
import com.sellelor.settings.bean.setting.general.General

/**
 * The group is listed as a GROUP item, and its children come from getSettings rather than being
 * stored in fields.
 */
class Invite : AbsSettingGroup(), ISettingItem {
    override val settingName: CharSequence get() {
        // Read on each access, so the label follows the current resource configuration.
        return AbsSettingGroup.getString(R.string.gnet_setting_invite_notification)
    }

    /**
     * Items are rebuilt on every call, so each one reflects the getConfSet() values and meeting
     * state at the time of the call rather than a cached copy.
     */
    override fun getSettings(): MutableList<ISettingItem> {
        val list: MutableList<ISettingItem> = ArrayList()

        val settings = mutableListOf(
            getCallClientRingSetting(),//客户端弹窗
            getMeetingInfoSetting(),//会议信息
            getAppDurationSetting(),//入会时长
            getSchedulePowerSetting(),//可预定
            getSchedulePushSetting(),//预约会议返回通知
            getMeetingNoteSetting(),//会议提醒
            getEmailSetting(),//邮件通知
            getInviteeClient(),//被邀请终端是否可见
            getScheduleNoteSetting(),//日程提醒

            getMsgNotifySettings(),//会议群聊消息提醒
            getShowMsgDetails()//会议群聊分组显示消息内容
        )
        // The filter keeps the declared order of the remaining items; if no item is usable, the
        // group returns an empty list.
        list.addAll(settings.filter { it.usable })
        return list
    }

    override val itemType: ISettingItem.Type get() {
        return ISettingItem.Type.GROUP
    }

    override fun isUsable(): Boolean {
        // Both checks must pass; the parent check runs first and short-circuits. If settingConfig
        // or notification is null while a template is loaded, null == 1 is false, so the group is
        // hidden.
        return super.isUsable() && AppFeatureManager.run {
            if (isTemplateLoaded()) {
                settingConfig?.notification?.show == 1
            } else {
                true
            }
        }
    }

    /**
     * 获取[可预定]设置;
     */
    private fun getSchedulePowerSetting(): SettingItem {
        // Two options are offered: value 1 for the inner choice and value 0 for the public one.
        // The item cannot be edited while in a meeting.
        return createSettingItemBuilder(
            "scheduleVisible",
            getConfSet()?.scheduleVisible
        ).setType(ISettingItem.Type.OPTIONS)
            .setName(getString(R.string.gnet_setting_invite_schedule))
            .setOptions(arrayListOf<SettingItem>().apply {
                add(
                    SettingItem.Builder().setName(
                        getString(R.string.gnet_setting_invite_schedule_inner)
                    ).setPositiveValue(1).build()
                )
                add(
                    SettingItem.Builder().setName(
                        getString(R.string.gnet_setting_invite_schedule_public)
                    ).setPositiveValue(0).build()
                )
            })
            .setEnabled(!isInMeeting())
            .setUsable(
                AppFeatureManager.run {
                    // Worked case: a template is loaded and privilege is null, so the item is
                    // hidden; no template is loaded and scheduleVisible or its h is null, so null
                    // != true holds and the item is shown.
                    if (isTemplateLoaded()) {
                        settingConfig?.notification?.privilege == 1
                    } else {
                        getConfSet()?.scheduleVisible?.h != true
                    }
                })
            .setShowDivider(true)
            .build()
    }

    /**
     * 获取[预约推送]设置;
     */
    private fun getSchedulePushSetting(): SettingItem {
        // A switch bound to "schedulePush", locked during a meeting. Its visibility uses the
        // notification push flag, or the status's h when no template is loaded.
        return createSettingItemBuilder(
            "schedulePush",
            getConfSet()?.schedulePush
        ).setType(ISettingItem.Type.SWITCH)
            .setName(getString(R.string.gnet_setting_notification_schedule_push))
            .setEnabled(!isInMeeting())
            .setUsable(
                AppFeatureManager.run {
                    if (isTemplateLoaded()) {
                        settingConfig?.notification?.push == 1
                    } else {
                        getConfSet()?.schedulePush?.h != true
                    }
                })
            .build()
    }

    /**
     * 获取[会议提醒]设置;
     */
    private fun getMeetingNoteSetting(): SettingItem {
        // Option values are -1, 0, 3 and 15, in that order, each paired with a literal label
        // rather than a string resource.
        return createSettingItemBuilder(
            "confRemindAhead",
            getConfSet()?.confRemindAhead
        ).setType(ISettingItem.Type.OPTIONS)
            .setName(getString(R.string.gnet_setting_notification_meeting))
            .setOptions(arrayListOf<SettingItem>().apply {
                add(SettingItem.Builder().setName("不提醒").setPositiveValue(-1).build())
                add(SettingItem.Builder().setName("会议开始时").setPositiveValue(0).build())
                add(SettingItem.Builder().setName("3分钟前").setPositiveValue(3).build())
                add(SettingItem.Builder().setName("15分钟前").setPositiveValue(15).build())
            })
            .setUsable(false)
            .build()
    }

    /**
     * 获取[被邀请终端是否可见]设置;
     */
    private fun getInviteeClient(): SettingItem {
        // The parent item has no key or status of its own. Each multi-select option is bound to
        // its own key, so selecting one changes only that option's status.
        return SettingItem.Builder()
            .setType(ISettingItem.Type.OPTIONS)
            .setName(getString(R.string.gnet_setting_invite_client))
            .setMultiSelect(true)
            .setOptions(
                arrayListOf(
                    createSettingItemBuilder(
                        "isInviteHardVideo",
                        getConfSet()?.isInviteHardVideo
                    )
                        .setName(getString(R.string.gnet_setting_invite_client_hardware))
                        .setUsable(SettingsApi.configuration.isHardVideoEnabled())
                        .build(),
                    createSettingItemBuilder(
                        "isInviteBox",
                        getConfSet()?.isInviteBox
                    )
                        .setName(getString(R.string.gnet_setting_invite_client_box))
                        .build()
                )
            )
            .setUsable(false)
            .setShowDivider(true)
            .build()
    }

    /**
     * 获取[入会时长]设置;
     */
    private fun getAppDurationSetting(): SettingItem {
        // Option values are durations in minutes: 30, 60, 120 and 180 match the 30m, 1h, 2h and 3h
        // labels.
        return createSettingItemBuilder("confLength", getConfSet()?.confLength)
            .setType(ISettingItem.Type.OPTIONS)
            .setName(getString(R.string.gnet_setting_invite_duration))
            .setShowDivider(true)
            .setOptions(arrayListOf<SettingItem>().apply {
                add(
                    SettingItem.Builder().setName(
                        getString(R.string.gnet_setting_invite_duration_30m)
                    ).setPositiveValue(30).build()
                )
                add(
                    SettingItem.Builder().setName(
                        getString(R.string.gnet_setting_invite_duration_1h)
                    ).setPositiveValue(60).build()
                )
                add(
                    SettingItem.Builder().setName(
                        getString(R.string.gnet_setting_invite_duration_2h)
                    ).setPositiveValue(120).build()
                )
                add(
                    SettingItem.Builder().setName(
                        getString(R.string.gnet_setting_invite_duration_3h)
                    ).setPositiveValue(180).build()
                )
            })
            .setEnabled(!isInMeeting())
            .setUsable(
                AppFeatureManager.run {
                    if (isTemplateLoaded()) {
                        settingConfig?.notification?.duration == 1
                    } else {
                        getConfSet()?.confLength?.h != true
                    }
                })
            .build()
    }

    /**
     * 获取[邮件通知]设置;
     */
    private fun getEmailSetting(): SettingItem {
        // The status is read once and captured by the listener below, so changes are written to
        // this same object even if getConfSet() later returns another one.
        val emailLang = getConfSet()?.emailLang
        return createSettingItemBuilder("emailLang")
            .setType(ISettingItem.Type.OPTIONS)
            .setName(getString(R.string.gnet_setting_notification_email_language))
            .setValue(General.languageValue(emailLang?.v))
            .setOptions(arrayListOf<SettingItem>().apply {
                add(
                    SettingItem.Builder().setName(
                        getString(R.string.gnet_setting_general_language_chinese)
                    ).setPositiveValue(General.chineseValue()).build()
                )
                add(
                    SettingItem.Builder().setName(
                        "English"
                    ).setPositiveValue(General.englishValue()).build()
                )
                add(
                    SettingItem.Builder().setName(
                        "中文+English"
                    ).setPositiveValue(General.zhEnValue()).build()
                )
            })
            .setOnValueChangedListener(object : SettingItem.OnValueChangedListener {
                override fun onValueChanged(value: Int) {
                    // The chosen integer is mapped back to the stored language form. If emailLang
                    // was null when the item was built, the safe call makes the change a no-op.
                    emailLang?.v = General.findLanguage(value)
                }
            })
            .setUsable(false)
            .setHint(getString(R.string.gnet_setting_notification_email_hint))
            .setShowDivider(true)
            .build()
    }

    /**
     * 获取[客户端弹窗]设置;
     */
    private fun getCallClientRingSetting(): SettingItem {
        // Unlike the other items, the value comes from the local SettingsApi attribute, wrapped in
        // a new Status with a null first argument and two false flags. The item also sets no
        // enabled or usable condition of its own.
        return createSettingItemBuilder(
            "callClientRing",
            Status(null, SettingsApi.get(ISettingsLocal.Attribute.callClientRing), false, false)
        ).setType(ISettingItem.Type.SWITCH)
            .setName(getString(R.string.gnet_setting_notification_call_client))
            .setShowDivider(true)
            .setOnValueChangedListener(object : SettingItem.OnValueChangedListener {
                override fun onValueChanged(value: Int) {
                    LogUtil.d("VideoSetting", "setCallClientRing change:$value")
                    // The new value is only logged and forwarded to settingsProxy; the Status
                    // wrapper built above is not updated here.
                    SettingsApi.settingsProxy.setCallClientRing(value)
                }
            })
            .build()
    }

    /**
     * 获取[消息通知]设置;
     */
    private fun getMsgNotifySettings(): SettingItem {
        // Option values 0, 1 and 2 match the labels for all messages, @ mentions and none.
        return createSettingItemBuilder(
            "chatMsgNotify",
            getConfSet()?.chatMsgNotify
        ).setType(ISettingItem.Type.OPTIONS)
            .setName(getString(R.string.gnet_setting_notification_chat))
            .setOptions(arrayListOf<SettingItem>().apply {
                add(
                    SettingItem.Builder().setName(
                        getString(R.string.gnet_setting_notification_chat_all)
                    ).setPositiveValue(0).build()
                )
                add(
                    SettingItem.Builder().setName(
                        getString(R.string.gnet_setting_notification_chat_at)
                    ).setPositiveValue(1).build()
                )
                add(
                    SettingItem.Builder().setName(
                        getString(R.string.gnet_setting_notification_chat_none)
                    ).setPositiveValue(2).build()
                )
            })
            .setEnabled(!isInMeeting())
            .setUsable(
                AppFeatureManager.run {
                    if (isTemplateLoaded()) {
                        settingConfig?.notification?.scope == 1
                    } else {
                        getConfSet()?.chatMsgNotify?.h != true
                    }
                })
            .setShowDivider(true)
            .build()
    }

    /**
     * 获取[日程提醒]设置;
     */
    private fun getScheduleNoteSetting(): SettingItem {
        return createSettingItemBuilder(
            "remindAhead",
            getConfSet()?.remindAhead
        ).setType(ISettingItem.Type.OPTIONS)
            .setName(getString(R.string.gnet_setting_notification_remind))
            .setOptions(arrayListOf<SettingItem>().apply {
                // The none (-1) and now (0) options take fixed labels from resources; the three
                // entries below are added without a name.
                add(
                    SettingItem.Builder().setName(
                        getString(R.string.gnet_setting_notification_remind_none)
                    ).setPositiveValue(-1).build()
                )
                add(
                    SettingItem.Builder().setName(
                        getString(R.string.gnet_setting_notification_remind_now)
                    ).setPositiveValue(0).build()
                )
                add(SettingItem.Builder().setPositiveValue(3).build())
                add(SettingItem.Builder().setPositiveValue(15).build())
                add(SettingItem.Builder().setPositiveValue(30).build())
            }.map {
                // Only values above zero get a name, formatted from remind_before with the value
                // as its argument: 15 becomes that text with 15 inserted, while -1 and 0 keep
                // their earlier labels.
                if (it.positiveValue > 0) {
                    it.name = getString(
                        R.string.gnet_setting_notification_remind_before,
                        it.positiveValue
                    )
                }
                // The same SettingItem is returned after being changed in place, so the mapped
                // list holds the original objects.
                return@map it
            })
            .setEnabled(!isInMeeting())
            .setUsable(AppFeatureManager.run {
                if (isTemplateLoaded()) {
                    settingConfig?.notification?.`when` == 1
                } else {
                    getConfSet()?.remindAhead?.h != true
                }
            })
            .setShowDivider(true)
            .build()
    }

    /**
     * 获取[会议信息]设置;
     */
    private fun getMeetingInfoSetting(): SettingItem {
        // The flag is true when the show-option value is null, empty or "2". Worked case: with a
        // value of "1" it is false, so the item can show; with "2" it is hidden in both branches
        // below.
        val isMeetingInfoContinuable =
            getConfSet()?.meetingInfoShowOption?.v.isNullOrEmpty() ||
                    getConfSet()?.meetingInfoShowOption?.v == "2"
        return createSettingItemBuilder(
            "meetingInfoShowScope",
            getConfSet()?.meetingInfoShowScope
        ).setType(ISettingItem.Type.MEETING_INFO)
            .setName(getString(R.string.gnet_setting_invite_info))
            .setValue2(getConfSet()?.meetingInfoShowScope?.v)
            .setShowDivider(true)
            .setOnValueChangedListener(object : SettingItem.OnValueChangedListener {
                // getConfSet() is called again when the value changes, not when the item is built;
                // if that call returns null, the new string is dropped.
                override fun onValue2Changed(value: String) {
                    getConfSet()?.meetingInfoShowScope?.v = value
                }
            })
            .setUsable(
                AppFeatureManager.run {
                    if (isTemplateLoaded()) {
                        // With a template loaded, both the meetingInfo flag and the show-option
                        // check must pass. Without a template, only the show-option check applies.
                        settingConfig?.notification?.meetingInfo == 1 && !isMeetingInfoContinuable
                    } else {
                        !isMeetingInfoContinuable
                    }
                })
            .build()
    }

    /**
     * 获取[会议群聊分组显示消息内容]设置;
     */
    private fun getShowMsgDetails(): SettingItem {
        // A switch bound to "showMsgDetails", locked during a meeting, with the same template-or-h
        // visibility rule as the schedule push switch.
        return createSettingItemBuilder(
            "showMsgDetails",
            getConfSet()?.showMsgDetails
        ).setType(ISettingItem.Type.SWITCH)
            .setName(getString(R.string.gnet_setting_notification_chat_detail))
            .setEnabled(!isInMeeting())
            .setUsable(
                AppFeatureManager.run {
                    if (isTemplateLoaded()) {
                        settingConfig?.notification?.detail == 1
                    } else {
                        getConfSet()?.showMsgDetails?.h != true
                    }
                })
            .setShowDivider(true)
            .build()
    }
}
