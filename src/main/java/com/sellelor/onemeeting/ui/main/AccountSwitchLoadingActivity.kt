/*
 * Runs an account switch behind a loading screen. On resume it launches one coroutine that waits
 * for MainTabActivity to leave the activity stack and then asks LoginViewModel to switch to the
 * user id from the intent extras. dataObserver watches the view model's commonResult, and every
 * outcome it handles opens the login UI and closes this screen. The job is kept in a field so that
 * repeated resumes start only one switch, and onDestroy cancels it.
 */
package com.sellelor.onemeeting.ui.main

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.blankj.utilcode.util.ActivityUtils
import com.sellelor.common.base.BaseMvmActivity as BaseActivity
import com.sellelor.loginsdk.handleLogin
import com.sellelor.loginsdk.ui.login.LoginViewModel
import com.sellelor.loginsdk.vo.LoginHelperCallBack
import com.sellelor.onemeeting.R
import com.sellelor.router.ProviderManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AccountSwitchLoadingActivity : BaseActivity() {
    /**
     * Created lazily on first use, so the coroutine and the observer work with the same view model
     * instance.
     */
    private val loginViewModel: LoginViewModel by lazy {
        ViewModelProviders.of(this).get(
            LoginViewModel::class.java
        )
    }
    /**
     * This is non-null once the switch has started. It is also the handle that onDestroy cancels,
     * because a bare CoroutineScope on Main is not tied to this activity's lifecycle.
     */
    private var switchJob: Job? = null

    override fun getLayoutId(): Int = R.layout.activity_account_switch_loading

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        switchJob?.cancel()
        super.onDestroy()
    }
    companion object {
        const val TAG = "AccountSwitchLoadingActivity"
        const val ACCOUNT_SWITCH_USER_ID = "ACCOUNT_SWITCH_USER_ID"
        const val ACCOUNT_SWITCH_IS_PERSONAL = "ACCOUNT_SWITCH_IS_PERSONAL"
    }

    override fun onResume() {
        super.onResume()
        val intent = intent
        val bundle = intent.extras
        // With no extras the id falls back to 0L, and Bundle.getLong also returns 0 for a missing
        // key, so the switch then runs for user id 0.
        val userId = bundle?.getLong(ACCOUNT_SWITCH_USER_ID) ?: 0L
        if (switchJob == null) switchJob = CoroutineScope(Dispatchers.Main).launch {
            //等待MainTabActivity退出栈，最多等待30秒
            val maxLoop = 30
            var loop = 0
            // The loop exits when MainTabActivity is gone or after 30 one-second waits (about 30
            // s). The switch below runs in both cases.
            while (ActivityUtils.isActivityExistsInStack(MainTabActivity::class.java) && loop < maxLoop) {
                delay(1000)
                loop++
            }
            loginViewModel.switchAccount(userId)
        }
    }

    override fun dataObserver() {
        loginViewModel.commonResult.observe(this, Observer {
            if (it.isOk()) {
                handleLogin(
                    this,
                    it,
                    {
                        // Both branches act the same: NEED_RE_LOGIN and any other value show the
                        // login UI and finish.
                        when (it) {
                            LoginHelperCallBack.NEED_RE_LOGIN -> {
                                ProviderManager.loginProvider.showLoginUI2(this@AccountSwitchLoadingActivity)
                                finish()
                            }
                            else -> {
                                ProviderManager.loginProvider.showLoginUI2(this@AccountSwitchLoadingActivity)
                                finish()
                            }
                        }
                    },
                    {
                        ProviderManager.loginProvider.showLoginUI2(this@AccountSwitchLoadingActivity)
                        finish()
                    }
                )
            }else {
                // A result that is not ok takes the same route as the handleLogin callbacks: show
                // the login UI, then close.
                ProviderManager.loginProvider.showLoginUI2(this@AccountSwitchLoadingActivity)
                finish()
            }
        })
    }
}
