package com.sellelor.onemeeting

import android.app.Application
import android.content.pm.ApplicationInfo
import androidx.core.content.pm.PackageInfoCompat
import app.common.AppPreferences
import com.sellelor.common.baselib.BaselibManager
import com.sellelor.common.mvvm.delegate.ActivityLifecycle
import com.sellelor.common.mvvm.provider.ContextProvider
import skin.SkinManager

class MyApplication : Application() {

    /** A debuggable build: ARouter logs and rebuilds its route map on each start. */
    var isDebug: Boolean = false

    /** The test environment, as switched and stored in the app preferences. */
    var isTest: Boolean = false

    override fun onCreate() {
        super.onCreate()
        isDebug = (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        // 基础库: Utils, BaseContextHolder (AppPreferences reads it), LiveEventBus
        BaselibManager.init(this)
        ContextProvider.attachContext(this)
        isTest = AppPreferences.isOnlineEnvir() == false
        SkinManager.initSkin(this)
        registerActivityLifecycleCallbacks(ActivityLifecycle)
    }

    fun getAppBuildSerial(): String =
        PackageInfoCompat.getLongVersionCode(packageManager.getPackageInfo(packageName, 0)).toString()

    companion object {
        private val startTime = System.currentTimeMillis()

        @JvmStatic
        fun getStartTime(): Long = startTime
    }
}
