/*
 * Handles the logout broadcast by clearing the activities above LaunchActivity, opening the login
 * screen with the intent's command and code, and then finishing LaunchActivity itself. Other
 * actions and null intents are ignored.
 */
package com.sellelor.onemeeting.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.blankj.utilcode.util.ActivityUtils
import com.sellelor.account.constants.LoginCommand
import com.sellelor.common.baselib.util.LogUtil
import com.sellelor.router.ProviderManager

class LogoutReceiver(val activity: LaunchActivity) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {
        intent ?: return
        val action = intent.action
        if ("com.sellelor.account.action_logout" == action) {
            val loginCommand = intent.extras?.getSerializable("com.sellelor.account.extra_login_command") as? LoginCommand
            // When extras exist but the key is absent, getInt yields 0; the code is null only when
            // the intent has no extras.
            val loginCode: Int? = intent.extras?.getInt("com.sellelor.account.extra_login_code")
            LogUtil.i("LaunchActivity", "ACTION_LOGOUT -> loginCommand = $loginCommand")
            // The false argument keeps LaunchActivity open here so it can host the login UI call
            // before finishing.
            ActivityUtils.finishToActivity(activity, false)
            ProviderManager.loginProvider.showLoginUI2(activity, loginCommand, loginCode)
            activity.finish()
        }
    }

}
