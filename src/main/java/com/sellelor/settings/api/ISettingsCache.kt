/*
 * Stores the whole settings tree as one JSON string in PersistUtil, keyed per user as
 * settingsProxy.userId followed by "_key_settings". getConfig parses that string, or returns an
 * empty object when it is absent. updateConfig replaces one top-level section and writes the whole
 * tree back. getConfigByType copies selected sections into a new object.
 */
package com.sellelor.settings.api

import android.text.TextUtils
import com.sellelor.common.mmkv.factory.PersistUtil
import com.sellelor.settings.SettingsApi
import com.google.gson.Gson
import com.google.gson.JsonObject

interface ISettingsCache {
    fun saveAllConfig(obj: JsonObject) {
        PersistUtil.getInstance()
            .putString(SettingsApi.settingsProxy.userId.toString() + "_key_settings", Gson().toJson(obj))
    }

    fun updateConfig(type: String, obj: JsonObject) {
        val config = getConfig()
        if (config[type] != null) {
            config.remove(type)
        }
        config.add(type, obj)
        saveAllConfig(config)
    }

    fun getConfigByType(scope: Array<String>?): JsonObject? {
        // A null or empty scope gives null, but a scope whose keys are all missing gives an empty
        // JsonObject.
        if(scope.isNullOrEmpty()) return null
        val result = JsonObject()
        val config = getConfig()
        scope.forEach { key->
            if (config[key] != null) {
                result.add(key, config[key])
            }
        }
        return result
    }


    fun getConfig(): JsonObject {
        // The key is built from userId at call time, so after the user id changes this reads a
        // different tree, for example "0_key_settings" for the default id 0.
        val json: String? = PersistUtil.getInstance().getString(SettingsApi.settingsProxy.userId.toString() + "_key_settings")
        if (!TextUtils.isEmpty(json)) {
            return Gson().fromJson(json, JsonObject::class.java)
        }
        return JsonObject()
    }
}
