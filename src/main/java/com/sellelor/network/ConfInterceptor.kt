/*
 * Signs each outgoing OkHttp request before passing it down the chain. For non-multipart POST
 * requests that have a typed body, it reads the body as text. It then hashes the secret, that
 * text, the current time and a random nonce with URLUtil.generateMD5. The key, time, nonce and
 * checksum go out as request headers.
 */
package com.sellelor.network

import okio.Buffer
import android.text.TextUtils
import com.sellelor.common.mvvm.http.intercept.URLUtil
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException
import java.nio.charset.Charset
import java.util.UUID

class ConfInterceptor : Interceptor {
    private val UTF_8 = Charset.forName("UTF-8")
    @Throws(IOException::class)
    override fun intercept( chain: Interceptor.Chain ): Response {
        // Stays empty for non-POST, body-less, untyped or multipart requests, so their checksum
        // covers only the secret, time and nonce.
        var params = ""
        // The same millisecond string is both hashed and sent as CurTime, so the two always match.
        val curTime = System.currentTimeMillis().toString()
        val AppSecret = "YOUR_APP_SECRET"
        //随机数
        val Nonce = UUID.randomUUID().toString().replace("-", "")
        val original = chain.request()
        if (TextUtils.equals(original.method(), "POST") && original.body() != null && original.body()
                ?.contentType() != null
        ) {
            if ("multipart" != original.body()?.contentType()?.type()) {
                val buffer = Buffer()
                original.body()?.writeTo(buffer)
                // The charset falls back to UTF-8 when the content type names none.
                params = buffer.readString(
                    original.body()?.contentType()?.charset(UTF_8)
                )
            }
        }
        // CheckSum = MD5(AppSecret + 请求体 + CurTime + Nonce)
        val signature: String = URLUtil.generateMD5("$AppSecret$params$curTime$Nonce")
        // addHeader appends instead of replacing, so any existing header with these names is kept
        // alongside.
        val request = original.newBuilder()
            .addHeader("AppKey", "YOUR_APP_KEY")
            .addHeader("CurTime", curTime)
            .addHeader("CheckSum", signature)
            .addHeader("Nonce",Nonce)
            .build()
        return chain.proceed(request)
    }
}
