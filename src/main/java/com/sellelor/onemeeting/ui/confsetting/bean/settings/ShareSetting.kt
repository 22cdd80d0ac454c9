/*
 * Builds the sharing section from three items: who may share, who may annotate shared content, and
 * whether a watermark is added. Each item reads its value from the conference settings under its
 * own key. getSettings fixes that display order, and showDivider is overridden so that this
 * section asks for a divider. The 0/1 meaning differs from item to item, so each options list must
 * be read on its own.
 */
package com.sellelor.onemeeting.ui.confsetting.bean.settings

import com.sellelor.onemeeting.R
import com.sellelor.onemeeting.ui.confsetting.bean.ConfSettingItem

/**
 * @desc 共享设置
 */
class ShareSetting : IConfSetting() {
    override fun getName(): CharSequence {
        return getString2(R.string.gnet_conf_share_setting)
    }

    override fun getSettings(): List<ConfSettingItem> {
        return arrayListOf(getShareUserSetting(), getShareCommentSetting(), getShareSafeSetting())
    }

    /**
     * This returns true in every case, whatever the meeting state or setting values.
     */
    override fun showDivider(): Boolean {
        return true
    }

    //共享权限设置
    private fun getShareUserSetting(): ConfSettingItem {
        val confSet = getConfSet()

        return createSettingItemBuilder("share", confSet?.share).run {
            title = getString2(R.string.gnet_conf_share_power)
            // Here 0 lets everyone share and 1 limits sharing to the speaker.
            options = arrayListOf(
                ConfSettingItem.Builder().run {
                    title = getString2(R.string.gnet_conf_share_all)
                    positiveValue = 0
                    build()
                },
                ConfSettingItem.Builder().run {
                    title = getString2(R.string.gnet_conf_share_only_speaker)
                    positiveValue = 1
                    build()
                }
            )
            isClickable = true
            build()
        }
    }

    //共享批注权限设置
    private fun getShareCommentSetting(): ConfSettingItem {
        val confSet = getConfSet()

        return createSettingItemBuilder("shareNotes", confSet?.shareNotes).run {
            title = getString2(R.string.gnet_conf_share_notes_setting)
            // The coding is reversed from the share item: 1 lifts the limit and 0 keeps annotation
            // to the host.
            options = arrayListOf(
                ConfSettingItem.Builder().run {
                    title = getString2(R.string.gnet_conf_share_notes_no_limit)
                    positiveValue = 1
                    build()
                },
                ConfSettingItem.Builder().run {
                    title = getString2(R.string.gnet_conf_share_notes_only_host)
                    positiveValue = 0
                    build()
                }
            )
            isClickable = true
            build()
        }
    }

    //共享安全设置
    private fun getShareSafeSetting(): ConfSettingItem {
        val confSet = getConfSet()

        // isClickable is not set here, unlike the two items above it.
        return createSettingItemBuilder("watermark", confSet?.watermark).run {
            title = getString2(R.string.gnet_conf_share_safe_setting)
            // A value of 0 leaves shared content without a watermark, and 1 adds one.
            options = arrayListOf(
                ConfSettingItem.Builder().run {
                    title = getString2(R.string.gnet_conf_no_watermark)
                    positiveValue = 0
                    build()
                },
                ConfSettingItem.Builder().run {
                    title = getString2(R.string.gnet_conf_add_watermark)
                    positiveValue = 1
                    build()
                }
            )
            build()
        }
    }
}
