/*
 * Drives an email verification and registration screen: each public call starts a coroutine in
 * viewModelScope, awaits one repository request and posts the response to a LiveData that the
 * screen observes. Sending a binding code, checking a code and registering each have their own
 * LiveData, while email binding reports through commonResult from BaseLoginViewModel. Registration
 * may make two requests in order, validating any invitation code before the register request.
 * Since viewModelScope runs on the main dispatcher, setting value directly is allowed.
 */
package com.sellelor.loginsdk.ui.verify

import kotlinx.coroutines.launch

import androidx.lifecycle.MutableLiveData

import com.sellelor.common.baselib.vo.ResponseData
import com.sellelor.loginsdk.api.CommonResult
import com.sellelor.loginsdk.repository.CommonRepository
import com.sellelor.loginsdk.repository.LoginRepository
import com.sellelor.loginsdk.repository.RegisterRepository
import com.sellelor.loginsdk.ui.BaseLoginViewModel
import com.sellelor.loginsdk.vo.SendVerifyCodeResult
import com.sellelor.loginsdk.vo.ThirdPartyLoginResult

class VerifyEmailLoginViewModel : BaseLoginViewModel() {

    /**
     * Each repository is fetched only on first use, so a screen that never registers never obtains
     * RegisterRepository.
     */
    private val registerRepository by lazy {
        RegisterRepository.getInstance()
    }

    private val loginRepository by lazy {
        LoginRepository.getInstance()
    }

    private val commonRepository by lazy {
        CommonRepository.getInstance()
    }

    val sendBindingEmailVerifyCodeResult = MutableLiveData<ResponseData<SendVerifyCodeResult>>()

    val checkEmailVerifyCodeResult = MutableLiveData<ResponseData<Any>>()

    val registerResult = MutableLiveData<ResponseData<CommonResult>>()


    fun sendBindingEmailVerifyCode(email: String) = viewModelScope.launch {
        val data = commonRepository.sendBindingEmailVerifyCode(email)
        sendBindingEmailVerifyCodeResult.value = data
    }


    fun checkEmailVerifyCode(email: String, verifyCode: String) = viewModelScope.launch {
        val data = registerRepository.checkEmailVerifyCode(email, verifyCode)
        checkEmailVerifyCodeResult.value = data
    }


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
            val data = registerRepository.checkInvitationCode(invitationCode)
            if (!data.isOk()) {
                // A failed invitation check posts a response carrying only its code and ends the
                // coroutine, so the register request is never sent and observers still get exactly
                // one result.
                registerResult.value = ResponseData(data.code)
                return@launch
            }
        }
        val data = registerRepository.register(
            countryCode,
            mobile,
            companyName,
            name,
            invitationCode,
            email,
            thirdPartyLoginResult
        )
        registerResult.value = data
    }


    fun bindingEmail(
        umsUserId: Int,
        email: String,
        verifyCode: String,
        loginType: String
    ) = viewModelScope.launch {
        val data = loginRepository.bindingEmail(umsUserId, email, verifyCode, loginType)
        // Binding results go to the inherited commonResult rather than a dedicated LiveData.
        commonResult.value = data
    }

}
