/*
 * Holds an advertisement's cover, link and config, and reports whether the config targets
 * "appsdk".
 */
package com.sellelor.sdk.live.room.player

import com.sellelor.live.bean.resp.AdvConfig

data class QSAdData (val adCover: String = "", val adLink: String = "", val advConfig: AdvConfig? = null) {
    /**
     * Returns false when advConfig or its device list is null, or when no entry equals "appsdk".
     * For example, ["web", "appsdk"] yields true.
     */
    fun advEnable():Boolean {
        return advConfig?.device?.let {
            !it.filter {
                it == "appsdk"
            }.isNullOrEmpty()
        } ?: false
    }
}
