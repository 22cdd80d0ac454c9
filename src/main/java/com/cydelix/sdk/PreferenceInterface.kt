package com.cydelix.sdk

/**
 * 由宿主应用提供和保存的偏好设置（例如国家区号）
 */
interface PreferenceInterface {
    fun providePreference(key: String?): Any?

    fun onPreferenChanged(key: String?, value: Any?)
}
