/*
 * Builds the other settings group: participant list visibility, participant order, chat permission
 * and a rename switch, in that order. Each getSettings call rebuilds the four items from the
 * matching confSet values. Unlike the invitee and join groups, it leaves every enabled flag as the
 * builders set it, whatever the meeting state.
 */
package com.sellelor.onemeeting.ui.confsetting.bean.settings

import com.sellelor.onemeeting.R
import com.sellelor.onemeeting.ui.confsetting.bean.ConfSettingItem

class OtherSetting : IConfSetting() {

    override fun getName(): CharSequence {
        return getString(R.string.gnet_conf_setting_other_title)
    }

    /**
     * Marks the whole group as not usable, independent of confSet.
     */
    override fun isUsable(): Boolean {
        return false
    }

    /**
     * A new list with new items is returned on each call, so flags changed on a previous result's
     * items are not carried into the next one.
     */
    override fun getSettings(): List<ConfSettingItem> {
        return arrayListOf(
                UserShowSetting,
                userOrderSetting,
                chatSetting,
                createSettingItemBuilder(SettingKey.RENAME, this.confSet?.rename)
                        .type(2)
                        .name(getString(R.string.gnet_conf_setting_rename_tv))
                        .build())
    }

    /**
     * Stored value 1 picks the first option and 0 the second, so the list order is the reverse of
     * the numbers.
     */
    private val UserShowSetting: ConfSettingItem
        get() = createSettingItemBuilder(
                SettingKey.SHOW_WHOLE_ATTEND_LIST,
                this.confSet?.showWholeAttendList
        )
                .name(getString(R.string.gnet_conf_setting_partlist_tv))
                .items(
                        arrayListOf(
                                ConfSettingItem.Builder()
                                        .name(getString(R.string.gnet_conf_setting_partlist_tv1))
                                        .positiveValue(1)
                                        .build(),
                                ConfSettingItem.Builder()
                                        .name(getString(R.string.gnet_conf_setting_partlist_tv2))
                                        .positiveValue(0)
                                        .build()
                        )
                ).divider(true)
                .build()

    /**
     * Here the value follows the position: 0 for join order and 1 for name order. The item is
     * built with enabled(false), and getSettings does not change that.
     */
    private val userOrderSetting: ConfSettingItem
        get() = createSettingItemBuilder(SettingKey.ATTENDEE_SEQ, this.confSet?.attendeeSeq)
                .name(getString(R.string.gnet_conf_setting_partlist_order_tv))
                .items(
                        arrayListOf(
                                ConfSettingItem.Builder()
                                        .name(getString(R.string.gnet_conf_setting_partlist_join_order))
                                        .positiveValue(0)
                                        .build(),
                                ConfSettingItem.Builder()
                                        .name(getString(R.string.gnet_conf_setting_partlist_name_order))
                                        .positiveValue(1)
                                        .build()
                        )
                )
                .enabled(false)
                .build()

    /**
     * As in the list visibility item, value 1 comes first and 0 second, both tied to
     * confSet.isFreeChat.
     */
    private val chatSetting: ConfSettingItem
        get() = createSettingItemBuilder(SettingKey.IS_FREE_CHAT, this.confSet?.isFreeChat)
                .name(getString(R.string.gnet_conf_setting_chat_tv))
                .items(
                        arrayListOf(
                                ConfSettingItem.Builder()
                                        .name(getString(R.string.gnet_conf_setting_chat_tv1))
                                        .positiveValue(1)
                                        .build(),
                                ConfSettingItem.Builder()
                                        .name(getString(R.string.gnet_conf_setting_chat_tv2))
                                        .positiveValue(0)
                                        .build()
                        )
                ).build()

    /**
     * Key strings equal the confSet property each item reads; RENAME keys the switch built inline
     * in getSettings.
     */
    private object SettingKey {
        const val ATTENDEE_SEQ = "attendeeSeq"
        const val IS_FREE_CHAT = "isFreeChat"
        const val SHOW_WHOLE_ATTEND_LIST = "showWholeAttendList"
        const val RENAME = "rename"
    }
}
