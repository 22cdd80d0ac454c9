/*
 * Runs one-time library startup: it sets up logging in a directory derived from the application,
 * hands the Application to two utility holders, then configures LiveEventBus. A volatile flag
 * makes later calls return at once.
 */
package com.sellelor.common.baselib

import android.app.Application
import android.content.Context
import com.blankj.utilcode.util.Utils
import com.cydelix.sdk.linkjoin.BaseContextHolder
import com.sellelor.common.baselib.util.LogBaseUtil
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * @Description:   Application 控制类
 */
internal object BaselibManager {
    @Volatile
    private var inited = false

    /**
     * liveEventBus 初始化
     */
    private fun initLiveEventBus(context: Context) {
        LiveEventBus.config().apply {
            //跨进程、跨应用事件总线
            setContext(context)
            //观察者始终保持活跃
            lifecycleObserverAlwaysActive(true)
            //关闭自动清除
            autoClear(false)
        }
    }

    fun init(appContext: Application) {
        if (inited) {
            return
        }
        LogBaseUtil.init(LogBaseUtil.getLogDirPath(appContext))
        Utils.init(appContext)
        BaseContextHolder.initContext(appContext)
        initLiveEventBus(appContext)
        // The flag is set only after every step has finished, so if a step throws, a later call
        // retries the whole sequence.
        inited = true
    }
}
