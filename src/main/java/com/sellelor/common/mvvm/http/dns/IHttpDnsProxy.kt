package com.sellelor.common.mvvm.http.dns

import okhttp3.Dns
import okhttp3.Interceptor

/**
 * 配置域名
 */
interface IHttpDnsProxy {

    /**
     * Used as the resolver by CAS clients whenever Domain.httpDnsProxy is set.
     */
    fun getCasHttpDns(): Dns

    // dns proxy http interceptor
    fun getCasDnsResponseInterceptor(): Interceptor

    // pre resolve hosts
    fun preResolveHosts()
}
