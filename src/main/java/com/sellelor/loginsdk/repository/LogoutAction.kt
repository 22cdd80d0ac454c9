/*
 * Logs the current user out by delegating to UserManager.logout and passing the optional listener
 * through.
 */
package com.sellelor.loginsdk.repository

import com.sellelor.account.UserManager
import com.sellelor.account.listener.ResultListener

class LogoutAction(
    private val listener: ResultListener?
) {

    suspend operator fun invoke() {
        UserManager.logout(listener)
    }

}
