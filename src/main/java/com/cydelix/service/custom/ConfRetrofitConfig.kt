package com.cydelix.service.custom

import com.sellelor.common.mvvm.http.BaseRetrofitConfig

/**
 * 会议服务的 Retrofit 配置，使用默认客户端
 */
class ConfRetrofitConfig : BaseRetrofitConfig()
