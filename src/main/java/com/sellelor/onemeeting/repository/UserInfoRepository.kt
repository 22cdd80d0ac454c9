package com.sellelor.onemeeting.repository

import account.api.PasswordResetApi
import account.api.UserInfoApi
import com.sellelor.account.repository.AbsRepository
import com.sellelor.common.baselib.vo.ResponseData
import com.sellelor.common.mvvm.http.RetrofitFactory
import com.sellelor.loginsdk.api.CommonResult
import com.sellelor.loginsdk.api.getResponse
import com.sellelor.loginsdk.repository.CommonRepository
import com.sellelor.loginsdk.sdk.Config
import com.sellelor.onemeeting.vo.ChangePassByTokenRequest
import com.sellelor.onemeeting.vo.CheckVerifyCodeRequest
import com.sellelor.onemeeting.vo.GetVerifyCodeRequest
import com.sellelor.onemeeting.vo.UpdateUserInfoRequest
import com.sellelor.onemeeting.vo.UserInfo
import com.sellelor.onemeeting.vo.VerfiyCodeResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The user-info requests of [com.sellelor.onemeeting.viewmodel.UserInfoUpdateViewModel]: the
 * account server's [UserInfoApi], the UMS password change, the default country code.
 */
class UserInfoRepository {

    private fun api(): UserInfoApi {
        AbsRepository.accountServerBaseUrl?.let { RetrofitFactory.addBaseUrl(UserInfoApi::class.java, it) }
        // the user's headers (user, session, site), as the account module's account-server calls send them
        return RetrofitFactory.getService(UserInfoApi::class.java, AbsRepository.RetrofitConfig())
    }

    /** Changes the password with a reset token. */
    suspend fun changePasswordByToken(request: ChangePassByTokenRequest): ResponseData<CommonResult> = withContext(Dispatchers.IO) {
        RetrofitFactory.addBaseUrl(PasswordResetApi::class.java, Config.UMS_AUTH_SERVER_URL)
        RetrofitFactory.getService(PasswordResetApi::class.java).changePassword(request).getResponse()
    }

    /** Checks a verify code. */
    suspend fun checkVerifyCode(request: CheckVerifyCodeRequest): ResponseData<Boolean> = withContext(Dispatchers.IO) {
        api().checkVerifyCode(request).getResponse()
    }

    /** The server's default country code. */
    suspend fun getCountryCodeFromRemote(): String? = withContext(Dispatchers.IO) {
        CommonRepository.getInstance().getCountryCodeFromRemote()
    }

    /** Sends a verify code. */
    suspend fun sendVerifyCode(request: GetVerifyCodeRequest): ResponseData<VerfiyCodeResponse> = withContext(Dispatchers.IO) {
        api().sendVerifyCode(request).getResponse()
    }

    /** Updates the user info. */
    suspend fun updateUserInfo(request: UpdateUserInfoRequest): ResponseData<UserInfo> = withContext(Dispatchers.IO) {
        api().updateUserInfo(request).getResponse()
    }
}
