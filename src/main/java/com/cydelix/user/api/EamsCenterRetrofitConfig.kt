package com.cydelix.user.api

import com.sellelor.common.mvvm.http.BaseRetrofitConfig
import lh.x_2

/**
 * Supplies this config's HTTP client from EamsCenterHttpClient instead of building one here.
 */
class EamsCenterRetrofitConfig : BaseRetrofitConfig() {

    override fun initOkHttpClient(): x_2 {
        return EamsCenterHttpClient.create()
    }
}
