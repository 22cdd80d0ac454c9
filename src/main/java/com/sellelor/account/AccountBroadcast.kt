/*
 * Tells the rest of the app about a logout: logout builds an Intent carrying the logout action,
 * with the login command and code as extras, and passes it to BroadcastUtil to send.
 */
package com.sellelor.account

import android.content.Intent

import com.sellelor.account.AccountConstants.ACTION_LOGOUT
import com.sellelor.account.AccountConstants.EXTRA_LOGIN_CODE
import com.sellelor.account.AccountConstants.EXTRA_LOGIN_COMMAND
import com.sellelor.common.baselib.util.BroadcastUtil
import com.sellelor.common.baselib.util.LogUtil
import com.sellelor.router.login.param.LoginCommand

object AccountBroadcast {

    private const val TAG = "AccountBroadcast"

    /**
     * Called with no arguments, it sends a null command and code 0.
     */
    fun logout(loginCommand: LoginCommand? = null, code: Int? = 0) {
        LogUtil.i(TAG, "logout -> loginCommand = $loginCommand")
        Intent().apply {
            action = ACTION_LOGOUT
            putExtra(EXTRA_LOGIN_COMMAND, loginCommand)
            putExtra(EXTRA_LOGIN_CODE, code)
        }.also {
            BroadcastUtil.sendBroadcast(it)
        }
    }

}
