/*
 * Assembles the pre-meeting section from three items, built in the order getSettings lists them:
 * who sees meeting info, the default appointment length, and schedule visibility. Each item reads
 * its current value from the conference settings under the same key string it passes to
 * createSettingItemBuilder. A fresh list and fresh items are built on every getSettings call.
 */
package com.sellelor.onemeeting.ui.confsetting.bean.settings

import com.sellelor.onemeeting.R
import com.sellelor.onemeeting.ui.confsetting.bean.ConfSettingItem

/**
 * @desc  会前设置
 */
class ScheduleSetting : IConfSetting() {
    override fun getName(): CharSequence {
        return getString2(R.string.gnet_schedule_invite_title)
    }

    override fun getSettings(): List<ConfSettingItem> {
        return arrayListOf(getMeetingInfoSetting(), getApptDurationSetting(), getSchedulePowerSetting())
    }

    //会议信息设置
    private fun getMeetingInfoSetting(): ConfSettingItem {
        val confSet = getConfSet()

        // Unlike the other two items, this one gets no options list here, only a maxVisible cap of
        // 3.
        return createSettingItemBuilder("meetingInfoShowScope", confSet?.meetingInfoShowScope).run {
            title = getString2(R.string.gnet_conf_info_title)
            maxVisible = 3
            isClickable = true
            build()
        }
    }

    private fun getApptDurationSetting(): ConfSettingItem {
        val confSet = getConfSet()

        // The option values are 30, 60, 120 and 180, which line up as minutes with the 30m, 1h, 2h
        // and 3h string names.
        return createSettingItemBuilder("confLength", confSet?.confLength).run {
            title = getString2(R.string.gnet_conf_appt_duration_setting)
            options = arrayListOf(
                ConfSettingItem.Builder().run {
                    title = getString2(R.string.gnet_conf_time_30m)
                    positiveValue = 30
                    build()
                },
                ConfSettingItem.Builder().run {
                    title = getString2(R.string.gnet_conf_time_1h)
                    positiveValue = 60
                    build()
                },
                ConfSettingItem.Builder().run {
                    title = getString2(R.string.gnet_conf_time_2h)
                    positiveValue = 120
                    build()
                },
                ConfSettingItem.Builder().run {
                    title = getString2(R.string.gnet_conf_time_3h)
                    positiveValue = 180
                    build()
                }
            )
            // No isClickable is set for this item or for the visibility item, so both keep the
            // builder's own setting.
            build()
        }
    }

    private fun getSchedulePowerSetting(): ConfSettingItem {
        val confSet = getConfSet()

        return createSettingItemBuilder("scheduleVisible", confSet?.scheduleVisible).run {
            title = getString2(R.string.gnet_conf_schedule_visible_setting)
            // Inner visibility is stored as 1 and public visibility as 0.
            options = arrayListOf(
                ConfSettingItem.Builder().run {
                    title = getString2(R.string.gnet_conf_visible_inner)
                    positiveValue = 1
                    build()
                },
                ConfSettingItem.Builder().run {
                    title = getString2(R.string.gnet_conf_visible_public)
                    positiveValue = 0
                    build()
                }
            )
            build()
        }
    }
}
