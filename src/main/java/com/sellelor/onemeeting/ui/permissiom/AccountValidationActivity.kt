/*
 * Lets a signed-in user confirm account deletion with a code sent to the profile's mobile number
 * or, when the profile has no mobile, to its email. initView picks the branch once from the
 * profile and wires two controls. The fetch-code view sends a code request, through a captcha
 * dialog for mobile or directly for email. The next button sends a log-off request. Both go
 * through the nested ViewModel, which runs repository calls in viewModelScope and posts the
 * results to two LiveData fields. dataObserver routes those fields to handlers that hide the
 * loading dialog and then start the countdown, show toasts, or log out locally.
 */
package com.sellelor.onemeeting.ui.permissiom

import android.text.TextUtils
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.common.AppPreferences
import app.customer.CustomerServiceManager
import com.blankj.utilcode.util.KeyboardUtils
import com.sellelor.account.UserManager
import com.sellelor.account.listener.ResultListener
import com.sellelor.common.base.BaseMvmActivity
import com.sellelor.common.baselib.extension.enabledIfInputNotEmpty
import com.sellelor.common.baselib.extension.setOnThrottledClickListener
import com.sellelor.common.baselib.ui.DialogHelper
import com.sellelor.common.baselib.util.StringUtil
import com.sellelor.common.baselib.vo.ResponseData
import com.sellelor.common.baselib.widget.ActionButton
import com.sellelor.common.baselib.widget.CountDownView
import com.sellelor.common.mvvm.annotation.BindViewModel
import com.sellelor.common.mvvm.ext.Toasts
import com.sellelor.common.mvvm.ext.tryLaunch
import com.sellelor.common.mvvm.mvvm.BaseViewModel
import com.sellelor.customer.bean.CsParam
import com.sellelor.loginsdk.api.CommonResult
import com.sellelor.loginsdk.repository.LoginRepository
import com.sellelor.loginsdk.ui.captcha.SmCaptchaDialog
import com.sellelor.loginsdk.vo.CaptchaVerifyRequest
import com.sellelor.loginsdk.vo.ErrorCode
import com.sellelor.loginsdk.vo.LogOffAccountRequest
import com.sellelor.loginsdk.vo.SendSimpleEmailVerifyCodeRequest
import com.sellelor.onemeeting.R
import com.gyf.immersionbar.ImmersionBar

/**
 * Shows the loading dialog before most requests; the result handlers hide it, so showLoading and
 * hideLoading pair across the request and its observer.
 */
class AccountValidationActivity : BaseMvmActivity() {
    @BindViewModel
    lateinit var viewModel: ViewModel

    override fun getLayoutId(): Int {
        return R.layout.activity_cancellation_validation
    }

    override fun initView() {
        val fetchVerifyCodeCDW = findViewById<CountDownView>(R.id.fetch_verify_code_cdw)
        val etVerifyCode = findViewById<EditText>(R.id.et_verify_input)
        fetchVerifyCodeCDW.bindEditText(etVerifyCode)
        val nextBtn = findViewById<ActionButton>(R.id.gnet_upw_btn_next)
        val etVerifyInput = findViewById<EditText>(R.id.et_verify_input)
        // Ties the next button's enabled state to the code input, so a log-off request is only
        // sent from a button the extension has enabled.
        nextBtn.enabledIfInputNotEmpty(etVerifyInput)
        val profile = viewModel.profile
        val identifyType: TextView = findViewById(R.id.identify_type_tv)
        // TextUtils.isEmpty is true for both null and "", so a profile whose mobile is null or
        // blank takes the email branch, as does a null profile.
        if (!TextUtils.isEmpty(profile?.mobile)) {
            val profile = UserManager.account.profile
            val mobile = StringUtil.mobileReplaceWithStar(profile?.mobile)

            val countryCode = UserManager.account.profile?.country_code.orEmpty()
            val profile2 = UserManager.account.profile
            val strMobile = profile2?.mobile
            // The country code and the masked number are joined after a plus sign; with country
            // code "86" the label shows "+86" followed by the masked mobile.
            identifyType.text =
                getString(R.string.gnet_update_pwd_identify_moible_stub, "+$countryCode$mobile")

            val fetchView: CountDownView = findViewById(R.id.fetch_verify_code_cdw)
            fetchView.setOnThrottledClickListener {
                // Each captcha callback shows loading and builds a CaptchaVerifyRequest, from the
                // image token and code or from the rid. Both then call the same mobile send, whose
                // result reaches onVerifyCodeResult.
                SmCaptchaDialog(this)
                    .setCaptchaCallback(object : SmCaptchaDialog.CaptchaCallback {
                        override fun onGNetCaptchaSuccess(
                            imgVerifyCodeToken: String,
                            imgVerifyCode: String,
                        ) {
                            showLoading()
                            val captchaVerifyRequest =
                                CaptchaVerifyRequest(
                                    imgVerifyCodeToken = imgVerifyCodeToken,
                                    imgVerifyCode = imgVerifyCode,
                                )
                            viewModel.sendSimpleMobileVerifyCode(captchaVerifyRequest)
                        }

                        override fun onSmCaptchaSuccess(rid: String) {
                            showLoading()
                            val captchaVerifyRequest = CaptchaVerifyRequest(rid)
                            viewModel.sendSimpleMobileVerifyCode(captchaVerifyRequest)
                        }
                    })
                    .show()
            }

            val btnNet = findViewById<ActionButton>(R.id.gnet_upw_btn_next)
            btnNet.setOnThrottledClickListener {
                showLoading()
                val verifyCode = findViewById<EditText>(R.id.et_verify_input).text.toString()
                // umsUserId falls back to 0L when the profile or its user_id is null; the other
                // fields come from the ViewModel's captured profile.
                val logOffClient = LogOffAccountRequest(
                    umsUserId = viewModel.profile?.user_id?.toLong() ?: 0L,
                    countryCode = viewModel.profile?.country_code,
                    mobile = viewModel.profile?.mobile,
                    verifyCode = verifyCode,
                )
                viewModel.logOffAccount(logOffClient)
            }
        }
        else {
            val email = UserManager.account.profile?.email.orEmpty()
            identifyType.text =
                getString(R.string.gnet_update_pwd_identify_email_stub, StringUtil.emailReplaceWithStar(email))
            etVerifyInput.hint = getString(R.string.gnet_email_code_hint)
            val fetchView: CountDownView = findViewById(R.id.fetch_verify_code_cdw)
            fetchView.setOnThrottledClickListener {

                // Unlike the mobile path, no loading dialog is shown here, but onVerifyCodeResult
                // still calls hideLoading when the result arrives.
                val sendCodeParam = SendSimpleEmailVerifyCodeRequest(email = email)
                viewModel.sendSimpleEmailVerifyCode(sendCodeParam)
            }
            val btnNet = findViewById<ActionButton>(R.id.gnet_upw_btn_next)
            btnNet.setOnThrottledClickListener {
                showLoading()
                val verifyCode = findViewById<EditText>(R.id.et_verify_input).text.toString()
                val logOffClient = LogOffAccountRequest(
                    umsUserId = viewModel.profile?.user_id?.toLong() ?: 0L,
                    email = viewModel.profile?.email,
                    verifyCode = verifyCode,
                )
                viewModel.logOffAccount(logOffClient)
            }
        }
    }

    override fun dataObserver() {
        // verifyCodeResult starts with no value, so its observer runs only once a result is posted.
        // logOffResult starts as null, so its observer runs once at start and only hides the
        // loading dialog.
        viewModel.verifyCodeResult.observe(this) { data -> onVerifyCodeResult(data) }

        viewModel.logOffResult.observe(this) { data -> onLogOffResult(data) }
    }

    /**
     * A null result means the request threw. The loading dialog is hidden and the fetch-failed
     * toast is shown.
     */
    private fun onVerifyCodeResult(data: ResponseData<CommonResult>?) {
        hideLoading()
        if (data != null) {
            if (data.isOk()) {
                val verifyCode = data.data?.verifyCode
                if (verifyCode != null && verifyCode.isNotEmpty()) {
                    Toasts.toast(this, verifyCode)
                }
                // fetch verify code success
                val fetchVerifyCodeCDW = findViewById<CountDownView>(R.id.fetch_verify_code_cdw)
                // The countdown is started only after the server accepts the request, not when the
                // fetch view is tapped.
                fetchVerifyCodeCDW.startCount()
            } else {
                // Code 14913 gets its own message; any other non-OK code falls to the generic
                // fetch-failed toast.
                if (data.code == 14913) {
                    showToast(R.string.gnet_update_phone_exist)
                } else {
                    showToast(R.string.gnet_fetch_verify_code_fail)
                }
            }
        } else {
            showToast(R.string.gnet_fetch_verify_code_fail)
        }
    }

    private fun onLogOffResult(data: ResponseData<CommonResult>?) {
        hideLoading()
        // A null value, from the initial LiveData value or from a thrown request, only hides the
        // loading dialog and shows no toast.
        data?.let {
            if (it.isOk()) {
                logoutUser()
            } else {
                // Either way the toast formats the returned code into the common operation-failed
                // string, so the user sees the number.
                if (it.code == ErrorCode.ERROR_7000042.code) {
                    Toasts.toast(this, resources.getString(com.sellelor.loginsdk.R.string.ul_error_tip_common_operation_failed_with_errorcode, it.code))
                }else {
                    Toasts.toast(this, resources.getString(com.sellelor.loginsdk.R.string.ul_error_tip_common_operation_failed_with_errorcode, it.code))
                }
            }
        }
    }

    /**
     * 执行登出逻辑
     */
    private fun logoutUser() {
        // Privacy approval is revoked before the logout call, so it is cleared even if logout
        // later fails.
        AppPreferences.revokePrivacyApproval()
        showLoading()
        // Success and failure both lead to dealLogOutFinish, so the local teardown runs whatever
        // the server answers.
        UserManager.logout(object : ResultListener {
            override fun onSuccess() {
                dealLogOutFinish()
            }

            override fun onFailure(code: Int) {
                dealLogOutFinish()
            }
        })
    }

    private fun dealLogOutFinish() {
        hideLoading()
        // After hiding loading, a logout broadcast is sent and customer service is set to the
        // firstLogin source with normal status; this activity does not finish itself here.
        UserManager.sendLogoutBroadcast()
        CustomerServiceManager.dispatchStatus(
            CsParam.CsSource.firstLogin.source,
            CsParam.CsSource.firstLogin.sourceName,
            CsParam.Status.normal.state,
        )
    }

    override fun initWidows() {
        ImmersionBar.with(this)
            .navigationBarColor(R.color.bl_white)
            .navigationBarDarkIcon(true)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.white)
            .init()
    }

    /**
     * 显示加载Loading框
     */
    override fun showLoading() {
        DialogHelper.showLoading(supportFragmentManager, false)
    }

    /**
     * 隐藏加载Loading框
     */
    override fun hideLoading() {
        DialogHelper.hideLoading(supportFragmentManager)
    }

    override fun onDestroy() {
        super.onDestroy()
        KeyboardUtils.hideSoftInput(this)
        // Clears the countdown timer so it stops once the activity is destroyed.
        findViewById<CountDownView>(R.id.fetch_verify_code_cdw).clearTimer()
    }

    class ViewModel : BaseViewModel() {
        /**
         * Shared by the mobile and email sends, so both paths go to the same handler and toasts.
         */
        val verifyCodeResult = MutableLiveData<ResponseData<CommonResult>?>()
        val logOffResult = MutableLiveData<ResponseData<CommonResult>?>(null)
        /**
         * Read once when the ViewModel is created; later changes to UserManager.account.profile
         * are not seen by these requests.
         */
        val profile = UserManager.account.profile
        /**
         * Each ViewModel creates its own LoginRepository.
         */
        private val repository = LoginRepository()

        fun sendSimpleMobileVerifyCode(request: CaptchaVerifyRequest) {
            // viewModelScope runs on the main dispatcher, so assigning .value here is allowed. The
            // second lambda handles a thrown exception.
            viewModelScope.tryLaunch({
                // With no profile, no request runs and nothing is posted, so no handler runs for
                // this tap.
                if (profile != null) {
                    verifyCodeResult.value = repository.sendSimpleMobileVerifyCode(
                        profile?.country_code.orEmpty(),
                        profile?.mobile.orEmpty(),
                        request,
                    )
                }
            }, {
                // On an exception, null is posted, so the activity hides the loading dialog
                // and shows the fetch-failed toast.
                verifyCodeResult.value = null
            })
        }

        fun sendSimpleEmailVerifyCode(request: SendSimpleEmailVerifyCodeRequest) {
            // Same pattern as the mobile send, except the request already carries the email, so
            // only the presence of a profile is checked.
            viewModelScope.tryLaunch({
                if (profile != null) {
                    verifyCodeResult.value = repository.sendSimpleEmailVerifyCode(request)
                }
            }, {
                // A thrown email send posts null, which onVerifyCodeResult turns into the
                // fetch-failed toast.
                verifyCodeResult.value = null
            })
        }

        fun logOffAccount(request: LogOffAccountRequest) {
            viewModelScope.tryLaunch({
                if (profile != null) {
                    // The posted response drives onLogOffResult; only an OK result there starts
                    // the local logout.
                    logOffResult.value = repository.logOffAccount(request)
                }
            }, {
                // A thrown log-off posts null, which only hides the loading dialog in
                // onLogOffResult.
                logOffResult.value = null
            })
        }
    }
}
