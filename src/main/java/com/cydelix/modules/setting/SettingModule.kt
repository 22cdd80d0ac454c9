/*
 * Stores an optional ISettingProxy on the implementer; initSetting sets it, and isSettingInited
 * reports whether one is held.
 */
package com.cydelix.modules.setting

import com.cydelix.TangSdkApp
import com.cydelix.modules.Modules

interface SettingModule {

    var settingProxy: ISettingProxy?

    fun initSetting(setting: ISettingProxy) {
        this.settingProxy = setting
    }

    fun isSettingInited(): Boolean {
        return settingProxy != null
    }

    /**
     * Checks Modules.isSettingInited() rather than this object's proxy, plus
     * qsConfig.settingEnabled().
     */
    fun settingEnable(): Boolean {
        return Modules.isSettingInited() && TangSdkApp.qsConfig.settingEnabled()
    }
}
