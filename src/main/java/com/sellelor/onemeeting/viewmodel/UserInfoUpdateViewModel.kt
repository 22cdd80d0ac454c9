/*
 * Backs the personal-info editing screens: each public method starts coroutine work on
 * viewModelScope, calls UserInfoRepository or the account repository, and posts the result to its
 * own LiveData for the screen to observe. Password changes first pass the plain text through
 * Config.LoginSecret.encryptString, and only its success callback launches a second coroutine with
 * the encrypted value, secret version and timestamp. On encryption failure the caller's callback
 * runs and no LiveData is updated. Country code lookup falls back across three sources, and ticket
 * info caches the latest VIP extra data in a private field.
 */
package com.sellelor.onemeeting.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.sellelor.account.UserManager
import com.sellelor.account.api.ApiService
import com.sellelor.account.api.response.VipCenterExtraInfo
import com.sellelor.common.baselib.util.LogUtil
import com.sellelor.common.baselib.vo.ResponseData
import com.sellelor.loginsdk.api.CommonResult
import com.sellelor.loginsdk.repository.LoginRepository
import com.sellelor.loginsdk.sdk.Config
import com.sellelor.loginsdk.util.Logger
import com.sellelor.onemeeting.repository.UserInfoRepository
import com.sellelor.onemeeting.vo.ChangePassByTokenRequest
import com.sellelor.onemeeting.vo.CheckVerifyCodeRequest
import com.sellelor.onemeeting.vo.GetVerifyCodeRequest
import com.sellelor.onemeeting.vo.TicketInfo
import com.sellelor.onemeeting.vo.UpdateUserInfoRequest
import com.sellelor.onemeeting.vo.UserInfo
import com.sellelor.onemeeting.vo.VerfiyCodeResponse
import com.sellelor.router.ProviderManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * 个人信息更新ViewModel
 */
class UserInfoUpdateViewModel(private val repository: UserInfoRepository) : ScopedViewModel() {

  companion object

  /**
   * Last successful VIP extra data; it is set only on success and never cleared, so a failed fetch
   * leaves the previous value in place.
   */
  private var vipCenterExtraInfo: VipCenterExtraInfo? = null
  /**
   * 更新用户信息的数据流
   */
  val userInfoLiveData = MutableLiveData<ResponseData<UserInfo>>()

  /**
   * 获取验证码的数据流
   */
  val verifyCodeLiveData = MutableLiveData<ResponseData<VerfiyCodeResponse>>()

  /**
   * 检测验证码的数据流
   */
  val checkVerifyCodeLiveData = MutableLiveData<ResponseData<Boolean>>()

  /**
   * 修改密码数据流
   */
  val changePasswordLiveData = MutableLiveData<ResponseData<CommonResult>>()

  /**
   * 国家编码数据流
   */
  val countryCodeLiveData = MutableLiveData<String>()

  /**
   * 优惠券数据流
   */
  val ticketInfoLiveData = MutableLiveData<TicketInfo>()

  private val viewModelJob = Job()

  //接口repository
  private val accountRepository by lazy { ApiService.provideAccountRepository() }

  /**
   * 修改密码
   * @param token
   * @param oriPass
   * @param callback
   */
  fun changePasswordByToken(token: String, oriPass: String, callback: () -> Unit) {
    // No repository is passed here (null), while updateUserInfo passes
    // LoginRepository.getInstance(). On error only the callback runs, so changePasswordLiveData
    // keeps its old value.
    Config.LoginSecret.encryptString(null, oriPass, onSuccess = { loginSecret, newPassword, ts ->
      viewModelScope.launch {
        changePasswordLiveData.value = repository.changePasswordByToken(ChangePassByTokenRequest(token, newPassword, loginSecret.version, ts))
      }
    }, onError = {
      Logger.e("UserInfoUpdateViewModel", it)
      callback()
    }
    )
  }

  /**
   * 检测验证码
   */
  fun checkVerifyCode(request: CheckVerifyCodeRequest) {
    viewModelScope.launch {
      checkVerifyCodeLiveData.value = repository.checkVerifyCode(request)
    }
  }

  /**
   * 获取国家编码
   */
  fun getCountryCode() {
    viewModelScope.launch {
      // Lookup order is the locally stored code, then the account profile, then
      // repository.getCountryCodeFromRemote(). A null at any step counts as empty.
      var code = ProviderManager.loginProvider.getCountryCodeFromLocal()
      // Null is treated as empty, so the isNotEmpty checks below handle both cases the same way.
      code = code ?: ""
      if (code.isNotEmpty()) {
        LogUtil.i("UserInfoUpdate", "local country code is not null: $code")
      } else {
        val userInfo = UserManager.getAccount().profile
        if (userInfo != null && !userInfo.country_code.isNullOrEmpty()) {
          // A "+" is added only when missing, e.g. "86" becomes "+86" while "+86" is kept as is.
          code = if (userInfo.country_code!!.startsWith("+")) {
            userInfo.country_code!!
          } else {
            "+${userInfo.country_code}"
          }
          LogUtil.i("UserInfoUpdate", "user info has country code: $code")
        }
      }
      if (code.isNotEmpty()) {
        countryCodeLiveData.value = code
      } else {
        // Runs only when both the local and profile codes are empty. A null result is posted as an
        // empty string, so observers always receive a value.
        code = repository.getCountryCodeFromRemote()
        code = code ?: ""
        LogUtil.i("UserInfoUpdate", "get default country code: $code")
        countryCodeLiveData.value = code
      }
    }
  }

  /**
   * 获取优惠券信息
   */
  fun getTicketInfo(): Job {
    return viewModelScope.launch {
      // 获取vip会员扩展信息
      val info = getVipCenterExtraData()
      if (info != null) {
        vipCenterExtraInfo = info
        // Missing fields default to zero, e.g. a response with no coupon_num gives a TicketInfo
        // with a count of 0.
        ticketInfoLiveData.value = TicketInfo(vipCenterExtraInfo?.coupon_num ?: 0,
                vipCenterExtraInfo?.start_time ?: 0L,
                vipCenterExtraInfo?.end_time ?: 0L)
      } else {
        // On failure null is posted, which differs from a TicketInfo with zero coupons.
        ticketInfoLiveData.value = null
      }
    }
  }

  /**
   * 获取验证码
   */
  fun getVerifyCode(request: GetVerifyCodeRequest) {
    viewModelScope.launch {
      verifyCodeLiveData.value = repository.sendVerifyCode(request)
    }
  }

  /**
   * 更新用户信息
   */
  fun updateUserInfo(request: UpdateUserInfoRequest, viewModel: ViewModel?, callback: (() -> Unit)? = null) {
    viewModelScope.launch {
      // Only the "password" key is encrypted. request.value is cast to String, so a non-String
      // value throws here. The rebuilt request carries the encrypted value, the constant 1, the
      // secret version and the timestamp.
      if (request.key == "password") {
        Config.LoginSecret.encryptString(LoginRepository.getInstance(), request.value as String, onSuccess = { loginSecret, newPassword, ts ->
          viewModelScope.launch {
            userInfoLiveData.value = repository.updateUserInfo(UpdateUserInfoRequest(request.key, newPassword, 1, loginSecret.version, ts))
          }
        }, onError = {
          Logger.e("UserInfoUpdateViewModel", it)
          callback?.invoke()
        }
        )
      } else {
        // Requests for other keys are sent unchanged.
        userInfoLiveData.value = repository.updateUserInfo(request)
      }
    }
  }

  /**
   * fetch vip center extra
   */
  private suspend fun getVipCenterExtraData(): VipCenterExtraInfo? {
    // On success the data is cached and returned. Otherwise handleError receives the response code
    // and the method returns null.
    val repResult = accountRepository.getVipCenterExtraData()
    if (repResult.isOk()) {
      vipCenterExtraInfo = repResult.data
      return vipCenterExtraInfo
    }
    handleError(repResult.code)
    return null
  }
}
