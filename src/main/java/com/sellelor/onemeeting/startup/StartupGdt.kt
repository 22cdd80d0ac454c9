/*
 * A deprecated startup task whose create does no setup and only returns its class's canonical
 * name; it runs on the main thread without making the main thread wait.
 */
package com.sellelor.onemeeting.startup

import android.content.Context
import com.rousetime.android_startup.AndroidStartup

/**
 *
 * 广点通组件，已弃用
 */
@Deprecated("广点通已停用")
class StartupGdt : AndroidStartup<String>() {
    override fun create(context: Context): String? {
        return StartupGdt::class.java.canonicalName
    }

    override fun callCreateOnMainThread(): Boolean {
        return true
    }

    override fun waitOnMainThread(): Boolean {
        return false
    }
}
