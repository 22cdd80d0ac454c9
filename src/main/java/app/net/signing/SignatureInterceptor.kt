/*
 * OkHttp interceptor that adds user, session and site headers to each request, and signing headers
 * for account-proxy paths. For a POST with a non-multipart body, it reads the body text. It then
 * hashes appSecret, body, timestamp and nonce with MD5. The request is rebuilt with these headers
 * and passed down the chain.
 */
package app.net.signing

import android.text.TextUtils
import android.util.Log
import com.sellelor.common.mvvm.http.intercept.URLUtil
import com.sellelor.contact.ContactManager
import java.nio.charset.Charset
import java.util.UUID
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okio.Buffer

class SignatureInterceptor : Interceptor {
    private var appKey: String = "YOUR_APP_KEY"
    private var appSecret: String = "YOUR_APP_SECRET"
    private val charset = Charset.forName("UTF-8")

    override fun intercept(chain: Interceptor.Chain): Response {
        //获取请求的原始request
        val request: Request = chain.request()
        val url = request.url()
        Log.i("Intercept", "method:" + request.method())

        //只有POST请求才需要解析body中的参数
        var requestPostBody = ""
        val isPost: Boolean = TextUtils.equals("POST", request.method())
        if (isPost) {
            val body: RequestBody? = request.body()
            // Bodies without a content type are not read, so the body string stays empty in the
            // checksum.
            if (body?.contentType() != null) {
                if (!"multipart".equals(body.contentType()?.type())) {
                    val buffer = Buffer()
                    body?.writeTo(buffer)
                    // Decodes with the body's declared charset, falling back to UTF-8 when the
                    // content type names none.
                    requestPostBody = buffer.readString(body.contentType()?.charset(charset))
                    Log.i("Intercept", "postBody:$requestPostBody")
                }
            }
        }

        // A UUID with its dashes removed gives a 32-character hex nonce, so two requests with the
        // same body and millisecond still get different checksums.
        val nonce = UUID.randomUUID().toString().replace("-", "")
        val curTime = System.currentTimeMillis().toString()
        // The concatenation order is secret, body, time, nonce. For example, a GET contributes an
        // empty body, so only secret + curTime + nonce is hashed.
        val checkSum: String =
            URLUtil.generateMD5(appSecret + requestPostBody + curTime + nonce)
        val builder: Request.Builder = chain.request().newBuilder()
        val headers = ContactManager.instance.getHeaders()
        // Missing header entries become empty strings, so these three headers are always set.
        builder.header("User-Id", headers["User-Id"] as String? ?: "")
        builder.header("Session-Id", headers["Session-Id"] as String? ?: "")
        builder.header("Site-Id", headers["Site-Id"] as String? ?: "")
        val encodedPath = url.encodedPath()
        // The checksum is computed for every request, but the four signing headers are attached
        // only when the encoded path contains this segment.
        if (encodedPath.contains("/accountserver/proxy/")) {
            builder.header("CurTime", curTime)
            builder.header("Nonce", nonce)
            builder.header("CheckSum", checkSum)
            builder.header("AppKey", appKey)
        }
        return chain.proceed(builder.build())
    }
}
