/*
 * Builds the meeting info visibility group, whose password and MCU checkboxes share one stored
 * setting, meetingInfoShowScope. Its v field holds a comma list of VALUES numbers. getSettings
 * rebuilds both items and keeps them in itemList. Each item's listener rebuilds the whole list
 * from the checked entries in itemList, so getSettings must run before a change is reported. The
 * joined text is also kept in realValue.
 */
package com.sellelor.onemeeting.ui.confsetting.bean.settings

import com.sellelor.account.UserManager
import com.sellelor.onemeeting.R
import com.sellelor.onemeeting.ui.confsetting.bean.ConfSettingItem

class MeetingInfoSetting : IConfSetting() {

    override fun getName(): CharSequence {
        return getString(R.string.gnet_conf_info_title)
    }

    override fun getSettings(): List<ConfSettingItem> {
        itemList = arrayListOf(
                meetingPasswordSetting,
                mcuJoinSetting
        )
        return itemList
    }

    /**
     * Each item is selected with its own number when the stored text contains that digit,
     * otherwise with 0; for v = "1,3" the password item gets 1 and the MCU item 3. A true h flag
     * disables the item and a true l flag checks it. A null scope leaves the item enabled and
     * unchecked.
     */
    private fun createSpecialSettingItemBuilder(defaultValue: Int): ConfSettingItem.Builder {
        val meetingInfoShowScope = confSet?.meetingInfoShowScope
        return ConfSettingItem.Builder()
                .type(2)
                .key(SettingKey.MEETING_INFO_SHOW_SCOPE)
                .positiveValue(defaultValue)
                .selectedValue(
                        if (meetingInfoShowScope?.v?.contains(defaultValue.toString()) == true) defaultValue else 0)
                .enabled(meetingInfoShowScope?.h != true)
                .checked(meetingInfoShowScope?.l == true)
                .onValueChangedListener(object : ConfSettingItem.OnValueChangedListener {
                    // newValue is not used; the result comes only from the isChecked flags of the
                    // items in itemList, so checked password and MCU items give "1,3".
                    override fun onValueChanged(newValue: Int) {
                        // joins the values of all checked items with commas, or "0" when none is checked
                        val builder = StringBuilder()
                        itemList.filter { it.isChecked }.apply {
                            if (this.isEmpty()) {
                                builder.append(0)
                            } else {
                                this.map {
                                    if (builder.isEmpty()) {
                                        builder.append(it.positiveValue)
                                    } else {
                                        builder.append(",").append(it.positiveValue)
                                    }
                                }
                            }
                        }
                        realValue = builder.toString()
                        meetingInfoShowScope?.v = realValue
                    }
                })
    }

    private val meetingPasswordSetting: ConfSettingItem
        get() {
            return createSpecialSettingItemBuilder(VALUES.PASSWORD.value)
                    .name(getString(R.string.gnet_conf_password_visiable))
                    .divider(true)
                    .build()
        }

    private val boxJoinSetting: ConfSettingItem
        get() = createSpecialSettingItemBuilder(VALUES.BOX.value)
                .name(getString(R.string.gnet_conf_box_visiable))
                .build()

    /**
     * Besides the h flag, the MCU entry needs a logged-in user whose account config has
     * enable_meeting_mcu equal to 1.
     */
    private val mcuJoinSetting: ConfSettingItem
        get() = createSpecialSettingItemBuilder(VALUES.MCU.value)
                .name(getString(R.string.gnet_conf_mcu_visiable))
                .enabled(confSet?.meetingInfoShowScope?.h != true && UserManager.isLogined && UserManager.account?.config?.external?.enable_meeting_mcu == 1)
                .build()

    /**
     * Replaced on every getSettings call. Listeners read it at change time, so they see the most
     * recently built items.
     */
    private var itemList = arrayListOf<ConfSettingItem>()

    /**
     * The numbers written into the comma list and used as each item's positive value.
     */
    enum class VALUES(val value: Int) {
        PASSWORD(1),
        BOX(2),
        MCU(3);

    }

    private object SettingKey {
        const val MEETING_INFO_SHOW_SCOPE = "meetingInfoShowScope"
    }

    /**
     * The last list joined by a listener; empty until the first change.
     */
    var realValue: String = ""

}
