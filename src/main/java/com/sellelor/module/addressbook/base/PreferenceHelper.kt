/*
 * A base class that gives subclasses typed reads and writes on one private SharedPreferences file,
 * opened once per instance. The file name is fixed, so every subclass shares the same file. Writes
 * pass through one editor helper.
 */
package com.sellelor.module.addressbook.base

import android.content.Context.MODE_PRIVATE
import android.content.SharedPreferences

abstract class PreferenceHelper {

    private val USER_PREF_SUFFIX = "_address_user_pref"
    private var pref: SharedPreferences? = null
    /**
     * This runs in the constructor, so ContextHolder must already return a Context when a subclass
     * is first created.
     */
    init {
        pref = ContextHolder.getContext().getSharedPreferences(USER_PREF_SUFFIX,
            MODE_PRIVATE)
    }

    private fun updateValue(body: (SharedPreferences.Editor) -> SharedPreferences.Editor?) {
        // Each setter stores one value and calls apply(), which writes to disk in the background.
        pref?.edit()?.let { body(it)?.apply() }
    }

    // Read
    fun getBoolean(key: String): Boolean {
        // A missing key reads as false here, as 0 in getLong and as an empty string in getString.
        return pref?.getBoolean(key, false) ?: false
    }

    fun getLong(key: String): Long {
        return pref?.getLong(key, 0) ?: 0
    }

    fun getString(key: String): String {
        return pref?.getString(key, "") ?: ""
    }

    // Write
    fun setBoolean(key: String, value: Boolean) {
        updateValue { it.putBoolean(key, value) }
    }

    fun setLong(key: String, value: Long) {
        updateValue { it.putLong(key, value) }
    }

    fun setString(key: String, value: String) {
        updateValue { it.putString(key, value) }
    }
}
