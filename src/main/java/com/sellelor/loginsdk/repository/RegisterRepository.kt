/*
 * Wraps the account server's registration calls as suspend methods. Each suspend method switches
 * to Dispatchers.IO, builds a request from its arguments, calls apiService() and passes the result
 * to getResponse. The exception is sendEmailVerifyCode, which can answer locally. Country codes
 * are sent without plus signs. A shared instance comes from getInstance and is dropped by
 * clearCache, and the local account store is resolved lazily and may be null.
 */
package com.sellelor.loginsdk.repository

import com.blankj.utilcode.util.Utils
import com.sellelor.account.api.ApiService
import com.sellelor.account.data.LocalAccount
import com.sellelor.account.data.LocalAccountService
import com.sellelor.account.util.DeviceUtil
import com.sellelor.common.baselib.vo.ResponseData
import com.sellelor.loginsdk.api.CommonResult
import com.sellelor.loginsdk.api.getResponse
import com.sellelor.loginsdk.util.VerifyUtil
import com.sellelor.loginsdk.vo.CaptchaVerifyRequest
import com.sellelor.loginsdk.vo.CaptchaVerifyRequest2
import com.sellelor.loginsdk.vo.CheckEmailVerifyCodeRequest
import com.sellelor.loginsdk.vo.CheckMobileVerifyCodeRequest
import com.sellelor.loginsdk.vo.CheckVerifyCodeResult
import com.sellelor.loginsdk.vo.DataCollection
import com.sellelor.loginsdk.vo.ErrorCode
import com.sellelor.loginsdk.vo.RegisterRequest
import com.sellelor.loginsdk.vo.SendVerifyCodeResult
import com.sellelor.loginsdk.vo.ThirdPartyLoginResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * apiService() comes from CommonRepository, and the only state this class holds is the lazily
 * resolved account store.
 */
class RegisterRepository : CommonRepository() {

    /**
     * Resolved once on first access. A null result is cached like any other, and
     * updateLocalAccount then does nothing.
     */
    val localAccountService: LocalAccountService? by lazy { ApiService.provideLocalAccountService() }

    /**
     * Makes no local format check on the address, unlike sendEmailVerifyCode.
     */
    suspend fun checkEmailVerifyCode(email: String, verifyCode: String): ResponseData<Any> =
        withContext(Dispatchers.IO) {
            getResponse(apiService().checkEmailVerifyCode(CheckEmailVerifyCodeRequest(email, verifyCode)))
        }

    suspend fun checkInvitationCode(invitationCode: String): ResponseData<Any> =
        withContext(Dispatchers.IO) {
            getResponse(apiService().checkInvitationCode(invitationCode))
        }

    suspend fun checkMobileVerifyCode(
        countryCode: String,
        mobile: String,
        verifyCode: String
    ): ResponseData<CheckVerifyCodeResult> =
        withContext(Dispatchers.IO) {
            getResponse(
                apiService().checkMobileVerifyCode(
                    CheckMobileVerifyCodeRequest(countryCode.replace("+", ""), mobile, verifyCode)
                )
            )
        }

    /**
     * All third-party fields come from thirdPartyLoginResult, so a plain registration with it null
     * sends them all as null.
     */
    suspend fun register(
        countryCode: String,
        mobile: String,
        companyName: String?,
        name: String,
        invitationCode: String?,
        email: String? = null,
        thirdPartyLoginResult: ThirdPartyLoginResult? = null
    ): ResponseData<CommonResult> = withContext(Dispatchers.IO) {
        getResponse(
            apiService().register(
                RegisterRequest(
                    chatHead = thirdPartyLoginResult?.chatHead,
                    companyName = companyName,
                    countryCode = countryCode.replace("+", ""),
                    email = email,
                    invitationCode = invitationCode?.takeIf { it.isNotEmpty() },
                    mobile = mobile,
                    name = name,
                    thirdPartyLoginType = thirdPartyLoginResult?.thirdPartyLoginType,
                    thirdPartyLoginId = thirdPartyLoginResult?.thirdPartyLoginId,
                    thirdPartyLoginName = thirdPartyLoginResult?.thirdPartyLoginName
                )
            )
        )
    }

    /**
     * Unlike sendMobileVerifyCode, every captcha value and the login type are required here and go
     * together into CaptchaVerifyRequest2.
     */
    suspend fun sendBindMobileVerifyCode(
        countryCode: String,
        mobile: String,
        captchaValidate: String,
        imgVerifyCodeToken: String,
        imgVerifyCode: String,
        thirdPartyLoginType: String
    ): ResponseData<CommonResult> = withContext(Dispatchers.IO) {
        getResponse(
            apiService().sendBindMobileVerifyCode(
                countryCode.replace("+", ""),
                mobile,
                CaptchaVerifyRequest2(
                    captchaValidate,
                    imgVerifyCodeToken,
                    imgVerifyCode,
                    thirdPartyLoginType
                )
            )
        )
    }

    suspend fun sendEmailVerifyCode(email: String): ResponseData<SendVerifyCodeResult> =
        withContext(Dispatchers.IO) {
            // Rejects a malformed address locally instead of asking the server to send a code.
            if (!VerifyUtil.isEmail(email)) ErrorCode.EMAIL_ERROR.let {
                ResponseData(code = it.code, msg = Utils.getApp().resources.getString(it.msgId))
            }
            else getResponse(apiService().sendRegisterEmailVerifyCode(email))
        }

    /**
     * The token, the image code and both third-party values may be null and are passed through
     * unchanged.
     */
    suspend fun sendMobileVerifyCode(
        countryCode: String,
        mobile: String,
        captchaValidate: String,
        imgVerifyCodeToken: String?,
        imgVerifyCode: String?,
        thirdPartyLoginType: String?,
        thirdPartyLoginId: String?
    ): ResponseData<CommonResult> = withContext(Dispatchers.IO) {
        getResponse(
            apiService().sendRegisterMobileVerifyCode(
                countryCode.replace("+", ""),
                mobile,
                thirdPartyLoginType,
                thirdPartyLoginId,
                CaptchaVerifyRequest(captchaValidate, imgVerifyCodeToken, imgVerifyCode)
            )
        )
    }

    /**
     * Runs on the caller's thread with no dispatcher switch.
     */
    fun updateLocalAccount(localAccount: LocalAccount) {
        localAccountService?.updateLocalAccount(localAccount)
    }

    companion object {
        val TAG = RegisterRepository::class.java.simpleName

        @Volatile
        private var instance: RegisterRepository? = null

        /**
         * Double-checked locking. The unlocked read serves the common case, and the second check
         * under the lock stops two threads that both saw null from each building an instance.
         */
        fun getInstance(): RegisterRepository = instance ?: synchronized(this) {
            instance ?: RegisterRepository().also { instance = it }
        }

        /**
         * The next getInstance call builds a fresh instance, while callers holding the old one
         * keep using it.
         */
        fun clearCache() {
            instance = null
        }
    }
}
