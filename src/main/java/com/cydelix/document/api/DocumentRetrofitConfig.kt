package com.cydelix.document.api

import com.sellelor.common.mvvm.http.BaseRetrofitConfig

/**
 * 文档和短链接口的 Retrofit 配置，使用默认客户端
 */
class DocumentRetrofitConfig : BaseRetrofitConfig()
