package interaction.network

import io.buffer.f
import android.text.TextUtils
import com.sellelor.common.mvvm.http.intercept.URLUtil
import lh.a0_2
import lh.u_2
import lh.y_2
import java.nio.charset.Charset
import java.util.UUID

/**
 * 签名 拦截器
 */
class SignInterceptor : u_2 {

    companion object {

        private val utf8Charset: Charset = Charset.forName("UTF-8")
    }

    override fun intercept(chain: u_2.a_2): a0_2 {
        val appSecret = "YOUR_APP_SECRET"
        // Epoch milliseconds as a decimal string. The same string is hashed and sent as CurTime.
        val curTime = System.currentTimeMillis().toString()
        // 36-character UUID minus its 4 dashes gives a 32-character nonce.
        val nonce = UUID.randomUUID().toString().replace("-", "")
        val oldRequest = chain.request()
        // 添加新的参数
        val httpBuilder = oldRequest.i()
        var requestParams = ""
        // Only POST bodies that have a content type and are not multipart go into the checksum.
        // All other requests sign an empty body string.
        if (TextUtils.equals("POST", oldRequest.h())) {
            val body = oldRequest.a()
            if (body != null && body.contentType() != null) {
                if ("multipart" != body.contentType()?.h()) {
                    val buffer = f()
                    body.writeTo(buffer)
                    val charset = body.contentType()?.c(SignInterceptor.utf8Charset)
                    requestParams = buffer.Y(charset)
                }
            }
        }
        // 校验和：MD5(密钥 + 请求体 + 时间戳 + 随机串)
        val checkParams = appSecret + requestParams + curTime + nonce
        val checkSum = URLUtil.generateMD5(checkParams)
        httpBuilder.apply {
            a("AppKey", "YOUR_APP_KEY")
            a("CurTime", curTime)
            a("CheckSum", checkSum)
            a("Nonce", nonce)
        }

        // 新的请求
        val newRequest: y_2 = httpBuilder.b()
        return chain.a(newRequest)
    }
}
