package com.sellelor.common.utils.store

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson

/**
 * App-wide persistent values by key. Strings, numbers and booleans are kept as they are, other
 * objects as JSON with their class name.
 */
object DataStore {
    private const val NAME = "data_store"
    private const val CLASS_SUFFIX = "#class"
    private val gson = Gson()
    private var preferences: SharedPreferences? = null

    @JvmStatic
    fun init(context: Context): Builder = Builder(context.applicationContext)

    class Builder(private val context: Context) {
        fun build() {
            preferences = context.getSharedPreferences(NAME, Context.MODE_PRIVATE)
        }
    }

    @JvmStatic
    fun isBuilt(): Boolean = preferences != null

    @JvmStatic
    fun put(key: String, value: Any?) {
        val editor = preferences!!.edit().remove(key + CLASS_SUFFIX)
        when (value) {
            null -> editor.remove(key)
            is String -> editor.putString(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            else -> editor.putString(key, gson.toJson(value)).putString(key + CLASS_SUFFIX, value.javaClass.name)
        }
        editor.apply()
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> get(key: String): T? {
        val prefs = preferences!!
        val className = prefs.getString(key + CLASS_SUFFIX, null)
        if (className != null) {
            return gson.fromJson(prefs.getString(key, null), Class.forName(className)) as T?
        }
        return prefs.all[key] as T?
    }

    @JvmStatic
    operator fun <T> get(key: String, default: T): T = get<T>(key) ?: default

    @JvmStatic
    fun delete(key: String) {
        preferences!!.edit().remove(key).remove(key + CLASS_SUFFIX).apply()
    }
}
