/*
 * Lets the user bind or change the account's mobile number through a verify-code step. The country
 * code comes from local storage through the ViewModel or from a picker result, and the fetch
 * button validates the number and requests a code. The complete button then submits the number
 * with that code. ViewModel LiveData observers drive the UI: a code response starts the button
 * countdown, and a successful update saves the returned user info and closes the screen.
 */
package com.sellelor.onemeeting.ui.userinfo

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import app.common.Validator
import com.sellelor.common.baselib.extension.enabledIfInputNotEmpty
import com.sellelor.common.baselib.ui.CommonBaseActivity
import com.sellelor.common.baselib.vo.ResponseData
import com.sellelor.common.utils.ResUtils
import com.sellelor.common.utils.helper.StatusBarHelper
import com.sellelor.onemeeting.R
import com.sellelor.onemeeting.utils.InjectorUtil
import com.sellelor.onemeeting.viewmodel.UserInfoUpdateViewModel
import com.sellelor.onemeeting.vo.GetVerifyCodeRequest
import com.sellelor.onemeeting.vo.UpdateUserInfoRequest
import com.sellelor.onemeeting.vo.UserInfo
import com.sellelor.onemeeting.vo.VerfiyCodeResponse
import com.sellelor.router.ProviderManager
import kotlinx.android.synthetic.main.gnet_activity_update_phone.*

/**
 * 修改或绑定手机号
 *
 */
class UpdatePhoneActivity : CommonBaseActivity() {

  // Built lazily, on first use inside initView, so the factory from InjectorUtil is only used once
  // the activity exists.
  private val viewModel: UserInfoUpdateViewModel by lazy {
    ViewModelProviders.of(
      this,
      InjectorUtil.provideUserInfoUpdateViewModelFactory()
    )[UserInfoUpdateViewModel::class.java]
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    StatusBarHelper.translucent(this, ResUtils.getColor(this, R.color.gnet_white))
    StatusBarHelper.setStatusBarLightMode(this)
    setContentView(R.layout.gnet_activity_update_phone)
    initView()
  }

  override fun onDestroy() {
    super.onDestroy()
    // Clears the button timer that the verify-code observer starts with startCount.
    btn_fetch_verify_code.clearTimer()
  }

  fun initView() {
    btn_fetch_verify_code.bindEditText(et_mobile)
    // The field was just emptied, so the check below always passes and the bind title is always
    // shown.
    et_mobile.setText("")
    if (et_mobile.text.isEmpty()) {
      gnet_up_title_tv.text = getString(R.string.gnet_update_phone_bind)
    }

    gnet_up_btn_complete.enabledIfInputNotEmpty(et_mobile, et_verify_code)
    gnet_up_btn_complete.setOnClickListener {
      onCompleteClicked(it)
    }

    tv_country_code.setOnClickListener {
      onCountryCodeClicked(it)
    }
    iv_arrow_down.setOnClickListener {
      onArrowClicked(it)
    }

    // The observers are registered before getCountryCode, so a stored country code that reaches
    // countryCodeLiveData is already observed and written into tv_country_code.
    observeVerifyCodeResult()
    observeUpdateResult()
    observeCountryCodeSelected()
    // try to read country from local storage.
    viewModel.getCountryCode()

    btn_fetch_verify_code.setClickListener {
      val mobile = et_mobile.text.toString()
      // Both the country code text and the number are validated; an invalid pair only shows a
      // toast and sends no request, and both branches return false.
      return@setClickListener if (Validator.isValidMobile(tv_country_code.text.toString(), mobile)) {
        fetchVerifyCode()
        false
      } else {
        toast(R.string.gnet_mobile_invalid)
        false
      }
    }
  }

  private fun onCompleteClicked(view: View) {
    showLoading()
    submitPhoneUpdate()
  }

  private fun onCountryCodeClicked(view: View) {
    ProviderManager.loginProvider.showSelectCountryCodeUI(this, tv_country_code.text.toString())
  }

  private fun onArrowClicked(view: View) {
    tv_country_code.performClick()
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)

    // Only a successful result for request code 1101 is handled; a missing extra leaves the view
    // and storage unchanged.
    if (requestCode == 1101 && resultCode == Activity.RESULT_OK) {
      val countryCode = data?.getStringExtra("extra_current_selected_code")
      if (countryCode != null) {
        // If the picked code differs from the shown one (for example "+86" to "+1") and a number
        // is typed, the fetch button is enabled again.
        if (tv_country_code.text != countryCode) {
          if (et_mobile.text.toString().isNotEmpty()) {
            btn_fetch_verify_code.isEnabled = true
          }
        }
        tv_country_code.text = countryCode
        // 返回结果同步到本地存储
        ProviderManager.loginProvider.setCountryCodeToLocal(countryCode)
      }
    }
  }

  private fun fetchVerifyCode() {
    // substring(1) drops the first character, so "+86" becomes 86; toInt throws if the remainder
    // is not all digits.
    val countryCode = tv_country_code.text.toString().substring(1).toInt()
    val request = GetVerifyCodeRequest(
      "mobile", countryCode,
      et_mobile.text.toString()
    )
    viewModel.getVerifyCode(request)
  }

  private fun observeVerifyCodeResult() {
    viewModel.verifyCodeLiveData.observe(this, Observer<ResponseData<VerfiyCodeResponse>?> { data ->
      if (data != null && data.isOk()) {
        data.data?.apply {
          // A non-empty code returned in the response is shown as a toast; the countdown below
          // starts on any OK response.
          if (verify_code != null && verify_code!!.isNotEmpty()) {
            toast(verify_code!!)
          }
        }
        btn_fetch_verify_code.startCount()
      } else {
        // A null response maps to 0 and gets the generic failure toast; 14913 maps to the
        // phone-exists message.
        when (data?.code ?: 0) {
          14913 -> toast(R.string.gnet_update_phone_exist)
          else -> toast(R.string.gnet_fetch_verify_code_fail)
        }
      }
    })
  }

  private fun submitPhoneUpdate() {
    // Parsed the same way as in fetchVerifyCode, so the same text format is required.
    val countryCode = tv_country_code.text.toString().substring(1).toInt()
    val request = UpdateUserInfoRequest(
      action = "phone", account = et_mobile.text.toString(),
      verify_code = et_verify_code.text.toString(),
      country_code = countryCode
    )
    viewModel.updateUserInfo(request, null)
  }

  private fun observeUpdateResult() {
    viewModel.userInfoLiveData.observe(
      this,
      Observer<ResponseData<UserInfo>?> { data ->
        hideLoading()
        if (data != null && data.isOk()) {
          toast(R.string.gnet_update_success)
          // Saving and finish only happen when the OK response carries a body; an OK response with
          // null data shows the success toast but keeps the screen open.
          data.data?.run {
            InjectorUtil.getUserInfoStorager().saveUserInfo(this)
            finish()
          }
        } else {
          when (data?.code ?: 0) {
            14902 -> toast(R.string.gnet_verify_code_invalid)
            14913 -> toast(R.string.gnet_update_phone_exist)
            14915 -> toast(R.string.gnet_verify_code_expired)
            else -> toast(R.string.gnet_update_fail)
          }
        }
      }
    )
  }

  private fun observeCountryCodeSelected() {
    viewModel.countryCodeLiveData.observe(this, Observer<String> { countryCode ->
      if (!countryCode.isNullOrEmpty()) {
        tv_country_code.text = countryCode
      }
    })
  }

  companion object
}
