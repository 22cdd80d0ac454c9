/*
 * Preloads the meeting web page. It installs a logger for PreloadManager, sets a per-process
 * WebView data directory suffix once on Android P and above, registers the bundled index page with
 * DebugHelper, and then calls MeetingFragment.preload2 with the caller's listener. Nothing happens
 * unless AppPreferences.shouldShowPrivacyDialog() is true. AppInitializer can call it from both
 * initMainProcess and onPrivacyApproved, and the suffix flag stops later calls from setting the
 * suffix again.
 */
package app.startup

import android.content.Context
import android.os.Build
import android.webkit.WebView
import com.blankj.utilcode.util.ProcessUtils
import com.sellelor.common.baselib.util.LogUtil
import com.sellelor.dsbridge.DebugHelper
import com.sellelor.dsbridge.DebugUrlInfo
import com.sellelor.dsbridge.JSLogger
import com.sellelor.dsbridge.PreloadManager
import com.sellelor.onemeeting.MyApplication
import com.sellelor.smart_meeting.MeetingFragment
import app.common.AppPreferences

object WebPreloader {
    /**
     * Set true after the first call that passes the gate, even below Android P or when setting the
     * suffix threw, so the suffix is never tried again.
     */
    private var isAlreadySetDataDirectorySuffix = false
    fun preload(context: Context, listener: PreloadManager.OnLoadListener) {
        // AppInitializer relies on this gate in both of its calls.
        if (!AppPreferences.shouldShowPrivacyDialog()) {
            return
        }
        LogUtil.i("MyApplication", "StartupPreload --->")
        // The context must be the MyApplication instance, because this cast sits outside the try
        // blocks.
        val application = context as MyApplication
        PreloadManager.logger = WebLogger()
        // WebView.setDataDirectorySuffix exists only from API 28, the P release.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                if (!isAlreadySetDataDirectorySuffix) {
                    val processName = ProcessUtils.getCurrentProcessName()
                    // The process name is used as the suffix so that each process gets its own
                    // WebView data directory.
                    WebView.setDataDirectorySuffix(processName)
                    LogUtil.d(
                        "MyApplication",
                        "isAlreadySetDataDirectorySuffix 0: $isAlreadySetDataDirectorySuffix"
                    )
                }
                LogUtil.d(
                    "MyApplication",
                    "isAlreadySetDataDirectorySuffix 1: $isAlreadySetDataDirectorySuffix"
                )
            } catch (e: Throwable) {
                e.printStackTrace()
                LogUtil.d("MyApplication", "e: ${e.message}")
            }
        }
        isAlreadySetDataDirectorySuffix = true
        LogUtil.d("MyApplication", "isAlreadySetDataDirectorySuffix 2: $isAlreadySetDataDirectorySuffix")
        // Failures from debug registration or preload2 are printed and swallowed, so the startup
        // code that called this carries on.
        try {
            DebugHelper.init(context).addDebugUrlInfo(
                DebugUrlInfo(
                    MeetingFragment.appTitle,
                    false,
                    "file:///android_asset/app/index.html",
                    ""
                )
            )

            MeetingFragment.preload2(application, listener)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * Forwards each log level to LogUtil unchanged.
     */
    class WebLogger internal constructor() : JSLogger {
        override fun d(tag: String, message: String?) {
            LogUtil.d(tag, message)
        }

        override fun e(tag: String, message: String?) {
            LogUtil.e(tag, message)
        }

        override fun i(tag: String, message: String?) {
            LogUtil.i(tag, message)
        }

        override fun w(tag: String, message: String?) {
            LogUtil.w(tag, message)
        }
    }
}
