/*
 * Signs every outgoing request by adding AppKey, CurTime, Nonce and CheckSum headers, where the
 * checksum is computed over the secret, body text, time and nonce joined in that order.
 */
package com.sellelor.interaction.service

import android.text.TextUtils
import com.sellelor.common.mvvm.http.intercept.URLUtil
import java.nio.charset.Charset
import java.util.UUID
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer

class InteractionInterceptor: Interceptor {
    private val UTF_8 = Charset.forName("UTF-8")

    override fun intercept(chain: Interceptor.Chain): Response {
        val appKey = "YOUR_APP_KEY"
        val curTime = System.currentTimeMillis().toString()
        // The nonce is a random UUID with its dashes stripped, giving 32 hex characters per
        // request.
        val noce = UUID.randomUUID().toString().replace("-", "")
        val appSecret = "YOUR_APP_SECRET"

        val request = chain.request()
        var requestBody = ""
        // Only POST bodies that have a content type and are not multipart go into the checksum;
        // the body is copied into a separate Buffer and read with its declared charset or UTF-8.
        if (TextUtils.equals("POST", request.method())) {
            val body = chain.request().body()
            if (body?.contentType() != null) {
                val contentType = body.contentType()
                if ("multipart" != contentType?.type()) {
                    val buffer = Buffer()
                    body.writeTo(buffer)
                    requestBody = buffer.readString(contentType?.charset(UTF_8) ?: UTF_8)
                }
            }
        }

        val checkSum = URLUtil.generateMD5(appSecret + requestBody + curTime + noce)

        val newRequest = request.newBuilder()
            .addHeader("AppKey", appKey)
            .addHeader("CurTime", curTime)
            .addHeader("CheckSum", checkSum)
            .addHeader("Nonce", noce)
            .build()
        return chain.proceed(newRequest)
    }
}
