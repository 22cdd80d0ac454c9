package com.sellelor.loginsdk.vo

import com.sellelor.loginsdk.util.EventTracker

/**
 * 绑定组织请求VO
 */
data class BindingCompanyRequest(
    val umsUserId: Int,
    val companyName: String,
    val loginType: String,
    val countryCode: String? = null,
    val email: String? = null,
    val source: String = "PRODUCT_CLIENT",
    val terminalType: String = "ANDROID",
    val mobile: String? = null,
    val companyType: Int? = null,
    val sensors: SensorsProperty= EventTracker.API_SENSORS_PROPERTY,
    val dataCollection: DataCollection? = DataCollection()

)
