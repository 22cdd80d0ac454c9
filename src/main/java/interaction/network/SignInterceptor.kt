/*
 * Signs each outgoing request with four headers: an app key, the current time in milliseconds, a
 * random nonce, and an MD5 checksum. The checksum covers the secret, the body text, that time and
 * that nonce, joined in this order.
 */
package interaction.network

import okio.Buffer
import android.text.TextUtils
import com.sellelor.common.mvvm.http.intercept.URLUtil
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.nio.charset.Charset
import java.util.UUID

/**
 * 签名 拦截器
 */
class SignInterceptor : Interceptor {

    companion object {

        private val utf8Charset: Charset = Charset.forName("UTF-8")
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val appSecret = "YOUR_APP_SECRET"
        val curTime = System.currentTimeMillis().toString()
        // A random UUID with its dashes removed, giving 32 hex characters per request.
        val nonce = UUID.randomUUID().toString().replace("-", "")
        val oldRequest = chain.request()
        // 添加新的参数
        val httpBuilder = oldRequest.newBuilder()
        var requestParams = ""
        // Only a POST body that has a content type and is not multipart is read into the checksum.
        // Any other request is signed over the secret, time and nonce alone.
        if (TextUtils.equals("POST", oldRequest.method())) {
            val body = oldRequest.body()
            if (body != null && body.contentType() != null) {
                if ("multipart" != body.contentType()?.type()) {
                    val buffer = Buffer()
                    body.writeTo(buffer)
                    val charset = body.contentType()?.charset(SignInterceptor.utf8Charset)
                    // Uses the charset from the content type, or UTF-8 when none is given.
                    requestParams = buffer.readString(charset ?: SignInterceptor.utf8Charset)
                }
            }
        }
        // 校验和：MD5(密钥 + 请求体 + 时间戳 + 随机串)
        val checkParams = appSecret + requestParams + curTime + nonce
        val checkSum = URLUtil.generateMD5(checkParams)
        httpBuilder.apply {
            addHeader("AppKey", "YOUR_APP_KEY")
            addHeader("CurTime", curTime)
            addHeader("CheckSum", checkSum)
            addHeader("Nonce", nonce)
        }

        // 新的请求
        val newRequest: Request = httpBuilder.build()
        return chain.proceed(newRequest)
    }
}
