/*
 * Describes the invitee settings group of the conference settings screen: a meeting reminder
 * choice, an invitation email language choice and an invitee client header holding hardware video
 * and box switches. Each getSettings call rebuilds all three items from confSet through the
 * property getters, then sets each item's enabled flag from isInMeeting. The email item converts
 * between stored language codes and list positions with the companion helpers. Its listener writes
 * the chosen code back into the emailLang object read when the item was built.
 */
package com.sellelor.onemeeting.ui.confsetting.bean.settings

import com.sellelor.account.UserManager
import com.sellelor.onemeeting.R
import com.sellelor.onemeeting.ui.confsetting.bean.ConfSettingItem

class InviteeSetting : IConfSetting() {

    override fun getName(): CharSequence {
        return getString(R.string.gnet_conf_invitee_setting)
    }

    override fun showDivider(): Boolean {
        return true
    }

    /**
     * Returns false for this group whatever confSet or the meeting state holds.
     */
    override fun isUsable(): Boolean {
        return false
    }

    /**
     * The assignment in map runs after each builder's enabled() call and replaces it. Outside a
     * meeting all three items come out enabled, even those built with enabled(false); inside a
     * meeting all three are disabled. apply returns the same item, so map hands back the items
     * just built.
     */
    override fun getSettings(): List<ConfSettingItem> {
        return ArrayList<ConfSettingItem>().apply {
            add(meetingNoteSetting)
            add(emailSetting)
            add(inviteeClient)
        }.map {
            it.apply {
                this.isEnabled = isInMeeting.not()
            }
        }
    }

    /**
     * 会议提醒
     */
    private val meetingNoteSetting: ConfSettingItem
        get() = createSettingItemBuilder(SettingKey.CONFERENCE_REMIND_AHEAD, this.confSet?.confRemindAhead)
                .name(getString(R.string.gnet_conf_meeting_notice_setting))
                .items(
                        arrayListOf(
                                ConfSettingItem.Builder()
                                        .name("不提醒")
                                        .positiveValue(-1)
                                        .build(),
                                ConfSettingItem.Builder()
                                        .name("会议开始时")
                                        .positiveValue(0)
                                        .build(),
                                ConfSettingItem.Builder()
                                        .name("3分钟前")
                                        .positiveValue(3)
                                        .build(),
                                ConfSettingItem.Builder()
                                        .name("15分钟前")
                                        .positiveValue(15)
                                        .build()
                        )
                ).enabled(false).build()

    /**
     * 邀请邮件
     */
    private val emailSetting: ConfSettingItem
        get() {
            // Read once per build and held by the listener below, so a change is written into the
            // emailLang present at build time. The change is dropped when confSet or emailLang is
            // null.
            val emailLang = confSet?.emailLang
            // The selected value is a position in languages, not a code. With emailLang.v of
            // "En-us", indexOf gives 1, matching the English item whose positiveValue from
            // getEnglishIndex() is also 1. A null or unknown code gives -1 and matches none of the
            // three items.
            return createSettingItemBuilder(SettingKey.EMAIL_LANGUAGE)
                    .name(getString(R.string.gnet_conf_invitee_email_setting))
                    .selectedValue(indexOf(emailLang?.v))
                    .items(
                            arrayListOf(
                                    ConfSettingItem.Builder()
                                            .name(getString(R.string.gnet_conf_setting_chinese))
                                            .positiveValue(getChineseIndex())
                                            .build(),
                                    ConfSettingItem.Builder()
                                            .name("English")
                                            .positiveValue(getEnglishIndex())
                                            .build(),
                                    ConfSettingItem.Builder()
                                            .name("中文+English")
                                            .positiveValue(getMixedIndex())
                                            .build()
                            )
                    )
                    .onValueChangedListener(object : ConfSettingItem.OnValueChangedListener {
                        override fun onValueChanged(newValue: Int) {
                            // newValue is a position from the items above. getLanguage turns 2
                            // back into "Zh-cnEn-us" and returns null for a position outside 0..2,
                            // which is then stored as null.
                            emailLang?.v = getLanguage(newValue)
                        }
                    })
                    .enabled(false)
                    .hint(getString(R.string.gnet_conf_invitee_email_hint))
                    .divider(true)
                    .build()
        }

    /**
     * 受邀人类型
     */
    private val inviteeClient: ConfSettingItem
        get() {
            // The header gets no key or stored value; only its two children are tied to confSet
            // fields. The map in getSettings changes only this header's flag, so the children keep
            // their own. Hardware video is enabled only when the account config reports
            // hardwareVideo equal to 1, so a missing config leaves it disabled.
            return ConfSettingItem.Builder()
                    .name(getString(R.string.gnet_conf_invitee_client_setting))
                    .header(true)
                    .items(
                            arrayListOf(
                                    createSettingItemBuilder(
                                            SettingKey.InviteHardVideo,
                                            this.confSet?.isInviteHardVideo)
                                            .name(getString(R.string.gnet_conf_invitee_hardware))
                                            .enabled(UserManager.config?.userproperty?.hardwareVideo == 1)
                                            .build(),
                                    createSettingItemBuilder(SettingKey.INVITE_BOX, this.confSet?.isInviteBox)
                                            .name(getString(R.string.gnet_conf_invitee_box)).build()
                            )
                    )
                    .enabled(false)
                    .divider(true)
                    .build()
        }

    companion object {

        private const val Chinese = "Zh-cn"
        private const val English = "En-us"

        /**
         * This order defines the positions used as item values and by getLanguage. The constants
         * above and their concatenation must equal these entries, or the index helpers return -1.
         */
        private val languages =
                arrayOf("Zh-cn", "En-us", "Zh-cnEn-us")

        fun getChineseIndex(): Int {
            return indexOf(Chinese)
        }

        fun getEnglishIndex(): Int {
            return indexOf(English)
        }

        fun getMixedIndex(): Int {
            // Concatenation gives "Zh-cnEn-us", the third entry, so the mixed item's value is 2.
            return indexOf(Chinese + English)
        }

        fun getLanguage(index: Int): String? {
            if (index < 0 || index > languages.size - 1) return null
            return languages[index]
        }

        fun indexOf(language: String?): Int {
            return languages.indexOf(language)
        }
    }

    /**
     * Keys handed to createSettingItemBuilder; each string equals the name of the confSet property
     * its item reads.
     */
    private object SettingKey {
        const val EMAIL_LANGUAGE = "emailLang"
        const val INVITE_BOX = "isInviteBox"
        const val CONFERENCE_REMIND_AHEAD = "confRemindAhead"
        const val InviteHardVideo = "isInviteHardVideo"
    }

}
