/*
 * Builds the recording section's single item, which reads autoRecord from the conference settings
 * and offers automatic (1) or manual (0) start.
 */
package com.sellelor.onemeeting.ui.confsetting.bean.settings

import com.sellelor.onemeeting.R
import com.sellelor.onemeeting.ui.confsetting.bean.ConfSettingItem

/**
 * @desc  录制设置
 */
class RecordSetting : IConfSetting() {
    override fun getName(): CharSequence {
        return getString2(R.string.gnet_conf_record_setting)
    }

    private fun getRecordOpenSetting(): ConfSettingItem {
        val confSet = getConfSet()

        // When getConfSet() returns null, null is passed as the current value and the item is
        // still built.
        return createSettingItemBuilder("autoRecord", confSet?.autoRecord).run {
            title = getString2(R.string.gnet_conf_record_way_setting)
            options = arrayListOf(
                ConfSettingItem.Builder().run {
                    title = getString2(R.string.gnet_conf_auto_open)
                    positiveValue = 1
                    build()
                },
                ConfSettingItem.Builder().run {
                    title = getString2(R.string.gnet_conf_manual_open)
                    positiveValue = 0
                    build()
                }
            )
            // This is evaluated once when the item is built, so it can be changed only if no
            // meeting was running at that moment.
            isEnabled = !isInMeeting()
            isClickable = true
            build()
        }
    }

    override fun getSettings(): List<ConfSettingItem> {
        return arrayListOf(getRecordOpenSetting())
    }
}
