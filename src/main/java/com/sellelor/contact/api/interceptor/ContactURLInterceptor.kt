/*
 * Signs each outgoing request by adding token, timestamp, time and nonce query parameters to its
 * URL. For a POST whose body is not multipart, the body is copied into a buffer and read as text.
 * Any other request uses an empty body. The token is an MD5 of appKey, body, the millisecond time
 * and a random nonce. Paths containing "/accountserver/proxy/" keep their URL unchanged, though a
 * token is still computed.
 */
package com.sellelor.contact.api.interceptor

import okio.Buffer
import android.text.TextUtils
import com.sellelor.common.mvvm.http.RetrofitFactory
import com.sellelor.common.mvvm.http.intercept.URLUtil
import android.util.LruCache
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Response
import java.nio.charset.Charset
import java.util.UUID

class ContactURLInterceptor : Interceptor {
    private val urlBucket: HashMap<String, HttpUrl> by lazy { RetrofitFactory.urlMap }
    private val urlTag = "URL"
    private var appKey = "YOUR_APP_KEY"
    private val charset = Charset.forName("UTF-8")
    private val urlCache: LruCache<String, String> by lazy { LruCache<String, String>(100) }


    override fun intercept(chain: Interceptor.Chain): Response {
        val urlInvokeTime = System.currentTimeMillis()
        val urlCurrentTime = URLUtil.getUrlCurrentTime(urlInvokeTime)
        val request = chain.request()
        val originUrl = request.url()
        var targetUrl: HttpUrl?
        var body = ""
        var token = ""
        val method = request.method()
        if(TextUtils.equals("POST", method)) {
            request.body()?.run pbRequest@{
                val contentType = this.contentType()
                if(this != null  && contentType != null && "multipart" != contentType.type()){
                    val requestBuffer =  Buffer()
                    this.writeTo(requestBuffer)
                    // The charset from the content type is used, falling back to UTF-8 when the
                    // content type declares none.
                    body = requestBuffer.readString(contentType.charset(charset)!!)

                }

            }

        }
        // The nonce is a random UUID with its dashes removed, so it is 32 hex characters. It is
        // also sent as the nonce parameter.
        val uuid = UUID.randomUUID().toString().replace(Regex(pattern = "-") ,"")
        // The hash input order is appKey, body, milliseconds, nonce. The same milliseconds and
        // nonce go out as timestamp and nonce.
        token = URLUtil.generateMD5("$appKey$body$urlInvokeTime$uuid")
        // Proxied account server requests are passed on without signature parameters
        if(!originUrl.encodedPath().contains("/accountserver/proxy/")) {
            targetUrl = originUrl.newBuilder()
                    .addQueryParameter("token", token)
                    .addQueryParameter("timestamp", "$urlInvokeTime")
                    .addQueryParameter("time", urlCurrentTime)
                    .addQueryParameter("nonce", uuid)
                    .build()
        }else {
            targetUrl = originUrl.newBuilder().build()
        }

        val result = request.newBuilder().url(targetUrl)
        return chain.proceed(result.build())
    }

}
