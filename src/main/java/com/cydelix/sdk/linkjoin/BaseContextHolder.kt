/*
 * Keeps the Application for code without a Context; initContext must run before getContext, or the
 * lateinit field throws.
 */
package com.cydelix.sdk.linkjoin

import android.app.Application
import android.content.Context
import android.os.Handler
import kotlin.jvm.JvmStatic

object BaseContextHolder {

    private lateinit var context: Application

    fun initContext(application: Application) {
        context = application
    }

    @JvmStatic
    fun getContext(): Context = context

    @JvmStatic
    val handler: Handler = Handler()

}
