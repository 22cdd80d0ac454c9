/*
 * Checks an email verification code for password retrieval: the address is validated locally
 * first, and only a well-formed one is sent with the code to the server.
 */
package com.sellelor.loginsdk.repository

import com.blankj.utilcode.util.Utils
import com.sellelor.common.baselib.vo.ResponseData
import com.sellelor.loginsdk.api.getResponse
import com.sellelor.loginsdk.util.VerifyUtil
import com.sellelor.loginsdk.vo.CheckVerifyCodeForRetrievePasswordRequest
import com.sellelor.loginsdk.vo.CheckVerifyCodeForRetrievePasswordResult
import com.sellelor.loginsdk.vo.ErrorCode

//检查邮箱发送的验证码是否正确
class CheckEmailVerifyCodeForRetrievePassword(
    private val email: String,
    private val repository: LoginRepository,
    private val verifyCode: String
) {

    suspend operator fun invoke(): ResponseData<CheckVerifyCodeForRetrievePasswordResult> {
        // A malformed address never reaches the network, and the caller gets EMAIL_ERROR's code
        // with its localized message from app resources.
        if (!VerifyUtil.isEmail(email)) {
            val code = ErrorCode.EMAIL_ERROR
            return ResponseData(code.code, msg = Utils.getApp().resources.getString(code.msgId))
        }
        // The server reply is unwrapped into ResponseData by getResponse.
        return repository.apiService().checkEmailVerifyCodeForRetrievePassword(
            CheckVerifyCodeForRetrievePasswordRequest(
                verifyCode = verifyCode,
                email = email
            )
        ).getResponse()
    }

}
