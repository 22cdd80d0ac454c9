/*
 * Persists one flag in a dedicated preference file recording that the v3 account migration has
 * ended. shouldTryCompat reports the negation of the flag, and setCompatFinished sets it to true.
 */
package com.sellelor.onemeeting.compat

import android.content.Context

import com.sellelor.common.baselib.util.PreferenceHelper

class CompatPrefCache(context: Context) : PreferenceHelper(), CompatPrefService {
    override fun shouldTryCompat(): Boolean {
        return !getBoolean(PREF_KEY_COMPAT_FINISHED)
    }

    override fun setCompatFinished() {
        setBoolean(PREF_KEY_COMPAT_FINISHED, true)
    }

    companion object {
        private const val PREF_NAME = "gnet_app_compat"
        private const val PREF_KEY_COMPAT_FINISHED = "compat_finished"
    }

    init {
        init(context, PREF_NAME)
    }
}
