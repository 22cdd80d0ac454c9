/*
 * Holds the setting that mutes newcomers by default; future_mute defaults to 0.
 */
package com.cydelix.service.bean

data class AudioConfigSetting(

    /**
     * 开启新人员默认静音
     */
    var future_mute: Int? = 0,
)
