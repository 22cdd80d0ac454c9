/*
 * Stores the Application globally and hands it to GnetTool.init.
 */
package com.sellelor.common.mvvm.provider

import android.app.Application
import android.content.Context
import com.sellelor.common.mvvm.GnetTool

object ContextProvider {
    lateinit var application: Application

    /**
     * Must precede any read of application, which is lateinit; a non-Application context throws
     * here.
     */
    fun attachContext(context: Context) {
        application = context as? Application ?: run {
            throw Throwable("init KtArmor error !")
        }

        GnetTool.init(application);
    }
}
