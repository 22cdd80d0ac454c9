package com.sellelor.util

import com.sellelor.router.app.IAppProvider

class AppProviderHelper {
    companion object {
        val instance by lazy { AppProviderHelper() }
    }

    fun getAppProvider(): IAppProvider? = ProviderUtil.getAppProvider()
}
