package com.sellelor.util

import android.content.Context
import com.blankj.utilcode.util.Utils

/**
 * Remembers that the conference-list guide was shown once.
 */
object ConfGuideHelper {
    private val preferences get() = Utils.getApp().getSharedPreferences("conf_guide", Context.MODE_PRIVATE)

    fun hasShown(): Boolean = preferences.getBoolean("conf_guide_shown", false)

    fun setShown() {
        preferences.edit().putBoolean("conf_guide_shown", true).apply()
    }
}
