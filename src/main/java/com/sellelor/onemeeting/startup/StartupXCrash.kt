/*
 * Sets up crash capture for the app. xCrash records Java crashes, native crashes and ANRs into the
 * app log directory, Bugly's CrashReport gets app, device and signed-in user details, and
 * CrashCollectHandler is initialised last. The startup framework runs create off the main thread
 * after StartupBase and does not make the main thread wait. init runs only when
 * AppPreferences.shouldShowPrivacyDialog() is true, and it sits in the companion so it can be
 * called without an instance.
 */
package com.sellelor.onemeeting.startup

import android.content.Context
import android.os.Build
import app.common.AppPreferences
import com.rousetime.android_startup.Startup
import com.blankj.utilcode.util.AppUtils
import com.sellelor.account.UserManager
import com.sellelor.common.baselib.util.LogUtil
import com.sellelor.common.utils.file.FileManager
import com.sellelor.onemeeting.CrashCollectHandler
import com.sellelor.onemeeting.MyApplication
import com.rousetime.android_startup.AndroidStartup
import com.tencent.bugly.crashreport.CrashReport
import xcrash.XCrash
import kotlin.collections.listOf

/**
 * @ClassName: StartupXCrash
 * @Description: XCrash初始化
 */
class StartupXCrash : AndroidStartup<String>() {
    private var context: Context? = null

    /**
     * Because create runs in the background and is not awaited, the main thread can carry on
     * before init has finished.
     */
    override fun callCreateOnMainThread(): Boolean {
        return false
    }

    override fun dependencies(): List<Class<out Startup<*>>> {
        return listOf(StartupBase::class.java)
    }

    override fun waitOnMainThread(): Boolean {
        return false
    }

    override fun create(context: Context): String {
        this.context = context
        if (AppPreferences.shouldShowPrivacyDialog()) {
            val application = context as MyApplication
            init(context)
        }
        return StartupXCrash::class.java.canonicalName
    }

    companion object {
        /**
         * Logs only the emergency text, under the MyApplication tag.
         */
        private fun logJavaCrash(logPath: String, emergency: String) {
            LogUtil.e("MyApplication", "java crash, $emergency")
        }

        private fun logNativeCrash(logPath: String, emergency: String) {
            LogUtil.e("MyApplication", "native crash, $emergency")
        }

        private fun logAnr(logPath: String, emergency: String) {
            LogUtil.e("MyApplication", "anr, $emergency")
        }

        fun init(context: Context) {
            LogUtil.i("MyApplication", "StartupXCrash --->")
            // With the rethrow flags set, each crash continues to the handler that was installed
            // before once xCrash has written its record. Java, native and ANR logs are each capped
            // at 10 files, and Java and native dumps include up to 10 other threads.
            XCrash.init(
                context, XCrash.InitParameters()
                    .setJavaRethrow(true)
                    .setJavaLogCountMax(10)
                    .setJavaDumpAllThreadsCountMax(10)
                    .setNativeRethrow(true)
                    .setNativeLogCountMax(10)
                    .setNativeDumpAllThreadsCountMax(10)
                    .setAnrRethrow(true)
                    .setAnrLogCountMax(10)
                    .setJavaCallback{ logPath: String, emergency: String ->
                        logJavaCrash(logPath, emergency)
                    }
                    .setNativeCallback { logPath: String, emergency: String ->
                        logNativeCrash(logPath, emergency)
                    }
                    .setAnrCallback { logPath: String, emergency: String ->
                        logAnr(logPath, emergency)
                    }
                    .setLogDir(FileManager.getAppLogsDir()?.absolutePath)
            )

            // Debug and release builds report under different Bugly app ids; the false argument
            // keeps Bugly's own debug mode off.
            if ((context as MyApplication).isDebug) {
                CrashReport.initCrashReport(context, "YOUR_BUGLY_APP_ID_DEBUG", false)
            } else {
                CrashReport.initCrashReport(context, "YOUR_BUGLY_APP_ID_RELEASE", false)
            }
            CrashReport.setAppVersion(context, AppUtils.getAppVersionName());
            CrashReport.setAppPackage(context, AppUtils.getAppPackageName());
            // The device model joins manufacturer and display build with an underscore, e.g.
            // "acme" and "build1" give "acme_build1".
            CrashReport.setDeviceModel(context, Build.MANUFACTURER + "_" + Build.DISPLAY);

            // User details are attached only for a signed-in account; a null profile passes a null
            // email.
            if(UserManager.account.isLogined){
                CrashReport.setUserId(UserManager.account.userId.toString())
                CrashReport.putUserData(context, "userName", UserManager.account.profile?.email)
                CrashReport.putUserData(context, "userId", UserManager.account.userId.toString())
            }

            // Crash收集sdk
            CrashCollectHandler.getInstance().init()
        }
    }
}
