/*
 * Builds the video section from five items: participation mode, control permission, display mode,
 * resolution and a beauty switch, in the order getSettings lists them. The first four read their
 * current values from the conference settings by key. The resolution item also computes its own
 * selection and marks which options are usable against the supported set of 1 and 2. Of the five,
 * only the display-mode item handles a change here: it writes the new value back to the settings
 * and passes it to TangSdkApp.
 */
package com.sellelor.onemeeting.ui.confsetting.bean.settings

import com.sellelor.onemeeting.R
import com.sellelor.onemeeting.ui.confsetting.bean.ConfSettingItem
import com.cydelix.TangSdkApp

/**
 *  @desc 视频设置
 */
class VideoSetting : IConfSetting() {
    override fun getName(): CharSequence {
        return getString2(R.string.gnet_conf_video_setting)
    }

    //允许的视频分辨率
    private fun getSupportedQualitySet(): List<Int> {
        // Value 3 is left out of this set, so the top resolution option is still listed but is
        // marked unusable below.
        return arrayOf(1, 2).toList()
    }

    //获取最高规格的视频质量
    private fun getHighestQuality(maxQuality: Int): Int {
        // The input comes back only if it is a supported value; anything else, such as 3 or 0,
        // falls back to 1.
        return if (getSupportedQualitySet().indexOf(maxQuality) > -1) {
            maxQuality
        } else {
            1
        }
    }

    //视频参会模式设置
    private fun getVideoConfModeSetting(): ConfSettingItem {
        val confSet = getConfSet()

        return createSettingItemBuilder("videoConferenceMode", confSet?.videoConferenceMode)
                .run {
                    title = getString2(R.string.gnet_conf_video_mode)

                    val itemList = arrayListOf(
                            ConfSettingItem.Builder().run {
                                title = getString2(R.string.gnet_conf_video_free)
                                // The options run from free (2) through required (1) to unusable
                                // (0).
                                positiveValue = 2
                                build()
                            },
                            ConfSettingItem.Builder().run {
                                title = getString2(R.string.gnet_conf_video_required)
                                positiveValue = 1
                                build()
                            },
                            ConfSettingItem.Builder().run {
                                title = getString2(R.string.gnet_conf_video_unuseable)
                                positiveValue = 0
                                build()
                            }
                    )

                    options = itemList
                    isClickable = true

                    build()
                }
    }

    //视频操作权限
    private fun getVideoControlSetting(): ConfSettingItem {
        val confSet = getConfSet()

        return createSettingItemBuilder("videoControl", confSet?.videoControl).run {
            title = getString2(R.string.gnet_conf_setting_video_permission_tv)
            val items = arrayListOf(
                    ConfSettingItem.Builder().run {
                        title = getString2(R.string.gnet_conf_setting_video_permission_tv2)
                        // Value 1 is listed before 2, so the tv2 string heads this list.
                        positiveValue = 1
                        build()
                    },
                    ConfSettingItem.Builder().run {
                        title = getString2(R.string.gnet_conf_setting_video_permission_tv1)
                        positiveValue = 2
                        build()
                    }
            )

            options = items
            isClickable = true

            build()
        }
    }

    //视频显示模式
    private fun getVideoDisplaySetting(): ConfSettingItem {
        val confSet = getConfSet()

        return createSettingItemBuilder("videoModeType", confSet?.videoModeType).run {
            title = getString2(R.string.gnet_conf_setting_video_scale_tv)
            val itemList = arrayListOf(
                    ConfSettingItem.Builder().run {
                        title = getString2(R.string.gnet_conf_setting_video_scale_tv1)
                        positiveValue = 0
                        build()
                    },
                    ConfSettingItem.Builder().run {
                        title = getString2(R.string.gnet_conf_setting_video_scale_tv2)
                        positiveValue = 1
                        build()
                    }
            )
            options = itemList
            onValueChangedListener = object : ConfSettingItem.OnValueChangedListener {
                override fun onValueChanged(value: Int) {
                    // getConfSet() is called again when the value changes instead of using the
                    // confSet from build time. If it or videoModeType is null, the stored value is
                    // not updated, but the SDK still receives the new mode.
                    getConfSet()?.videoModeType?.v = value.toString()

                    TangSdkApp.setVideoDisplayMode(value)
                }
            }
            isClickable = true
            build()
        }
    }

    //视频分辨率
    private fun getVideoQualitySetting(): ConfSettingItem {
        val confSet = getConfSet()
        val videoSetting = confSet?.videoStandardSet
        //当前使用的视频规格
        val videoStandardSet = videoSetting?.v?.toInt() ?: 1
        // Example: a v of 2 selects 2; a v of 5 is capped to 3, which is unsupported, so 1 is
        // selected, the same result as for 3 or 0.
        val selectValue = getHighestQuality(videoStandardSet.coerceAtMost(3))
        val enableValues = getSupportedQualitySet()

        return createSettingItemBuilder("videoStandardSet", videoSetting).run {
            title = getString2(R.string.gnet_conf_setting_video_sharpness_tv)
            // The computed value is passed as selectedValue, not the raw stored one.
            selectedValue = selectValue
            // After the options are built, map flags each one as usable only if its value is in
            // the supported set, so 3 becomes unusable and 2 and 1 stay usable. map returns the
            // same item objects in a new list.
            options = arrayListOf(
                    ConfSettingItem.Builder().run {
                        title = getString2(R.string.gnet_conf_setting_video_sharpness_tv3)
                        positiveValue = 3
                        build()
                    },
                    ConfSettingItem.Builder().run {
                        title = getString2(R.string.gnet_conf_setting_video_sharpness_tv2)
                        positiveValue = 2
                        build()
                    },
                    ConfSettingItem.Builder().run {
                        title = getString2(R.string.gnet_conf_setting_video_sharpness_tv1)
                        positiveValue = 1
                        build()
                    }
            ).map { item ->
                item.isUsable = enableValues.contains(item.positiveValue)
                item
            }

            isClickable = true

            build()
        }
    }

    override fun getSettings(): List<ConfSettingItem> {
        // This list order is the display order, and the beauty switch is created inline here
        // instead of through a helper.
        return arrayListOf(
                getVideoConfModeSetting(),
                getVideoControlSetting(),
                getVideoDisplaySetting(),
                getVideoQualitySetting(),

                //美颜开关
                ConfSettingItem.Builder(2).run {
                    // The beauty switch is always built unchecked, and no settings key, stored
                    // value or change listener is attached to it here.
                    title = getString2(R.string.gnet_conf_video_beauty)
                    checked = false
                    build()
                }
        )
    }
}
