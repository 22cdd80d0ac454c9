/*
 * Holds the Application and one Handler for app-wide use; initContext must run before getContext,
 * because reading the unset lateinit field throws.
 */
package com.sellelor.imlib.base

import android.app.Application
import android.content.Context
import android.os.Handler
import kotlin.jvm.JvmStatic

/**
 * 全局Context与Handler持有者
 */
object ContextHolder {
    private lateinit var context: Application
    private val handler = Handler()

    fun initContext(application: Application) {
        this.context = application
    }

    @JvmStatic
    fun getContext(): Context {
        return context
    }

    @JvmStatic
    fun getHandler(): Handler {
        return handler
    }
}
