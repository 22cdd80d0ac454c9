/*
 * Switches to another account by opening AccountSwitchLoadingActivity with the target user id,
 * then finishing the main activity so the loading screen replaces it.
 */
package com.sellelor.onemeeting.ui.main

import android.content.Intent
import com.sellelor.account.UserManager
import com.sellelor.account.wrapper.AccountForSwitch
import com.sellelor.loginsdk.util.Logger

internal class SwitchAccountCallback(private val activity: MainTabActivity) : (AccountForSwitch) -> Unit {
    override fun invoke(account: AccountForSwitch) {
        // Picking the user who is already signed in is logged and ignored, so the activity stays
        // open.
        if (UserManager.account.userId.toLong() == account.userId) {
            Logger.e(activity.TAG, "currentUserId == switchUserId, cancel switch")
            return
        }
        val intent = Intent(activity, AccountSwitchLoadingActivity::class.java)
        intent.putExtra("ACCOUNT_SWITCH_USER_ID", account.userId)
        activity.startActivity(intent)
        activity.finish()
    }
}
