package com.sellelor.onemeeting.startup

import android.content.Context
import com.sellelor.common.baselib.util.LogUtil
import com.netease.nimlib.sdk.NIMClient
import com.rousetime.android_startup.AndroidStartup

/**
 * The NIM process: the chat-room SDK is initialized in every process it runs in.
 */
class StartupNim : AndroidStartup<String>() {

    override fun callCreateOnMainThread() = true

    override fun waitOnMainThread() = true

    override fun create(context: Context): String {
        LogUtil.i("MyApplication", "StartupNim --->")
        NIMClient.initSDK()
        return javaClass.canonicalName
    }
}
