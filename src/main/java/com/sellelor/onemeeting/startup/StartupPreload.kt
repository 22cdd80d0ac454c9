/*
 * Preloads the smart-meeting component after StartupBase has completed, but only when constructed
 * with init set to true; otherwise create just returns its class name. It first installs a logger
 * that sends the preload manager's log calls to LogUtil, then starts SmartMeetingActivity.preload
 * with the supplied listener. The task runs on the main thread without blocking it.
 */
package com.sellelor.onemeeting.startup

import android.content.Context
import com.sellelor.common.baselib.util.LogUtil
import com.sellelor.dsbridge.JSLogger
import com.sellelor.dsbridge.PreloadManager
import com.sellelor.onemeeting.MyApplication
import com.sellelor.smart_meeting.SmartMeetingActivity
import com.rousetime.android_startup.AndroidStartup
import com.rousetime.android_startup.Startup

/**
 *
 * 预加载内核
 *
 */
class StartupPreload constructor(val init: Boolean, var onLoadListener: PreloadManager.OnLoadListener): AndroidStartup<String>(){

    override fun dependencies(): List<Class<out Startup<*>>> {
        return mutableListOf(StartupBase::class.java)
    }

    override fun create(context: Context): String? {
        if (init) {
            // The cast throws ClassCastException unless the context passed in is a MyApplication.
            context as MyApplication
            // The logger is set before preload starts, so messages produced during the preload
            // reach LogUtil.
            PreloadManager.setLogger(PreloadLogger())
            SmartMeetingActivity.preload(context, onLoadListener)
        }
        return StartupPreload::class.java.canonicalName
    }

    override fun callCreateOnMainThread(): Boolean {
        return true
    }

    override fun waitOnMainThread(): Boolean {
        return false
    }

    /**
     * Maps each JSLogger level one to one onto the same LogUtil level, keeping the tag and
     * message.
     */
    private class PreloadLogger: JSLogger{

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
