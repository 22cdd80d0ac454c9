/*
 * Drives a password-retrieval flow: sending a verification code by mobile or login name, checking
 * a code sent by email or mobile, then resetting the password. Each call starts a coroutine in
 * viewModelScope, asks LoginRepository, and posts the response to a LiveData for the screen to
 * observe. A successful send stores the returned umsUserId on this model. resetPassword does not
 * read that field, so the caller must pass the id to it.
 */
package com.sellelor.loginsdk.ui.pwd

import androidx.lifecycle.MutableLiveData
import com.sellelor.account.data.LocalAccount
import com.sellelor.common.baselib.vo.ResponseData
import com.sellelor.loginsdk.api.CommonResult
import com.sellelor.loginsdk.repository.LoginRepository
import com.sellelor.loginsdk.ui.BaseLoginViewModel
import com.sellelor.loginsdk.vo.CheckVerifyCodeForRetrievePasswordResult
import com.sellelor.loginsdk.vo.DefaultCountryCode
import com.sellelor.loginsdk.vo.LoginType
import kotlinx.coroutines.launch

class PwdLoginViewModel : BaseLoginViewModel() {
    val loginRepo by lazy { LoginRepository.getInstance() }

    /**
     * Changed only after a successful send. It becomes null if that response carries no data, and
     * it keeps its old value when a send fails.
     */
    var umsUserId: Int? = null

    val checkVerifyCodeForRetrievePasswordResult = MutableLiveData<ResponseData<CheckVerifyCodeForRetrievePasswordResult>>()

    val defaultCountryCode = MutableLiveData<DefaultCountryCode>()

    val sendVerifyCodeResult = MutableLiveData<ResponseData<CommonResult>>()

    fun checkEmailVerifyCodeForRetrievePassword(email: String, verifyCode: String) = viewModelScope.launch {
        val data = loginRepo.checkEmailVerifyCodeForRetrievePassword(email, verifyCode)
        checkVerifyCodeForRetrievePasswordResult.value = data
    }

    fun checkMobileVerifyCodeForRetrievePassword(countryCode: String, mobile: String, verifyCode: String) = viewModelScope.launch {
        val data = loginRepo.checkMobileVerifyCodeForRetrievePassword(countryCode, mobile, verifyCode)
        checkVerifyCodeForRetrievePasswordResult.value = data
    }

    /**
     * The email, mobile and countryCode arguments do not reach the reset request; they only fill
     * the local account built below.
     */
    fun resetPassword(umsUserId: Int, countryCode: String?, mobile: String?, email: String?, pwd: String, confirmPwd: String) = viewModelScope.launch {
        val data = loginRepo.resetPassword(umsUserId, pwd, confirmPwd)

        // The login-name slot takes the email, or the mobile when the email is null; with no email
        // and mobile "m", it holds "m".
        val account = LocalAccount(
                LoginType.ACCOUNT_PASSWORD_LOGIN.value,
                countryCode,
                mobile,
                null,
                null,
                email ?: mobile,
                pwd,
                null,
                null)
        // Set whatever the reset result was, and before commonResult is posted, so observers of
        // commonResult already find it in place.
        tempLocalAccount = account

        commonResult.value = data
    }

    /**
     * 发送重置密码验证码
     */
    fun sendRetrievePwdMobileVerifyCode(countryCode: String, mobile: String, captchaValidate: String, imgVerifyCodeToken: String?, imgVerifyCode: String?) = viewModelScope.launch {
        val data = loginRepo.sendRetrievePwdMobileVerifyCode(countryCode, mobile, captchaValidate, imgVerifyCodeToken, imgVerifyCode)
        if (data.isOk()) {
            umsUserId = data.data?.umsUserId
        }
        sendVerifyCodeResult.value = data
    }

    /**
     * 发送重置密码验证码
     */
    fun sendRetrievePwdVerifyCode(loginName: String, captchaValidate: String, imgVerifyCodeToken: String?, imgVerifyCode: String?) = viewModelScope.launch {
        val data = loginRepo.sendRetrievePwdVerifyCode(loginName, captchaValidate, imgVerifyCodeToken, imgVerifyCode)
        if (data.isOk()) {
            umsUserId = data.data?.umsUserId
        }
        sendVerifyCodeResult.value = data
    }

    /**
     * The base class is updated first, then the repository gets the same account.
     */
    override fun updateLocalAccount(localAccount: LocalAccount) {
        super.updateLocalAccount(localAccount)
        loginRepo.updateLocalAccount(localAccount)
    }

    /**
     * 获取默认国家编码
     */
    fun fetchDefaultCountryCode() = viewModelScope.launch {
        val data = loginRepo.getDefaultCountryCode()
        // On failure nothing is posted, so observers keep their last country code or never receive
        // one.
        if (data.isOk()) {
            defaultCountryCode.value = data.data
        }
    }

}
