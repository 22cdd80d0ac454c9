/*
 * Gives the rest of the app one shared place to get the router-registered services for app, login,
 * meeting, JSON serialization, log, conference chat and projection. Each property asks
 * RouterHelper for its interface type on first read and keeps that instance, while init hands the
 * Application to RouterHelper.
 */
package com.sellelor.router

import android.app.Application
import com.alibaba.android.arouter.facade.service.SerializationService
import com.sellelor.router.app.IAppProvider
import com.sellelor.router.confchat.IConfChatProvider
import com.sellelor.router.log.ILogProvider
import com.sellelor.router.login.ILoginProvider
import com.sellelor.router.meeting.IMeetingProvider
import com.sellelor.router.projection.IProjectionProvider
import routing.RouterHelper

object ProviderManager {

    /**
     * Kotlin's lazy caches whatever the first successful read returns, so a provider read before
     * init keeps that first result for the rest of the process.
     */
    val appProvider: IAppProvider by lazy { RouterHelper.getInstance().getService(IAppProvider::class.java) }

    val loginProvider: ILoginProvider by lazy { RouterHelper.getInstance().getService(ILoginProvider::class.java) }

    val meetingProvider: IMeetingProvider by lazy { RouterHelper.getInstance().getService(IMeetingProvider::class.java) }

    val jsonProvider: SerializationService by lazy { RouterHelper.getInstance().getService(SerializationService::class.java) }

    val logProvider: ILogProvider by lazy { RouterHelper.getInstance().getService(ILogProvider::class.java) }

    val confChatProvider: IConfChatProvider by lazy { RouterHelper.getInstance().getService(IConfChatProvider::class.java) }

    val projectionProvider: IProjectionProvider by lazy { RouterHelper.getInstance().getService(IProjectionProvider::class.java) }

    fun init(application: Application, debug: Boolean) {
        // Log and debug modes are switched on before RouterHelper.init runs.
        if (debug) {
            RouterHelper.enableLog()
            RouterHelper.enableDebug()
        }
        RouterHelper.init(application)
    }
}
