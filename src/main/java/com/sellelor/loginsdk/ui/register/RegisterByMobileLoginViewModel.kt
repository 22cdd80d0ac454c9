/*
 * Drives a mobile-number sign-up flow: it requests an SMS code, then either checks the code or
 * logs in with it, and finally registers or confirms the account. Each outcome goes to its own
 * LiveData, while login outcomes go to the inherited commonResult. The response code from the
 * latest send request is kept and decides how the next code check is handled. Each public call
 * launches a coroutine in viewModelScope and sets its LiveData once the repository call returns.
 */
package com.sellelor.loginsdk.ui.register

import androidx.lifecycle.MutableLiveData
import com.sellelor.account.data.LocalAccount
import com.sellelor.common.baselib.vo.ResponseData
import com.sellelor.loginsdk.api.CommonResult
import com.sellelor.loginsdk.repository.LoginRepository
import com.sellelor.loginsdk.repository.RegisterRepository
import com.sellelor.loginsdk.ui.BaseLoginViewModel
import com.sellelor.loginsdk.vo.CheckVerifyCodeResult
import com.sellelor.loginsdk.vo.DefaultCountryCode
import com.sellelor.loginsdk.vo.ErrorCode
import com.sellelor.loginsdk.vo.LoginType
import com.sellelor.loginsdk.vo.ThirdPartyLoginResult
import kotlinx.coroutines.launch

class RegisterByMobileLoginViewModel : BaseLoginViewModel() {

    /**
     * Null until fetchMobileVerifyCode completes once, then overwritten by every later send.
     */
    private var lastSendVerifyCodeResultCode: Int? = null
    val registerRepository by lazy { RegisterRepository.getInstance() }
    val loginRepository by lazy { LoginRepository.getInstance() }

    /**
     * Nothing here clears these values, so an observer that attaches later receives the last
     * result posted.
     */
    val checkMobileVerifyCodeResult = MutableLiveData<ResponseData<CheckVerifyCodeResult>>()
    val defaultCountryCode = MutableLiveData<DefaultCountryCode>()
    val sendVerifyCodeResult = MutableLiveData<ResponseData<CommonResult>>()
    val registerResult = MutableLiveData<ResponseData<CommonResult>>()

    /**
     * Only reached through checkMobileVerifyCode, and its result goes to
     * checkMobileVerifyCodeResult rather than commonResult.
     */
    private fun _checkMobileVerifyCode(
        countryCode: String,
        mobile: String,
        verifyCode: String
    ) = viewModelScope.launch {
        val data = registerRepository.checkMobileVerifyCode(
            countryCode,
            mobile,
            verifyCode
        )
        checkMobileVerifyCodeResult.value = data
    }

    private fun loginByMobileVerifyCode(
        countryCode: String,
        mobile: String,
        verifyCode: String,
        thirdPartyLoginResult: ThirdPartyLoginResult? = null
    ) = viewModelScope.launch {
        val data = loginRepository.loginByMobileVerifyCode(
            countryCode,
            mobile,
            verifyCode,
            thirdPartyLoginResult
        )
        // Set whatever the login outcome, so it records the attempted account, not a confirmed
        // one.
        tempLocalAccount = LocalAccount(
            LoginType.MOBILE_VERIFYCODE_LOGIN.value,
            countryCode,
            mobile
        )
        commonResult.value = data
    }

    // A mobile reported as already registered logs in with the code instead of checking it
    fun checkMobileVerifyCode(
        countryCode: String,
        mobile: String,
        verifyCode: String,
    ) = viewModelScope.launch {
        // A null code, meaning no send has completed yet, and any code other than
        // MOBILE_IS_REGISTERED both fall through to the plain check. Either branch starts its own
        // coroutine, so this one returns without waiting for the result.
        lastSendVerifyCodeResultCode?.let {
            if (it == ErrorCode.MOBILE_IS_REGISTERED.code) {
                loginByMobileVerifyCode(countryCode, mobile, verifyCode)
            } else {
                _checkMobileVerifyCode(
                    countryCode,
                    mobile,
                    verifyCode
                )
            }
        } ?: _checkMobileVerifyCode(countryCode, mobile, verifyCode)
    }

    /**
     * Posts to commonResult, the same LiveData as the code login, so a single observer handles
     * both outcomes.
     */
    fun confirmLogin(
        state: String,
        customerCode: String
    ) = viewModelScope.launch {
        val data = loginRepository.confirmLogin(state, customerCode)
        commonResult.value = data
    }

    @Suppress("SameParameterValue")
    fun fetchMobileVerifyCode(
        countryCode: String,
        mobile: String,
        captchaValidate: String,
        imgVerifyCodeToken: String?,
        imgVerifyCode: String?,
        thirdPartyLoginResult: ThirdPartyLoginResult? = null
    ) = viewModelScope.launch {
        // With no third-party result, both fields are sent as null.
        var thirdPartyLoginType: String? = null
        var thirdPartyLoginId: String? = null
        thirdPartyLoginResult?.run {
            thirdPartyLoginType = this.thirdPartyLoginType
            thirdPartyLoginId = this.thirdPartyLoginId
        }
        val data = registerRepository.sendMobileVerifyCode(
            countryCode,
            mobile,
            captchaValidate,
            imgVerifyCodeToken,
            imgVerifyCode,
            thirdPartyLoginType,
            thirdPartyLoginId
        )
        sendVerifyCodeResult.value = data
        // The only place this is recorded, whether the send succeeded or not, and it steers the
        // next checkMobileVerifyCode.
        lastSendVerifyCodeResultCode = data.code
    }

    fun register(
        countryCode: String,
        mobile: String,
        name: String,
        thirdPartyLoginResult: ThirdPartyLoginResult? = null
    ) = viewModelScope.launch {
        // Only country code, mobile, name and the optional third-party result are supplied, and
        // the other two positional arguments are passed as null.
        val data = registerRepository.register(
            countryCode,
            mobile,
            null,
            name,
            null,
            thirdPartyLoginResult = thirdPartyLoginResult
        )
        // Assigned whatever the register outcome, just as in loginByMobileVerifyCode.
        tempLocalAccount = LocalAccount(
            LoginType.MOBILE_VERIFYCODE_LOGIN.value,
            countryCode,
            mobile
        )
        registerResult.value = data
    }

    override fun updateLocalAccount(
        localAccount: LocalAccount
    ) {
        // The base state is updated first, and then the login repository is updated.
        super.updateLocalAccount(localAccount)
        loginRepository.updateLocalAccount(localAccount)
    }

    /**
     * Nothing is fetched: the coroutine always posts the fixed value "+86".
     */
    fun getDefaultCountryCode() = viewModelScope.launch {
        defaultCountryCode.value =
            DefaultCountryCode(
                "+86"
            )
    }
}
