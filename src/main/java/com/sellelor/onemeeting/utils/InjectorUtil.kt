package com.sellelor.onemeeting.utils

import account.api.PersonalToolsApi
import com.sellelor.common.mvvm.http.RetrofitFactory
import com.sellelor.router.ProviderManager
import com.sellelor.router.app.IAppProvider

object InjectorUtil {

    fun personalToolsApi(): PersonalToolsApi = RetrofitFactory.getService(PersonalToolsApi::class.java)

    /** 短链接口 */
    fun provideShortLinkApi(): PersonalToolsApi = personalToolsApi()

    fun appProvider(): IAppProvider = ProviderManager.appProvider
}
