/*
 * Exposes the SDK's login, account-binding, verification-code, token and logout server calls as
 * suspend functions on a shared repository instance. Each call switches to Dispatchers.IO, builds
 * a request object from its arguments, sends it through apiService() and returns the getResponse()
 * result. Most calls remove '+' from country codes, and login and binding calls attach device
 * identifiers from DeviceUtil. Some flows are handed to action objects that are constructed,
 * sometimes with this repository, and invoked at once. Local account data goes through a lazily
 * loaded LocalAccountService, and getPublicKey stores the server key in Config.LoginSecret.
 */
package com.sellelor.loginsdk.repository

import android.text.TextUtils
import com.blankj.utilcode.util.Utils
import com.sellelor.account.UmsToken
import com.sellelor.account.UserManager
import com.sellelor.account.data.LocalAccount
import com.sellelor.account.data.LocalAccountService
import com.sellelor.account.listener.ResultListener
import com.sellelor.account.util.DeviceUtil
import com.sellelor.common.baselib.util.LogUtil
import com.sellelor.loginsdk.api.getResponse
import com.sellelor.loginsdk.sdk.Config
import com.sellelor.loginsdk.util.EventTracker
import com.sellelor.loginsdk.util.InjectorUtil
import com.sellelor.loginsdk.util.Logger
import com.sellelor.loginsdk.vo.BindingCompanyRequest
import com.sellelor.loginsdk.vo.BindingEmailRequest
import com.sellelor.loginsdk.vo.BindingMobileRequest
import com.sellelor.loginsdk.vo.CaptchaVerifyRequest
import com.sellelor.loginsdk.vo.CheckEmailVerifyCodeForLoginValidationRequest
import com.sellelor.loginsdk.vo.CheckEmailVerifyCodeRequest
import com.sellelor.loginsdk.vo.CheckImageVerifyCodeRequest
import com.sellelor.loginsdk.vo.CheckMobileVerifyCodeForValidationRequest
import com.sellelor.loginsdk.vo.CheckPasswordErrorReq
import com.sellelor.loginsdk.vo.CheckVerifyCodeForRetrievePasswordRequest
import com.sellelor.loginsdk.vo.CompanyAccountPwdRequest
import com.sellelor.loginsdk.vo.ConfirmLoginRequest
import com.sellelor.loginsdk.vo.DataCollection
import com.sellelor.loginsdk.vo.LogOffAccountRequest
import com.sellelor.loginsdk.vo.LoginByMobileOnePassRequest
import com.sellelor.loginsdk.vo.LoginByMobileVerifyCodeRequest
import com.sellelor.loginsdk.vo.LoginType
import com.sellelor.loginsdk.vo.MobilePwdRequest
import com.sellelor.loginsdk.vo.SendSimpleEmailVerifyCodeRequest
import com.sellelor.loginsdk.vo.SecretStrLoginRequest
import com.sellelor.loginsdk.vo.SwitchAccountRequest
import com.sellelor.loginsdk.vo.ThirdPartyLoginResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Meant to be reached through getInstance(), but the constructor is public, so separate instances
 * can exist, each with its own lazily loaded localAccountService.
 */
class LoginRepository : CommonRepository() {

    companion object {
        private const val TAG = "LoginRepository"

        @Volatile
        private var instance: LoginRepository? = null

        /**
         * Double-checked locking: the first null check skips the lock once an instance exists, and
         * the second check inside the lock stops two racing threads from each building one.
         */
        fun getInstance(): LoginRepository {
            return instance ?: synchronized(this) {
                instance ?: LoginRepository().also { instance = it }
            }
        }

        /**
         * Only drops the shared reference; the next getInstance() builds a new repository, and
         * with it a fresh localAccountService. Callers holding the old instance keep using it.
         */
        fun clearCache() {
            instance = null
        }
    }

    /**
     * Loaded on first access and then kept for this instance; it may be null, so every use goes
     * through ?. and then does nothing or yields null.
     */
    val localAccountService: LocalAccountService? by lazy {
        loadLocalAccountService()
    }

    /**
     * Returns the raw response rather than getResponse(), because getPublicKey checks isOk() and
     * msg itself.
     */
    private suspend fun getPublickeyInternal() = withContext(Dispatchers.IO) {
        apiService().getPublickey()
    }

    /**
     * email, countryCode, mobile and companyType default to null and are sent as such when
     * omitted; countryCode is passed as given, without removing '+'.
     */
    suspend fun bindingCompany(
        umsUserId: Int,
        companyName: String,
        loginType: String,
        email: String? = null,
        countryCode: String? = null,
        mobile: String? = null,
        companyType: Int? = null
    ) = withContext(Dispatchers.IO) {
        // Device identifiers are read afresh on every call, on the IO thread this block runs on.
        val dataCollection = DataCollection(
            androidId = DeviceUtil.getAndroidID(),
            imei = DeviceUtil.getImei(Utils.getApp()),
            oaid = DeviceUtil.getOAId()
        )
        apiService().bindingCompany(
            BindingCompanyRequest(
                umsUserId = umsUserId,
                companyName = companyName,
                loginType = loginType,
                countryCode = countryCode,
                email = email,
                mobile = mobile,
                companyType = companyType,
                dataCollection = dataCollection
            )
        ).getResponse()
    }

    suspend fun bindingEmail(
        umsUserId: Int,
        email: String,
        verifyCode: String,
        loginType: String
    ) = withContext(Dispatchers.IO) {
        apiService().bindingEmail(
            BindingEmailRequest(
                umsUserId = umsUserId,
                email = email,
                verifyCode = verifyCode,
                loginType = loginType
            )
        ).getResponse()
    }

    /**
     * '+' is removed from the country code before sending, so "+86" goes out as "86"; customerCode
     * is passed through unchanged.
     */
    suspend fun bindingMobile(
        countryCode: String,
        loginType: String,
        mobile: String,
        umsUserId: Int,
        verifyCode: String,
        customerCode: String
    ) = withContext(Dispatchers.IO) {
        apiService().bindingMobile(
            BindingMobileRequest(
                countryCode = countryCode.replace("+", ""),
                loginType = loginType,
                mobile = mobile,
                umsUserId = umsUserId,
                verifyCode = verifyCode,
                customerCode = customerCode
            )
        ).getResponse()
    }

    /**
     * When thirdPartyLoginResult is null, all four third-party fields are sent as null. The
     * result's chatHead is sent as wwHeadPicUrl.
     */
    suspend fun bindingMobileAndLogin(
        countryCode: String,
        mobile: String,
        verifyCode: String,
        thirdPartyLoginResult: ThirdPartyLoginResult? = null
    ) = withContext(Dispatchers.IO) {
        val dataCollection = DataCollection(
            androidId = DeviceUtil.getAndroidID(),
            imei = DeviceUtil.getImei(Utils.getApp()),
            oaid = DeviceUtil.getOAId()
        )
        apiService().bindingMobileAndLogin(
            LoginByMobileVerifyCodeRequest(
                countryCode = countryCode.replace("+", ""),
                mobile = mobile,
                verifyCode = verifyCode,
                thirdPartyLoginType = thirdPartyLoginResult?.thirdPartyLoginType,
                thirdPartyLoginId = thirdPartyLoginResult?.thirdPartyLoginId,
                thirdPartyLoginName = thirdPartyLoginResult?.thirdPartyLoginName,
                wwHeadPicUrl = thirdPartyLoginResult?.chatHead,
                dataCollection = dataCollection
            )
        ).getResponse()
    }

    /**
     * Builds the same LoginByMobileVerifyCodeRequest as bindingMobileAndLogin and
     * loginByMobileVerifyCode; only the endpoint called differs.
     */
    suspend fun bindingThirdParty(
        countryCode: String,
        mobile: String,
        verifyCode: String,
        thirdPartyLoginResult: ThirdPartyLoginResult? = null
    ) = withContext(Dispatchers.IO) {
        val dataCollection = DataCollection(
            androidId = DeviceUtil.getAndroidID(),
            imei = DeviceUtil.getImei(Utils.getApp()),
            oaid = DeviceUtil.getOAId()
        )
        apiService().bindingThirdParty(
            LoginByMobileVerifyCodeRequest(
                countryCode = countryCode.replace("+", ""),
                mobile = mobile,
                verifyCode = verifyCode,
                thirdPartyLoginType = thirdPartyLoginResult?.thirdPartyLoginType,
                thirdPartyLoginId = thirdPartyLoginResult?.thirdPartyLoginId,
                thirdPartyLoginName = thirdPartyLoginResult?.thirdPartyLoginName,
                wwHeadPicUrl = thirdPartyLoginResult?.chatHead,
                dataCollection = dataCollection
            )
        ).getResponse()
    }

    suspend fun checkEmailVerifyCode(email: String, verifyCode: String) = withContext(Dispatchers.IO) {
        apiService().checkEmailVerifyCode(CheckEmailVerifyCodeRequest(email = email, verifyCode = verifyCode))
            .getResponse()
    }

    suspend fun checkEmailVerifyCodeForLoginValidation(
        email: String,
        loginType: String,
        umsUserId: Int,
        verifyCode: String
    ) = withContext(Dispatchers.IO) {
        apiService().checkEmailVerifyCodeForLoginValidation(
            CheckEmailVerifyCodeForLoginValidationRequest(
                email = email,
                loginType = loginType,
                umsUserId = umsUserId,
                verifyCode = verifyCode
            )
        ).getResponse()
    }

    /**
     * The action is built with positional arguments whose order (email, repository, verifyCode)
     * differs from this method's parameter order, so keep it aligned with the constructor when
     * editing.
     */
    suspend fun checkEmailVerifyCodeForRetrievePassword(email: String, verifyCode: String) = withContext(Dispatchers.IO) {
        CheckEmailVerifyCodeForRetrievePassword(email, this@LoginRepository, verifyCode)()
    }

    suspend fun checkImageVerifyCode(imgVerifyCodeToken: String, imgVerifyCode: String) = withContext(Dispatchers.IO) {
        apiService().checkImageVerifyCode(
            CheckImageVerifyCodeRequest(imgVerifyCodeToken = imgVerifyCodeToken, imgVerifyCode = imgVerifyCode)
        ).getResponse()
    }

    suspend fun checkMobileVerifyCodeForRetrievePassword(countryCode: String, mobile: String, verifyCode: String) = withContext(Dispatchers.IO) {
        apiService().checkMobileVerifyCodeForRetrievePassword(
            CheckVerifyCodeForRetrievePasswordRequest(
                countryCode = countryCode.replace("+", ""),
                mobile = mobile,
                verifyCode = verifyCode
            )
        ).getResponse()
    }

    suspend fun checkMobileVerifyCodeForValidation(countryCode: String, loginType: String, mobile: String, umsUserId: Int, verifyCode: String) = withContext(Dispatchers.IO) {
        apiService().checkMobileVerifyCodeForValidation(
            CheckMobileVerifyCodeForValidationRequest(
                countryCode = countryCode.replace("+", ""),
                loginType = loginType,
                mobile = mobile,
                umsUserId = umsUserId,
                verifyCode = verifyCode
            )
        ).getResponse()
    }

    /**
     * Unlike the mobile verify-code requests, chatHead is sent under its own name here rather than
     * as wwHeadPicUrl.
     */
    suspend fun confirmLogin(state: String, customerCode: String, thirdPartyLoginResult: ThirdPartyLoginResult? = null) = withContext(Dispatchers.IO) {
        apiService().confirmLogin(
            ConfirmLoginRequest(
                state = state,
                customerCode = customerCode,
                thirdPartyLoginType = thirdPartyLoginResult?.thirdPartyLoginType,
                thirdPartyLoginId = thirdPartyLoginResult?.thirdPartyLoginId,
                thirdPartyLoginName = thirdPartyLoginResult?.thirdPartyLoginName,
                chatHead = thirdPartyLoginResult?.chatHead
            )
        ).getResponse()
    }

    suspend fun generateState() = withContext(Dispatchers.IO) {
        apiService().generateState().getResponse()
    }

    suspend fun getCompanyLoginUrl(company: String) = withContext(Dispatchers.IO) {
        apiService().getCompanyLoginUrl(company).getResponse()
    }

    /**
     * Yields null when the service is absent or has no stored account; otherwise the loaded
     * account is adjusted in place before it is returned.
     */
    suspend fun getLocalAccount(): LocalAccount? = withContext(Dispatchers.IO) {
        localAccountService?.getLocalAccount()?.apply {
            // compat with loginsdk v1: a digit-only account is treated as a mobile number
            if (loginType == LoginType.ACCOUNT_PASSWORD_LOGIN.value && account != null && TextUtils.isDigitsOnly(account)) {
                // An account of "13800000000" stored with ACCOUNT_PASSWORD_LOGIN comes back as
                // MOBILE_PASSWORD_LOGIN, with mobile set to "13800000000" and countryCode set to
                // "+86".
                loginType = LoginType.MOBILE_PASSWORD_LOGIN.value
                mobile = account
                countryCode = "+86"
                Logger.i(TAG, "getLocalAccount -> compat loginsdk v1, set logintype to mobile_pwd_login")
            }
        }
    }

    /**
     * Both callbacks run on the IO dispatcher inside withContext, so a caller that touches UI from
     * them must switch threads itself.
     */
    suspend fun getPublicKey(
        success: (() -> Unit)? = null,
        fail: ((String?) -> Unit)? = null
    ) = withContext(Dispatchers.IO) {
        try {
            val response = getPublickeyInternal()
            if (response.isOk()) {
                // An empty key is reported as failure. Only a non-empty key reaches
                // Config.LoginSecret.
                response.data?.publickey?.let {
                    if (TextUtils.isEmpty(it)) {
                        fail?.invoke("publickey is empty")
                    } else {
                        // The key is stored before success runs, so code inside success can
                        // already read it.
                        Config.LoginSecret.setPublicKey(it)
                        success?.invoke()
                    }
                }
            } else {
                // Falls back to a fixed message when the server sends no msg.
                fail?.invoke(response.msg ?: "get publickey failed")
            }
        } catch (e: Exception) {
            // Network or parsing exceptions are logged and reported through fail with the same
            // fixed text, so the exception itself never reaches the caller.
            LogUtil.e(TAG, "get publickey failed", e)
            fail?.invoke("get publickey failed")
        }
    }

    /**
     * Returns null at once when no account is logged in. Otherwise it suspends until one of the
     * callbacks below resumes it, with the temp token on success and "" on any failure, so callers
     * can tell "not logged in" apart from "request failed".
     */
    suspend fun getUmsTempToken(): String? = if (!UserManager.getAccount().isLogined) null else suspendCoroutine { cnt ->
        Config.LoginSecret.encryptString(this@LoginRepository, "1", { loginSecret, newUserId, ts ->
            GlobalScope.launch {
                try {
                    val umsTempTokenResponse = apiService().secretStrLogin(
                        SecretStrLoginRequest(newUserId, loginSecret.version, ts, "ANDROID", InjectorUtil.provideProductId())
                    ).getResponse()
                    if (umsTempTokenResponse.isOk()) {
                        umsTempTokenResponse.data?.token?.let { tempToken ->
                            cnt.resume(tempToken)
                            LogUtil.d(TAG, "getUmsTempToken with loginsecret success")
                            // Leaving the coroutine here keeps the error resume below from running
                            // as well; a Continuation resumed twice throws IllegalStateException.
                            return@launch
                        }
                    }
                    LogUtil.e(TAG, "getUmsTempToken error")
                    // Reached when the response is not ok or carries no token.
                    cnt.resume("")
                } catch (e: Exception) {
                    LogUtil.e(TAG, "getUmsTempToken error", e)
                    cnt.resume("")
                }
            }
        }, {
            LogUtil.e(TAG, "getUmsTempToken with loginsecret error")
            // Failure callback of encryptString: no request is sent, and the caller gets "".
            cnt.resume("")
        })
    }

    /**
     * The JSON string is handed to the action unparsed, and the action's result is returned.
     */
    suspend fun handleSsoResponse(respJson: String) = withContext(Dispatchers.IO) {
        HandleSsoResponse(respJson)()
    }

    /**
     * The caller builds the request in full; it is sent unchanged.
     */
    suspend fun logOffAccount(request: LogOffAccountRequest) = withContext(Dispatchers.IO) {
        apiService().logOffAccount(request).getResponse()
    }

    suspend fun loginByCompanyAccountPwd(
        loginName: String,
        password: String,
        authTypeId: Long
    ) = withContext(Dispatchers.IO) {
        apiService().loginByCompanyAccountPwd(
            CompanyAccountPwdRequest(
                loginName = loginName,
                password = password,
                authTypeId = authTypeId
            )
        ).getResponse()
    }

    suspend fun loginByEmailPwd(
        email: String,
        password: String,
        unifiedSecretVersion: String,
        ts: String,
        verifyImageCode: String,
        verifyImageToken: String
    ) = withContext(Dispatchers.IO) {
        // Positional constructor call: the order email, repository, password, image code, image
        // token, secret version, ts differs from this method's parameters, so a swapped edit would
        // still compile for the String arguments.
        LoginByEmailPwd(email, this@LoginRepository, password, verifyImageCode, verifyImageToken, unifiedSecretVersion, ts)()
    }

    suspend fun loginByEmailVerifyCode(
        email: String,
        verifyCode: String,
        thirdPartyLoginResult: ThirdPartyLoginResult? = null
    ) = withContext(Dispatchers.IO) {
        LoginByEmailVerifyCode(email, this@LoginRepository, verifyCode, thirdPartyLoginResult)()
    }

    suspend fun loginByMobileOnePass(token: String, accessToken: String) = withContext(Dispatchers.IO) {
        apiService().loginByMobileOnePass(
            LoginByMobileOnePassRequest(
                token = token,
                accessToken = accessToken
            )
        ).getResponse()
    }

    /**
     * password, unifiedSecretVersion and ts are sent as given; nothing here changes them.
     */
    suspend fun loginByMobilePwd(
        countryCode: String,
        mobile: String,
        password: String,
        unifiedSecretVersion: String,
        ts: String,
        verifyImageCode: String,
        verifyImageToken: String
    ) = withContext(Dispatchers.IO) {
        val dataCollection = DataCollection(
            androidId = DeviceUtil.getAndroidID(),
            imei = DeviceUtil.getImei(Utils.getApp()),
            oaid = DeviceUtil.getOAId()
        )
        // The image captcha inputs are sent as verifyCode and verifyCodeToken in the request.
        apiService().loginByMobilePwd(
            MobilePwdRequest(
                countryCode = countryCode.replace("+", ""),
                mobile = mobile,
                password = password,
                verifyCode = verifyImageCode,
                verifyCodeToken = verifyImageToken,
                unifiedSecretVersion = unifiedSecretVersion,
                ts = ts,
                dataCollection = dataCollection,
            )
        ).getResponse()
    }

    suspend fun loginByMobileVerifyCode(
        countryCode: String,
        mobile: String,
        verifyCode: String,
        thirdPartyLoginResult: ThirdPartyLoginResult? = null
    ) = withContext(Dispatchers.IO) {
        val dataCollection = DataCollection(
            androidId = DeviceUtil.getAndroidID(),
            imei = DeviceUtil.getImei(Utils.getApp()),
            oaid = DeviceUtil.getOAId()
        )
        apiService().loginByMobileVerifyCode(
            LoginByMobileVerifyCodeRequest(
                countryCode = countryCode.replace("+", ""),
                mobile = mobile,
                verifyCode = verifyCode,
                thirdPartyLoginType = thirdPartyLoginResult?.thirdPartyLoginType,
                thirdPartyLoginId = thirdPartyLoginResult?.thirdPartyLoginId,
                thirdPartyLoginName = thirdPartyLoginResult?.thirdPartyLoginName,
                wwHeadPicUrl = thirdPartyLoginResult?.chatHead,
                dataCollection = dataCollection
            )
        ).getResponse()
    }

    suspend fun loginRequestVerifyImage() = withContext(Dispatchers.IO) {
        apiService().loginRequestVerifyCodeImage().getResponse()
    }

    /**
     * Block body with no return value, unlike the other calls; the outcome is reported only
     * through listener, if one is given.
     */
    suspend fun logout(listener: ResultListener? = null) {
        withContext(Dispatchers.IO) {
            LogoutAction(listener)()
        }
    }

    /**
     * Sends a default-constructed CheckPasswordErrorReq; the method takes no arguments to fill it.
     */
    suspend fun requestPassErrorCount() = withContext(Dispatchers.IO) {
        apiService().requestPasswordErrorCount(CheckPasswordErrorReq()).getResponse()
    }

    suspend fun resetPassword(
        umsUserId: Int,
        pwd: String,
        confirmPwd: String
    ) = withContext(Dispatchers.IO) {
        // Note the positional order (pwd, confirmPwd, repository, umsUserId), which differs from
        // this method's parameters.
        ResetPassword(pwd, confirmPwd, this@LoginRepository, umsUserId)()
    }

    suspend fun sendEmailVerifyCode(email: String) = withContext(Dispatchers.IO) {
        // Delegates to sendEmailVerifyCodeBody on the IO dispatcher and returns its result.
        sendEmailVerifyCodeBody(email)
    }

    /**
     * Country code and mobile are passed as separate arguments to the service, while the captcha
     * inputs go in the request body.
     */
    suspend fun sendMobileVerifyCode(
        countryCode: String,
        mobile: String,
        captchaValidate: String,
        imgVerifyCodeToken: String,
        imgVerifyCode: String
    ) = withContext(Dispatchers.IO) {
        apiService().sendLoginMobileVerifyCode(
            countryCode = countryCode.replace("+", ""),
            mobile = mobile,
            request = CaptchaVerifyRequest(
                captchaValidate = captchaValidate,
                imgVerifyCodeToken = imgVerifyCodeToken,
                imgVerifyCode = imgVerifyCode
            )
        ).getResponse()
    }

    suspend fun sendMobileVerifyCodeForValidation(
        countryCode: String,
        mobile: String,
        captchaValidate: String,
        imgVerifyCodeToken: String,
        imgVerifyCode: String
    ) = withContext(Dispatchers.IO) {
        apiService().sendMobileVerifyCodeForValidation(
            countryCode = countryCode.replace("+", ""),
            mobile = mobile,
            request = CaptchaVerifyRequest(
                captchaValidate = captchaValidate,
                imgVerifyCodeToken = imgVerifyCodeToken,
                imgVerifyCode = imgVerifyCode
            )
        ).getResponse()
    }

    /**
     * The image-code fields here accept null and are passed on as such, unlike
     * sendMobileVerifyCode, whose fields are non-null.
     */
    suspend fun sendRetrievePwdMobileVerifyCode(
        countryCode: String,
        mobile: String,
        captchaValidate: String,
        imgVerifyCodeToken: String?,
        imgVerifyCode: String?
    ) = withContext(Dispatchers.IO) {
        apiService().sendRetrievePwdMobileVerifyCode(
            countryCode = countryCode.replace("+", ""),
            mobile = mobile,
            request = CaptchaVerifyRequest(
                captchaValidate = captchaValidate,
                imgVerifyCodeToken = imgVerifyCodeToken,
                imgVerifyCode = imgVerifyCode
            )
        ).getResponse()
    }

    suspend fun sendRetrievePwdVerifyCode(
        loginName: String,
        captchaValidate: String,
        imgVerifyCodeToken: String?,
        imgVerifyCode: String?
    ) = withContext(Dispatchers.IO) {
        apiService().sendRetrievePwdVerifyCode(
            loginName = loginName,
            request = CaptchaVerifyRequest(
                captchaValidate = captchaValidate,
                imgVerifyCodeToken = imgVerifyCodeToken,
                imgVerifyCode = imgVerifyCode
            )
        ).getResponse()
    }

    suspend fun sendSimpleEmailVerifyCode(request: SendSimpleEmailVerifyCodeRequest) = withContext(Dispatchers.IO) {
        apiService().sendSimpleEmailVerifyCode(request).getResponse()
    }

    /**
     * Unlike the other mobile calls, countryCode is forwarded as given, without removing '+', and
     * the caller supplies the captcha request.
     */
    suspend fun sendSimpleMobileVerifyCode(
        countryCode: String,
        mobile: String,
        request: CaptchaVerifyRequest
    ) = withContext(Dispatchers.IO) {
        apiService().sendSimpleMobileVerifyCode(
            countryCode = countryCode,
            mobile = mobile,
            request = request
        ).getResponse()
    }

    suspend fun sendValidationEmailVerifyCode(email: String) = withContext(Dispatchers.IO) {
        apiService().sendValidationEmailVerifyCode(email).getResponse()
    }

    /**
     * Only the token string of UmsToken is sent, together with userId as umsId.
     */
    suspend fun switchAccount(token: UmsToken, userId: Long) = withContext(Dispatchers.IO) {
        apiService().switchAccount(
            SwitchAccountRequest(
                token = token.token,
                umsId = userId
            )
        ).getResponse()
    }

    suspend fun thirdPartyLogin(
        type: String,
        code: String,
        state: String
    ) = withContext(Dispatchers.IO) {
        val dataCollection = DataCollection(
            androidId = DeviceUtil.getAndroidID(),
            imei = DeviceUtil.getImei(Utils.getApp()),
            oaid = DeviceUtil.getOAId()
        )
        // Tracker properties go with the login; a null carrier is sent as "". source and
        // terminalType are fixed strings.
        apiService().thirdPartyLogin(
            appVersion = EventTracker.API_SENSORS_PROPERTY.appVersion,
            downloadChannel = EventTracker.API_SENSORS_PROPERTY.downloadChannel,
            carrier = EventTracker.API_SENSORS_PROPERTY.carrier ?: "",
            source = "PRODUCT_CLIENT",
            type = type,
            terminalType = "ANDROID",
            code = code,
            state = state,
            productId = InjectorUtil.provideProductId(),
            dataCollection = dataCollection
        ).getResponse()
    }

    /**
     * Runs on the caller's thread, since it is not a suspend function and does not switch
     * dispatchers. It does nothing when localAccountService is null.
     */
    fun updateLocalAccount(localAccount: LocalAccount) {
        localAccountService?.updateLocalAccount(localAccount)
    }
}
