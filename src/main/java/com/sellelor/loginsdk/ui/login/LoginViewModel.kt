package com.sellelor.loginsdk.ui.login

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.Utils
import com.sellelor.account.UserManager
import com.sellelor.account.data.LocalAccount
import com.sellelor.common.baselib.vo.ResponseData
import com.sellelor.loginsdk.repository.LoginRepository
import com.sellelor.loginsdk.sdk.Config
import com.sellelor.loginsdk.ui.BaseLoginViewModel
import com.sellelor.loginsdk.vo.ErrorCode
import com.sellelor.loginsdk.vo.LoginType
import kotlinx.coroutines.launch

/**
 * Model of the login screen: password and verify-code login by mobile or e-mail, confirming one of
 * several companies, switching to another account of the same user. Every login answer goes to
 * commonResult.
 */
class LoginViewModel : BaseLoginViewModel() {

    private val loginRepo by lazy { LoginRepository.getInstance() }

    val sendVerifyCodeResult = MutableLiveData<ResponseData<*>>()

    /**
     * A mobile number is digits only; anything else logs in as an e-mail account.
     */
    private fun isMobile(account: String) = account.isNotEmpty() && TextUtils.isDigitsOnly(account)

    private fun <T> failure(code: ErrorCode, msg: String? = null): ResponseData<T> =
        ResponseData(code.code, msg = msg ?: if (code.msgId != 0) Utils.getApp().getString(code.msgId) else null)

    /**
     * The password is encrypted with the server's public key before it is sent.
     */
    fun loginByPwd(
        countryCode: String,
        account: String,
        pwd: String,
        verifyImageCode: String = "",
        verifyImageToken: String = ""
    ) {
        if (pwd.isEmpty()) {
            commonResult.value = failure(ErrorCode.PWD_NOT_QUALIFIED)
            return
        }
        Config.LoginSecret.encryptString(loginRepo, pwd, onSuccess = { loginSecret, encryptedPwd, ts ->
            viewModelScope.launch {
                val mobile = isMobile(account)
                val data = if (mobile) {
                    loginRepo.loginByMobilePwd(countryCode, account, encryptedPwd, loginSecret.version, ts, verifyImageCode, verifyImageToken)
                } else {
                    loginRepo.loginByEmailPwd(account, encryptedPwd, loginSecret.version, ts, verifyImageCode, verifyImageToken)
                }
                tempLocalAccount = LocalAccount(
                    if (mobile) LoginType.MOBILE_PASSWORD_LOGIN.value else LoginType.ACCOUNT_PASSWORD_LOGIN.value,
                    countryCode = countryCode,
                    mobile = if (mobile) account else null,
                    account = account,
                    password = pwd
                )
                commonResult.value = data
            }
        }, onError = {
            viewModelScope.launch { commonResult.value = failure(ErrorCode.ERROR, it) }
        })
    }

    /**
     * A code to a mobile number goes out only with a solved captcha (slide result or image code).
     */
    fun sendVerifyCode(
        countryCode: String,
        account: String,
        captchaValidate: String = "",
        imgVerifyCodeToken: String = "",
        imgVerifyCode: String = ""
    ) = viewModelScope.launch {
        sendVerifyCodeResult.value = if (isMobile(account)) {
            loginRepo.sendMobileVerifyCode(countryCode, account, captchaValidate, imgVerifyCodeToken, imgVerifyCode)
        } else {
            loginRepo.sendEmailVerifyCode(account)
        }
    }

    fun loginByVerifyCode(countryCode: String, account: String, verifyCode: String) = viewModelScope.launch {
        val mobile = isMobile(account)
        val data = if (mobile) {
            loginRepo.loginByMobileVerifyCode(countryCode, account, verifyCode)
        } else {
            loginRepo.loginByEmailVerifyCode(account, verifyCode)
        }
        tempLocalAccount = LocalAccount(
            if (mobile) LoginType.MOBILE_VERIFYCODE_LOGIN.value else LoginType.EMAIL_VERIFYCODE_LOGIN.value,
            countryCode = countryCode,
            mobile = if (mobile) account else null,
            account = account
        )
        commonResult.value = data
    }

    /**
     * Logs in to the company the user picked from a multi-company answer.
     */
    fun confirmCompany(state: String, customerCode: String) = viewModelScope.launch {
        commonResult.value = loginRepo.confirmLogin(state, customerCode)
    }

    /**
     * Asks the UMS server for a login to another account of the user, with the kept UMS token.
     */
    fun switchAccount(userId: Long) = viewModelScope.launch {
        val token = UserManager.getUmsToken()
        commonResult.value = if (token == null) failure(ErrorCode.LOCAL_TOKEN_EXPIRED) else loginRepo.switchAccount(token, userId)
    }

    fun loadLocalAccount(onLoaded: (LocalAccount?) -> Unit) = viewModelScope.launch {
        onLoaded(loginRepo.getLocalAccount())
    }

    override fun updateLocalAccount(localAccount: LocalAccount) {
        super.updateLocalAccount(localAccount)
        loginRepo.updateLocalAccount(localAccount)
    }
}
