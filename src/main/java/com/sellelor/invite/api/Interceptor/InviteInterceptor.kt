/*
 * Adds signing headers to each outgoing request. A millisecond timestamp and a dash-free UUID
 * nonce are generated per call. For POST requests whose content type is set and is not multipart,
 * the body is decoded as text and included in the hashed key. Otherwise the checksum covers only
 * the secret, timestamp and nonce. The request is rebuilt with four extra headers and passed on
 * down the chain.
 */
package com.sellelor.invite.api.Interceptor

import android.text.TextUtils
import com.sellelor.common.mvvm.http.intercept.URLUtil
import okio.Buffer
import okhttp3.Interceptor
import okhttp3.Response
import java.nio.charset.Charset
import java.util.UUID

class InviteInterceptor : Interceptor{
    private val UTF_8 = Charset.forName("UTF-8")
    override fun intercept(chain: Interceptor.Chain): Response {
        val curTime = System.currentTimeMillis().toString()
        // Removing the dashes leaves a 32-character hex nonce.
        val id = UUID.randomUUID().toString().replace("-","")
        val request = chain.request()

        var bodyStr = ""
        if (TextUtils.equals("POST",request.method())){
            val requestBody = request.body()
            if (requestBody?.contentType()!=null){
                val mediaType = requestBody.contentType()
                if (!"multipart".equals(mediaType?.type())){
                    val buffer = Buffer()
                    // Copies the body bytes into a local buffer so they can be read as a string.
                    requestBody.writeTo(buffer)
                    // Uses the charset declared in the content type, or UTF-8 when none is
                    // declared.
                    val charset = requestBody.contentType()?.charset(UTF_8)
                    bodyStr = buffer.readString(charset)
                }
            }
        }
        // Checksum is the MD5 of secret + body + timestamp + nonce
        val key = "YOUR_SECRET_KEY" + bodyStr + curTime + id
        val checkSum = URLUtil.generateMD5(key)
        // The headers carry the same curTime and id values that went into the checksum.
        val newRequest = request.newBuilder()
                .addHeader("AppKey","YOUR_APP_KEY")
                .addHeader("CurTime",curTime)
                .addHeader("CheckSum",checkSum)
                .addHeader("Nonce", id)
                .build()
        return chain.proceed(newRequest)
    }
}
