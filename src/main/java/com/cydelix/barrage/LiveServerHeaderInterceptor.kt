/*
 * Signs each outgoing request. The text of a POST body is captured, except for multipart bodies or
 * bodies without a content type, which leave it empty, as does any other method. The app secret,
 * that text, the current millisecond time and a random nonce are joined and MD5-hashed. The result
 * is attached with the time, nonce and app key as headers.
 */
package com.cydelix.barrage

import android.text.TextUtils
import android.util.Log
import com.sellelor.common.mvvm.http.intercept.URLUtil
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okio.Buffer
import java.nio.charset.Charset
import java.util.UUID

class LiveServerHeaderInterceptor : Interceptor {

    private val appKey = "YOUR_APP_KEY"
    private val appSecret = "YOUR_APP_SECRET"
    private val UTF_8: Charset = Charset.forName("UTF-8")

    override fun intercept(chain: Interceptor.Chain): Response {
            val request: Request = chain.request()
            request.url()
            Log.i("Intercept","method:"+request.method())
            // 获取当前body
            var postBody = ""
            if(TextUtils.equals("POST", request.method()))  {
                request.body()?.let { requestBody ->
                    if (requestBody.contentType() != null && "multipart" != requestBody.contentType()?.type()) {
                        val buffer2 = Buffer()
                        // The body is written into a separate buffer, so the original request body
                        // is still sent unchanged.
                        requestBody.writeTo(buffer2)
                        // The content type's charset is used when it declares one; otherwise
                        // UTF-8.
                        postBody = buffer2.readString(requestBody.contentType()?.charset(UTF_8))
                        Log.i("Intercept","postBody:"+postBody)
                    }
                }
            }
            val curTime = System.currentTimeMillis().toString()
            // A UUID with its hyphens removed leaves 32 hex characters.
            val nonce = UUID.randomUUID().toString().replace(Regex("-"), "")
            // For a GET the hash input is just secret + time + nonce; a POST with body "{}" puts
            // "{}" between the secret and the time.
            val checkSum = URLUtil.generateMD5(appSecret + postBody + curTime + nonce)
            val builder = chain.request().newBuilder().apply {
                header("CurTime", curTime)
                header("Nonce", nonce)
                header("CheckSum", checkSum)
                header("AppKey", appKey)
            }
            return chain.proceed(builder.build())
    }
}
