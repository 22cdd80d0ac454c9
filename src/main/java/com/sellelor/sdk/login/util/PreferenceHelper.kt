package com.sellelor.sdk.login.util

import android.content.Context
import android.content.SharedPreferences

abstract class PreferenceHelper {

    /**
     * Stays null until init runs. Until then every getter returns its default and every setter is
     * silently dropped.
     */
    private var pref: SharedPreferences? = null

    /**
     * Get boolean value by key
     * @param key key of value to get
     */
    fun getBoolean(key: String) = pref?.getBoolean(key, false) ?: false

    /**
     * Set boolean value to key
     * @param key   key to set
     * @param value boolean value to set
     */
    fun setBoolean(key: String, value: Boolean) {
        updateValue {
            it.putBoolean(key, value)
        }
    }

    /**
     * A missing key and a stored empty string both read as "".
     */
    fun getString(key: String) = pref?.getString(key, "") ?: ""

    fun setString(key: String, value: String) {
        updateValue {
            it.putString(key, value)
        }
    }


    /**
     * Get int value by key
     * @param key key of value to get
     */
    fun getInt(key: String) = pref?.getInt(key, 0) ?: 0

    /**
     * defaultValue is returned both for a missing key and before init.
     */
    fun getInt(key: String, defaultValue: Int) = pref?.getInt(key, defaultValue) ?: defaultValue

    /**
     * Set int value to key
     * @param key   key to set
     * @param value int value to set
     */
    fun setInt(key: String, value: Int) {
        updateValue {
            it.putInt(key, value)
        }
    }

    /**
     * Get long value by key
     * @param key key of value to get
     */
    fun getLong(key: String) = pref?.getLong(key, 0L) ?: 0L

    /**
     * Set long value to key
     * @param key   key to set
     * @param value long value to set
     */
    fun setLong(key: String, value: Long) {
        updateValue {
            it.putLong(key, value)
        }
    }

    fun init(context: Context, name: String) {
        // MODE_PRIVATE limits the file to this app. Calling init again switches all later reads
        // and writes to the new file.
        pref = context.getSharedPreferences(name, Context.MODE_PRIVATE)
    }

    private fun updateValue(update: (SharedPreferences.Editor) -> SharedPreferences.Editor) {
        // apply() updates memory at once but writes to disk asynchronously.
        pref?.edit()?.let { update(it).apply() }
    }

    fun putValues(action: () -> Unit) {
        val edit = pref?.edit()
        action.invoke()
        edit?.apply()
    }
}
