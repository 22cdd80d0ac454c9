/*
 * Stamps each outgoing request with the current chat user's identity. Every method gets User-Id,
 * Session-Id and Site-Id headers. GET requests also get user_id and session_id as query
 * parameters, and form-encoded POSTs get them as leading form fields.
 */
package app.net2

import com.sellelor.confchat.ChatSdk
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.Response

class AuthInterceptor2 : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // 获取当前用户的认证信息
        val request = chain.request()
        // The user is read on every request, so a change of user or session takes effect on the
        // next call without rebuilding the client.
        val chatUser = ChatSdk.getChatInterface().getClientUser()

        // 为GET请求添加URL参数
        val newUrl = if (request.method() == "GET") {
            val httpUrl = request.url()
            // addQueryParameter appends, so /list?max_id=5 becomes
            // /list?max_id=5&user_id=U&session_id=S, and any user_id already present stays
            // alongside the new one.
            val newHttpUrl = httpUrl.newBuilder().addQueryParameter("user_id", chatUser.userId.toString())
                .addQueryParameter("session_id", chatUser.sessionId.toString()).build()
            newHttpUrl
        } else {
            request.url()
        }

        // 构建新的请求头
        val headerBuilder = request.newBuilder().header("User-Id", chatUser.userId.toString())
            .header("Session-Id", chatUser.sessionId.toString())
            .header("Site-Id", chatUser.siteId.toString())
            .url(newUrl)

        // 为POST请求添加表单参数
        val requestBody = request.body()
        // The body is rebuilt only when it is a FormBody; any other POST body is sent unchanged, with
        // the identity headers alone.
        if (request.method() == "POST" && requestBody is FormBody) {
            val formBuilder = FormBody.Builder()
                .add("user_id", chatUser.userId.toString())
                .add("session_id", chatUser.sessionId.toString())

            // 复制原始表单参数
            for (i in 0 until requestBody.size()) {
                // name(i) and value(i) return decoded text and the builder encodes it again, so
                // each original value reaches the server unchanged.
                formBuilder.add(requestBody.name(i), requestBody.value(i))
            }

            headerBuilder.post(formBuilder.build())
        }

        // 执行请求
        return chain.proceed(headerBuilder.build())
    }
}
