package com.sellelor.account.util

import android.content.Context
import android.content.SharedPreferences
import com.blankj.utilcode.util.Utils

/**
 * Account values kept in the app's "account" shared preferences.
 */
object PreferenceManager {
    private val pref: SharedPreferences by lazy {
        Utils.getApp().getSharedPreferences("account", Context.MODE_PRIVATE)
    }

    fun getString(key: String): String = pref.getString(key, "") ?: ""

    fun setString(key: String, value: String) = pref.edit().putString(key, value).apply()

    fun getBoolean(key: String): Boolean = pref.getBoolean(key, false)

    fun setBoolean(key: String, value: Boolean) = pref.edit().putBoolean(key, value).apply()

    fun getInt(key: String): Int = pref.getInt(key, 0)

    fun setInt(key: String, value: Int) = pref.edit().putInt(key, value).apply()
}
