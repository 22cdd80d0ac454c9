/*
 * Builds the video section of the settings screen as a group of child items, recreated from
 * current values on every getSettings call. Three children read a locally stored attribute through
 * SettingsApi.get, and on change each one pushes the new value to the settings proxy. The quality
 * item instead reads confSet and clamps its value to the supported qualities. getSettings collects
 * the candidates in a fixed order and drops any whose usable flag is false.
 */
package com.sellelor.settings.bean.setting.video

import com.sellelor.common.utils.LogUtil
import com.sellelor.settings.R
import com.sellelor.settings.SettingsApi
import com.sellelor.settings.api.ISettingsLocal
import com.sellelor.settings.bean.Status
import com.sellelor.settings.bean.base.AbsSettingGroup
import com.sellelor.settings.bean.base.ISettingItem
import com.sellelor.settings.bean.base.SettingItem

class Video : AbsSettingGroup(), ISettingItem {
    override val settingName: CharSequence
        get() = getString(R.string.gnet_setting_video)

    /**
     * Marks this row as a GROUP, unlike the OPTIONS and SWITCH types its children use.
     */
    override val itemType: ISettingItem.Type
        get() = ISettingItem.Type.GROUP

    // Falls back to the last supported quality when the requested one is not supported
    private fun getHighestQuality(maxQuality: Int): Int {
        // Example: a request of 2 is in [1, 2] and is returned as is, while 3 or 0 is not, so
        // last() yields 2. The set here is fixed and non-empty, so last() has an element to
        // return.
        return if (supportedQualitySet.indexOf(maxQuality) > -1) maxQuality else supportedQualitySet.last()
    }

    /**
     * A new list is built on each access, so videoQualitySetting reads it once into a local and
     * reuses that.
     */
    private val supportedQualitySet: List<Int>
        get() {
            return arrayOf(1, 2).toList()
        }

    override fun getSettings(): List<ISettingItem>
        {
            // Each property getter named here builds a fresh SettingItem, so every call reflects
            // the values stored at that moment.
            val settingItems = arrayOf(videoDisplaySetting, videoQualitySetting, videoMirrorSetting, shareDesktopAndVideoSetting,
                    createSettingItemBuilder("showVideoCloseAttendee", confSet?.showVideoCloseAttendee)
                            .setType(ISettingItem.Type.SWITCH)
                            .setName(getString(R.string.gnet_setting_video_avatar))
                            .setShowDivider(true)
                            .setUsable(false)
                            .build()
            )
            val items = ArrayList<ISettingItem>(settingItems.size)
            // Order of the surviving items matches the array above.
            settingItems.filterTo(items) { it.usable }
            return items
        }

    private val videoDisplaySetting: SettingItem
        get() {
            val videoModeType = SettingsApi.get(ISettingsLocal.Attribute.videoModeType)
            // The stored value is wrapped in a new Status with l and h both false, the same way
            // the mirror and share items are built below.
            return createSettingItemBuilder("videoModeType", Status(v = videoModeType, l = false, h = false))
                    .setType(ISettingItem.Type.OPTIONS)
                    .setName(getString(R.string.gnet_setting_video_scale))
                    .setShowDivider(true)
                    .setOptions(arrayListOf<SettingItem>(
                            SettingItem.Builder().setName(getString(R.string.gnet_setting_video_scale_full)).setPositiveValue(0).build(),
                            SettingItem.Builder().setName(getString(R.string.gnet_setting_video_scale_original)).setPositiveValue(1).build()
                    ))
                    .setOnValueChangedListener(object : SettingItem.OnValueChangedListener {
                        override fun onValueChanged(value: Int) {
                            // Forwards the chosen option straight to the proxy: 0 for the
                            // full-scale entry, 1 for the original-scale one.
                            SettingsApi.settingsProxy.setVideoDisplayMode(value)
                        }
                    })
                    .setShowDivider(true)
                    .build()
        }

    private val videoQualitySetting: SettingItem
        get() {
            val videoStandardSet = confSet?.videoStandardSet
            // A missing value defaults to 1, and anything above 3 is capped at 3 before
            // getHighestQuality resolves it. Example: a stored 3 stays 3, is unsupported, and the
            // item shows 2.
            val highestQuality = getHighestQuality((videoStandardSet?.v?.toInt() ?: 1).coerceAtMost(3))
            val qualitySet = supportedQualitySet
            // Options run from highest to lowest (3, 2, 1). Each option is marked usable only if
            // its value is in qualitySet, so with [1, 2] the entry for 3 stays in the list but is
            // flagged unusable. The map changes and returns the same option objects.
            return createSettingItemBuilder("videoStandardSet", videoStandardSet)
                    .setType(ISettingItem.Type.OPTIONS)
                    .setName(getString(R.string.gnet_setting_video_definition))
                    .setHint(getString(R.string.gnet_setting_video_definition_hint))
                    .setValue(highestQuality)
                    .setOptions(arrayListOf<SettingItem>(
                            SettingItem.Builder().setName(getString(R.string.gnet_setting_video_definition_uhd)).setPositiveValue(3).build(),
                            SettingItem.Builder().setName(getString(R.string.gnet_setting_video_definition_hd)).setPositiveValue(2).build(),
                            SettingItem.Builder().setName(getString(R.string.gnet_setting_video_definition_sd)).setPositiveValue(1).build()
                    ).map { it.also { item -> item.usable = qualitySet.contains(item.positiveValue) } })
                    .build()
        }

    private val videoMirrorSetting: SettingItem
        get() {
            val monitorMode = SettingsApi.get(ISettingsLocal.Attribute.monitorMode)
            // A switch built from the locally stored monitorMode value; each change is logged and
            // passed to the proxy's mirror setter.
            return createSettingItemBuilder("monitorMode", Status(v = monitorMode, l = false, h = false))
                    .setType(ISettingItem.Type.SWITCH)
                    .setName(getString(R.string.gnet_setting_meeting_video_mirror))
                    .setShowDivider(true)
                    .setOnValueChangedListener(object : SettingItem.OnValueChangedListener {
                        override fun onValueChanged(value: Int) {
                            LogUtil.d(TAG, "monitorMode change:$value")
                            SettingsApi.settingsProxy.setVideoMirrorMode(value)
                        }
                    })
                    .build()
        }

    private val shareDesktopAndVideoSetting: SettingItem
        get() {
            val shareDesktopAndVideo = SettingsApi.get(ISettingsLocal.Attribute.shareDesktopAndVideo)
            // Same pattern as the mirror switch: the stored value is read locally, and each change
            // is logged and sent to the proxy.
            return createSettingItemBuilder("shareDesktopAndVideo", Status(v = shareDesktopAndVideo, l = false, h = false))
                    .setType(ISettingItem.Type.SWITCH)
                    .setName(getString(R.string.gnet_setting_meeting_share_desktop_and_video))
                    .setShowDivider(true)
                    .setOnValueChangedListener(object : SettingItem.OnValueChangedListener {
                        override fun onValueChanged(value: Int) {
                            LogUtil.d(TAG, "shareDesktopAndVideo change:$value")
                            SettingsApi.settingsProxy.setShareDesktopAndVideo(value)
                        }
                    })
                    .build()
        }

    companion object {
        /**
         * Log tag used by the mirror and share listeners.
         */
        const val TAG = "VideoSetting"
    }
}
