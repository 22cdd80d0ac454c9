package com.sellelor.loginsdk.ui.pwd

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.sellelor.loginsdk.R
import com.sellelor.loginsdk.ui.countrycode.CountryCodeActivity
import com.sellelor.loginsdk.util.handleErrorCode

/**
 * Resets a forgotten password: a code goes to the mobile number or e-mail, the code is checked,
 * and the new password is set; the account is kept for the login screen.
 */
class ResetPasswordActivity : AppCompatActivity() {

    private val viewModel by lazy { ViewModelProvider(this).get(PwdLoginViewModel::class.java) }

    private lateinit var countryCodeTv: TextView
    private lateinit var accountEt: EditText
    private lateinit var verifyCodeEt: EditText
    private lateinit var pwdEt: EditText
    private lateinit var confirmPwdEt: EditText
    private lateinit var errorTipTv: TextView

    companion object {
        fun launch(context: Context) {
            context.startActivity(Intent(context, ResetPasswordActivity::class.java).apply {
                if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ul_activity_reset_password)
        countryCodeTv = findViewById(R.id.ul_reset_country_code)
        accountEt = findViewById(R.id.ul_reset_account)
        verifyCodeEt = findViewById(R.id.ul_reset_verify_code)
        pwdEt = findViewById(R.id.ul_reset_password)
        confirmPwdEt = findViewById(R.id.ul_reset_confirm_password)
        errorTipTv = findViewById(R.id.ul_reset_error_tip)

        countryCodeTv.setOnClickListener { CountryCodeActivity.launch(this, countryCodeTv.text.toString()) }
        findViewById<TextView>(R.id.ul_reset_send_code).setOnClickListener {
            if (isMobile()) {
                viewModel.sendRetrievePwdMobileVerifyCode(countryCodeTv.text.toString(), account(), "", null, null)
            } else {
                viewModel.sendRetrievePwdVerifyCode(account(), "", null, null)
            }
        }
        findViewById<TextView>(R.id.ul_reset_btn).setOnClickListener {
            errorTipTv.text = ""
            val code = verifyCodeEt.text.toString().trim()
            if (isMobile()) {
                viewModel.checkMobileVerifyCodeForRetrievePassword(countryCodeTv.text.toString(), account(), code)
            } else {
                viewModel.checkEmailVerifyCodeForRetrievePassword(account(), code)
            }
        }

        viewModel.sendVerifyCodeResult.observe(this) {
            if (it.isOk()) errorTipTv.setText(R.string.ul_login_code_sent) else showError(it.code)
        }
        viewModel.checkVerifyCodeForRetrievePasswordResult.observe(this) {
            val umsUserId = it.data?.umsUserId ?: viewModel.umsUserId
            if (!it.isOk() || umsUserId == null) {
                showError(it.code)
                return@observe
            }
            val mobile = if (isMobile()) account() else null
            viewModel.resetPassword(umsUserId, countryCodeTv.text.toString(), mobile, if (isMobile()) null else account(),
                pwdEt.text.toString(), confirmPwdEt.text.toString())
        }
        viewModel.commonResult.observe(this) {
            if (it.isOk()) {
                viewModel.tempLocalAccount?.let { account -> viewModel.updateLocalAccount(account) }
                finish()
            } else {
                showError(it.code)
            }
        }
    }

    private fun account() = accountEt.text.toString().trim()

    private fun isMobile() = account().isNotEmpty() && TextUtils.isDigitsOnly(account())

    private fun showError(code: Int) {
        handleErrorCode(code) { errorTipTv.text = it }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == CountryCodeActivity.REQUEST_COUNTRY_CODE && resultCode == RESULT_OK) {
            data?.getStringExtra(CountryCodeActivity.EXTRA_COUNTRY_CODE)?.let { countryCodeTv.text = it }
        }
    }
}
