/*
 * Catches server replies that report an expired session and recovers by signing in again silently
 * and resending the request. The body is read once and rebuilt into a new response.
 * UserManager.autoLogin is called only when code and status both equal the timeout code, the URL
 * contains none of the whitelisted words, and the user is still marked logged in. On success it
 * resends with fresh Session-Id and Site-Id headers, and rewrites the sessionId in JSON POST
 * bodies that carry one. On failure, or when relogin is not allowed, it calls
 * UserManager.logoutWithAutoLoginFailed and returns the first response.
 */
package com.sellelor.account.api

import com.sellelor.account.UserManager
import com.sellelor.common.baselib.util.LogUtil

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.FormBody
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.ResponseBody

import okio.Buffer

import org.json.JSONObject

/**
 * sessionId失效拦截器
 *
 */
class SessionTimeoutInterceptor : Interceptor {

    companion object {
        private const val TAG = "SessionTimeoutInterceptor"

        /**
         * sessionId失效服务器返回的错误码
         */
        private const val CODE_SESSION_TIMEOUT = 10101

        /**
         * 未处理sessionId失效的url
         * * lookup
         * * login
         * * logout
         */
        private val whitelistUrls = listOf("lookup", "login", "logout")
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        // Kept so the catch block always has a response to return.
        var newResponse = response
        return try {
            // response.body只能被读取一次，读取后需要创建一个新的response对象
            val bodyRaw = response.body()?.string()
            // 创建一个新的response返回
            newResponse = response.newBuilder()
                .body(ResponseBody.create(response.body()?.contentType(), bodyRaw ?: ""))
                .build()

            val json = if (bodyRaw == null) null else JSONObject(bodyRaw)
            // optInt gives 0 when code is absent, so such replies pass through unchanged; a body
            // that is not a JSON object throws and is returned through the catch.
            val code = json?.optInt("code") ?: 0
            // 如果code不等于10101，说明sessionId是有效的，享受正常的响应
            if (code != CODE_SESSION_TIMEOUT) {
                return newResponse
            }

            // Both fields must match; for example, code 10101 with status 0 is treated as a normal
            // reply.
            val status = json?.optInt("status") ?: 0
            if (status != CODE_SESSION_TIMEOUT) {
                return newResponse
            }

            val url = request.url().toString()
            LogUtil.w(TAG, "intercept -> url = $url,\n response = $json")
            printUserInfo()

            // 忽略拦截的url
            val ignoreIntercept = whitelistUrls.any { whiteUrl ->
                url.contains(whiteUrl)
            }
            if (ignoreIntercept) {
                LogUtil.i(TAG, "intercept -> ignoreIntercept")
                return newResponse
            }

            if (!UserManager.isLogined) {
                // 用户已经退出登录
                LogUtil.w(TAG, "intercept -> user not logined, ignoreIntercept")
                UserManager.logoutWithAutoLoginFailed(-1)
                return newResponse
            }

            val autoLoginRespData = UserManager.autoLogin()
            if (autoLoginRespData.isOk()) {
                val canAutoLogin = autoLoginRespData.data
                // Only an explicit false stops the retry; null data still counts as allowed.
                if (canAutoLogin == false) {
                    // 不允许静默登录，抛给上层统一处理
                    LogUtil.i(TAG, "intercept -> canAutoLogin false, ignore sessionTimeout")
                    UserManager.logoutWithAutoLoginFailed(-1)
                    return newResponse
                }

                LogUtil.i(TAG, "intercept -> auto login success")
                printUserInfo()

                // Header - sessionId
                val newRequest = request.newBuilder()
                newRequest.header("Session-Id", UserManager.sessionId)
                // Header - siteId
                newRequest.header("Site-Id", UserManager.siteId.toString())
                // Body - 刷新sessionId
                if ("POST" == request.method()) {
                    var requestBody: RequestBody? = null
                    val originalBody: RequestBody? = request.body()
                    if (originalBody !is FormBody) {
                        // 如果Body存在有效数据，则尝试处理。目前只有application/json格式才需要处理
                        val buffer = Buffer()
                        originalBody?.writeTo(buffer)
                        val bodyJsonStr = buffer.readUtf8()
                        val bodyJson = JSONObject(bodyJsonStr)
                        val body_sessionId = bodyJson.optString("sessionId", "")
                        // A body is replaced only if it already has a non-empty sessionId;
                        // otherwise the builder keeps the original body, as it does for form
                        // bodies.
                        if (body_sessionId.isNotEmpty()) {
                            bodyJson.put("sessionId", UserManager.sessionId)
                            requestBody = RequestBody.create(
                                MediaType.parse("application/json; charset=UTF-8"),
                                bodyJson.toString()
                            )
                        }
                    }
                    if (requestBody != null) {
                        LogUtil.i(TAG, "intercept -> refresh sessionId in post body")
                        newRequest.post(requestBody)
                    }
                }

                // chain.proceed passes the retry to the interceptors after this one, so a second
                // timeout in its reply is not handled again here.
                val retryResponse = chain.proceed(newRequest.build())
                retryResponse
            } else {
                LogUtil.w(TAG, "intercept -> auto login failed, code = ${autoLoginRespData.code}")
                UserManager.logoutWithAutoLoginFailed(autoLoginRespData.code)
                newResponse
            }
        } catch (e: Throwable) {
            LogUtil.w(TAG, "intercept -> e = $e")
            newResponse
        }
    }

    private fun printUserInfo() {
        LogUtil.i(
            TAG,
            "printUserInfo -> \n            \"userId = ${UserManager.userId},\n            \"sessionId = ${UserManager.sessionId}"
        )
    }

}
