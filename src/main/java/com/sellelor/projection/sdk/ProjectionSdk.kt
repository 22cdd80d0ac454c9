/*
 * Entry point that stores the caller's callback in a shared field and then opens
 * ReadyProjectionActivity with the code. Results come back later through that field, so a second
 * start() replaces the first callback.
 */
package com.sellelor.projection.sdk

import android.content.Context
import com.sellelor.projection.ui.ReadyProjectionActivity
import com.cydelix.components.FloatManager

// SDK入口
object ProjectionSdk {
    // start() 传入的回调，用于异步返回结果
    var callback: ProjectionCallback? = null

    private val floatManager by lazy {
        FloatManager()
    }

    // 启动投屏
    fun start(context: Context, code: String, callback: ProjectionCallback) {
        this.callback = callback
        ReadyProjectionActivity.start(context, code)
    }
}
