package com.sellelor.onemeeting

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ActivityUtils
import com.sellelor.account.constants.LoginCommand
import com.sellelor.common.baselib.util.BroadcastUtil
import com.sellelor.common.baselib.util.LogUtil
import com.sellelor.router.ProviderManager

/**
 * Logout broadcast for the main screen (AppProvider.showLoginDialog / showNotice): on logout the
 * screens above the host close, the login screen opens and the host finishes.
 */
class LogoutBroadcastReceiver(private val activity: FragmentActivity) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {
        intent ?: return
        if (ACTION_LOGOUT == intent.action) {
            val loginCommand = intent.extras?.getSerializable("com.sellelor.account.extra_login_command") as? LoginCommand
            val loginCode: Int? = intent.extras?.getInt("com.sellelor.account.extra_login_code")
            LogUtil.i("LogoutBroadcastReceiver", "ACTION_LOGOUT -> loginCommand = $loginCommand")
            ActivityUtils.finishToActivity(activity, false)
            ProviderManager.loginProvider.showLoginUI2(activity, loginCommand, loginCode)
            activity.finish()
        }
    }

    companion object {
        private const val ACTION_LOGOUT = "com.sellelor.account.action_logout"

        fun register(receiver: LogoutBroadcastReceiver) {
            BroadcastUtil.registerReceiver(receiver, IntentFilter(ACTION_LOGOUT))
        }

        fun unregister(receiver: LogoutBroadcastReceiver) {
            BroadcastUtil.unregisterReceiver(receiver)
        }
    }
}
