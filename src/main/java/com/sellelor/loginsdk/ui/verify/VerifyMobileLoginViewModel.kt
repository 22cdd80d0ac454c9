/*
 * Drives the mobile-verification steps of login and registration. Each public method launches a
 * coroutine in viewModelScope, calls one of three repository singletons and publishes the outcome
 * through LiveData that the UI observes. Registration first checks any invitation code, then
 * registers. Mobile binding reports through the inherited commonResult rather than a field of its
 * own.
 */
package com.sellelor.loginsdk.ui.verify

import androidx.lifecycle.MutableLiveData

import com.sellelor.common.baselib.vo.ResponseData
import com.sellelor.loginsdk.api.CommonResult
import com.sellelor.loginsdk.repository.CommonRepository
import com.sellelor.loginsdk.repository.LoginRepository
import com.sellelor.loginsdk.repository.RegisterRepository
import com.sellelor.loginsdk.ui.BaseLoginViewModel
import com.sellelor.loginsdk.vo.CheckVerifyCodeResult
import com.sellelor.loginsdk.vo.DefaultCountryCode
import com.sellelor.loginsdk.vo.SendVerifyCodeResult
import com.sellelor.loginsdk.vo.ThirdPartyLoginResult

import kotlinx.coroutines.launch

class VerifyMobileLoginViewModel : BaseLoginViewModel() {

    /**
     * Lazy delegates defer each getInstance call until first use, so creating the ViewModel
     * touches no repository.
     */
    private val registerRepository by lazy { RegisterRepository.getInstance() }
    private val loginRepository by lazy { LoginRepository.getInstance() }
    private val commonRepository by lazy { CommonRepository.getInstance() }

    /**
     * These fields are assigned with .value, which LiveData requires on the main thread;
     * viewModelScope resumes on the main dispatcher by default.
     */
    val sendBindingMobileVerifyCodeResult = MutableLiveData<ResponseData<SendVerifyCodeResult>>()
    val checkMobileVerifyCodeResult = MutableLiveData<ResponseData<CheckVerifyCodeResult>>()
    val registerResult = MutableLiveData<ResponseData<CommonResult>>()
    val defaultCountryCode = MutableLiveData<DefaultCountryCode>()
    
    fun register(
        email: String,
        countryCode: String,
        mobile: String,
        companyName: String,
        name: String,
        invitationCode: String?,
        thirdPartyLoginResult: ThirdPartyLoginResult? = null
    ) = viewModelScope.launch {
        // A given invitation code must be valid before registering
        if (!invitationCode.isNullOrEmpty()) {
            val checkInvitationCodeResult = registerRepository.checkInvitationCode(invitationCode)
            if (!checkInvitationCodeResult.isOk()) {
                // The new ResponseData carries only the invitation check's code, and register is
                // never called, so observers see the invitation failure as the registration
                // result.
                registerResult.value = ResponseData(checkInvitationCodeResult.code)
                return@launch
            }
        }
        // The invitation code is passed through even when it is null or empty.
        val response = registerRepository.register(countryCode, mobile, companyName, name, invitationCode, email, thirdPartyLoginResult)
        registerResult.value = response
    }

    fun sendBindingMobileVerifyCode(countryCode: String, mobile: String) = viewModelScope.launch {
        // Every call starts a separate coroutine, so overlapping requests can finish in any order,
        // and the last one to finish sets the value.
        val response = commonRepository.sendBindingMobileVerifyCode(countryCode, mobile)
        sendBindingMobileVerifyCodeResult.value = response
    }

    fun bindingMobile(
        countryCode: String,
        loginType: String,
        mobile: String,
        umsUserId: Int,
        verifyCode: String,
        customerCode: String
    ) = viewModelScope.launch {
        val response = loginRepository.bindingMobile(
            countryCode, loginType, mobile, umsUserId, verifyCode, customerCode
        )
        // Observers must watch commonResult from BaseLoginViewModel to see the binding outcome.
        commonResult.value = response
    }

    fun loadDefaultCountryCode() = viewModelScope.launch {
        val response = commonRepository.getDefaultCountryCode()
        // When the response is not ok, defaultCountryCode keeps its previous value, which is null
        // if it was never set, and observers are not notified.
        if (response.isOk()) {
            defaultCountryCode.value = response.data
        }
    }
}
