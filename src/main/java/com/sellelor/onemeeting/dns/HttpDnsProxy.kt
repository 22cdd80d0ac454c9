/*
 * Uses the HttpDns service as a fallback resolver for the cas host. A lazily built HttpDnsService
 * is shared by the DNS lookup, the pre-resolve call and the interceptor, and the first of these to
 * run creates it. The Dns tries system resolution first and uses an HttpDns IP only when a DNS
 * error hits the cas host. For the cas host, the interceptor retries when it sees an HTTP status
 * other than 200, a JSON "code" other than 0, or a thrown error. The retry puts the HttpDns IP in
 * the URL and the host name in the Host header. Calling preResolveHosts early lets later lookups
 * find cached results.
 */
package com.sellelor.onemeeting.dns

import android.content.Context
import android.net.DnsResolver
import android.os.Build
import android.util.Log
import com.alibaba.sdk.android.httpdns.HttpDns
import com.alibaba.sdk.android.httpdns.HttpDnsService
import com.alibaba.sdk.android.httpdns.log.HttpDnsLog
import com.sellelor.common.mvvm.http.dns.IHttpDnsProxy
import com.sellelor.common.utils.LogUtil
import java.net.InetAddress
import java.net.URL
import java.net.UnknownHostException
import okhttp3.Dns
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import org.json.JSONObject

class HttpDnsProxy(val context: Context): IHttpDnsProxy {

    private val TAG = "HttpDnsProxy"

    /**
     * SDK logging is switched off before the service is obtained, so the first use already runs
     * silently.
     */
    val httpDns:HttpDnsService by lazy {
        //关闭SDK内部日志
        HttpDnsLog.enable(false)
        HttpDns.getService(context, "YOUR_ACCOUNT_ID", "YOUR_SECRET_KEY")
    }

    override fun getCasHttpDns(): Dns = object :Dns{
            override fun lookup(hostname: String): List<InetAddress> {
                try {
                    LogUtil.e(TAG, "===> SYSTEM.lookup：$hostname")
                    return Dns.SYSTEM.lookup(hostname)
                } catch (e: Exception) {
                    // The DnsException check is evaluated only on API 29 and above, where that
                    // class exists.
                    val dnsErr = e is UnknownHostException
                            || Build.VERSION.SDK_INT >= 29 && e is DnsResolver.DnsException
                    LogUtil.e(TAG, "catch Exception: ${e.message}, dnsErr: $dnsErr")
                    //系统DNS解析失败时，使用HttpDns解析cas域名
                    if (dnsErr && hostname == com.sellelor.common.domain.Domain.casHostName) {
                        // A null result is turned into "", which skips the fallback and leads to
                        // the rethrow below.
                        val ip = httpDns.getIpByHostAsync(hostname) ?:""
                        LogUtil.e(TAG, "【SwitchIp】hostname: $hostname , ip: $ip")
                        if (ip.isNotEmpty()) {
                            // ip is an address literal, so getAllByName parses it without a DNS
                            // query.
                            val inetAddresses: MutableList<InetAddress> = InetAddress.getAllByName(ip).toMutableList()
                            Log.e(TAG, "【SwitchIp】inetAddresses:$inetAddresses")
                            return inetAddresses
                        }
                    }
                    LogUtil.e(TAG, "----> throw Exception: ${e.message}")
                    // The original exception is rethrown for other hosts, non-DNS errors, or when
                    // no IP was found.
                    throw e
                }

            }
        }

    override fun preResolveHosts() {
        //设置预解析域名列表
        httpDns.setPreResolveHosts(com.sellelor.common.domain.Domain.hostList)
    }

    override fun getCasDnsResponseInterceptor(): Interceptor = object : Interceptor{
            override fun intercept(chain: Interceptor.Chain): Response {
                val originalRequest = chain.request()
                val originalUrl = originalRequest.url().toString()
                val originalHost = originalRequest.url().host()
                LogUtil.e(TAG, "url: $originalUrl")
                LogUtil.e(TAG, "host: $originalHost")

                return try {
                    val response = chain.proceed(originalRequest)
                    val isCASServer = originalHost == com.sellelor.common.domain.Domain.casHostName
                    if (isCASServer) {
                        LogUtil.e(TAG, "HTTP CODE: ${response.code()}")
                        if (response.code() != 200) {
                            // The failed response is closed before the retry, so its connection
                            // and body are released.
                            response.close()
                            retryWithHttpDns(chain, originalRequest, originalUrl, originalHost)
                        } else {
                            // string() consumes the body, so the response is rebuilt with a new
                            // body holding the same text.
                            val bodyStr = response.body()?.string()
                            //body已被读取，重新构建响应
                            val newResponse = response.newBuilder()
                                .body(ResponseBody.create(response.body()?.contentType(), bodyStr?:""))
                                .build()
                            val isSuccess = bodyStr?.let {
                                // optInt returns 0 when "code" is missing, so such a body counts
                                // as success. Non-JSON text makes JSONObject throw, and the catch
                                // below then retries the cas host.
                                JSONObject(bodyStr).optInt("code") == 0
                            }
                            LogUtil.e(TAG, "isSuccess: $isSuccess")
                            // A null body gives isSuccess null, which is not false, so the rebuilt
                            // response is returned.
                            if (isSuccess == false) {
                                retryWithHttpDns(chain, originalRequest, originalUrl, originalHost)
                            } else newResponse
                        }
                    } else {
                        LogUtil.e(TAG, "cas服务器数据,正常返回")
                        response
                    }
                }
                catch(e: Throwable) {
                    LogUtil.e(TAG, "intercept -> e = $e")
                    // Errors for non-cas hosts, including ones from chain.proceed, propagate
                    // unchanged.
                    if (URL(originalUrl).host != com.sellelor.common.domain.Domain.casHostName) {
                        throw e
                    } else {
                        retryWithHttpDns(chain, originalRequest, originalUrl, originalHost)
                    }
                }
            }
            //使用HttpDns解析域名并重试
            private fun retryWithHttpDns(chain: Interceptor.Chain, originalRequest: Request, originalUrl: String, originalHost: String): Response {
                //获取HttpDns解析结果
                val ip = if (com.sellelor.common.domain.Domain.context != null) {
                    // HttpDns is asked only when Domain.context is set. Otherwise ip stays null
                    // and the original host is kept.
                    httpDns.getIpByHostAsync(originalHost)
                } else {
                    null
                }
                LogUtil.e(TAG, "【SwitchIp】非cas服务器数据,替换阿里DNS返回IP: $ip")

                //使用HttpDns返回的ip替换域名
                val newUrl = originalUrl.replace(originalHost, if (ip.isNullOrEmpty()) originalHost else ip)
                LogUtil.e(TAG, "newUrl: $newUrl")
                val builder = originalRequest.newBuilder()
                // 设置HTTP请求Header中的Host字段
                builder.header("host", com.sellelor.common.domain.Domain.casHostName)
                builder.url(newUrl)
                //重新请求,创建新的请求对象
                return chain.proceed(builder.build())
            }
        }
}
