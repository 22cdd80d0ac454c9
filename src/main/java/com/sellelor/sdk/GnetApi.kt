/*
 * Exposes the SDK's login and conference operations through a single object that mostly forwards
 * calls to a lazily created LoginService and ConfService. init must run first: it stores the
 * application context and initializes DataStore. Later calls rely on both. A successful login
 * caches the account in memory and also persists it, so getAccount can still return it from
 * DataStore when the cached field is empty. startConferenceNow chains a token login into an
 * instant conference creation and returns only the two conference codes.
 */
package com.sellelor.sdk

import android.content.Context
import com.sellelor.common.utils.store.DataStore
import com.sellelor.sdk.bean.CancelConferenceParam
import com.sellelor.sdk.bean.ConferenceData
import com.sellelor.sdk.bean.ConferenceDetailData
import com.sellelor.sdk.bean.ConferenceDetailParam
import com.sellelor.sdk.bean.ConferenceListParam
import com.sellelor.sdk.bean.ConferenceParam
import com.sellelor.sdk.bean.LoginData
import com.sellelor.sdk.bean.LoginParam
import com.sellelor.sdk.callback.GnetCallback
import com.sellelor.sdk.conf.data.ConfReqInfo
import com.sellelor.sdk.login.data.Account
import com.sellelor.sdk.login.data.UmsToken
import com.sellelor.sdk.service.ConfService
import com.sellelor.sdk.service.LoginService

object GnetApi {

    /**
     * DataStore key used by login to write the account and by getAccount to read it back.
     */
    const val KEY_ACCOUNT = "sdk_account"

    private val loginService: LoginService by lazy { LoginService() }
    /**
     * Internal rather than private so other code in the module can reuse this same ConfService
     * instance.
     */
    internal val confService: ConfService by lazy { ConfService() }

    /**
     * Set only by init; reading it earlier, as startConferenceNow does when building the title,
     * throws UninitializedPropertyAccessException.
     */
    lateinit var appContext: Context
    /**
     * In-memory copy of the account, assigned only in login's success branch.
     */
    private var account: Account? = null

    /**
     * 初始化sdk
     */
    fun init(context: Context) {
        appContext = context.applicationContext
        // DataStore must be ready before login's put and getAccount's get run.
        DataStore.init(appContext).build()
    }

    /**
     * 登录
     */
    fun login(
        loginParam: LoginParam,
        callback: GnetCallback<LoginData>
    ) {
        loginService.login(
            UmsToken(
                loginParam.user_id,
                loginParam.user_token
            ),
            0,
            {
                // The account is cached and persisted before the callback fires, so getAccount
                // already returns it inside onSuccess.
                account = it
                DataStore.put(KEY_ACCOUNT, account)
                val loginData = LoginData()
                // sessionId and data both stay null when the account has no login section.
                loginData.sessionId = it.login?.session_id
                loginData.data = it.login
                callback.onSuccess(loginData)
            },
            { code, message -> callback.onFailure(code, message) }
        )
    }

    /**
     * 登出
     */
    fun logout(callback: GnetCallback<Boolean>) {
        loginService.logout(callback)
    }

    /**
     * 用登录口令登录后，创建即时会议
     */
    fun startConferenceNow(tangStr: String, success: ((String, String) -> Unit)?, error: ((String) -> Unit)?) {
        // When formTangStr returns null, neither success nor error is invoked. The account from
        // this login is never stored in the account field.
        loginService.formTangStr(tangStr)?.let {
            loginService.login(it, 0, {
                val variedTitle = String.format(
                    appContext.getString(R.string.login_sdk_meeting_name),
                    it.profile?.display_name ?: "***")
                // startTime is in seconds and set one minute ahead: a clock of 5_000_000 ms gives
                // 5_000 + 60 = 5_060.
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
                // Only pcode1 and pcode2 of the created conference reach the caller.
                confService.create(createParam, it, { confInfo ->
                    success?.invoke(confInfo.pcode1, confInfo.pcode2) }, { error?.invoke(it) })
            }, { _, message -> error?.invoke(message.orEmpty()) })
        }
    }

    /**
     * 创建会议
     */
    fun createConference(conferenceParam: ConferenceParam, callback: GnetCallback<ConferenceData>) {
        confService.createConference(conferenceParam, callback)
    }

    /**
     * 更新会议
     */
    fun updateConference(conferenceParam: ConferenceParam, callback: GnetCallback<ConferenceData>) {
        confService.updateConference(conferenceParam, callback)
    }

    /**
     * 取消会议
     */
    fun cancelConference(
        cancelConferenceParam: CancelConferenceParam,
        callback: GnetCallback<Any>
    ) {
        confService.cancelConference(cancelConferenceParam, callback)
    }

    /**
     * 获取会议列表
     */
    fun getConferenceList(
        conferenceListParam: ConferenceListParam,
        callback: GnetCallback<List<ConferenceDetailData>>
    ) {
        confService.getConferenceList(conferenceListParam, callback)
    }

    /**
     * 获取会议详情
     */
    fun getConferenceDetail(
        conferenceDetailParam: ConferenceDetailParam,
        callback: GnetCallback<ConferenceDetailData>
    ) {
        confService.getConferenceDetail(conferenceDetailParam, callback)
    }

    /**
     * 获取登录的account
     */
    fun getAccount(): Account? {
        // Prefers the in-memory account and falls back to the persisted one, for example when the
        // process restarted after a login.
        return account ?: DataStore.get(KEY_ACCOUNT)
    }


    /**
     * 获取auth域名
     */
    fun getAuthUrl(): String {
        // Reads only the in-memory account, so before a login in this process it returns the fixed
        // default even if DataStore holds an account.
        return account?.serverUrls?.service?.authserver?.url ?: "https://meeting-server.example"
    }

    /**
     * 获取uniform域名
     */
    fun getUniformUrl(): String {
        return account?.serverUrls?.service?.uniformserver?.url ?: "https://meeting-server.example"
    }
}
