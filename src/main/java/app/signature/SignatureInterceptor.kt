/*
 * OkHttp interceptor that signs requests whose encoded path contains "/openApi/", ignoring case.
 * It builds an MD5 checksum over the secret, the POST body, the current millis and a nonce, then
 * sends these as CurTime, Nonce, CheckSum and AppKey headers. All other requests are sent without
 * these headers.
 */
package app.signature

import android.text.TextUtils
import android.util.Log
import com.sellelor.common.mvvm.http.intercept.URLUtil
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okio.Buffer
import java.nio.charset.Charset
import java.util.UUID

/**
 * 类说明：添加签名拦截器
 *
 */
class SignatureInterceptor : Interceptor {
    private var appKey: String = "YOUR_APP_KEY"
    private var appSecret: String = "YOUR_APP_SECRET"
    private val UTF8 = Charset.forName("UTF-8")

    override fun intercept(chain: Interceptor.Chain): Response {
        var request: Request = chain.request()
        var httpUrl: HttpUrl = request.url()

        var method = request.method()
        Log.i("Intercept", "method:${method}")
        var postBodyString = ""
        // The comparison is case-sensitive. Other methods, bodies without a content type and
        // multipart bodies all add an empty string to the checksum.
        if (TextUtils.equals("POST", method)) {
            val requestBody = request.body()
            if (null != requestBody && null != requestBody.contentType()) {
                val contentType = requestBody.contentType()
                val type = contentType?.type()
                if ("multipart" != type) {
                    //非multipart
                    val requestBuffer = Buffer()
                    requestBody.writeTo(requestBuffer)
                    // The body is decoded with its content type's charset, or UTF-8 when none is
                    // named.
                    postBodyString = requestBuffer.readString(
                            requestBody.contentType()?.charset(UTF8) ?: null
                    )
                    Log.i("Intercept", "postBody length:${postBodyString.length}")
                }

            }

        }
        val curTime: String = System.currentTimeMillis().toString()
        // The nonce is the random UUID's 32 hex characters with the dashes removed.
        val nonce: String = UUID.randomUUID().toString().replace("-", "")
        // The checksum covers the pieces in the order secret, body, time, nonce, so reordering
        // them changes every signature.
        val checkSum: String = URLUtil.generateMD5(appSecret + postBodyString + curTime + nonce)

        var builder: Request.Builder = chain.request().newBuilder()
        val encodedPath = httpUrl.encodedPath()
        // The checksum is computed for every request, but it is attached only on matching paths.
        if (encodedPath.contains("/openApi/", ignoreCase = true)) {
            builder.header("CurTime", curTime)
                    .header("Nonce", nonce)
                    .header("CheckSum", checkSum)
                    .header("AppKey", appKey)
        }
        // Non-matching paths are sent as an unchanged copy of the original request.
        return chain.proceed(builder.build())
    }
}
