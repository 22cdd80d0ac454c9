package com.sellelor.account.util

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import com.blankj.utilcode.util.Utils

/**
 * Device identifiers sent with login requests.
 */
object DeviceUtil {
    @SuppressLint("HardwareIds")
    @JvmStatic
    fun getAndroidID(): String =
        Settings.Secure.getString(Utils.getApp().contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    /**
     * The IMEI needs a privileged permission since Android 10, so none is sent.
     */
    @JvmStatic
    fun getImei(context: Context): String = ""

    /**
     * No OAID provider is on the device, so none is sent.
     */
    @JvmStatic
    fun getOAId(): String = ""
}
