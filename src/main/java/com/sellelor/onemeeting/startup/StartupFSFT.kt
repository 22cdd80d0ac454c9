package com.sellelor.onemeeting.startup

import android.app.Application
import android.content.Context
import app.common.AppPreferences
import com.sellelor.common.baselib.util.LogUtil
import com.sellelor.log.FeedbackSDK
import com.rousetime.android_startup.AndroidStartup
import com.rousetime.android_startup.Startup

/**
 * 文件传输(FSFT)初始化: FeedbackSDK.init sets up the file transport the log upload uses.
 */
class StartupFSFT : AndroidStartup<String>() {

    override fun callCreateOnMainThread() = true

    override fun waitOnMainThread() = true

    override fun dependencies(): List<Class<out Startup<*>>> {
        return listOf(StartupBase::class.java)
    }

    override fun create(context: Context): String {
        if (AppPreferences.shouldShowPrivacyDialog()) {
            startFsft(context)
        }
        return javaClass.canonicalName
    }

    companion object {
        fun startFsft(context: Context) {
            LogUtil.i("MyApplication", "StartupFSFT --->")
            FeedbackSDK.init(context as Application)
        }
    }
}
