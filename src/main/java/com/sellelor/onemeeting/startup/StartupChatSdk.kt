package com.sellelor.onemeeting.startup

import android.app.Application
import android.content.Context
import app.common.AppPreferences
import com.sellelor.common.baselib.util.LogUtil
import com.sellelor.confchat.ChatSdk
import com.rousetime.android_startup.AndroidStartup
import com.rousetime.android_startup.Startup

/**
 * 聊天sdk初始化
 */
class StartupChatSdk : AndroidStartup<String>() {

    override fun callCreateOnMainThread() = true

    override fun waitOnMainThread() = true

    override fun dependencies(): List<Class<out Startup<*>>> {
        return listOf(StartupBase::class.java)
    }

    override fun create(context: Context): String {
        if (AppPreferences.shouldShowPrivacyDialog()) {
            startChatSdk(context)
        }
        return javaClass.canonicalName
    }

    companion object {
        fun startChatSdk(context: Context) {
            LogUtil.i("MyApplication", "StartupChatSdk --->")
            ChatSdk.init(context as Application)
        }
    }
}
