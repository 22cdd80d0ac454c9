/*
 * Drives app startup through the android-startup StartupManager. initMainProcess runs the
 * main-process startup chain and waits on it, then preloads web content and registers a
 * LanguageReceiver for locale changes, while initNimProcess runs only StartupNim. The object also
 * listens to AppPreferences for privacy approval: when approval arrives and the startups did not
 * see it, onPrivacyApproved calls each startup's static entry point itself. privacyApproved is
 * read from AppPreferences.shouldShowPrivacyDialog() at construction and again in initMainProcess,
 * and it gates that replay. The shared cost listener marks startup as completed and logs the
 * timing of each step.
 */
package app.startup

import android.content.Intent
import android.content.IntentFilter
import app.common.AppPreferences
import com.blankj.utilcode.util.ProcessUtils
import com.blankj.utilcode.util.Utils
import com.sellelor.common.baselib.util.LogUtil
import com.sellelor.dsbridge.PreloadManager
import com.sellelor.onemeeting.LanguageReceiver
import com.sellelor.onemeeting.MyApplication
import com.sellelor.onemeeting.startup.StartupARouter
import com.sellelor.onemeeting.startup.StartupAppConfig
import com.sellelor.onemeeting.startup.StartupBase
import com.sellelor.onemeeting.startup.StartupChatSdk
import com.sellelor.onemeeting.startup.StartupFSFT
import com.sellelor.onemeeting.startup.StartupLogin
import com.sellelor.onemeeting.startup.StartupNim
import com.sellelor.onemeeting.startup.StartupTangInterface
import com.sellelor.onemeeting.startup.StartupTangSdk
import com.sellelor.onemeeting.startup.StartupXCrash
import com.rousetime.android_startup.AndroidStartup
import com.rousetime.android_startup.StartupManager
import com.rousetime.android_startup.listener.StartupCostListener
import com.rousetime.android_startup.model.CostTimeModel
import com.rousetime.android_startup.model.LoggerLevel
import com.rousetime.android_startup.model.StartupConfig

/**
 * 应用初始自化
 * */
object AppInitializer : AppPreferences.PrivacyApprovedListener {

    /**
     * Set only by initMainProcess; while null, onPrivacyApproved skips the SDK init steps but
     * still preloads and registers the receiver (once set, initMainProcess has registered it).
     */
    private var application: MyApplication? = null
    /**
     * Set true by the cost listener once the startup manager reports its costs, and read through
     * isStartupCompleted; setStartupCompleted can also change it from outside.
     */
    private var startupCompleted = false
    /**
     * Shared by both process entry points, so a cost report from either the main chain or the NIM
     * chain marks startup as completed; 10000 is the timeout that bounds await().
     */
    private val startupConfig = StartupConfig.Builder()
        .setLoggerLevel(LoggerLevel.DEBUG)
        .setAwaitTimeout(10000)
        .setStartupCostListener(object : StartupCostListener {
            // The cost report is treated as the end of startup, so the flag is set before anything
            // is logged.
            override fun onCostReport(
                totalMainThreadCostTime: Long,
                costTimesModels: List<CostTimeModel>
            ) {

                setStartupCompleted(true)
                // totalTime adds each step's own duration, so steps that overlap are counted in
                // full: steps of 30 and 50 give 80 whether or not they ran at the same time.
                var totalTime = 0L
                var detail = ""
                costTimesModels.forEach {
                    totalTime += it.endTime - it.startTime
                    detail += "\n(${it.endTime - it.startTime}ms)${it.name}"
                }
                // The elapsed figure here is wall-clock time since MyApplication.getStartTime(),
                // not the totalTime sum.
                LogUtil.d(
                    "MyApplication",
                    "onCompleted[${isStartupCompleted()}]: ${costTimesModels.size} - 耗时:${System.currentTimeMillis() - MyApplication.getStartTime()}ms$detail"
                )
                LogUtil.d("MyApplication", "totalTime: $totalTime")
            }
        })
        .build()

    /**
     * Passed to both WebPreloader.preload calls; it only logs PreloadManager's preLoadComplete
     * flag at the start and end of a preload.
     */
    private val preloadListener = object : PreloadManager.OnLoadListener {
        override fun onComplete() {
            LogUtil.d(
                "MyApplication",
                "Preload onCompleted----------------preLoadComplete: ${PreloadManager.INSTANCE.preLoadComplete}"
            )
        }

        override fun onStart() {
            LogUtil.d(
                "MyApplication",
                "Preload onStart----------------preLoadComplete: ${PreloadManager.INSTANCE.preLoadComplete}"
            )
        }
    }

    private var privacyApproved = false

    /**
     * Registers for approval callbacks when the object is first used and seeds the flag, so a
     * callback that arrives before initMainProcess still has a value to check.
     */
    init {
        AppPreferences.addPrivacyListener(this)
        privacyApproved = AppPreferences.shouldShowPrivacyDialog()
    }

    override fun onPrivacyApproved() {
        // Already approved: the startups or an earlier approval have run all of the below.
        if (privacyApproved) return
        privacyApproved = true
        val start = System.currentTimeMillis()
        LogUtil.d("MyApplication", "privacyApproved: start = $start")
        // The static calls run only after initMainProcess has stored the application, and in the
        // same order as the startup list there, without StartupAppConfig; each one receives
        // Utils.getApp() rather than the receiver.
        application?.apply {
            StartupBase.initApp(Utils.getApp())
            StartupARouter.initRouter(Utils.getApp())
            StartupXCrash.init(Utils.getApp())
            StartupFSFT.startFsft(Utils.getApp())
            StartupChatSdk.startChatSdk(Utils.getApp())
            StartupTangSdk.initSdk(Utils.getApp())
            StartupTangInterface.configure(Utils.getApp())
            StartupLogin.initApp(Utils.getApp())
        }
        // preload returns at once unless shouldShowPrivacyDialog() is true, so it only does work
        // here if that check now passes.
        WebPreloader.preload(Utils.getApp(), preloadListener)
        // The receiver is registered here only when initMainProcess never ran, because
        // initMainProcess registers its own; a second instance would receive every locale change
        // again.
        if (application == null) Utils.getApp().registerReceiver(LanguageReceiver(), IntentFilter(Intent.ACTION_LOCALE_CHANGED))
        LogUtil.d("MyApplication", "privacyApproved: cost = ${System.currentTimeMillis() - start}")
    }

    fun isStartupCompleted(): Boolean {
        return startupCompleted
    }

    /**
     * Must be called with the application in the main process; it blocks the caller in await()
     * while the startup chain runs.
     */
    fun initMainProcess(application: MyApplication) {
        val s = ProcessUtils.getCurrentProcessName()
        // The approval these startups see, so onPrivacyApproved replays them only when they skipped.
        privacyApproved = AppPreferences.shouldShowPrivacyDialog()
        LogUtil.d("MyApplication", "initMainProcess on $s, isPrivacyApproved: $privacyApproved")
        this.application = application

        // start() launches the startups and await() then holds the calling thread, bounded by
        // startupConfig's timeout.
        StartupManager.Builder().setConfig(startupConfig).addAllStartup(
            mutableListOf<AndroidStartup<*>>(
                StartupAppConfig(),
                StartupBase(),
                StartupARouter(),
                StartupXCrash(),
                StartupFSFT(),
                StartupChatSdk(),
                StartupTangSdk(),
                StartupTangInterface(),
                StartupLogin()
            )
        ).build(application).start().await()

        // Runs after the startups so the preload follows their setup; it is a no-op unless
        // shouldShowPrivacyDialog() is true.
        WebPreloader.preload(Utils.getApp(), preloadListener)
        Utils.getApp().registerReceiver(LanguageReceiver(), IntentFilter(Intent.ACTION_LOCALE_CHANGED))
    }

    /**
     * Uses the same config, so its cost report also sets startupCompleted.
     */
    fun initNimProcess(application: MyApplication) {
        val s = ProcessUtils.getCurrentProcessName()
        LogUtil.d("MyApplication", "initNIMProcess on $s")
        StartupManager.Builder().setConfig(startupConfig).addStartup(StartupNim()).build(application).start().await()
    }

    fun setStartupCompleted(startupCompleted: Boolean) {
        this.startupCompleted = startupCompleted
    }

}
