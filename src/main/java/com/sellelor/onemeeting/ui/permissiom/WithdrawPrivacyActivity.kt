package com.sellelor.onemeeting.ui.permissiom

import app.common.AppPreferences
import com.sellelor.account.UserManager
import com.sellelor.account.listener.ResultListener
import com.sellelor.common.base.BaseMvmActivity
import com.sellelor.common.baselib.extension.setOnThrottledClickListener
import com.sellelor.common.baselib.ui.AppBar
import com.sellelor.common.baselib.widget.ActionButton
import com.sellelor.onemeeting.R

/**
 * Withdraws the privacy-policy approval (opened from the permission settings): the approval is
 * revoked and the user is logged out, as after an account cancellation.
 */
class WithdrawPrivacyActivity : BaseMvmActivity() {

    override fun getLayoutId(): Int = R.layout.activity_withdraw_privacy

    override fun initListener() {
        findViewById<AppBar>(R.id.withdraw_appbar).setAppBarActionListener { onBackPressed() }
        findViewById<ActionButton>(R.id.withdrawBtn).setOnThrottledClickListener {
            AppPreferences.revokePrivacyApproval()
            UserManager.logout(object : ResultListener {
                override fun onSuccess() = onLogoutFinish()
                override fun onFailure(code: Int) = onLogoutFinish()
            })
        }
    }

    private fun onLogoutFinish() {
        UserManager.sendLogoutBroadcast()
        finish()
    }
}
