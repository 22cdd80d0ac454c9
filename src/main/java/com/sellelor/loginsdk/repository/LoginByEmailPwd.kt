/*
 * Logs in with an email and password through the account-password endpoint, after rejecting
 * malformed emails locally.
 */
package com.sellelor.loginsdk.repository

import com.blankj.utilcode.util.Utils
import com.sellelor.common.baselib.vo.ResponseData
import com.sellelor.loginsdk.api.CommonResult
import com.sellelor.loginsdk.api.getResponse
import com.sellelor.loginsdk.util.VerifyUtil
import com.sellelor.loginsdk.vo.AccountPwdRequest
import com.sellelor.loginsdk.vo.ErrorCode

class LoginByEmailPwd(
    private val email: String,
    private val repository: LoginRepository,
    private val password: String,
    private val verifyImageCode: String,
    private val verifyImageToken: String,
    private val unifiedSecretVersion: String?,
    private val ts: String?
) {
//使用邮箱和密码登录

    suspend operator fun invoke(): ResponseData<CommonResult> {
        // An invalid email returns EMAIL_ERROR with its localized message, so no request is made.
        if (!VerifyUtil.isEmail(email)) {
            val code = ErrorCode.EMAIL_ERROR
            return ResponseData(code.code, msg = Utils.getApp().resources.getString(code.msgId))
        }
        // The email goes as loginName along with the image verify code and its token; a null
        // unifiedSecretVersion or ts is sent as an empty string rather than omitted.
        return repository.apiService().loginByAccountPwd(
            AccountPwdRequest(
                loginName = email,
                password = password,
                verifyCode = verifyImageCode,
                verifyCodeToken = verifyImageToken,
                unifiedSecretVersion = unifiedSecretVersion ?: "",
                ts = ts ?: ""
            )
        ).getResponse()
    }

}
