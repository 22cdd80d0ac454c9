package com.cydelix.service.custom

import com.sellelor.common.mvvm.http.BaseRetrofitConfig

/**
 * 自定义布局和互动接口的 Retrofit 配置，使用默认客户端
 */
class CustomLayoutRetrofitConfig : BaseRetrofitConfig()
