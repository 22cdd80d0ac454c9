package com.sellelor.util

import com.sellelor.router.app.IAppProvider
import routing.RouterHelper

/**
 * The app's provider (`/app/provider`), or null while it is not routed.
 */
object ProviderUtil {
    fun getAppProvider(): IAppProvider? = RouterHelper.getInstance().getService(IAppProvider::class.java)
}
