/*
 * Offers a second entry point that wraps GnetApi.init and repeats the
 * token-login-then-instant-conference flow. It uses its own LoginService and ConfService
 * instances. Instead of throwing, createConference reports through error when initSdk has not run.
 */
package com.sellelor.sdk

import android.content.Context
import com.sellelor.sdk.conf.data.ConfReqInfo
import com.sellelor.sdk.service.ConfService
import com.sellelor.sdk.service.LoginService

object LoginSdk {

    /**
     * These are separate instances from the ones GnetApi holds.
     */
    private val loginService: LoginService by lazy { LoginService() }
    internal val confService: ConfService by lazy { ConfService() }

    /**
     * Set only by initSdk; createConference checks it before use.
     */
    private lateinit var appContext: Context

    /**
     * 初始化
     */
    fun initSdk(context: Context) {
        appContext = context.applicationContext
        // GnetApi.init takes the application context itself and initializes DataStore.
        GnetApi.init(context)
    }

    /**
     * 用登录口令登录后，创建即时会议
     */
    fun createConference(tangStr: String, success: ((String, String) -> Unit)?, error: ((String) -> Unit)?) {
        if (!::appContext.isInitialized) {
            error?.invoke("please init LoginSdk first!")
            return
        }
        // If formTangStr returns null, no callback is invoked. A failed login passes its message
        // to error, with null becoming an empty string.
        loginService.formTangStr(tangStr)?.let {
            loginService.login(it, 0, {
                val variedTitle = String.format(
                    appContext.getString(R.string.login_sdk_meeting_name),
                    it.profile?.display_name ?: "***")
                val createParam = ConfReqInfo().apply {
                    userId = it.profile?.user_id
                    sessionId = it.login?.session_id
                    title = variedTitle
                    // 当前时间，单位秒
                    startTime = (System.currentTimeMillis() / 1000) + 60 // 1分钟后开始
                    // 时长
                    length = 60
                    isGnet = 1
                    allowBox = 1
                    allowHardVideo = 1 // 硬件终端
                    videoConferenceMode = 1
                    confNodeType = 1
                    joinLogin = 0
                }
                confService.create(createParam, it,
                    { confInfo -> success?.invoke(confInfo.pcode1, confInfo.pcode2) },
                    { errStr -> error?.invoke(errStr) })
            }, { _, message -> error?.invoke(message.orEmpty())})
        }
    }

    fun getAppContext(): Context {
        // Returns GnetApi's context rather than this object's, so it works after GnetApi.init
        // alone. Before any init it throws.
        return GnetApi.appContext
    }
}
