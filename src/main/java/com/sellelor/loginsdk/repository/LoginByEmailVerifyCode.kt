/*
 * Logs in with an email and a verification code, optionally binding a third-party account, after
 * validating the email locally. The request also carries the device's Android ID, IMEI and OAID,
 * read through DeviceUtil at call time.
 */
package com.sellelor.loginsdk.repository

import com.blankj.utilcode.util.Utils
import com.sellelor.account.util.DeviceUtil
import com.sellelor.common.baselib.vo.ResponseData
import com.sellelor.loginsdk.api.CommonResult
import com.sellelor.loginsdk.api.getResponse
import com.sellelor.loginsdk.util.VerifyUtil
import com.sellelor.loginsdk.vo.DataCollection
import com.sellelor.loginsdk.vo.ErrorCode
import com.sellelor.loginsdk.vo.LoginByEmailVerifyCodeRequest
import com.sellelor.loginsdk.vo.ThirdPartyLoginResult

class LoginByEmailVerifyCode(
    private val email: String,
    private val repository: LoginRepository,
    private val verifyCode: String,
    private val thirdPartyLoginResult: ThirdPartyLoginResult?
) {
//在使用邮箱+短信验证码登录时，本接口一次性验证邮箱和短信。

    suspend operator fun invoke(): ResponseData<CommonResult> {
        // A malformed email returns EMAIL_ERROR with its localized text before any device data is
        // read or any request is sent.
        if (!VerifyUtil.isEmail(email)) {
            val code = ErrorCode.EMAIL_ERROR
            return ResponseData(code.code, msg = Utils.getApp().resources.getString(code.msgId))
        }
        // Inside with(repository), apiService() resolves on the repository. When
        // thirdPartyLoginResult is null, every third-party field is null, which gives a plain
        // email-code login; otherwise its type, id, name and chatHead are forwarded.
        with(repository) {
            return apiService().loginByEmailVerifyCode(
                LoginByEmailVerifyCodeRequest(
                    email = email,
                    verifyCode = verifyCode,
                    thirdPartyLoginType = thirdPartyLoginResult?.thirdPartyLoginType,
                    thirdPartyLoginId = thirdPartyLoginResult?.thirdPartyLoginId,
                    thirdPartyLoginName = thirdPartyLoginResult?.thirdPartyLoginName,
                    chatHead = thirdPartyLoginResult?.chatHead,
                    dataCollection = DataCollection(
                        androidId = DeviceUtil.getAndroidID(),
                        imei = DeviceUtil.getImei(Utils.getApp()),
                        oaid = DeviceUtil.getOAId()
                    )
                )
            ).getResponse()
        }


    }


}
