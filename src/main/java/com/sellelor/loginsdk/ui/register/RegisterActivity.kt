package com.sellelor.loginsdk.ui.register

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.sellelor.common.baselib.vo.ResponseData
import com.sellelor.loginsdk.R
import com.sellelor.loginsdk.api.CommonResult
import com.sellelor.loginsdk.handleLogin
import com.sellelor.loginsdk.ui.countrycode.CountryCodeActivity
import com.sellelor.loginsdk.util.handleErrorCode
import com.sellelor.loginsdk.vo.ErrorCode

/**
 * Registers with a mobile number: get a code, enter it and a name, register and log in. A number
 * that is already registered logs in with the code instead.
 */
class RegisterActivity : AppCompatActivity() {

    private val viewModel by lazy { ViewModelProvider(this).get(RegisterByMobileLoginViewModel::class.java) }

    private lateinit var countryCodeTv: TextView
    private lateinit var mobileEt: EditText
    private lateinit var verifyCodeEt: EditText
    private lateinit var nameEt: EditText
    private lateinit var errorTipTv: TextView

    companion object {
        fun launch(context: Context) {
            context.startActivity(Intent(context, RegisterActivity::class.java).apply {
                if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ul_activity_register)
        countryCodeTv = findViewById(R.id.ul_register_country_code)
        mobileEt = findViewById(R.id.ul_register_mobile)
        verifyCodeEt = findViewById(R.id.ul_register_verify_code)
        nameEt = findViewById(R.id.ul_register_name)
        errorTipTv = findViewById(R.id.ul_register_error_tip)

        countryCodeTv.setOnClickListener { CountryCodeActivity.launch(this, countryCodeTv.text.toString()) }
        findViewById<TextView>(R.id.ul_register_send_code).setOnClickListener {
            viewModel.fetchMobileVerifyCode(countryCodeTv.text.toString(), mobile(), "", null, null)
        }
        findViewById<TextView>(R.id.ul_register_btn).setOnClickListener {
            errorTipTv.text = ""
            viewModel.checkMobileVerifyCode(countryCodeTv.text.toString(), mobile(), verifyCodeEt.text.toString().trim())
        }

        viewModel.defaultCountryCode.observe(this) { it.text?.let { code -> countryCodeTv.text = code } }
        viewModel.sendVerifyCodeResult.observe(this) {
            // A registered number gets its code too: it logs in with it.
            if (it.isOk() || it.code == ErrorCode.MOBILE_IS_REGISTERED.code) {
                errorTipTv.setText(R.string.ul_login_code_sent)
            } else {
                showError(it.code)
            }
        }
        viewModel.checkMobileVerifyCodeResult.observe(this) {
            if (it.isOk()) {
                viewModel.register(countryCodeTv.text.toString(), mobile(), nameEt.text.toString().trim())
            } else {
                showError(it.code)
            }
        }
        viewModel.registerResult.observe(this) { onLoginResult(it) }
        viewModel.commonResult.observe(this) { onLoginResult(it) }
        viewModel.getDefaultCountryCode()
    }

    private fun mobile() = mobileEt.text.toString().trim()

    private fun onLoginResult(response: ResponseData<CommonResult>) {
        if (!response.isOk()) {
            showError(response.code)
            return
        }
        viewModel.tempLocalAccount?.let { viewModel.updateLocalAccount(it) }
        handleLogin(this, response, { showError(ErrorCode.LOCAL_TOKEN_EXPIRED.code) }, { showError(it) })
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
    }
}
