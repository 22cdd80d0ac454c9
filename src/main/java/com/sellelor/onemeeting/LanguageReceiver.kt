package com.sellelor.onemeeting

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.sellelor.common.baselib.util.LogUtil
import java.util.Locale

/**
 * Registered by AppInitializer for ACTION_LOCALE_CHANGED.
 */
class LanguageReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (Intent.ACTION_LOCALE_CHANGED == intent.action) {
            LogUtil.i("MyApplication", "locale changed: ${Locale.getDefault()}")
        }
    }
}
