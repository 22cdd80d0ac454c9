/*
 * Wraps one SharedPreferences file, opened by init, with typed getters and setters whose defaults
 * are false, 0, 0L or an empty string. Until init runs, every read returns its default and every
 * write does nothing. Map values are stored flat, as separate entries named key-subKey.
 */
package com.cydelix.meeting.util

import android.content.Context
import android.content.SharedPreferences

abstract class PreferenceHelper {
    private var pref: SharedPreferences? = null

    /**
     * body may return null to skip the apply.
     */
    private fun updateValue(body: (SharedPreferences.Editor) -> SharedPreferences.Editor?) {
        pref?.edit()?.let {
            body(it)?.apply()
        }
    }

    fun getBoolean(key: String): Boolean {
        return pref?.getBoolean(key, false) ?: false
    }

    fun getInt(key: String): Int {
        return pref?.getInt(key, 0) ?: 0
    }

    fun getInt(key: String, def: Int): Int {
        return pref?.getInt(key, def) ?: def
    }

    fun getLong(key: String): Long {
        return pref?.getLong(key, 0L) ?: 0L
    }

    /**
     * Keys in the result keep the full prefix, so after setMap("vol", mapOf("a" to 1)) this
     * returns "vol-a" to 1.
     */
    fun getMap(key: String): Map<String, Any?> {
        return pref?.all?.filter {
            it.key.startsWith("$key-")
        }?.mapValues { it.value } ?: mapOf()
    }

    fun getString(key: String): String {
        return pref?.getString(key, "") ?: ""
    }

    fun getValueFromMap(key: String, subKey: Any?): Any? {
        return getMap(key)["$key-$subKey"]
    }

    fun hasKeyInMap(key: String, subKey: Any?) = getMap(key).contains("$key-$subKey")

    fun init(context: Context, name: String) {
        pref = context.getSharedPreferences(name, Context.MODE_PRIVATE)
    }

    fun putValues(action: () -> Unit) {
        pref?.edit().also { action() }?.apply()
    }

    fun setBoolean(key: String, value: Boolean) {
        updateValue { it.putBoolean(key, value) }
    }

    fun setInt(key: String, value: Int) {
        updateValue { it.putInt(key, value) }
    }

    fun setLong(key: String, value: Long) {
        updateValue { it.putLong(key, value) }
    }

    /**
     * Merges the new entries over the stored ones, then writes every entry back, each through its
     * own typed setter.
     */
    fun setMap(key: String, newMap: Map<String, Any?>) {
        val oldMap = getMap(key).toMutableMap()
        newMap.forEach { (subKey, value) ->
            oldMap[key + "-" + subKey] = value
        }
        putValues {
            // Only Long, Int, Boolean and String values are written; any other type, including a
            // null value, throws IllegalArgumentException.
            oldMap.forEach { (mapKey, value) ->
                when (value) {
                    is Long -> setLong(mapKey, value)
                    is Int -> setInt(mapKey, value)
                    is Boolean -> setBoolean(mapKey, value)
                    is String -> setString(mapKey, value)
                    else -> throw IllegalArgumentException("Unsupported type: ${value?.javaClass}")
                }
            }
        }
    }

    fun setString(key: String, value: String) {
        updateValue { it.putString(key, value) }
    }
}
