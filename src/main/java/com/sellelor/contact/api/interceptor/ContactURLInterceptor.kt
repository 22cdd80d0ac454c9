package com.sellelor.contact.api.interceptor

import io.buffer.f
import android.text.TextUtils
import com.sellelor.common.mvvm.http.RetrofitFactory
import com.sellelor.common.mvvm.http.intercept.URLUtil
import lh.a0_2
import lh.t_2
import lh.u_2
import util.collect.e_2
import java.nio.charset.Charset
import java.util.UUID

class ContactURLInterceptor : u_2 {
    private val urlBucket: HashMap<String, t_2> by lazy { RetrofitFactory.urlMap }
    private val urlTag = "URL"
    private var appKey = "YOUR_APP_KEY"
    private val charset = Charset.forName("UTF-8")
    private val urlCache: e_2<String, String> by lazy { e_2<String, String>(100) }


    override fun intercept(chain: u_2.a_2): a0_2 {
        // Read once so that the hashed timestamp and the timestamp sent in the query are the same
        // value.
        val urlInvokeTime = System.currentTimeMillis()
        val urlCurrentTime = URLUtil.getUrlCurrentTime(urlInvokeTime)
        val request = chain.request()
        val originUrl = request.k()
        var targetUrl: t_2?
        var body = ""
        var token = ""
        val method = request.h()
        // Only POST bodies are signed. Other methods, and multipart or untyped bodies, leave body
        // empty.
        if(TextUtils.equals("POST", method)) {
            request.a()?.run pbRequest@{
                val contentType = this.contentType()
                if(this != null  && contentType != null && "multipart" != contentType.h()){
                    val requestBuffer =  f()
                    this.writeTo(requestBuffer)
                    body = requestBuffer.Y(contentType.c(charset))

                }

            }

        }
        // Removing the hyphens gives a 32-character hex nonce.
        val uuid = UUID.randomUUID().toString().replace(Regex(pattern = "-") ,"")
        // The hash input order is appKey, body, time, nonce. The query carries the same time and
        // nonce.
        token = URLUtil.generateMD5("$appKey$body$urlInvokeTime$uuid")
        // Proxied account server requests are passed on without signature parameters
        if(!originUrl.d().contains("/accountserver/proxy/")) {
            targetUrl = originUrl.k()
                    .c("token", token)
                    .c("timestamp", "$urlInvokeTime")
                    .c("time", urlCurrentTime)
                    .c("nonce", uuid)
                    .d()
        }else {
            targetUrl = originUrl.k().d()
        }

        val result = request.i().m(targetUrl)
        return chain.a(result.b())
    }

}
