/*
 * During startup, registers a listener for AppMarket messages with the app message dispatcher, and
 * that listener only logs each message's content. The task runs off the main thread without
 * blocking it and returns its canonical class name as its result.
 */
package com.sellelor.onemeeting.startup

import android.content.Context
import com.sellelor.common.baselib.util.LogUtil
import com.sellelor.imlib.thrift.AppId
import im.listener.MessageDispatcher as AppMessageDispatcher
import com.rousetime.android_startup.AndroidStartup

class StartupMarket : AndroidStartup<String>(){

    override fun create(context: Context): String? {
        AppMessageDispatcher.addListener(AppId.AppMarket){msg ->
            LogUtil.i("MyApplication", "marketListener: ${msg.content}")
        }
        return StartupMarket::class.java.canonicalName
    }

    override fun callCreateOnMainThread(): Boolean {
        return false
    }

    override fun waitOnMainThread(): Boolean {
        return false
    }
}
