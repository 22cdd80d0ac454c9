/*
 * Validates a new password and its confirmation locally, then asks the server to reset the
 * password for the given user id.
 */
package com.sellelor.loginsdk.repository

import com.blankj.utilcode.util.Utils
import com.sellelor.common.baselib.vo.ResponseData
import com.sellelor.loginsdk.api.CommonResult
import com.sellelor.loginsdk.api.getResponse
import com.sellelor.loginsdk.vo.ErrorCode
import com.sellelor.loginsdk.vo.ResetPasswordRequest

class ResetPassword(
    private val pwd: String,
    private val confirmPwd: String,
    private val repository: LoginRepository,
    private val umsUserId: Int
) {
//两次输入的密码须一致且不少于6位

    suspend operator fun invoke(): ResponseData<CommonResult> {
        // Checks run in order and the first failure wins: with pwd "abc" and confirmPwd "abd" the
        // result is PWD_NOT_THE_SAME, not PWD_NOT_QUALIFIED, even though both are short.
        return when {
            pwd != confirmPwd -> {
                val code = ErrorCode.PWD_NOT_THE_SAME
                ResponseData(code.code, msg = Utils.getApp().resources.getString(code.msgId))
            }
            // Length counts chars, so "12345" (5) fails while "123456" passes.
            pwd.length < 6 -> {
                val code = ErrorCode.PWD_NOT_QUALIFIED
                ResponseData(code.code, msg = Utils.getApp().resources.getString(code.msgId))
            }
            else -> with(repository) {
                apiService().resetPassword(
                    ResetPasswordRequest(
                        umsUserId = umsUserId,
                        password = pwd
                    )
                ).getResponse()
            }

        }

    }
}
