package com.cydelix.barrage

import com.sellelor.common.mvvm.http.RetrofitFactory
import com.cydelix.service.base.LiveApiService

/**
 * The live server of the meeting chat room (chat review, sensitive words); baseUrl is set from the
 * meeting's settings.
 */
object LiveAPI {

    var baseUrl: String = ""

    val liveRequestService: LiveApiService
        get() = with(RetrofitFactory) {
            addBaseUrl(LiveApiService::class.java, baseUrl)
            getService(LiveApiService::class.java)
        }
}
