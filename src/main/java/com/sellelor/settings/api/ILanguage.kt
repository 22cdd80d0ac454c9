/*
 * Keeps the chosen language code in DataStore under "language", maps it to a region tag, and
 * applies it to the app context's resource configuration. getLanguage falls back to the JVM
 * default locale's language when nothing has been saved. refreshLanguage compares the saved code
 * with the current resource locale and rewrites the configuration only when they differ, which
 * also changes the JVM default through getLocale. isChinese reads the system locale, while
 * isSimpleChinese and getAppLanguage read a localized string resource instead.
 */
package com.sellelor.settings.api

import android.content.res.Configuration
import android.os.Build
import android.os.LocaleList
import com.sellelor.common.utils.store.DataStore
import com.sellelor.settings.R
import com.sellelor.settings.SettingsApi
import java.util.Locale

interface ILanguage {
    companion object {
        const val CHINESE = "zh"
        const val ENGLISH = "en"
        const val JAPANESE = "ja"
    }

    fun getLanguage(): String {
        // The value is cast to non-null String, so a null or non-String value stored under this
        // key throws instead of returning.
        return DataStore.get("language", defaultLanguage()) as String
    }

    fun getLanguageString(): String {
        // Any other stored code, for example "fr", falls through to "en-US".
        return when (getLanguage()) {
            ENGLISH -> "en-US"
            CHINESE -> "zh-CN"
            JAPANESE -> "ja-JP"
            else -> "en-US"
        }
    }

    fun getLocale(language: String): Locale {
        val locale = Locale(language)
        // This changes the process-wide default, so a later defaultLanguage call returns this
        // language.
        Locale.setDefault(locale)
        return locale
    }

    private fun defaultLocale(): Locale {
        return Locale.getDefault()
    }

    private fun defaultLanguage(): String {
        return defaultLocale().language
    }

    fun refreshLanguage() {
        val language = getLanguage()
        val resources = SettingsApi.appContext.resources
        // No update happens when the resources already use the saved language, for example saved
        // "ja" with a current locale of "ja".
        if (resources.configuration.locale.language != language) {
            val config = getUpdatedLocaleConfig(language)
            resources.updateConfiguration(config, resources.displayMetrics)
        }
    }

    private fun getUpdatedLocaleConfig(language: String): Configuration {
        val config = SettingsApi.appContext.resources.configuration
        config.locale = getLocale(language)
        return config
    }

    fun isChinese(): Boolean {
        // LocaleList exists only from API 24; its first entry is the user's top preferred locale.
        val locale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            LocaleList.getDefault()[0]
        } else {
            Locale.getDefault()
        }

        val language = locale.language
        val country = locale.country
        // Both parts must match, so zh-TW returns false.
        return language == "zh" && country == "CN"
    }

    fun isSimpleChinese(): Boolean {
        // The result depends on which resource variant the current configuration loads, so it only
        // changes after refreshLanguage has applied a new locale.
        return SettingsApi.appContext.resources.getString(R.string.gnet_setting_language) == "zh_CN"
    }

    fun getAppLanguage(): String {
        return SettingsApi.appContext.resources.getString(R.string.gnet_setting_language)
    }

    fun saveLanguage(language: String?) {
        // Saving alone leaves resources untouched; refreshLanguage must run afterwards to apply
        // the new code.
        DataStore.put("language", language)
    }
}
