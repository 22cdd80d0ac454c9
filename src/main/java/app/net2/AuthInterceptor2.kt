package app.net2

import com.sellelor.confchat.ChatSdk
import lh.a0_2
import lh.r_2
import lh.u_2

class AuthInterceptor2 : u_2 {

    override fun intercept(chain: u_2.a_2): a0_2 {
        // 获取当前用户的认证信息
        val request = chain.request()
        // The user is read on every request, so calls always carry the identity current at send
        // time.
        val chatUser = ChatSdk.chatInterface.currentUser

        // 为GET请求添加URL参数
        val newUrl = if (request.h() == "GET") {
            val httpUrl = request.k()
            val newHttpUrl = httpUrl.k().c("user_id", chatUser.userId.toString())
                .c("session_id", chatUser.sessionId.toString()).d()
            newHttpUrl
        } else {
            request.k()
        }

        // 构建新的请求头
        val headerBuilder = request.i().f("User-Id", chatUser.userId.toString())
            .f("Session-Id", chatUser.sessionId.toString())
            .f("Site-Id", chatUser.siteId.toString())
            .m(newUrl)

        // 为POST请求添加表单参数
        val requestBody = request.a()
        // The body is rebuilt only when it is an r_2; any other POST body is sent unchanged, with
        // the identity headers alone.
        if (request.h() == "POST" && requestBody is r_2) {
            // user_id and session_id are added ahead of the copied pairs, so they come first in
            // the rebuilt body.
            val formBuilder = r_2.a_2()
                .a("user_id", chatUser.userId.toString())
                .a("session_id", chatUser.sessionId.toString())

            // 复制原始表单参数
            for (i in 0 until requestBody.d()) {
                formBuilder.a(requestBody.c(i), requestBody.e(i))
            }

            headerBuilder.i(formBuilder.c())
        }

        // 执行请求
        return chain.a(headerBuilder.b())
    }
}
