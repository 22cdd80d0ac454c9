package com.sellelor.onemeeting.ui.userinfo

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import account.api.PasswordResetApi
import com.sellelor.common.mvvm.http.RetrofitFactory
import com.sellelor.loginsdk.api.getResponse
import com.sellelor.loginsdk.repository.LoginRepository
import com.sellelor.loginsdk.sdk.Config
import com.sellelor.loginsdk.util.handleErrorCode
import com.sellelor.onemeeting.R
import com.sellelor.onemeeting.vo.ChangePassByTokenRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Sets a new password with the token it is opened with (AppProvider.openWebView), under the title given.
 */
class UpdatePwdActivity : AppCompatActivity() {

    companion object {
        private const val EXTRA_TITLE = "extra_title"
        private const val EXTRA_IS_FIRST = "extra_is_first"
        private const val EXTRA_TOKEN = "extra_token"

        fun start(activity: Activity, title: String, isFirst: Boolean, token: String) {
            activity.startActivity(Intent(activity, UpdatePwdActivity::class.java)
                .putExtra(EXTRA_TITLE, title).putExtra(EXTRA_IS_FIRST, isFirst).putExtra(EXTRA_TOKEN, token))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.gnet_activity_update_pwd)
        findViewById<TextView>(R.id.gnet_upw_title_tv).text = intent.getStringExtra(EXTRA_TITLE) ?: ""
        val pwdEt = findViewById<EditText>(R.id.gnet_upw_pwd_new_il)
        val confirmPwdEt = findViewById<EditText>(R.id.gnet_upw_pwd_new_confrim_il)
        findViewById<TextView>(R.id.gnet_upw_btn_complete).setOnClickListener {
            if (pwdEt.text.toString() != confirmPwdEt.text.toString()) {
                toast(getString(R.string.ul_error_tip_pwd_not_the_same))
                return@setOnClickListener
            }
            changePassword(intent.getStringExtra(EXTRA_TOKEN) ?: "", pwdEt.text.toString())
        }
    }

    // the password goes to the UMS server encrypted, as every password the login sends
    private fun changePassword(token: String, password: String) {
        Config.LoginSecret.encryptString(LoginRepository.getInstance(), password, onSuccess = { loginSecret, newPassword, ts ->
            lifecycleScope.launch {
                val result = withContext(Dispatchers.IO) {
                    RetrofitFactory.addBaseUrl(PasswordResetApi::class.java, Config.UMS_AUTH_SERVER_URL)
                    RetrofitFactory.getService(PasswordResetApi::class.java)
                        .changePassword(ChangePassByTokenRequest(token, newPassword, loginSecret.version, ts)).getResponse()
                }
                if (result.isOk()) finish() else handleErrorCode(result.code) { toast(it) }
            }
        }, onError = { runOnUiThread { toast(it) } })
    }

    private fun toast(text: String) = Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
}
