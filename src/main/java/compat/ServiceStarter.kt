package compat

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat

/**
 * Starts a service that runs in the foreground (a foreground-service start from Android 8 on).
 */
object ServiceStarter {
    fun startService(context: Context, intent: Intent) {
        ContextCompat.startForegroundService(context, intent)
    }
}
