/*
 * Wraps one SharedPreferences file, opened in private mode by init, with typed getters and
 * setters; every call goes through the nullable pref, so before init the setters write nothing and
 * the getters return false, 0 or an empty string.
 */
package com.sellelor.common.baselib.util

import android.content.Context
import android.content.SharedPreferences

abstract class PreferenceHelper {
    private var pref: SharedPreferences? = null

    /**
     * Runs the given put call on a fresh editor and saves it with apply, which writes in the
     * background; while pref is still null nothing is written.
     */
    private fun updateValue(body: SharedPreferences.Editor.() -> SharedPreferences.Editor) {
        pref?.edit()?.let(body)?.apply()
    }

    fun init(context: Context, name: String) {
        pref = context.getSharedPreferences(name, Context.MODE_PRIVATE)
    }

    fun putValues(action: () -> Unit) {
        val editor = pref?.edit()
        action()
        editor?.apply()
    }

    fun setBoolean(key: String, value: Boolean) = updateValue { putBoolean(key, value) }

    fun getBoolean(key: String): Boolean = pref?.getBoolean(key, false) ?: false

    fun setInt(key: String, value: Int) = updateValue { putInt(key, value) }

    fun getInt(key: String): Int = pref?.getInt(key, 0) ?: 0

    fun setLong(key: String, value: Long) = updateValue { putLong(key, value) }

    fun getLong(key: String): Long = pref?.getLong(key, 0) ?: 0L

    fun setString(key: String, value: String) = updateValue { putString(key, value) }

    fun getString(key: String): String = pref?.getString(key, "") ?: ""

    fun getInt(key: String, defaultValue: Int): Int = pref?.getInt(key, defaultValue) ?: defaultValue
}
