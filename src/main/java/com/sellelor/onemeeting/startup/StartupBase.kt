/*
 * Startup task that runs on the main thread, which waits for it. It calls initApp only when
 * AppPreferences.shouldShowPrivacyDialog() returns true. initApp sets up files, server domains
 * with an HTTP DNS proxy, the IM SDK, the data store, activity lifecycle logging, WeChat sharing
 * and the user environment, then logs the resulting environment.
 */
package com.sellelor.onemeeting.startup

import android.app.ActivityManager
import android.content.Context
import android.os.Build
import app.common.AppPreferences
import app.common.UiLifecycleLogger
import com.sellelor.account.UserManager
import com.sellelor.common.baselib.util.LogUtil
import com.sellelor.common.domain.Domain
import com.sellelor.common.utils.file.FileManager
import com.sellelor.common.utils.store.DataStore
import com.sellelor.onemeeting.MyApplication
import com.sellelor.onemeeting.dns.HttpDnsProxy
import com.sellelor.onemeeting.share.ShareWX
import com.rousetime.android_startup.AndroidStartup
import im.sdk.ImSdk
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class StartupBase : AndroidStartup<String>() {

    companion object {

        private fun Context.collectProcessExitReasons() {
            // The work is launched on MainScope rather than run inline. It is skipped below API
            // 30, where getHistoricalProcessExitReasons does not exist.
            MainScope().launch {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    val mgr = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                    // A pid of 0 requests records for all of this package's processes, capped at
                    // the 10 most recent.
                    mgr.getHistoricalProcessExitReasons(packageName, 0, 10).forEach {
                        LogUtil.i(
                            "MyApplication",
                            "processExitReason -> " + it.pid + " - " + it.reason + " - " + it.description
                        )
                    }
                }
            }
        }

        fun initApp(context: Context) {
            LogUtil.i("MyApplication", "StartupBase --->")
            // The context must be MyApplication, or the cast throws ClassCastException.
            val application = context as MyApplication

            FileManager.init(application)

            Domain.init(
                application,
                "https://cas.meeting.example",
                "https://test-cas.meeting.example",
                "examplecorp"
            )
            //设置HttpDns解析接口
            Domain.setHttpDnsProxy(HttpDnsProxy(context))
            // The proxy is set on Domain before pre-resolution is requested, so it is already in
            // place when preResolveHosts runs.
            Domain.preResolveHosts()

            ImSdk.init(application)

            DataStore.init(application).build()

            // 统计Activity生命周期
            application.registerActivityLifecycleCallbacks(UiLifecycleLogger())

            // If ShareWX.instance is null, WeChat sharing setup is skipped without error.
            ShareWX.instance?.init(context, "YOUR_WX_APP_ID")

            // 环境切换
            UserManager.switchEnvironment()

            // Android 30+ 收集最近的进程退出原因
            context.collectProcessExitReasons()

            // Runs after switchEnvironment, so it logs the online flag and CAS server as that call
            // left them.
            LogUtil.i(
                "MyApplication",
                "setServerUrlByEnvir -> ${Domain.isOnline}, cas server: ${UserManager.getCasServer()}"
            )
        }
    }

    override fun create(context: Context): String {
        val sr = AppPreferences.shouldShowPrivacyDialog()
        if (sr) {
            initApp(context)
        }
        return javaClass.canonicalName
    }

    override fun callCreateOnMainThread() = true

    override fun waitOnMainThread() = true
}
