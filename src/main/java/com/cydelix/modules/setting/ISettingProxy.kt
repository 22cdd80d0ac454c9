/*
 * Settings hooks: open settings from an Activity; fetch a token by suspending, possibly null.
 */
package com.cydelix.modules.setting

import android.app.Activity

interface ISettingProxy {
    fun openSetting(activity: Activity)
    suspend fun getUmsTempToken():String?
}
