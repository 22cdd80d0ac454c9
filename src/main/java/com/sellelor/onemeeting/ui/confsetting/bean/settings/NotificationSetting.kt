/*
 * Builds the notification settings group: a schedule push switch followed by a schedule reminder
 * choice, both read from confSet on every getSettings call. The reminder item offers no reminder
 * (-1), at start (0) and lead times of 3, 15 or 30. The three lead-time options are named from a
 * formatted string resource after the child items are built.
 */
package com.sellelor.onemeeting.ui.confsetting.bean.settings

import com.sellelor.onemeeting.R
import com.sellelor.onemeeting.ui.confsetting.bean.ConfSettingItem

class NotificationSetting : IConfSetting() {

    override fun getName(): CharSequence {
        return getString(R.string.gnet_conf_notification_setting)
    }

    /**
     * No isInMeeting check is applied here, so both items keep the enabled state their builders
     * set.
     */
    override fun getSettings(): List<ConfSettingItem> {
        return arrayListOf(
                createSettingItemBuilder(SettingKey.SCHEDULE_PUSH, this.confSet?.schedulePush)
                        .type(2)
                        .name(getString(R.string.gnet_conf_schedule_push_setting))
                        .divider(true)
                        .build(),
                scheduleNoteSetting)
    }

    /**
     * 日程提醒
     *
     * @return setting item
     */
    private val scheduleNoteSetting: ConfSettingItem
        get() = createSettingItemBuilder(SettingKey.REMIND_AHEAD, this.confSet?.remindAhead)
                .name(getString(R.string.gnet_conf_schedule_remind_setting))
                .items(
                        arrayListOf(
                                ConfSettingItem.Builder()
                                        .name(getString(R.string.gnet_conf_no_remind))
                                        .positiveValue(-1)
                                        .build(),
                                ConfSettingItem.Builder()
                                        .name(getString(R.string.gnet_conf_just_time))
                                        .positiveValue(0)
                                        .build(),
                                ConfSettingItem.Builder()
                                        .positiveValue(3)
                                        .build(),
                                ConfSettingItem.Builder()
                                        .positiveValue(15)
                                        .build(),
                                ConfSettingItem.Builder()
                                        .positiveValue(30)
                                        .build()
                        ).map { item ->
                            // items with a positive value are named after their minutes
                            if (item.positiveValue > 0) {
                                // For the item with value 15, this formats
                                // gnet_conf_start_ahead_time with 15. The -1 and 0 items keep the
                                // names given to their builders.
                                item.name = getFormattedString(R.string.gnet_conf_start_ahead_time, item.positiveValue)
                            }
                            // map returns each original item after naming it, so the list handed
                            // to items() holds the same objects, now all named.
                            item
                        }
                ).divider(true)
                .build()

    /**
     * Key strings match the confSet properties schedulePush and remindAhead.
     */
    private object SettingKey {
        const val SCHEDULE_PUSH = "schedulePush"
        const val REMIND_AHEAD = "remindAhead"
    }
}
