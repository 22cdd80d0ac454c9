package com.sellelor.sdk.login.resp

import android.content.Context
import com.sellelor.sdk.LoginSdk

/**
 * The login SDK's own key-value store (the client id DeviceUtil keeps), in the app's shared preferences.
 */
object PreferenceManager {

    private val preferences
        get() = LoginSdk.getAppContext().getSharedPreferences("login_sdk", Context.MODE_PRIVATE)

    fun getString(key: String): String? = preferences.getString(key, null)

    fun setString(key: String, value: String) {
        preferences.edit().putString(key, value).apply()
    }
}
