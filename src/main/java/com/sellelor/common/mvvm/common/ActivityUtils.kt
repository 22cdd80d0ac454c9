package com.sellelor.common.mvvm.common

import android.content.Context
import android.content.Intent
import com.blankj.utilcode.util.Utils

/**
 * Activity starts from outside an activity: an intent from the application, or the app's task brought forward.
 */
object ActivityUtils {
    fun startActivity(intent: Intent) {
        Utils.getApp().startActivity(intent)
    }

    /** Brings the app's existing task to the front, as tapping its launcher icon does. */
    fun bringToFront(context: Context) {
        context.packageManager.getLaunchIntentForPackage(context.packageName)?.let {
            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
            context.startActivity(it)
        }
    }
}
