/*
 * Adds to LoginRepository a suspend extension that checks the address with VerifyUtil and either
 * returns a local EMAIL_ERROR ResponseData with a localized message or sends the login email-code
 * request through getResponse. It runs on the caller's dispatcher and does not switch to IO.
 */
package com.sellelor.loginsdk.repository

import com.blankj.utilcode.util.Utils
import com.sellelor.common.baselib.vo.ResponseData
import com.sellelor.loginsdk.api.getResponse
import com.sellelor.loginsdk.util.VerifyUtil
import com.sellelor.loginsdk.vo.ErrorCode
import com.sellelor.loginsdk.vo.LoginSendEmailVerifyCodeRequest
import com.sellelor.loginsdk.vo.SendVerifyCodeResult

// Rejects a malformed address locally instead of asking the server to send a code.
internal suspend fun LoginRepository.sendEmailVerifyCodeBody(email: String): ResponseData<SendVerifyCodeResult> =
    if (!VerifyUtil.isEmail(email)) ErrorCode.EMAIL_ERROR.let {
        ResponseData(code = it.code, msg = Utils.getApp().resources.getString(it.msgId))
    }
    else getResponse(apiService().sendLoginEmailVerifyCode(LoginSendEmailVerifyCodeRequest(email)))
