package com.sellelor.loginsdk.ui.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.sellelor.account.constants.LoginCommand
import com.sellelor.account.data.LocalAccount
import com.sellelor.loginsdk.R
import com.sellelor.loginsdk.handleLogin
import com.sellelor.loginsdk.api.CommonResult
import com.sellelor.loginsdk.ui.captcha.SmCaptchaHelper
import com.sellelor.loginsdk.ui.BaseViewModel
import com.sellelor.loginsdk.ui.countrycode.CountryCodeActivity
import com.sellelor.loginsdk.ui.login.company.CompanyLoginLoginViewModel
import com.sellelor.loginsdk.ui.web.CommonWebActivity
import com.sellelor.loginsdk.ui.pwd.ResetPasswordActivity
import com.sellelor.loginsdk.ui.register.RegisterActivity
import com.sellelor.loginsdk.util.handleErrorCode
import com.sellelor.loginsdk.vo.LoginHelperCallBack
import com.sellelor.loginservice.LoginCommand as ServiceLoginCommand

/**
 * The login screen: account (mobile number or e-mail) with a password or a verification code;
 * links to register, reset the password, log in with a company account and pick the country code.
 * Opened with the reason of a logout (loginCommand and code), whose message it shows.
 */
class LoginIndexActivity : AppCompatActivity() {

    private val viewModel by lazy { ViewModelProvider(this).get(LoginViewModel::class.java) }
    private val companyViewModel by lazy { ViewModelProvider(this).get(CompanyLoginLoginViewModel::class.java) }

    private lateinit var accountEt: EditText
    private lateinit var passwordEt: EditText
    private lateinit var verifyCodeEt: EditText
    private lateinit var countryCodeTv: TextView
    private lateinit var errorTipTv: TextView
    private lateinit var switchTypeTv: TextView
    private lateinit var codeGroup: View

    private var loginByCode = false

    /** Set once the company the user named logs in with its own accounts and passwords. */
    private var companyAuthTypeId: Long? = null
    private var companyName: String? = null

    companion object {
        private const val EXTRA_LOCAL_ACCOUNT = "extra_local_account"
        private const val EXTRA_LOGIN_COMMAND = "extra_login_command"
        private const val EXTRA_LOGIN_CODE = "extra_login_code"

        /**
         * Runs once on the next login screen, e.g. to show the privacy dialog over it.
         */
        private var withPrivacyDialog: ((AppCompatActivity) -> Unit)? = null

        fun launch(
            context: Context,
            localAccount: LocalAccount?,
            loginCommand: LoginCommand?,
            code: Int? = 0,
            withPrivacyDialog: ((AppCompatActivity) -> Unit)? = null
        ) {
            this.withPrivacyDialog = withPrivacyDialog
            context.startActivity(Intent(context, LoginIndexActivity::class.java).apply {
                putExtra(EXTRA_LOCAL_ACCOUNT, localAccount)
                putExtra(EXTRA_LOGIN_COMMAND, loginCommand)
                putExtra(EXTRA_LOGIN_CODE, code ?: 0)
                if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            })
        }

        fun launch(context: Context, localAccount: LocalAccount?, loginCommand: ServiceLoginCommand?) {
            launch(context, localAccount, loginCommand?.let { LoginCommand.valueOf(it.name) })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ul_activity_login_index)
        accountEt = findViewById(R.id.ul_login_account)
        passwordEt = findViewById(R.id.ul_login_password)
        verifyCodeEt = findViewById(R.id.ul_login_verify_code)
        countryCodeTv = findViewById(R.id.ul_login_country_code)
        errorTipTv = findViewById(R.id.ul_login_error_tip)
        switchTypeTv = findViewById(R.id.ul_login_switch_type)
        codeGroup = findViewById(R.id.ul_login_code_group)

        findViewById<Button>(R.id.ul_login_btn).setOnClickListener { login() }
        findViewById<Button>(R.id.ul_login_send_code).setOnClickListener { sendVerifyCode() }
        switchTypeTv.setOnClickListener { setLoginByCode(!loginByCode) }
        countryCodeTv.setOnClickListener {
            CountryCodeActivity.launch(this, countryCodeTv.text.toString())
        }
        findViewById<View>(R.id.ul_login_register).setOnClickListener { RegisterActivity.launch(this) }
        findViewById<View>(R.id.ul_login_forget_pwd).setOnClickListener { ResetPasswordActivity.launch(this) }

        findViewById<View>(R.id.ul_login_company).setOnClickListener { askCompany() }
        viewModel.commonResult.observe(this) { onLoginResult(viewModel, it) }
        companyViewModel.commonResult.observe(this) { onLoginResult(companyViewModel, it) }
        companyViewModel.companyLoginUrlResult.observe(this) {
            val result = it.data
            when {
                !it.isOk() || result == null -> showError(it.code)
                result.openWindow == true && !result.url.isNullOrEmpty() -> CommonWebActivity.openSsoLogin(this, result.url)
                else -> {
                    companyAuthTypeId = result.authTypeId
                    setLoginByCode(false)
                    switchTypeTv.visibility = View.GONE
                    findViewById<TextView>(R.id.ul_login_title).text = companyName
                }
            }
        }
        viewModel.sendVerifyCodeResult.observe(this) {
            if (it.isOk()) errorTipTv.setText(R.string.ul_login_code_sent) else showError(it.code)
        }

        val localAccount = intent.getSerializableExtra(EXTRA_LOCAL_ACCOUNT) as? LocalAccount
        if (localAccount != null) fillAccount(localAccount) else viewModel.loadLocalAccount { it?.let { fillAccount(it) } }
        showLogoutReason(
            intent.getSerializableExtra(EXTRA_LOGIN_COMMAND) as? LoginCommand,
            intent.getIntExtra(EXTRA_LOGIN_CODE, 0)
        )
        withPrivacyDialog?.invoke(this)
        withPrivacyDialog = null
    }

    private fun fillAccount(localAccount: LocalAccount) {
        localAccount.countryCode?.let { countryCodeTv.text = it }
        accountEt.setText(localAccount.mobile ?: localAccount.account ?: "")
    }

    /**
     * A logout for a reason (expired session, login on another device, a refused login) is told to
     * the user with the message of its code.
     */
    private fun showLogoutReason(loginCommand: LoginCommand?, code: Int) {
        when (loginCommand) {
            LoginCommand.CONFLICT -> errorTipTv.setText(R.string.ul_login_conflict)
            LoginCommand.TOKEN_EXPIRED, LoginCommand.COMMON -> if (code != 0) showError(code)
            else -> {}
        }
    }

    private fun sendVerifyCode() {
        val countryCode = countryCodeTv.text.toString()
        val account = accountEt.text.toString().trim()
        if (account.isEmpty() || !TextUtils.isDigitsOnly(account)) {
            viewModel.sendVerifyCode(countryCode, account)
            return
        }
        SmCaptchaHelper.showCaptcha(this, object : SmCaptchaHelper.CaptchaCallBack {
            override fun onCaptchaSuccess(rid: String, imgVerifyCodeToken: String?, imgVerifyCode: String?) {
                viewModel.sendVerifyCode(countryCode, account, rid, imgVerifyCodeToken ?: "", imgVerifyCode ?: "")
            }
        })
    }

    private fun setLoginByCode(byCode: Boolean) {
        loginByCode = byCode
        codeGroup.visibility = if (byCode) View.VISIBLE else View.GONE
        passwordEt.visibility = if (byCode) View.GONE else View.VISIBLE
        switchTypeTv.setText(if (byCode) R.string.ul_login_by_pwd else R.string.ul_login_by_code)
    }

    private fun login() {
        errorTipTv.text = ""
        val countryCode = countryCodeTv.text.toString()
        val account = accountEt.text.toString().trim()
        val authTypeId = companyAuthTypeId
        if (authTypeId != null) {
            companyViewModel.loginByCompanyAccountPwd(account, passwordEt.text.toString(), authTypeId, companyName, null)
        } else if (loginByCode) {
            viewModel.loginByVerifyCode(countryCode, account, verifyCodeEt.text.toString().trim())
        } else {
            viewModel.loginByPwd(countryCode, account, passwordEt.text.toString())
        }
    }

    /**
     * A company account logs in with its company's login: the company is asked for first.
     */
    private fun askCompany() {
        val input = EditText(this).apply { setHint(R.string.ul_login_company_hint) }
        AlertDialog.Builder(this)
            .setTitle(R.string.ul_login_company)
            .setView(input)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                companyName = input.text.toString().trim()
                companyViewModel.getCompanyLoginUrl(companyName!!)
            }
            .show()
    }

    private fun onLoginResult(model: BaseViewModel, response: com.sellelor.common.baselib.vo.ResponseData<CommonResult>) {
        if (!response.isOk()) {
            showError(response.code)
            return
        }
        model.tempLocalAccount?.let { model.updateLocalAccount(it) }
        handleLogin(this, response, {
            when (it) {
                LoginHelperCallBack.NEED_CHOOSE_COMPANY -> chooseCompany(response.data!!)
                LoginHelperCallBack.NEED_RE_LOGIN -> showError(com.sellelor.loginsdk.vo.ErrorCode.LOCAL_TOKEN_EXPIRED.code)
            }
        }, { showError(it) })
    }

    /**
     * An account of several companies logs in to the one the user confirms.
     */
    private fun chooseCompany(result: CommonResult) {
        val companies = result.multiCompanies ?: return
        AlertDialog.Builder(this)
            .setTitle(R.string.ul_login_choose_company)
            .setItems(companies.map { it.customerName }.toTypedArray()) { _, which ->
                viewModel.confirmCompany(result.companyState ?: "", companies[which].customerCode)
            }
            .show()
    }

    private fun showError(code: Int) {
        handleErrorCode(code) { errorTipTv.text = it }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == CountryCodeActivity.REQUEST_COUNTRY_CODE && resultCode == RESULT_OK) {
            data?.getStringExtra(CountryCodeActivity.EXTRA_COUNTRY_CODE)?.let { countryCodeTv.text = it }
        }
        if (requestCode == CommonWebActivity.REQUEST_SSO_LOGIN && resultCode == RESULT_OK) {
            companyViewModel.loginBySsoResp(data?.getStringExtra(CommonWebActivity.EXTRA_SSO_RESPONSE), companyName, null)
        }
    }
}
